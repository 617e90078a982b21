/*
 * dispatchTouchEvent sees every gesture before the list does. DOWN records the touched adapter
 * position and its front view. A mostly horizontal MOVE beyond the touch slop turns the gesture
 * into a swipe, and UP then either snaps the front open or shut, or reports a tap. While swiping,
 * the list is sent a cancel and no further events, so it neither scrolls nor clicks.
 * openedPosition tracks one open row, and a touch anywhere else first closes every visible opened
 * front.
 */
package com.altevia.vmoney.view.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * {@link XListView} whose rows slide left to reveal a back view. A row is a ViewGroup whose last
 * child is the front view (it slides) and whose first child is the back view beneath it. The front
 * opens to leave {@link #setOffsetLeft offsetLeft} pixels of it on screen.
 */
public class XSwipeListView extends XListView {
    /**
     * Only SWIPE_MODE_NONE changes behaviour here; every other value allows the same leftward
     * swipe.
     */
    public static final int SWIPE_MODE_NONE = 0, SWIPE_MODE_BOTH = 1, SWIPE_MODE_RIGHT = 2, SWIPE_MODE_LEFT = 3;

    private int swipeMode = SWIPE_MODE_LEFT;
    /**
     * At the default of 0, an opened front slides fully off the row.
     */
    private float offsetLeft;
    private BaseSwipeListViewListener swipeListener;
    private final int touchSlop;
    private float downX, downY, startTranslation;
    /**
     * -1 means no row.
     */
    private int downPosition = -1, openedPosition = -1;
    private boolean swiping;
    private View swipeFront;

    public XSwipeListView(Context context) {
        this(context, null);
    }

    public XSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public void setOffsetLeft(float offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    public void setSwipeListViewListener(BaseSwipeListViewListener listener) {
        swipeListener = listener;
    }

    public void setFootDividerVisibale(boolean visible) {
        setFooterDividersEnabled(visible);
    }

    /** Slides the row at the adapter position back closed. */
    public void closeAnimate(int position) {
        View front = frontView(position);
        if (front != null) front.animate().translationX(0).setDuration(200);
        // openedPosition is cleared only when it names this row; other opened rows stay recorded.
        if (position == openedPosition) openedPosition = -1;
    }

    public void closeOpenedItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View front = frontOf(getChildAt(i));
            if (front != null && front.getTranslationX() != 0) front.animate().translationX(0).setDuration(200);
        }
        // Only fronts among the current child views are animated; openedPosition is cleared
        // regardless.
        openedPosition = -1;
    }

    private View frontView(int position) {
        // Maps an adapter position to a child index: with one header and first visible list
        // position 3, position 5 is child 5 + 1 - 3 = 3.
        return frontOf(getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition()));
    }

    private static View frontOf(View row) {
        // A row needs at least two children to be swipeable; otherwise null leaves it untouched.
        return row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1
                ? ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1) : null;
    }

    private float openDistance() {
        // Negative because the front slides left: width 1080 with offsetLeft 200 gives -880.
        return -(getWidth() - offsetLeft);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // pointToPosition counts header rows, so they are subtracted; a touch on no row
                // (-1) turns negative and is rejected below.
                downPosition = pointToPosition((int) downX, (int) downY) - getHeaderViewsCount();
                // The adapter count also includes the header and footer XListView adds, so both
                // are excluded; header, footer and empty-space touches leave downPosition at -1.
                if (downPosition < 0 || getAdapter() == null || downPosition >= getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount())
                    downPosition = -1;
                if (openedPosition != -1 && openedPosition != downPosition) closeOpenedItems();
                swipeFront = downPosition == -1 ? null : frontView(downPosition);
                // Starting from the current translation lets an opened row be dragged from its
                // open spot.
                if (swipeFront != null) startTranslation = swipeFront.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping && swipeFront != null && swipeMode != SWIPE_MODE_NONE
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // A cancel makes the list drop its pressed row and any scroll it had begun.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // Clamped between fully open and closed: from -880, a drag of +300 gives -580.
                    float t = Math.min(0, Math.max(openDistance(), startTranslation + dx));
                    swipeFront.setTranslationX(t);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // The row opens past half the distance: with -880 the cut-off is -440, so -500
                    // opens and -300 closes.
                    boolean open = swipeFront.getTranslationX() < openDistance() / 2;
                    swipeFront.animate().translationX(open ? openDistance() : 0).setDuration(200);
                    openedPosition = open ? downPosition : -1;
                    return true;
                }
                // Tap callbacks fire alongside the list's own dispatch below, so its item click
                // still runs.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeListener != null && downPosition != -1) {
                    // The opened front's right edge sits at x = offsetLeft, so taps to the right
                    // of it land on the back view.
                    if (downPosition == openedPosition && ev.getX() > getWidth() + openDistance())
                        swipeListener.onClickBackView(downPosition);
                    else
                        swipeListener.onClickFrontView(downPosition);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
