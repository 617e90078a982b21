/*
 * Pull-to-refresh and load-more are both driven from onTouchEvent. While the first row is at the
 * top, finger moves resize a header text view; on release the header either locks at refreshHeight
 * and calls onRefresh, or collapses. Upward drags that end on the last row, and taps on the
 * footer, go through startLoadMore, which sets loadingMore, shows the loading footer and calls
 * onLoadMore. The refreshing and loadingMore flags stay set until the caller invokes stopRefresh
 * or stopLoadMore, and a refresh in progress keeps load-more from starting.
 */
package com.altevia.vmoney.view.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;

/**
 * ListView with a "pull to refresh" header and a "load more" footer. Pulling the header past
 * {@link #refreshHeight} and releasing calls onRefresh; dragging up at the end of the list or
 * tapping the footer calls onLoadMore.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListViewFooter mFooterView;
    private TextView headerHint;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true, pullLoadEnable = true;
    private boolean refreshing, loadingMore;
    /**
     * 60dp in pixels; the header must be pulled at least this tall before a release triggers a
     * refresh.
     */
    private final int refreshHeight;
    /**
     * lastY is -1 between gestures; dragUp adds up upward finger travel within one gesture.
     */
    private float lastY = -1, dragUp;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        headerHint = new TextView(context);
        headerHint.setGravity(Gravity.CENTER);
        // The hint starts at height 0, so the header is invisible until setHeaderHeight grows it.
        header.addView(headerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);
        mFooterView = new XListViewFooter(context);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFooterView, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // A header that is already refreshing is left open until stopRefresh collapses it.
        if (!enable && !refreshing) setHeaderHeight(0);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (enable) mFooterView.show();
        else mFooterView.hide();
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        // Only the loading state is reset, so a no-data footer set in the meantime stays.
        if (mFooterView.getState() == XListViewFooter.STATE_LOADING) mFooterView.setState(XListViewFooter.STATE_NORMAL);
    }

    /** With noMore, the footer shows text instead of the "load more" hint. */
    public void showNoMoreData(boolean noMore, String text) {
        // The text is stored before noData runs, so the no-data hint shows the new wording.
        mFooterView.setNoDataText(text);
        if (noMore) mFooterView.noData();
        else if (mFooterView.getState() == XListViewFooter.STATE_NO_DATA) mFooterView.setState(XListViewFooter.STATE_NORMAL);
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerHint.getLayoutParams();
        // Clamped at zero because upward drags pass in negative heights.
        lp.height = Math.max(0, height);
        headerHint.setLayoutParams(lp);
        // The hint shows loading while refreshing, ready once the height reaches refreshHeight,
        // and the pull hint otherwise.
        headerHint.setText(refreshing ? R.string.xlistview_header_hint_loading
                : height >= refreshHeight ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
    }

    private void startLoadMore() {
        // Ignores the request while disabled, already loading, refreshing, or after no-data was
        // shown.
        if (!pullLoadEnable || loadingMore || refreshing || mFooterView.getState() == XListViewFooter.STATE_NO_DATA) return;
        loadingMore = true;
        mFooterView.show();
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (listener != null) listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                dragUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Seeds lastY when no DOWN was seen, so the first move gives a zero delta instead
                // of a jump.
                if (lastY < 0) lastY = ev.getRawY();
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // dy is positive when the finger moves down, so dragUp grows with upward movement.
                dragUp -= dy;
                int h = headerHint.getLayoutParams().height;
                // Resizes the header at the list top on a downward pull, or on any move while it
                // is open, so pushing up shrinks it again.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || h > 0)) {
                    // The 1.8 divisor damps the pull: 90 px of finger travel adds 50 px, so a 120
                    // px threshold needs about 216 px.
                    setHeaderHeight(h + (int) (dy / 1.8f));
                    // Keeps the list pinned at the top while the header grows, and returning true
                    // stops the ListView from scrolling.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && headerHint.getLayoutParams().height > 0) {
                    if (pullRefreshEnable && headerHint.getLayoutParams().height >= refreshHeight) {
                        refreshing = true;
                        // Snaps the header to exactly the threshold height while the refresh runs.
                        setHeaderHeight(refreshHeight);
                        if (listener != null) listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (dragUp > 0 && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                dragUp = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
