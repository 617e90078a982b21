/*
 * A TextView that restyles itself as a filter chip from a numeric status: disabled and
 * unclickable, enabled, or checked with white text.
 */
package com.altevia.vmoney.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altevia.vmoney.R;

@SuppressLint("AppCompatCustomView")
public class FilterTextView extends TextView {
    /**
     * The same values FilterPopup stores in its status lists.
     */
    private static final int STATUS_DISABLED = 0;
    private static final int STATUS_ENABLED = 1;
    private static final int STATUS_CHECKED = 2;

    public FilterTextView(Context context) {
        // Both shorter constructors chain to the three-argument one, with a null attribute set and
        // default style 0.
        this(context, null);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Disabled and enabled share dark text and differ only in background and clickability; checked
     * uses white text on the selected background. Any other value leaves the current look and
     * state untouched.
     */
    public void setTextStatus(int status) {
        switch (status) {
            case STATUS_DISABLED:
                setEnabled(false);
                setClickable(false);
                setTextColor(getResources().getColor(R.color.font_dark_black));
                setBackgroundResource(R.drawable.filter_unclickable);
                break;
            case STATUS_ENABLED:
                setEnabled(true);
                setClickable(true);
                setTextColor(getResources().getColor(R.color.font_dark_black));
                setBackgroundResource(R.drawable.filter_normal);
                break;
            case STATUS_CHECKED:
                setEnabled(true);
                setClickable(true);
                setTextColor(getResources().getColor(R.color.font_white));
                setBackgroundResource(R.drawable.filter_selected);
                break;
            default:
                break;
        }
    }
}
