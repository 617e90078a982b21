/*
 * Runs the splash screen. It waits for a version check, an optional update step and a minimum
 * display time, then opens the introduction, the gesture unlock screen, an automatic login or the
 * main screen. onResume checks the network and sends the version and patch requests once, and each
 * reply passes through RequestCallback, which sets the readiness flags and calls navigateNext.
 * navigateNext proceeds only when dictionaryLoaded, versionChecked and updateChecked are all true,
 * and posts the switch after whatever remains of three seconds. When a newer version is available,
 * the code opens UpdateViewActivity and resumes through onActivityResult.
 */
package com.altevia.vmoney.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.entities.PatchInfo;
import com.altevia.vmoney.entities.ServerInfo;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.entities.VersionsUpdateInfo;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.pattern.UnlockGesturePasswordActivity;
import com.altevia.vmoney.service.PatchDownloadService;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LaunchActivity extends BaseActicity implements View.OnClickListener {

    @Bind(R.id.btn_launch_jump)
    Button btnLaunchJump;

    @Bind(R.id.btn_launch_second_time)
    Button btnLaunchSecondTime;

    /**
     * Assigned in instantiation; onResume, the request methods and onDestroy all dereference it.
     */
    private VolleyRequestHelper httpClient;
    private String apkPath;
    private int sysEnumsVersion;
    /**
     * Set only in handleServerInfo, which always runs before versionChecked becomes true, so
     * navigateNext can rely on it.
     */
    private String currentVersionName;
    /**
     * Installed version code, or 0 when the package lookup fails; server version codes are
     * compared against it.
     */
    private int currentVersionCode;

    private PreferenceCache prefs;

    /**
     * Countdown shown beside the skip button; cancelled in onStart and recreated in onResume.
     */
    private SkipCountDownTimer skipTimer;

    /**
     * Milliseconds truncated to int at dataBind; only the difference from another truncated
     * reading is used.
     */
    private int startTime;

    /**
     * These request types must stay final with constant initializers because RequestCallback's
     * switch uses them as case labels.
     */
    private final int dictionaryRequestType = 2;
    private final int resVerRequestType = 3;
    private final int updateRequestType = 4;
    private final int installInfoRequestType = 5;

    /**
     * Starts true, so the launch gate does not wait for a dictionary reply.
     */
    private boolean dictionaryLoaded = true;
    /**
     * versionChecked and updateChecked gate navigateNext. networkDialogShown holds back the first
     * requests while the no-network dialog is up, resVerRequested keeps the version request to one
     * send, and navigated stops a second posted switch.
     */
    private boolean versionChecked = false;
    private boolean updateChecked = false;
    private boolean networkDialogShown = false;
    private boolean resVerRequested = false;
    private boolean navigated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity_layout);

        final Intent intent = getIntent();
        // A VIEW intent carrying data also starts this package's launch intent; the setup below
        // runs either way.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            if (intent.getData() != null) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.altevia.vmoney"));
            }
        }

        ButterKnife.bind(this);
        init(this);
    }


    /**
     * Lets a tester pick the server by list index: items 0 to 2 each set a base URL and apply it,
     * while any other index keeps the current one. Afterwards it sends the version request unless
     * the network dialog or an earlier send blocks it. It then sets up the skip button and
     * countdown with the same first-run test as onResume.
     */
    private void showServerDialog() {
        // 弹出对话框选择服务区
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ee_9);
        builder.setTitle("请选择测试服务器");
        builder.setItems(R.array.dialog_items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        ApiEndpoints.baseUrl = "https://uat.lending-app.example/";
                        setServerUrls();
                        break;
                    case 1:
                        ApiEndpoints.baseUrl = "https://sit.lending-app.example/";
                        setServerUrls();
                        break;
                    case 2:
                        ApiEndpoints.baseUrl = "https://ruat.lending-app.example/";
                        setServerUrls();
                        break;
                    default:
                        break;
                }

                // 获取服务器版本信息
                if (!networkDialogShown && !resVerRequested) {
                    requestResVersion();
                    resVerRequested = true;
                }

                if (!prefs.getString("appVer", "").equals(CommonUtils.getVersionName(LaunchActivity.this))) {
                    btnLaunchJump.setVisibility(View.VISIBLE);
                    btnLaunchJump.setEnabled(false);
                    btnLaunchJump.setClickable(false);
                    btnLaunchSecondTime.setVisibility(View.VISIBLE);
                    skipTimer = new SkipCountDownTimer(4000, 1000);
                    skipTimer.start();
                } else {
                    btnLaunchJump.setVisibility(View.GONE);
                    btnLaunchSecondTime.setVisibility(View.GONE);
                }
            }
        });
        builder.show();

    }

    private void setServerUrls() {
        ApiEndpoints.setBaseUrl(ApiEndpoints.baseUrl);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // Seeds the sysEnumInfo preference with the text read from sys_info.txt only when nothing
        // is stored yet, so a stored copy is not overwritten here.
        if (TextUtils.isEmpty(PreferenceCache.getInstance(this).getString("sysEnumInfo", ""))) {
            PreferenceCache.getInstance(this).putString("sysEnumInfo", CommonUtils.readTextFile(this, "sys_info.txt"));

            CommonUtils.log(getClass(), "TextUtils.isEmpty(sysInfo)");
        }
        // Copies each credit level into DEFAULT_STRING_SLOTS at the index given by its key, so key
        // "3" fills slot 3. A non-numeric key throws NumberFormatException, and a key past the
        // array's end throws ArrayIndexOutOfBoundsException.
        for (KeyValue level : CommonUtils.getSysEnums().getECreditLevel()) {// 信用等级名称
            AppConstants.DEFAULT_STRING_SLOTS[Integer.parseInt(level.getKey())] = level.getValue();
        }

        httpClient = new VolleyRequestHelper(this);
        prefs = PreferenceCache.getInstance(LaunchActivity.this);
        // A gesture password counts as set whenever the stored gesturePWD is non-empty.
        AppState.gesturePasswordSet = !TextUtils.isEmpty(prefs.getString("gesturePWD", ""));// 是否有手势密码
        // Boolean.parseBoolean yields true only for "true", ignoring case, so a missing value
        // means false.
        AppState.gestureTrackEnabled = Boolean.parseBoolean(prefs.getString("isShowGestureTrack", "false"));// 是否显示手势轨迹
        CommonUtils.log(getClass(), "AppVariable.inStealthMode = " + AppState.gestureTrackEnabled);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // Start of the minimum splash time that navigateNext measures against.
        startTime = (int) System.currentTimeMillis();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        // Only the skip button gets a click handler; the countdown label is for display only.
        btnLaunchJump.setOnClickListener(this);
    }

    private void getDictionary() {
        CommonUtils.log(getClass(), "dbg+++ getDictionary");
        HashMap<String, Object> param = new HashMap<String, Object>();
        // RequestCallback caches the reply under the dictionary preference.
        httpClient.postJson(httpClient.buildUrl("mappingstate/mappingstate"), param, new RequestCallback(dictionaryRequestType));
    }

    private void requestResVersion() {
        CommonUtils.log(getClass(), "dbg+++ getResVer");
        HashMap<String, Object> param = new HashMap<String, Object>();
        // The reply reaches handleServerInfo through RequestCallback.
        httpClient.postJson(httpClient.buildUrl("myaccount/findLatestVersion"), param, new RequestCallback(resVerRequestType));
    }

    private void requestInstallInfo() {
        CommonUtils.log(getClass(), "dbg+++ updateVersion");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("platform", "Android");
        // The reply goes to handleUpdateInfo, which decides whether to show the update screen.
        httpClient.postJson(httpClient.buildUrl("getInstallInfo/InstallInfo"), param, new RequestCallback(installInfoRequestType));
    }

    /**
     * 获取最新补丁，未下载过的交给补丁下载服务
     */
    private void requestPatchInfo() {
        // Runs alongside the version request but sets no launch flag, so patch handling never
        // delays navigation; failures are ignored.
        httpClient.postJson(httpClient.buildUrl("myaccount/findLatestPatch"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                PatchInfo patchInfo = JsonUtils.fromJson(result, PatchInfo.class);
                if (patchInfo == null || !patchInfo.isDownload()) {
                    return;
                }
                String patchCode = String.valueOf(patchInfo.getPatchVersionCode());
                // Starts a download only when the patch code differs from the one stored under
                // APP_PATCH_KEY: a stored "5" with server code 6 starts PatchDownloadService,
                // while server code 5 does nothing.
                if (!patchCode.equals(prefs.getString(PreferenceCache.APP_PATCH_KEY, ""))) {
                    Intent patch = new Intent(LaunchActivity.this, PatchDownloadService.class);
                    patch.putExtra("downloadUrl", patchInfo.getDownloadUrl());
                    patch.putExtra("patchCode", patchCode);
                    startService(patch);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    // Request Callback
    class RequestCallback implements ResponseCallback {

        private int requestType;

        public RequestCallback(int requestType) {

            this.requestType = requestType;
        }

        /**
         * Records the outcome for its request type, then enables the skip button and calls
         * navigateNext, so whichever reply completes the flags triggers the switch.
         */
        @Override
        public void onSuccess(String result) {
            CommonUtils.log(getClass(), "dbg+++ Server return:" + result);
            switch (requestType) {
                case dictionaryRequestType:
                    PreferenceCache.getInstance(LaunchActivity.this).putString("dictionary", result);
                    dictionaryLoaded = true;
                    break;
                case resVerRequestType:
                    CommonUtils.log(getClass(), result);
                    ServerInfo serverInfo = JsonUtils.fromJson(result, ServerInfo.class);
                    // handleServerInfo runs before versionChecked is set, so when the gate opens,
                    // currentVersionName is known and any needed install-info request is already
                    // out with updateChecked still false.
                    handleServerInfo(serverInfo);
                    versionChecked = true;
                    break;
                case installInfoRequestType:
                    CommonUtils.log(getClass(), result);
                    // False here means the update screen was opened; onActivityResult later
                    // supplies the final value.
                    updateChecked = handleUpdateInfo(result);
                    break;
                default:
                    break;
            }
            btnLaunchJump.setEnabled(true);
            btnLaunchJump.setClickable(true);
            navigateNext();
        }

        /**
         * Failures count as done so a failed request does not hold up startup; a failed version
         * check is handled like having no newer version, through handleServerInfo(null).
         */
        @Override
        public void onError(String error) {
            switch (requestType) {
                case dictionaryRequestType:
                    dictionaryLoaded = true;
                    break;
                case resVerRequestType:
                    handleServerInfo(null);
                    versionChecked = true;
                    break;
                case installInfoRequestType:
                    updateChecked = true;
                    break;
                default:
                    break;
            }
            btnLaunchJump.setEnabled(true);
            btnLaunchJump.setClickable(true);
            navigateNext();
        }

    }

    private void navigateNext() {
        // Does nothing until all three flags are true. The delay tops the elapsed time up to 3000
        // ms: if 1200 ms have passed since dataBind, the switch runs after 1800 ms, and after 3000
        // ms or more it runs at once.
        if (dictionaryLoaded && versionChecked && updateChecked) {
            int endTime = (int) System.currentTimeMillis();
            int time = 0;
            if (endTime - startTime < 3000) {
                time = 3000 - (endTime - startTime);
            }
            final Intent intent = new Intent();
            // Each reply and each skip tap can post a runnable, so the navigated check lets only
            // the first one act.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (navigated) {
                        return;// 已跳转（跳过按钮与计时各投递一次）
                    }
                    navigated = true;
                    // The login flag is read from the key "false"; only the exact value "true"
                    // counts as logged in.
                    String isLogin = prefs.getString("false", "");
                    String showGestureTrack = prefs.getString("isShowGestureTrack", "");
                    // A stored appVer that differs from the running version name marks the first
                    // run after an install or upgrade. The code then shows the introduction and
                    // stores the new name, so later launches skip it.
                    if (!prefs.getString("appVer", "").equals(currentVersionName)) {
                        intent.setClass(LaunchActivity.this, IntroduceActivity.class);
                        prefs.putString("appVer", currentVersionName);
                    } else {
                        AppState.gestureTrackEnabled = Boolean.parseBoolean(showGestureTrack);
                        // The gesture lock comes before automatic login: with a gesture password
                        // set and no login, the unlock screen opens.
                        if (AppState.gesturePasswordSet
                                && !"true".equals(isLogin)) {// 若设置了手势密码，且没有登录，则跳到手势密码解锁界面
                            CommonUtils.log(getClass(), "AppVariable.inStealthMode 1 = "
                                    + AppState.gestureTrackEnabled);
                            intent.setClass(LaunchActivity.this, UnlockGesturePasswordActivity.class);
                        } else if (!"true".equals(isLogin)
                                && "false".equals(prefs.getString("isFristLogin", ""))) {
                            CommonUtils.log(getClass(), "AppVariable.inStealthMode 2 = "
                                    + AppState.gestureTrackEnabled);
                            // loginAndNavigate starts its own activity, so this path returns
                            // before the extra and startActivity below.
                            loginAndNavigate(intent);
                            return;
                        } else {
                            intent.setClass(LaunchActivity.this, MainActivity.class);
                        }
                    }
                    intent.putExtra("versionName", currentVersionName);
                    startActivity(intent);
                    finish();
                }
            }, time);
        }
    }

    private void loginAndNavigate(final Intent intent) {
        // Logs in with the stored loginName and loginPassword and opens MainActivity whether the
        // call succeeds or fails.
        String username = prefs.getString("loginName", "");
        final String password = prefs.getString("loginPassword", "");

        Map<String, Object> param = new HashMap<>();
        param.put("userName", username);
        param.put("password", password);
        httpClient.postJson(httpClient.buildUrl("myaccountTwo/login"), param, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "result = " + result);
                UserInfo userInfoNew = JsonUtils.fromJson(result, UserInfo.class);
                // On success, the parsed user and finance info are copied into the inherited
                // userInfo, and the password and unread counts go into AppState.
                userInfo.setUserInfo(userInfoNew.getUserInfo());
                userInfo.setFinanceInfo(userInfoNew.getFinanceInfo());

                AppState.password = password;
                AppState.loggedIn = true;
                AppState.unreadMessageCount = CommonUtils.parseInt(userInfoNew.getUserInfo().getMessageNumberNotRead());
                AppState.unreadBillCount = CommonUtils.parseInt(userInfoNew.getUserInfo().getUnreadBillQty());
                prefs.putString("false", "false");

                intent.setClass(LaunchActivity.this, MainActivity.class);
                LaunchActivity.this.startActivity(intent);
                LaunchActivity.this.finish();
            }

            @Override
            public void onError(String error) {
                intent.setClass(LaunchActivity.this, MainActivity.class);
                intent.putExtra("versionName", currentVersionName);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the helper to cancel its requests when the screen is destroyed.
        httpClient.cancelAll();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_launch_jump:
                // Moving startTime back by 3000 ms makes the elapsed time at least 3000, so the
                // delay becomes 0. The switch still waits for the three flags, and the first
                // server reply is what enables this button.
                startTime -= 3000;// 跳过：不再等待剩余的启动时间
                navigateNext();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to App.onBackKey, so the default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            App.getInstance().onBackKey(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取后台手机端最新版本号
     */
    private void handleServerInfo(ServerInfo serverInfo) {
        // 获取当前手机端app的版本号
        try {
            // Reads the installed version on every call, including the null case, and then
            // compares. With server code 12 and installed code 11, it requests install info and
            // leaves updateChecked false until that reply. A code of 11 or lower, or no server
            // info, sets updateChecked true at once.
            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            currentVersionCode = 0;
        }
        currentVersionName = CommonUtils.getVersionName(this);

        CommonUtils.log(getClass(), "dbg+++ CurrentVersionCode: " + currentVersionCode);
        CommonUtils.log(getClass(), "dbg+++ currentSysenumsVer: " + sysEnumsVersion);

        if (serverInfo != null) {
            // 最新版本号
            AppState.serverVersionCode = serverInfo.getVersionCodeAndroid();
            CommonUtils.log(getClass(), "dbg+++ ServerVersionCode: " + AppState.serverVersionCode);

            if (AppState.serverVersionCode > currentVersionCode) {
                CommonUtils.log(getClass(), "dbg+++ compareTo result: >=1");
                // 获取app更新信息
                requestInstallInfo();
            } else {
                CommonUtils.log(getClass(), "dbg+++ compareTo result: not >=1, will not update");
                updateChecked = true;
            }
        } else {
            updateChecked = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying data resumes the launch. isFinish defaults to true, so data
        // without that extra lets navigation proceed, while a null result leaves updateChecked
        // unchanged.
        if (data != null) {
            updateChecked = data.getBooleanExtra("isFinish", true);
            navigateNext();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 有新版本时打开更新界面并返回 false，否则返回 true
     */
    private boolean handleUpdateInfo(String result) {
        // Returns true when no update screen is needed, and stays false when UpdateViewActivity is
        // opened.
        boolean updated = false;
        VersionsUpdateInfo updateInfo = JsonUtils.fromJson(result, VersionsUpdateInfo.class);

        // Rechecks against the installed code because the install info may name an older or equal
        // version.
        if (updateInfo != null && updateInfo.getVersionCode() > currentVersionCode) {

            CommonUtils.log(getClass(), "dbg+++ updateInfoVersionCode: " + sysEnumsVersion);

            boolean isDownloaded = false;// 是否已下载
            StringBuilder sb = new StringBuilder();
            // Looks for an earlier download in the public Downloads folder, so version name 2.3
            // gives .../Download/Vmoney_v2.3.apk. If that file exists, its local path replaces the
            // download URL and isDownloaded is true.
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator)
                    .append(Environment.DIRECTORY_DOWNLOADS).append(File.separator)
                    .append("Vmoney").append("_v").append(updateInfo.getVersionName())
                    .append(".apk");
            if (new File(sb.toString()).exists()) {
                isDownloaded = true;
                apkPath = sb.toString();
            } else {
                apkPath = updateInfo.getDownloadUrl();
            }

            Intent updateView = new Intent(this, UpdateViewActivity.class);
            updateView.putExtra("downloadUrl", apkPath);
            updateView.putExtra("verNo", updateInfo.getVersionName());
            updateView.putExtra("isDownloaded", isDownloaded);
            updateView.putExtra("appSize", updateInfo.getAppSize());
            updateView.putExtra("updateInfo", updateInfo.getExplain());// 添加更新内容到详情中
            // onActivityResult does not check request code 0; overridePendingTransition(0, 0)
            // opens the screen without animation.
            startActivityForResult(updateView, 0);
            overridePendingTransition(0, 0);
        } else {
            updated = true;
        }
        return updated;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a network, the dialog offers settings or exit, and networkDialogShown holds back
        // the requests below. Choosing settings clears the flag, so a later onResume sends them.
        if (!VolleyRequestHelper.isNetworkAvailable(this)) {
            CommonUtils.showDialog(this, "当前无网络，是否设置？", goToSettingsListener, exitListener, "设置",
                    "退出");
            networkDialogShown = true;
        }
        // resVerRequested keeps the version and patch requests to a single send across repeated
        // onResume calls.
        if (!networkDialogShown && !resVerRequested) {
            requestResVersion();
            requestPatchInfo();
            resVerRequested = true;
        }

        // 引导页计时
        if (!prefs.getString("appVer", "").equals(CommonUtils.getVersionName(this))) {
            btnLaunchJump.setVisibility(View.VISIBLE);
            btnLaunchJump.setEnabled(false);
            btnLaunchJump.setClickable(false);
            btnLaunchSecondTime.setVisibility(View.VISIBLE);
            skipTimer = new SkipCountDownTimer(4000, 1000);
            skipTimer.start();
        } else {
            btnLaunchJump.setVisibility(View.GONE);
            btnLaunchSecondTime.setVisibility(View.GONE);
        }
    }

    DialogInterface.OnClickListener goToSettingsListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Opens wireless settings and clears the flag, so the requests go out when the
            // activity resumes.
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            networkDialogShown = false;
        }
    };

    DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Finishes this screen and asks App to exit.
            finish();
            App.getInstance().exitApp();
        }
    };



    @Override
    protected void onStart() {
        super.onStart();
        // onStart comes before onResume, so a countdown left from an earlier visible period is
        // stopped here before onResume creates a new one.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    /***
     * 定义一个倒计时的内部类
     */
    class SkipCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The finished countdown shows 1s; the timer only changes this label and never
            // triggers navigation.
            btnLaunchSecondTime.setText(1 + "s");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 3999 ms shows 3s and 2500 ms shows 2s.
            btnLaunchSecondTime.setText((millisUntilFinished / 1000) + "s");
        }
    }

}
