package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Frame that may wrap a {@link JazzyViewPager} page; the page is its first child. */
public class OutlineContainer extends FrameLayout {

    public OutlineContainer(Context context) {
        super(context);
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
