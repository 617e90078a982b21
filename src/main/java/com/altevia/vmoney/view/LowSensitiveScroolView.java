/*
 * Vertical ScrollView that passes small and mostly horizontal drags to its children instead of
 * scrolling, and reports scroll position changes to an optional ScrollViewListener.
 * dispatchTouchEvent and onInterceptTouchEvent share the start coordinates recorded on
 * ACTION_DOWN; on API 15 and below both defer entirely to ScrollView.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class LowSensitiveScroolView extends ScrollView {
    private float starty;
    private float startx;
    private ScrollViewListener scrollViewListener = null;

    public ScrollViewListener getScrollViewListener() {
        return scrollViewListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    public LowSensitiveScroolView(Context context) {
        super(context);
        init();
    }

    public LowSensitiveScroolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LowSensitiveScroolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * System distance a finger must move before it counts as a drag, scaled for the display.
     */
    private int touchSlop;

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (Build.VERSION.SDK_INT <= 15) {
            handled = super.dispatchTouchEvent(ev);
            return handled;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下位置
                startx = ev.getX();
                starty = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动距离小于touchSlop时不分发
                float dx = Math.abs(ev.getX() - startx);
                float dy = Math.abs(ev.getY() - starty);
                double space = Math.sqrt(dx * dx + dy * dy);
                if (space < touchSlop) {
                    // Moves shorter than touchSlop from the down point are reported as unhandled
                    // and never reach this view or its children.
                    return false;
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean intercept = true;
        if (Build.VERSION.SDK_INT <= 15) {
            intercept = super.onInterceptTouchEvent(ev);
            return intercept;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startx = ev.getX();
                starty = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 以横向为主的滑动不拦截，交给子控件处理
                float dx = Math.abs(ev.getX() - startx);
                float dy = Math.abs(ev.getY() - starty);
                double space = Math.sqrt(dx * dx + dy * dy);
                // Past the slop, a drag stays with the children unless it is steep: dx 20 with dy
                // 25 stays because 25 is at most 30, while dy 40 is intercepted and scrolls.
                if (space > touchSlop && (!(dy > (dx * 1.5)))) {
                    intercept = false;
                }
                return intercept;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // Runs after ScrollView updates its own state and receives the new and old offsets.
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(LowSensitiveScroolView scrollView, int x, int y, int oldx, int oldy);
    }
}
