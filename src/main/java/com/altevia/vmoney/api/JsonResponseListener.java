/*
 * Interprets JSON replies by their "status" field and turns each into ResponseCallback calls,
 * toasts, dialogs or a redirect to a re-authentication screen. Every field is read from the
 * reply's text through JsonUtils.getField. Toasts, dialogs and activity starts need the Context,
 * which the one-argument constructor leaves null. Whichever branch runs, the shared progress
 * dialog is dismissed at the end, without checking showProgress.
 */
package com.altevia.vmoney.api;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.fingerprintIdentify.FingerprintActivity;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.pattern.UnlockGesturePasswordActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.view.VCProgressDialog;

import org.json.JSONObject;

/**
 * Raw Response.Listener; VolleyRequestHelper pairs it with JsonPostRequest, whose result arrives
 * here as an Object.
 */
@NBSInstrumented
public class JsonResponseListener implements Response.Listener {

    private ResponseCallback callback;
    /**
     * Null when built with the one-argument constructor; used by every branch that toasts, shows a
     * dialog or starts an activity.
     */
    private Context context;

    public JsonResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    public JsonResponseListener(ResponseCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(Object o) {
        // Any result that is not a JSONObject throws ClassCastException here.
        handleResponse((JSONObject) o);
    }

    public void handleResponse(JSONObject response) {

        Log.i("qvbn", "232223" + response);
        // A missing status becomes "", which matches no code and falls into the final else branch.
        String status = JsonUtils.getField(response.toString(), "status");
        if (status == null) {
            status = "";
        }
        if (response != null && !"".equals(response.toString())) {
            // "000" is the only status whose "data" field reaches onSuccess; an absent field
            // becomes "".
            if (status.equals("000")) {
                String strData = JsonUtils.getField(response.toString(), "data");
                callback.onSuccess(strData == null ? "" : strData);
            } else if (status.equals("2013") || status.equals("2012")) {
                if (status.equals("2013")) {
                    String msg = JsonUtils.getField(response.toString(), "msg");
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                callback.onSuccess(status);
            } else if (status.equals("248")) {
                String data = JsonUtils.getField(response.toString(), "data");
                String msg = JsonUtils.getField(response.toString(), "msg");
                if (!TextUtils.isEmpty(data)) {
                    callback.onError(JsonUtils.getField(response.toString(), "data"));
                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
            else if (status.equals("289")){
                // For "289", the message is shown in a dialog whose only button, "取消", just closes
                // it; the callback is not called.
                CommonUtils.showDialog(context, "", JsonUtils.getField(response.toString(), "msg"), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                }, "", "取消");
            }
            else if (status.equals("290")) {
                callback.onError(JsonUtils.getField(response.toString(), "data"));
            } else if (status.equals("212") || status.equals("244") || status.equals("275")) {
                // These three statuses only toast the message; the caller gets neither onSuccess
                // nor onError.
                Toast.makeText(context, JsonUtils.getField(response.toString(), "msg"), Toast.LENGTH_SHORT).show();
            } else {
                // Every other status uses "msg" as the error text, with a default "system busy,
                // try again" text when it is missing or empty.
                String str_result = JsonUtils.getField(response.toString(), "msg");
                if (str_result == null || "".equals(str_result)) {
                    str_result = "系统繁忙，请再试一次";
                }
                CommonUtils.log(getClass(), "tmr ---------" + str_result);
                // Re-authentication starts only while AppState.loggedIn is true and the message
                // starts with one of the two session-expiry prefixes. The fingerprint preference
                // is checked first, then the gesture password, then the login dialog.
                if (AppState.loggedIn && (str_result.startsWith("登陆超时") || str_result.startsWith("用户未登录"))) {
                    // The preference is stored as the string "true" or "false" and parsed here.
                    if (Boolean.parseBoolean(PreferenceCache.getInstance(context).getString("isFingerPrint", "false"))) {
                        //验证是不是指纹页面
                        if (!CommonUtils.isActivityOnTop(context, FingerprintActivity.class.getName())) {
                            Intent intent1 = new Intent(context, FingerprintActivity.class);
                            intent1.putExtra("TYPE", 200);
                            AppState.loggedIn = false;
                            context.startActivity(intent1);
                        }
                    } else if (AppState.gesturePasswordSet) {
                        //验证是不是手势页面
                        if (!CommonUtils.isActivityOnTop(context, UnlockGesturePasswordActivity.class.getName())) {
                            Intent intent1 = new Intent(context, UnlockGesturePasswordActivity.class);
                            intent1.putExtra("TYPE", 200);
                            AppState.loggedIn = false;
                            context.startActivity(intent1);
                        }
                    } else {
                        // The login screen opens, and loggedIn is cleared, only when the user taps
                        // "确定". Until then, each further expired reply can show another dialog.
                        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("TYPE", 200);
                                AppState.loggedIn = false;
                                context.startActivity(intent);
                            }
                        };
                        CommonUtils.showDialog(context, null, "已超时，请重新登录", ok, null, "确定", null);
                    }
                }
                // The "user not logged in" text is rewritten to "登录超时" even when no redirect
                // happened.
                if (str_result.startsWith("用户未登录")) {
                    str_result = "登录超时";
                }


                // onError still runs after a redirect or dialog, so callers also see the error
                // text.
                callback.onError(str_result);
                CommonUtils.log(getClass(), "JSON error = " + response.toString());
            }
        } else {
            // Reached when the reply's text is empty.
            callback.onError("连接服务器失败");
        }
        // Runs after every branch, including those that only toast or show a dialog.
        VCProgressDialog.dismiss();
    }
}
