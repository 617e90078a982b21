/*
 * Manages a bottom share popup holding a three-column grid backed by RecommendAdapter and a cancel
 * text. The constructor builds the popup once. showKeyboard dims the activity window and shows the
 * popup at the bottom, and close restores the window alpha and dismisses it. isShow reports a flag
 * that only these two methods change. The helper does not handle cancel itself: the caller passes
 * a listener through eventBind and is expected to call close from it.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.RecommendAdapter;
import com.altevia.vmoney.utils.CommonUtils;

/**
 * 类描述：社交分享弹出窗管理
 */
public class SocialSharePopupHelper {

    //分享
    RecyclerView recyclerShare;

    //取消
    private TextView tvCancel;

    //popWindow
    private PopupWindow popWnd;

    private Activity mActivity;

    //分享适配器
    private RecommendAdapter shareAdapter;

    private boolean isShow = false;

    /**
     * 初始化操作
     */
    public SocialSharePopupHelper(Activity activity) {
        this.mActivity = activity;
        // Inflating with a null parent ignores the root layout params from XML, so the popup's
        // width and height are set explicitly below.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.social_share_popup, null);
        recyclerShare=(RecyclerView)view.findViewById(R.id.recycler_share);
        tvCancel=(TextView)view.findViewById(R.id.tv_cancel);
        shareAdapter=new RecommendAdapter(mActivity);
        recyclerShare.setLayoutManager(new GridLayoutManager(mActivity,3));
        recyclerShare.setAdapter(shareAdapter);
        popWnd = new PopupWindow(mActivity);
        popWnd.setContentView(view);
        popWnd.setOutsideTouchable(false);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setClippingEnabled(true);
        // ColorDrawable(0) is fully transparent, so only the content layout's own background
        // shows.
        popWnd.setBackgroundDrawable(new ColorDrawable(0));
        popWnd.setAnimationStyle(R.style.popusSoftAnim);
    }

    /**
     * 显示窗口弹出
     */
    public void showKeyboard(View view) {
        if (popWnd != null) {
            //设置背景阴影,逐渐变暗
            CommonUtils.animateBackgroundAlpha(mActivity, 1.0f, 0.6f, 500);
            // The anchor view only supplies the window to attach to; placement comes from BOTTOM
            // gravity with zero offsets.
            popWnd.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            isShow =true;
        }
    }

    /**
     * 绑定事件
     */
    public void eventBind(View.OnClickListener onClickListener) {
        // Only the cancel text gets this listener; close is not called unless the caller's
        // listener does it.
        tvCancel.setOnClickListener(onClickListener);
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * 关闭窗口
     * true代表有动画，false代表取消动画
     */
    public void close(boolean bAnim) {
        // The window alpha is animated back when bAnim is true. Otherwise it is restored at
        // once.
        if (popWnd != null) {
            if (bAnim) {
                //设置背景阴影，逐渐恢复
                CommonUtils.animateBackgroundAlpha(mActivity, 0.4f, 1.0f, 300);
            } else {
                // Without animation the alpha is restored at once by writing the window attributes
                // directly.
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
            popWnd.dismiss();
            isShow = false;
        }
    }
}
