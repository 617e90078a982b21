package com.altevia.vmoney.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/** ViewPager that remembers the page view of each position for its adapter. */
public class JazzyViewPager extends ViewPager {
    private final SparseArray<Object> objects = new SparseArray<>();

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(Object object, int position) {
        objects.put(position, object);
    }

    /** The page view registered for position; the entry is dropped, as this is asked when the page is destroyed. */
    public View findViewFromObject(int position) {
        Object object = objects.get(position);
        objects.remove(position);
        return object instanceof View ? (View) object : null;
    }
}
