package com.altevia.vmoney.view.SliddingTab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row of segment tabs; its screen (AssetDetailActivity) has no source, so nothing more is used. */
public class SegmentTabLayout extends LinearLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
