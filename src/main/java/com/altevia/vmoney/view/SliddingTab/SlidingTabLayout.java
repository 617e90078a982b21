/*
 * Builds one equally weighted title per page inside a single horizontal LinearLayout, sends each
 * title's click to the pager, and listens to the pager's scroll and selection callbacks. Scroll
 * callbacks store the current page and its fraction in position and positionOffset, then request a
 * redraw. Selection recolours the titles and scrolls the strip so the chosen title sits in the
 * middle. onDraw reads the same two fields to place the underline, so nothing is shown until
 * setViewPager has been called.
 */
package com.altevia.vmoney.view.SliddingTab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal strip of tab titles bound to a ViewPager: tapping a title shows its page, and the
 * selected title and the underline follow the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The selected colour is used for both the chosen title's text and the underline paint.
     */
    private static final int SELECTED_COLOR = Color.rgb(0x2F, 0x80, 0xED), NORMAL_COLOR = Color.GRAY;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    /**
     * Page index the underline starts from; positionOffset (0 to 1, from the pager) says how far
     * it has moved toward the next tab.
     */
    private int position;
    private float positionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to this view's width when the titles are narrower, so the weight-1
        // tabs share the whole width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; clearing this flag is what lets the underline be
        // painted.
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager, String[] titles) {
        viewPager = pager;
        strip.removeAllViews();
        // A 12dp side padding in pixels; at density 2.0 this is 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the strip.
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float offset, int offsetPixels) {
                position = pos;
                positionOffset = offset;
                // The underline moves with the finger because each scroll step triggers a redraw.
                invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                select(pos);
            }
        });
        // Colours the pager's current title right away, before any page event arrives.
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        position = index;
        positionOffset = 0;
        for (int i = 0; i < strip.getChildCount(); i++)
            ((TextView) strip.getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        View tab = strip.getChildAt(index);
        // Centres the tab: with left 600, tab width 200 and view width 1000, it scrolls to 600 -
        // (1000 - 200) / 2 = 200. A null tab (index with no title) skips the scroll.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(position);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = strip.getChildAt(position + 1);
        // Moves each edge toward the next tab by the offset: a tab at 0–200 and next at 200–400
        // with offset 0.25 gives an underline at 50–250.
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        // A 2dp underline drawn along the bottom edge.
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - h, right, getHeight(), indicatorPaint);
    }
}
