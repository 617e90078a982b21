package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Pie chart view; its screen (AssetDetailActivity) has no source, so no data member is used. */
public class PieChatView2 extends View {

    public PieChatView2(Context context) {
        super(context);
    }

    public PieChatView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
