/*
 * Builds a full-screen popup over an activity in one of two modes chosen by type. Type 0 is a
 * notice with a single confirm button. Type 1 is a cancel-or-confirm prompt whose confirm posts to
 * the quitAllHuitouzhi endpoint. The window and all its listeners are set up in the constructor.
 * showPopus later centres it on the decor view after a half-second delay, as long as the activity
 * is still alive.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.myAccount.huitouzhi.ExitSuccessActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

public class HtzNoticeHelper {
    /**
     * Bound to the looper of the constructing thread, which must have one, normally the main
     * thread.
     */
    private Handler handler = new Handler();
    private PopupWindow popWnd;
    private int mType = 0;
    private Activity mActivity;
    private String mContent;
    private VolleyRequestHelper mHttpUtil;

    public HtzNoticeHelper(Activity context, int type, String content) {
        mActivity = context;
        mType = type;
        mContent = content;
        mHttpUtil = new VolleyRequestHelper(context);
        initPopusWindow();
    }

    /**
     * 初始化弹出框
     */
    private void initPopusWindow() {
        popWnd = new PopupWindow(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.htz_notice_pop, null);
        setPopusWindow(popWnd, view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_notice_title);
        // Any type other than 0 gets the exit title, but only type 1 shows the exit buttons, so
        // other values show neither button row.
        tvTitle.setText(mType == 0 ? "通知" : "全部退出");
        TextView tvContent = (TextView) view.findViewById(R.id.tv_notice_content);
        tvContent.setText(mContent);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LinearLayout llExit = (LinearLayout) view.findViewById(R.id.ll_exit);
        tvConfirm.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        llExit.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                // Records that the notice was acknowledged, storing the string "true" under the
                // _isFirstIntoHtz key.
                PreferenceCache.getInstance(mActivity).putString("_isFirstIntoHtz", "true");
            }
        });

        view.findViewById(R.id.tv_exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });

        view.findViewById(R.id.tv_exit_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("operateType", "1");
                mHttpUtil.postJson(mHttpUtil.buildUrl("myHtz/quitAllHuitouzhi"), params, new ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        CommonUtils.log(getClass(), "abc-- MY_ACCOUNT_QUIT_HTZ " + json);
                        // Only resultCode "0" counts as success: the popup closes,
                        // ExitSuccessActivity starts and this activity finishes. Any other code
                        // leaves the popup open with no message.
                        if ("0".equals(JsonUtils.getField(json, "resultCode"))) {
                            // 退出成功
                            popWnd.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(mActivity, ExitSuccessActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A transport error both shows a toast and closes the popup.
                        CommonUtils.showToast(mActivity, "退出失败");
                        popWnd.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 显示弹出框
     */

    public void showPopus() {
        // Showing waits 500 ms, and is skipped if by then the activity is finishing or, on API 17
        // and up, destroyed, because a popup cannot be shown on a dead activity's window.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.log(getClass(), "abc-- popWnd = " + popWnd + " mActivity = " + mActivity);
                if (mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && mActivity.isDestroyed()))
                    return;
                if (null == popWnd)
                    popWnd = new PopupWindow(mActivity);
                // Centred on the decor view; at MATCH_PARENT size it covers the whole window.
                popWnd.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }, 500);
    }

    /**
     * 设置窗口属性
     */
    private void setPopusWindow(PopupWindow pop, View view) {
        // Full size, focusable and clipped to the screen, with a transparent background so only
        // the inflated layout shows, and popusSoftAnim for enter and exit.
        pop.setContentView(view);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setClippingEnabled(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setAnimationStyle(R.style.popusSoftAnim);
    }
}
