/*
 * A FrameLayout that inflates a loading header layout and adds it as a child, matching the
 * parent's width and 40 dp tall.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

public class RefreshHeader extends FrameLayout {
    /**
     * Every constructor ends in the three-argument one, so the header is built the same way from
     * code or from XML.
     */
    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root;
        if (Build.VERSION.SDK_INT > 22) {
            // The layout is inflated with no parent, so its size comes from the params set below
            // and not from the XML root.
            root = LayoutInflater.from(getContext()).inflate(R.layout.loading_header, null, false);
        } else {
            root = LayoutInflater.from(getContext()).inflate(R.layout.loading_header_v23, null, false);
        }
        // -1 is MATCH_PARENT. The 40 dp height is converted to pixels through CommonUtils.dpToPx,
        // so it follows the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, CommonUtils.dpToPx(getContext(), 40.0f));
        root.setLayoutParams(params);
        addView(root);
    }
}
