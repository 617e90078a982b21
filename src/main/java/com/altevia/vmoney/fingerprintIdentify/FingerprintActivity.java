/*
 * Re-authenticates a returning user by fingerprint. instantiation tries three back-ends in a fixed
 * order and keeps the first that reports hardware and an enrolled finger. dataBind starts that
 * back-end's scan or, if none is usable, goes straight to the password path. On a match, the saved
 * login name and password are sent again to the login endpoint; on success the shared user info
 * and AppState are refreshed and the main screen opens. Every other outcome, including a failed
 * login request, cancels the scan and opens the password login with TYPE 200.
 */
package com.altevia.vmoney.fingerprintIdentify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.fingerprintIdentify.base.BaseFingerprintIdentify;
import com.altevia.vmoney.fingerprintIdentify.vendor.AndroidFingerprintHandler;
import com.altevia.vmoney.fingerprintIdentify.vendor.IdentifyCallback;
import com.altevia.vmoney.fingerprintIdentify.vendor.MeizuFingerprintHandler;
import com.altevia.vmoney.fingerprintIdentify.vendor.SamsungFingerprintHandler;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlock with a fingerprint after a session timeout: a match logs in again with the stored
 * credentials; a mismatch, an error or no usable sensor falls back to the password login.
 */
public class FingerprintActivity extends BaseActicity implements IdentifyCallback {

    /**
     * Null when no back-end is usable; each place that uses it checks for null first.
     */
    private TextView tvHint;
    private BaseFingerprintIdentify identify;
    private VolleyRequestHelper requestClient;
    private PreferenceCache prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fingerprint_activity);
        tvHint = (TextView) findViewById(R.id.tv_fingerprint_hint);
        init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        requestClient = new VolleyRequestHelper(this);
        prefs = PreferenceCache.getInstance(this);
        // The order sets the priority: the first back-end whose isEnable returns true is used, and
        // the rest are ignored.
        BaseFingerprintIdentify[] backends = {new AndroidFingerprintHandler(this, this),
                new SamsungFingerprintHandler(this, this), new MeizuFingerprintHandler(this, this)};
        for (BaseFingerprintIdentify backend : backends) {
            if (backend.isEnable()) {
                identify = backend;
                break;
            }
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // With no usable sensor, no scan ever starts, and the screen hands over to password login
        // at once.
        if (identify == null) {
            onFailed();
        } else {
            identify.startIdentify();
        }
    }

    @Override
    public void onSucceed() {
        tvHint.setText("指纹验证成功");
        Map<String, Object> params = new HashMap<String, Object>();
        // Read once and captured, so the password stored in AppState after login is the same one
        // that was sent. An empty string is sent when nothing is saved, and the server reply
        // decides what happens next.
        final String password = prefs.getString("loginPassword", "");
        params.put("userName", prefs.getString("loginName", ""));
        params.put("password", password);
        requestClient.postJson(requestClient.buildUrl("myaccountTwo/login"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply must carry both the user part and the finance part; both are copied
                // into the shared userInfo inherited from the base screen, and the unread counts
                // are taken from the user part.
                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                userInfo.setUserInfo(info.getUserInfo());
                userInfo.setFinanceInfo(info.getFinanceInfo());
                AppState.password = password;
                AppState.loggedIn = true;
                AppState.unreadMessageCount = CommonUtils.parseInt(info.getUserInfo().getMessageNumberNotRead());
                AppState.unreadBillCount = CommonUtils.parseInt(info.getUserInfo().getUnreadBillQty());
                // Finishing here removes this screen, so pressing back on the main screen does not
                // return to the scan.
                startActivity(new Intent(FingerprintActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(String error) {
                // A rejected or failed login is handled like a failed scan and is not retried.
                toPasswordLogin();
            }
        });
    }

    /**
     * Called when the back-end reports a finger that does not match; unlike onFailed, it shows a
     * toast before switching to password login.
     */
    @Override
    public void onNotMatch() {
        showToast("指纹不匹配，请使用密码登录");
        toPasswordLogin();
    }

    @Override
    public void onFailed() {
        toPasswordLogin();
    }

    /**
     * Cancels any running scan before leaving. cancelIdentify also marks the scan as ended, so a
     * late success or failure report from the back-end is ignored.
     */
    private void toPasswordLogin() {
        if (identify != null) {
            identify.cancelIdentify();
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("TYPE", 200);
        startActivity(intent);
        finish();
    }

    /**
     * Also runs after toPasswordLogin has finished the screen, so cancelIdentify may be called
     * twice for one scan; cancelAll then drops any requests still pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (identify != null) {
            identify.cancelIdentify();
        }
        requestClient.cancelAll();
    }
}
