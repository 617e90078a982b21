/*
 * Wraps a focusable, full-screen, transparent PopupWindow around a layout inflated from resId, and
 * offers several ways to place it. setWrapContent, setSize and setAnimation change the window's
 * settings for the next time it is shown. show and showAtCenter anchor to the root view passed to
 * the constructor, while showAbove and showBelow center the popup horizontally on another view.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

/**
 * 弹出菜单帮助类
 */
@SuppressWarnings("ALL")
public class ShowPopusHelper {

    private final PopupWindow mPopusWindow;
    private final View mContentView;
    private Context mContext;
    private int resId;
    private View mLView;

    public ShowPopusHelper(int resId, Context context, View llRootCommon) {
        this.resId = resId;
        mContext = context;
        mPopusWindow = new PopupWindow(mContext);
        mContentView = LayoutInflater.from(mContext).inflate(resId, null);
        mLView = llRootCommon;
        initPopusWindow();
    }

    private void initPopusWindow(){
        mPopusWindow.setContentView(mContentView);
        mPopusWindow.setOutsideTouchable(true);
        mPopusWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        mPopusWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        mPopusWindow.setClippingEnabled(true);
        mPopusWindow.setFocusable(true);
        mPopusWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Measuring with UNSPECIFIED fills in the content view's measured size, which showAbove and
     * showBelow use for their offsets; without this call those sizes can be zero.
     */
    public void setWrapContent(){
        mPopusWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopusWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Takes dp and converts each side to pixels through CommonUtils.dpToPx before applying it.
     */
    public void setSize(int width, int height){
        width = CommonUtils.dpToPx(mContext, width);
        height = CommonUtils.dpToPx(mContext, height);
        mPopusWindow.setWidth(width);
        mPopusWindow.setHeight(height);
    }

    public void setAnimation(){
        mPopusWindow.setAnimationStyle(R.style.popusSoftAnim);
    }

    public PopupWindow getmPopusWindow() {
        return mPopusWindow;
    }

    public View getmContentView() {
        return mContentView;
    }

    public void show(){
        // On API 24 only, the popup is placed at 98 dp from the top of the window instead of
        // dropping below the anchor; every other version drops it directly under mLView.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
            mPopusWindow.showAtLocation(mLView, Gravity.NO_GRAVITY, 0, CommonUtils.dpToPx(mContext, 98.0F));
        } else {
            mPopusWindow.showAsDropDown(mLView, 0, 0);
        }
    }

    public void showAbove(View v){
        // The x offset (view width - content width) / 2 centers the popup over v; for a 100 px
        // view and 200 px content it is -50. The y offset climbs from v's bottom edge past v and
        // the popup; for content 80 px tall and a view 40 px tall it is -120.
        mPopusWindow.showAsDropDown(v, (-mContentView.getMeasuredWidth() + v.getMeasuredWidth()) / 2, -mContentView.getMeasuredHeight() - v.getMeasuredHeight());
    }

    public void showBelow(View v){
        // Uses the same horizontal centering, and the y offset drops the popup half of v's height
        // below v's bottom edge.
        mPopusWindow.showAsDropDown(v, (-mContentView.getMeasuredWidth() + v.getMeasuredWidth()) / 2, v.getMeasuredHeight() / 2);
    }

    //局中
    public void showAtCenter(){
        mPopusWindow.showAtLocation(mLView, Gravity.CENTER , 0, 0);
    }

    public void dismiss(){
        mPopusWindow.dismiss();
    }
}
