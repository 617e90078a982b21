/*
 * Handles the second step of a password reset: the user types a new password twice, and the commit
 * button is enabled only while both inputs are non-empty. A click runs the length, character and
 * match checks before posting. Text watchers copy each input into loginPassword or
 * confirmPassword, and those copies, not the views, are what validation and the request read. The
 * mobile number and verification code arrive as extras of the launching Intent, and on success
 * that same Intent object is redirected to the success screen.
 */
package com.altevia.vmoney.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.myAccount.ModifyPasswordSuccessActivity;
import com.altevia.vmoney.view.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

/**
 * 重設密碼
 */
public class ResetPassWordActivity extends BaseActicity implements View.OnClickListener, View.OnFocusChangeListener {
    @Bind(R.id.titlebar_img_back)
    ImageView imgBack;
    @Bind(R.id.resetpassword_edt_loginPassWord)
    EditTextWithDel edtLoginPassWord;
    @Bind(R.id.resetpassword_edt_ConfirmPassWord)
    EditTextWithDel edtConfirmPassWord;
    @Bind(R.id.resetpassword_btn_commit)
    Button btnCommit;
    /**
     * Kept from getIntent so the submit step can read the mobile and identifyingCode extras, and
     * later reused to start the next screen.
     */
    private Intent intent;
    private PreferenceCache preferenceStore;
    private VolleyRequestHelper requestManager;//请求对象

    /**
     * Field tags handed to PasswordTextWatcher; as final ints with constant values they can serve
     * as case labels in afterTextChanged.
     */
    private final int loginPasswordField = 1;
    private final int confirmPasswordField = 2;
    /**
     * Latest text of each input, copied on every edit; null until that field is first edited.
     */
    private String loginPassword;
    private String confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resetpassword_activity_layout);
        // Binds the annotated view fields; eventBind calls methods on them, so it must not run
        // before this.
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // 设置标题栏
        setHeader(null, getString(R.string.resetPassWord));
        requestManager = new VolleyRequestHelper(this);
        intent = getIntent();
        preferenceStore = PreferenceCache.getInstance(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        imgBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        //添加文本輸入監聽
        edtLoginPassWord.addTextChangedListener(new PasswordTextWatcher(loginPasswordField));
        edtLoginPassWord.setOnFocusChangeListener(this);
        edtConfirmPassWord.addTextChangedListener(new PasswordTextWatcher(confirmPasswordField));
        edtConfirmPassWord.setOnFocusChangeListener(this);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.resetpassword_edt_loginPassWord:
                // Passes the focus state to whichever password field changed focus, so its
                // drawable follows focus.
                edtLoginPassWord.setDrawableIsShow(hasFocus);
                break;
            case R.id.resetpassword_edt_ConfirmPassWord:
                edtConfirmPassWord.setDrawableIsShow(hasFocus);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_img_back:
                finish();
                break;
            case R.id.resetpassword_btn_commit:
                // The request is sent only when validatePassword returns true; on failure a dialog
                // has already been shown.
                if (validatePassword()) {
                    submitResetPassword();
                }
                break;
        }
    }

    /**
     * 驗證密碼
     */
    public boolean validatePassword() {
        boolean result = false;
        // Checks run in order and stop at the first failure, so only one dialog appears: length
        // first, then allowed characters, then an exact match with the confirmation.
        if (CommonUtils.isPasswordLengthInvalid(loginPassword)) {
            showDialog("密码长度需在6-16位之间");
        } else if (!CommonUtils.isValidPasswordChars(loginPassword)) {
            showDialog("密码不能包含特殊字符");
        } else if (!loginPassword.equals(confirmPassword)) {
            showDialog("两次密码输入不一致");
        } else
            result = true;
        return result;
    }

    /**
     * 提交重設密碼
     */
    public void submitResetPassword() {
        Map<String, Object> keys = new HashMap<String, Object>();
        // Read from the view at submit time and captured for the callback, which stores it after
        // success; the request body itself uses the watcher copy loginPassword.
        final String password = edtLoginPassWord.getText().toString();
        keys.put("mobile", intent.getStringExtra("mobile"));
        keys.put("identifyingCode", intent.getStringExtra("identifyingCode"));
        keys.put("npassword", loginPassword);
        // The verification screen calls the same endpoint with operationKind "1" and an empty
        // npassword; here "2" is sent together with the new password.
        keys.put("operationKind", "2");
        requestManager.postJson(requestManager.buildUrl("autonomousinvestmentsTwo/autonomousinvestment"),
                keys, new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        preferenceStore.putString("loginPassword", password);
                        // Re-targets the launching Intent, so the mobile and identifyingCode
                        // extras travel along with the two new flags.
                        intent.setClass(ResetPassWordActivity.this, ModifyPasswordSuccessActivity.class);
                        intent.putExtra("ResetPassWord", true);
                        intent.putExtra("toLogin", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 重新布局按鈕狀態
     */
    private void updateCommitButton() {

        // Enables the button only when both fields hold at least one character; for example,
        // "abc123" and "" keeps it disabled with the greyed image. Content checks wait for the
        // click.
        if (!TextUtils.isEmpty(loginPassword) && !TextUtils.isEmpty(confirmPassword)) {
            btnCommit.setEnabled(true);
            btnCommit.setBackgroundResource(R.drawable.btn_next_blue_selector);
        } else {
            btnCommit.setEnabled(false);
            btnCommit.setBackgroundResource(R.mipmap.next_step_disenabled_2x);
        }
    }


    /**
     * 输入框文本改变监听
     */
    class PasswordTextWatcher implements TextWatcher {
        private int fieldId;

        public PasswordTextWatcher(int fieldId) {
            this.fieldId = fieldId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (fieldId) {
                case loginPasswordField:
                    loginPassword = s.toString();
                    break;
                case confirmPasswordField:
                    confirmPassword = s.toString();
                    break;
            }
            updateCommitButton();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending through this helper when the screen is destroyed.
        requestManager.cancelAll();
    }
}
