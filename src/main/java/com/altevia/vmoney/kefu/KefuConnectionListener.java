/*
 * Reacts to connection events from the chat SDK, and onConnected does nothing. When the connection
 * drops with code -1014, it shows a dialog that cannot be dismissed. Confirming the dialog posts a
 * logout request. Either answer then opens the login screen, resets the shared AppState fields and
 * finishes the activity. The back key exits the whole app instead.
 */
package com.altevia.vmoney.kefu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.easemob.EMConnectionListener;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.DeviceInfoUtil;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 如果发现当前有另一登录，就重新登录
 */
public class KefuConnectionListener implements EMConnectionListener {
    /**
     * Used to reach the UI thread, to build the request helper, to start the login screen and to
     * be finished after logout.
     */
    private Activity activity;

    public KefuConnectionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(final int error) {
        // Android only allows UI work on the main thread, so the dialog is posted there.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // -1023: 账号已经被移除; -1014: 帐号在其他设备登录
                if (error != -1023 && error == -1014) {
                    // The dialog is built on AppState.currentActivity, not on the listener's
                    // activity, so it appears over whichever screen is in front.
                    new AlertDialog.Builder(AppState.currentActivity)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    logout();
                                }
                            }).setCancelable(false)
                            .setMessage("你的账号在其他设备上登录。如果这不是你的操作，则密码已泄露。请尽快登录重新修改密码。").setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // The dialog can't be cancelled, so back is the only other way out.
                            // Returning true consumes the key after the app exits.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                App.getInstance().exitApp();
                                return true;
                            }
                            // Other keys are left to the dialog's default handling.
                            return false;
                        }
                    }).create().show();

                }
            }

        });
    }

    /**
     * Posts loginOut with the user name and device code. Local state is reset whether the
     * request succeeds or fails.
     */
    private void logout() {
        final VolleyRequestHelper volleyHelper = new VolleyRequestHelper(activity);
        final UserInfo userInfo = UserInfo.getInstance();
        final Intent intent = new Intent();

        /**
         * 退出登录方法
         */

        String url = volleyHelper.buildUrl("myaccountTwo/loginOut");
        // The login name and the device id tell the server which session to end.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userName", userInfo.getUserInfo().getLoginName());
        params.put("deviceCode", DeviceInfoUtil.getDeviceId(activity));

        volleyHelper.postJson(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // On the error path, the logged text is the error message rather than a server
                // reply.
                CommonUtils.log(getClass(), "hyd-LOGIN_OUT-" + response);
                // 进入登录页面
                intent.setClass(activity, LoginActivity.class);
                intent.putExtra("TYPE", 200);
                intent.putExtra("username", userInfo.getUserInfo().getLoginName());
                activity.startActivity(intent);

                // Records in preferences that this exit was a manual logout.
                PreferenceCache.getInstance(activity).putString("isManualExit", "true");

                // Re-arms the gesture lock, clears the auth token and marks the user logged out,
                // so the next launch needs a fresh login.
                AppState.gestureLocked = true;
                AppState.authToken = "";
                AppState.loggedIn = false;
                AppState.notificationsEnabled = true;
                com.altevia.vmoney.kefu.ui.LoginActivity.clearLoginState();

                // Finishes the listener's activity once the login screen has been started.
                activity.finish();
            }

            @Override
            public void onError(String error) {
                // Passes the error text to onSuccess so that a failed request follows the same
                // navigation and reset.
                onSuccess(error);
            }
        });
    }

}
