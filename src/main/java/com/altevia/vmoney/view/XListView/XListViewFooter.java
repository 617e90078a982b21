/*
 * Holds one centred hint whose wording follows a three-value state: normal, loading or no more
 * data. XListView reads and sets this state and calls show, hide and noData. The no-data wording
 * defaults to a string resource and can be replaced.
 */
package com.altevia.vmoney.view.XListView;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;

/** "Load more" footer of {@link XListView}. */
public class XListViewFooter extends LinearLayout {
    /**
     * Package-private, so only XListView compares getState against these values.
     */
    static final int STATE_NORMAL = 0, STATE_LOADING = 1, STATE_NO_DATA = 2;

    private final TextView hint;
    private int state = STATE_NORMAL;
    private String noDataText;

    public XListViewFooter(Context context) {
        super(context);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        hint.setPadding(0, pad, 0, pad);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Default no-data wording, kept until setNoDataText replaces it.
        noDataText = context.getString(R.string.xlistview_footer_no_more_data);
        setState(STATE_NORMAL);
    }

    void setState(int state) {
        this.state = state;
        // Any value other than loading or no-data falls back to the normal wording.
        hint.setText(state == STATE_LOADING ? getContext().getString(R.string.xlistview_footer_hint_loading)
                : state == STATE_NO_DATA ? noDataText
                : getContext().getString(R.string.xlistview_footer_hint_normal));
    }

    int getState() {
        return state;
    }

    void setNoDataText(String text) {
        // Does not update the shown text; the new wording appears at the next
        // setState(STATE_NO_DATA).
        noDataText = text;
    }

    /** Shows the footer content. */
    public void show() {
        hint.setVisibility(VISIBLE);
    }

    /** Collapses the footer to zero height (the row stays in the list). */
    public void hide() {
        hint.setVisibility(GONE);
    }

    /** Nothing more to load: shows the no-more-data hint. */
    public void noData() {
        setState(STATE_NO_DATA);
    }
}
