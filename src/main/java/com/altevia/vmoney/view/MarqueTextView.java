/*
 * TextView that always reports itself focused, so marquee ellipsizing keeps scrolling without the
 * view actually holding focus.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView {

    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 始终视为已获取焦点，使跑马灯效果持续滚动
    @Override
    public boolean isFocused() {

        return true;
    }
}
