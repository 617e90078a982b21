/*
 * Builds a full-screen popup that prompts the user either to activate an existing bank custody
 * account (type 0) or to open a new one (any other type). The constructor inflates the layout and
 * wires the buttons, and showPopus displays the popup after a delay. The action button routes by
 * mType to doActivate or doOpenAccount, and each of these launches another screen through the
 * single shared mIntent. Closing the popup, and the activation branch that launches the web page,
 * both record in the preference cache that this is no longer the first login.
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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.OpenAccountActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.webview.TPWebViewActivity;

public class ActivatePopHelper {
    private Activity mActivity;
    private PopupWindow popWnd;
    private UserInfo mUuserInfo;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the helper must be built on
     * a thread with a Looper (normally the main thread) for the delayed show to run there.
     */
    private Handler handler = new Handler();
    /**
     * 0 selects the activate title and action; any other value selects the open-account title and
     * action.
     */
    private int mType = 0;
    /**
     * One Intent is reused for every launch; setClass and putExtra overwrite the same keys, so
     * repeated clicks resend it with the extras of earlier clicks still present.
     */
    private Intent mIntent;

    /**
     * @param type 要弹出的 pop 的类型 0 ：激活已有账户 1：开通新账户
     */
    public ActivatePopHelper(Activity activity, int type) {
        mActivity = activity;
        mUuserInfo = UserInfo.getInstance();
        mType = type;
        mIntent = new Intent();
        // The popup is built eagerly, so showPopus only has to display it.
        initPopusWindow();
    }

    private void initPopusWindow() {
        popWnd = new PopupWindow(mActivity);

        View iv = LayoutInflater.from(mActivity).inflate(R.layout.activate_pop, null);
        setPopusWindow(popWnd, iv);

        TextView tvTitle = (TextView) iv.findViewById(R.id.tv_title);

        tvTitle.setText(mType == 0 ? "激活银行存管账户" : "开通银行存管账户");

        iv.findViewById(R.id.tv_activate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The trace enter and exit calls bracket the handler body so the click is recorded
                // around the routed action.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mType == 0) {
                    doActivate();
                } else {//开通新账户
                    doOpenAccount();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        iv.findViewById(R.id.img_activate_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The first-login flag is cleared before dismissing, so the prompt counts as seen
                // even when the user closes it without acting.
                changeUserStatus();
                popWnd.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /*
    * 开通新账户
    * */
    private void doOpenAccount() {
        // This path leaves the popup open and does not touch the first-login flag; the login name
        // and the password held in AppState are passed to the next screen.
        mIntent.setClass(mActivity, OpenAccountActivity.class);
        mIntent.putExtra("pageName", "LOGIN");
        mIntent.putExtra("username", mUuserInfo.getUserInfo().getLoginName());
        mIntent.putExtra("password", AppState.password);
        mActivity.startActivity(mIntent);
    }

    /**
     * 去激活账户
     */
    private void doActivate() {

        // Only the exact string "false" starts activation; the flag is compared as a String, not a
        // boolean.
        if ("false".equals(mUuserInfo.getUserInfo().isAccountActivate())) {
            mIntent.setClass(mActivity, TPWebViewActivity.class);
            mIntent.putExtra("TYPE", 1088);
            mIntent.putExtra("pid", mUuserInfo.getUserInfo().getIdCardNo());
            mIntent.putExtra("pageType", "1");
            mActivity.startActivity(mIntent);

            // After the web page is launched, the prompt is marked as seen and the popup is
            // closed.
            changeUserStatus();
            popWnd.dismiss();
        }
        // Null or empty shows the toast; any other value, such as "true", neither launches
        // anything nor shows a message, and the popup stays open.
        if (mUuserInfo.getUserInfo().isAccountActivate() == null || "".equals(mUuserInfo.getUserInfo().isAccountActivate())) {
            Toast.makeText(mActivity, "对不起，暂时无法完成激活", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    * 修改用户登录状态为非首次登录
    * */
    private void changeUserStatus() {
        // Stored as the string "false" under the key "isFristLogin", so any reader must use the
        // same spelling and read it as a string.
        PreferenceCache.getInstance(mActivity).putString("isFristLogin", "false");
    }

    /**
     * 设置PopWind的属性
     */
    private void setPopusWindow(PopupWindow popus, View view) {
        popus.setContentView(view);
        // Outside-touchable and focusable, together with the non-null background set below, let
        // the window close on an outside tap or the back key.
        popus.setOutsideTouchable(true);
        popus.setFocusable(true);
        popus.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popus.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popus.setClippingEnabled(true);
        popus.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popus.setAnimationStyle(R.style.popusSoftAnim);
    }

    /**
     * 调用此方法，弹出 Popus 窗口
     */
    public void showPopus() {

        // The show is delayed 500 ms, and the activity is rechecked when it runs because it may
        // have finished meanwhile. Showing a window on a finishing or destroyed activity fails.
        // isDestroyed exists only from API 17, hence the version guard.
        handler.postDelayed(new Runnable() {
            public void run() {
                CommonUtils.log(getClass(), "hyd-- popWnd = " + popWnd + " mActivity = " + mActivity);
                if (mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && mActivity.isDestroyed()))
                    return;
                if(popWnd == null){
                    popWnd = new PopupWindow(mActivity);
                }
                popWnd.showAtLocation(new View(mActivity), Gravity.CENTER, 0, 0);
            }
        }, 500);

    }

}
