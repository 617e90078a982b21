/*
 * Login screen: it checks that both fields are filled and posts the name and password as JSON to
 * the login endpoint. On success it stores the returned user data in the inherited userInfo and
 * AppState, then routes to the next screen. Accounts without a third-party payment id go to
 * TPWebViewActivity with TYPE 1007; others go either to gesture-password creation or to the
 * requested target or MainActivity. The launching intent is read in instantiation and dataBind,
 * and that same object is retargeted with setClass for most navigation, so its extras travel on to
 * the next screen.
 */
package com.altevia.vmoney.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.pattern.CreateGesturePasswordActivity;
import com.altevia.vmoney.register.RegisterActivity;
import com.altevia.vmoney.resetpassword.VerificationInfoActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.EditTextWithDel;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActicity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * The launching intent; register, back and most post-login routes reuse it, carrying its
     * extras forward.
     */
    private Intent intent;
    private VolleyRequestHelper apiClient;
    private boolean passwordVisible = false;
    private PreferenceCache preferences;
    /**
     * Taken from the "activity" extra in dataBind; when non-null, a login that skips gesture
     * creation opens this class.
     */
    private Class targetActivity = null;
    /**
     * The value 200 makes the back button and back key open MainActivity with ToMain before
     * finishing.
     */
    private int fromType = 0;// e.g.跳入"登录"界面是从哪个业务界面跳过来的

    @Bind(R.id.login_edt_username)
    EditTextWithDel loginEdtUsername;
    @Bind(R.id.login_edt_password)
    EditTextWithDel loginEdtPassword;
    @Bind(R.id.login_btn_login)
    Button loginBtnLogin;
    @Bind(R.id.login_txt_forgetPwd)
    TextView loginTxtForgetPwd;
    @Bind(R.id.login_btn_register)
    Button loginBtnRegister;
    @Bind(R.id.login_img_eye)
    ImageView loginImgEye;
    @Bind(R.id.img_back)
    ImageView imgBack;


    /**
     * Comes from the "username" extra, so it is null when that extra is missing; the post-login
     * routing checks it with TextUtils.isEmpty, which accepts null.
     */
    private String username = "";
    /**
     * The name remembered from the previous successful login; comparing it with the name entered
     * now tells whether the user has switched.
     */
    private String savedLoginName = "";
    private boolean unloginBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_layout);
        // The layout must be set first so the ids can be found, and the bound fields are used by
        // instantiation, dataBind and eventBind below.
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        intent = getIntent();
        apiClient = new VolleyRequestHelper(this);
        preferences = PreferenceCache.getInstance(this);
        // 默认密码隐藏
        loginEdtPassword.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        if (intent != null) {
            fromType = intent.getIntExtra("TYPE", 0);
            unloginBack = intent.getBooleanExtra("isUnloginBack", false);
            username = intent.getStringExtra("username");
        }

    }

    @Override
    protected void dataBind() {
        super.dataBind();
        savedLoginName = preferences.getString("loginName","");
        // The saved name is restored only when the flag is exactly "true"; the empty default
        // before any successful login leaves the field blank.
        if ("true".equals(preferences.getString("isShowloginName",""))) {
            loginEdtUsername.setText(savedLoginName);
        }
        if (unloginBack) {
            imgBack.setVisibility(View.GONE);
        } else
            imgBack.setVisibility(View.VISIBLE);


        // A missing extra leaves this null, and the login then routes to MainActivity.
        targetActivity = (Class) intent.getSerializableExtra("activity");

    }

    @Override
    protected void eventBind() {
        super.eventBind();
        loginBtnLogin.setOnClickListener(this);
        loginBtnRegister.setOnClickListener(this);
        loginTxtForgetPwd.setOnClickListener(this);
        loginImgEye.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        loginEdtUsername.setOnFocusChangeListener(this);
        loginEdtPassword.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn_login:
                // The request is sent only when both fields are non-empty; otherwise checkInput
                // has already shown a dialog.
                if (checkInput())
                    login(loginEdtUsername.getText().toString(), loginEdtPassword.getText().toString());
                break;
            case R.id.login_btn_register:
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.img_back:
                // Same handling as the back key in onKeyDown: only TYPE 200 opens MainActivity
                // first, and the activity finishes in every case.
                if (fromType == 200) {
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    intent.putExtra("ToMain", true);
                    startActivity(intent);
                }
                finish();

                break;
            case R.id.login_img_eye:
                // passwordVisible holds the current state, so false here means the field is masked
                // and is about to be shown as plain text.
                if (!passwordVisible) {
                    loginImgEye.setImageResource(R.drawable.eye2x);
                    loginEdtPassword
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                } else {
                    loginImgEye.setImageResource(R.drawable.eye_b_2x);

                    loginEdtPassword
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                }
                loginEdtPassword.postInvalidate();
                if (!TextUtils
                        .isEmpty(loginEdtPassword.getText().toString())) {
                    // The caret is moved to the end after the transformation method is swapped,
                    // and only when there is text.
                    loginEdtPassword.setSelection(loginEdtPassword
                            .getText().toString().length());
                }
                // Toggled last, so the next tap takes the opposite branch.
                passwordVisible = !passwordVisible;
                break;
            case R.id.login_txt_forgetPwd:
                startActivity(new Intent(this, VerificationInfoActivity.class));
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.login_edt_username:
                // The field whose focus changed passes that focus state to its setDrawableIsShow.
                loginEdtUsername.setDrawableIsShow(hasFocus);
                break;
            case R.id.login_edt_password:
                loginEdtPassword.setDrawableIsShow(hasFocus);
                break;
        }
    }

    /**
     * 判断登录框输入内容
     */
    private boolean checkInput() {
        // The username is checked first, so when both fields are empty only its message appears.
        // Whitespace counts as input.
        if (TextUtils.isEmpty(loginEdtUsername.getText().toString())) {

            showDialog(getString(R.string.login_toast1));

            return false;
        } else if (TextUtils.isEmpty(loginEdtPassword.getText().toString())) {

            showDialog(getString(R.string.login_toast2));

            return false;
        } else {
            return true;
        }
    }

    /**
     * 登陆请求
     */
    private void login(final String userName, final String password) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userName", userName);
        params.put("password", password);

        String url = apiClient.buildUrl("myaccountTwo/login");

        apiClient.postJson(url, params, new ResponseCallback() {

            @Override
            public void onSuccess(String result) {

                CommonUtils.log(getClass(), "result=" + result);
                UserInfo mUserInfo = JsonUtils.fromJson(
                        result, UserInfo.class);
                // The inherited userInfo object is updated in place from the parsed response, not
                // replaced.
                userInfo.setUserInfo(mUserInfo.getUserInfo());
                userInfo.setFinanceInfo(mUserInfo.getFinanceInfo());
                // 将用户密码存入AppState对象
                AppState.password = password;
                // 已经登陆的标识
                AppState.loggedIn = true;

                String accountThirdPaymentId = mUserInfo.getUserInfo()
                        .getAccountThirdPaymentId();
                // 存储未读消息数
                String NotReadNum = mUserInfo.getUserInfo()
                        .getMessageNumberNotRead();
                AppState.unreadMessageCount = CommonUtils.parseInt(NotReadNum);

                // A non-empty third-party payment id takes the normal route: the login name is
                // remembered and gesture or target routing runs. An empty id sends the user to the
                // web view instead.
                if (!TextUtils.isEmpty(accountThirdPaymentId)) {
                    // 记住上次登陆的用户名
                    preferences.putString("isShowloginName", "true");
                    preferences.putString("loginName", userName);
                    preferences.putString("loginPassword", password);
                    preferences.putString("false", "false");
                    AppState.hasThirdPaymentAccount = true;
                    // savedLoginName was read in dataBind, before the puts above, so this compares
                    // against the previous login's name; for example, a previous "alice" and a
                    // current "bob" gives true.
                    boolean isSwitchUser = true;
                    if (userName.equals(savedLoginName)) {
                        isSwitchUser = false;
                    }
                    /******
                     * 判断是否需要创建手势密码
                     */
                    if ((!"false".equals(preferences.getString("isFristLogin","")) && !AppState.gesturePasswordSet) || isSwitchUser) {
                        preferences.putString("isFristLogin", "true");
                        preferences.putString("gesturePWD","");
                        Intent toCreateGesture = new Intent(LoginActivity.this,
                                CreateGesturePasswordActivity.class);
                        //跳转到主页的“我”
                        if (targetActivity != null) {
                            // Only a MainActivity target forwards a flag, and ToMyAccount takes
                            // priority over ToHome when both are set.
                            if (targetActivity.equals(MainActivity.class) && intent.getBooleanExtra("ToMyAccount", false)) {
                                toCreateGesture.putExtra("ToMyAccount", true);
                            } else if (targetActivity.equals(MainActivity.class) &&
                                    intent.getBooleanExtra("ToHome", false)) {
                                toCreateGesture.putExtra("ToHome", true);
                            }
                        }

                        if (isSwitchUser) {
                            // A switched user gets these two preferences reset along with the
                            // gesture ones above.
                            preferences.putString("currentDayTime", "");
                            preferences.putString("isShowGestureTrack", "false");
                        }
                        toCreateGesture.putExtra("userName", userName);
                        startActivity(toCreateGesture);
                    } else {
                        // Order of precedence: the explicit target activity first, then the
                        // username extra, then plain MainActivity.
                        if (targetActivity != null && intent != null) {
                            if (targetActivity.equals(MainActivity.class) && intent.getBooleanExtra("ToMyAccount", false)) {
                                Intent mainIntent = new Intent(LoginActivity.this, targetActivity);
                                mainIntent.putExtra("ToMyAccount", true);
                                startActivity(mainIntent);
                            } else if (targetActivity.equals(MainActivity.class) &&
                                    intent.getBooleanExtra("ToHome", false)) {
                                Intent mainIntent = new Intent(LoginActivity.this, targetActivity);
                                mainIntent.putExtra("ToHome", true);
                                startActivity(mainIntent);
                            } else {
                                intent.setClass(LoginActivity.this, targetActivity);
                                // Re-stores Sequence with its current value, or 0L when the extra
                                // is absent.
                                intent.putExtra("Sequence", intent.getLongExtra("Sequence", 0));
                                startActivity(intent);
                            }

                        } else if (!TextUtils.isEmpty(username)) {
                            // ToHome is added only when the name now logged in differs from the
                            // username extra.
                            if (!username.equals(userName)) {
                                intent.putExtra("ToHome", true);
                            }
                            intent.setClass(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        }

                    }
                    // Finishing after either routing branch removes the login screen from the back
                    // stack.
                    finish();
                } else {
                    intent.setClass(LoginActivity.this,
                            TPWebViewActivity.class);
                    intent.putExtra("TYPE", 1007);
                    intent.putExtra("username", userName);
                    intent.putExtra("password", password);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                // The error text is shown in a dialog and the screen stays open, so the user can
                // retry.
                showDialog(error);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) and follows the same rule as the back button; every
        // other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromType == 200) {
                intent.setClass(LoginActivity.this, MainActivity.class);
                intent.putExtra("ToMain", true);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before instantiation assigned the helper; otherwise
        // cancelAll is called on its requests.
        if (apiClient != null)
            apiClient.cancelAll();
    }


}
