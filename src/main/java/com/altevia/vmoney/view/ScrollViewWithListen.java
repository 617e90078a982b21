/*
 * A ScrollView that reports its vertical scroll offset to two optional listeners, together with
 * whether the offset is past a threshold of 100 dp. Listener 1 is fed from onScrollChanged with
 * the new top offset. Listener 2 is called from computeScroll with the current getScrollY. Both
 * listeners get negative offsets clamped to zero, and get STATE_OUT above the threshold and
 * STATE_IN otherwise.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

/**
 * 带监听时间的ScrollView
 */
public class ScrollViewWithListen extends ScrollView {

    public static final int STATE_IN = 1001;			//拉进
    public static final int STATE_OUT = 1002;			//拉出

    private static final String TAG = "ScrollViewWithListen";

    private OnScollChangedListener1 onScollChangedListener1;
    private OnScollChangedListener2 onScollChangedListener2;

    /**
     * The threshold is in dp until init scales it to pixels; each constructor runs init exactly
     * once.
     */
    private int offline = 100;

    public ScrollViewWithListen(Context context) {
        super(context);
        init(context);
    }

    public ScrollViewWithListen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollViewWithListen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // For example, a density of 2.0 turns the threshold into 200 px, and a density of 1.5
        // turns it into 150 px.
        offline = (int) (dm.density * offline);
    }

    public interface OnScollChangedListener1{

        /**
         * 滚动监听
         * @param scrollDeltaY1 Y方向上的偏移量
         * @param state 状态
         */
        void onScrollChanged(int scrollDeltaY1, int state);
    }

    public interface OnScollChangedListener2{

        /**
         * 滚动监听
         * @param scrollDeltaY1 Y方向上的偏移量
         * @param state 状态
         */
        void onScrollChanged(int scrollDeltaY1, int state);
    }

    public void setOnScollChangedListener1(OnScollChangedListener1 onScollChangedListener1){
        this.onScollChangedListener1 = onScollChangedListener1;
    }

    public void setOnScollChangedListener2(OnScollChangedListener2 onScollChangedListener2){
        this.onScollChangedListener2 = onScollChangedListener2;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(onScollChangedListener1 != null){
            // The state is chosen from the raw t before clamping. With a 200 px threshold, t = 250
            // gives STATE_OUT, and t = -10 gives STATE_IN and reports 0.
            int state = t > offline ? STATE_OUT : STATE_IN;					//顶部栏拉进还是拉出
            t = t < 0 ? 0 : t;
            onScollChangedListener1.onScrollChanged(t, state);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Reads getScrollY instead of taking arguments, so the listener gets the current offset on
        // every computeScroll pass, even when the offset has not changed.
        if(onScollChangedListener2 != null){
            int y = getScrollY();
            int state = y > offline ? STATE_OUT : STATE_IN;							//顶部栏拉进还是拉出
            y = y < 0 ? 0 : y;
            onScollChangedListener2.onScrollChanged(y, state);
        }
    }
}
