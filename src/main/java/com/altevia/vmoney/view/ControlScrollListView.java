/*
 * Extends XListView so scrolling can be switched off while taps on items still work. With
 * setScrollType(false), dispatchTouchEvent swallows move events and lets a release through only
 * when it lands on the item position recorded at press; otherwise it clears the pressed state and
 * consumes the event, so no click fires. With scrolling on, every event goes straight to the
 * parent class.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.altevia.vmoney.view.XListView.XListView;

/**
 * ControlScrollListView 扩展ListView
 * listView 需不能滑动是，重写dispatchTouchEvent方法
 * 是否能够滑动，设置点击事件无效
 *
 */
public class ControlScrollListView extends XListView{
    /**
     * True by default; when false, the filtering in dispatchTouchEvent applies.
     */
    private boolean isScroll=true;
    private int mPosition;
    public ControlScrollListView(Context context) {
        super(context);
    }

    public ControlScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ControlScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(isScroll==false){
            switch (ev.getActionMasked() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Item under the press; pointToPosition gives -1 when the point is on no item.
                    mPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                    return super.dispatchTouchEvent(ev);
                case MotionEvent.ACTION_MOVE:
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 判断当前手指松开所在的item是否是按下去的item,如果只是则让执行，不是则返回不执行
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (position != mPosition) {
                        setPressed(false);
                        invalidate();
                        return true;
                    }else {
                        return super.dispatchTouchEvent(ev);
                    }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    public void setScrollType(boolean isScroll){
        this.isScroll=isScroll;
    }

}
