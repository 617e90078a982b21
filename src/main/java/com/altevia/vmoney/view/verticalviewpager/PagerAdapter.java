package com.altevia.vmoney.view.verticalviewpager;

/** Adapter of {@link VerticalViewPager}; pages are supplied as for a ViewPager. */
public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {
}
