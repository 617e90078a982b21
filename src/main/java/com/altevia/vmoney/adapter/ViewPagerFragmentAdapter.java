/*
 * Supplies pager pages from a list of fragments and, when given, tab titles from a parallel list
 * of strings. The count and the pages come from the fragment list, which is treated as empty when
 * null.
 */
package com.altevia.vmoney.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:ViewPagerFragmentAdapter
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Left null by the two-argument constructor, so getPageTitle only works when titles were
     * passed with one entry per fragment.
     */
    private ArrayList<String> titles;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;

    }

    @Override
    public Fragment getItem(int i) {
        return fragments != null ? fragments.get(i) : null;
    }

}
