/*
 * A ViewPager whose height is set per page: once setPagerHeight has stored heights, each measure
 * pass forces the height stored for the current page; otherwise it measures as a plain ViewPager.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 适应动态内容变化控件
 */
public class WrapContentViewpager extends ViewPager{
    //各页面高度
    private  int []  pageHeigeht={0,0,0,0};
    public WrapContentViewpager(Context context) {
        super(context);
    }
    public WrapContentViewpager(Context context, AttributeSet attrs){
      super(context, attrs);

    }
    //设置各页面高度
    public void setPagerHeight(int  height0,int height1,int height2,int height3){
        // Only stores the values; they apply at the next measure pass.
        pageHeigeht[0]=height0;
        pageHeigeht[1]=height1;
        pageHeigeht[2]=height2;
        pageHeigeht[3]=height3;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero first height means heights were never set; stored values are used as exact
        // pixels.
        if (pageHeigeht[0]!=0){
            int height = View.MeasureSpec.makeMeasureSpec
                    (pageHeigeht[getCurrentItem()], View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, height);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);

    }
}
