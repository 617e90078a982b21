/*
 * Reports whether the page can still scroll up or down, using the WebView's protected scroll
 * offset, range and extent.
 */
package com.altevia.vmoney.view.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * <p>
 * this class extend WebView Class
 * </p>
 */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public boolean canScrollVertical(int direction) {
        int offset = this.computeVerticalScrollOffset();
        int range = this.computeVerticalScrollRange() - this.computeVerticalScrollExtent();
        if (range == 0) return false;
        // a negative direction checks upward scrolling, anything else downward
        if (direction >= 0) {
            // The -1 gives a one-pixel margin: with a range of 500, an offset of 499 already
            // counts as the bottom.
            return offset < range - 1;
        } else {
            return offset > 0;
        }
    }


}
