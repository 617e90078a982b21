/*
 * Runs the phone registration screen: the user enters a phone number, asks for a verification
 * code, sets a password and ticks the agreement before submitting. Three text watchers copy each
 * field into a cached string. Together with the agreement checkbox listener, they work out again
 * whether the next button is enabled. Clicking next checks the password locally, then posts phone,
 * code and password as JSON; on success it opens the web view screen with the credentials and
 * closes itself. The verification code request posts the cached phone number and starts a
 * countdown on its button once the server answers.
 */
package com.altevia.vmoney.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.EditTextWithDel;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActicity implements View.OnClickListener,View.OnFocusChangeListener
{
    @Bind(R.id.register_edt_phone)
    EditTextWithDel   registerEdtPhone;
    @Bind(R.id.register_edt_verification_code)
    EditTextWithDel   registerEdtVerificationCode;
    @Bind(R.id.register_edt_password)
    EditTextWithDel   registerEdtPassword;
    @Bind(R.id.register_cb_agreement)
    CheckBox          registerCbAgreement;
    @Bind(R.id.register_btn_agreement)
    Button            registerBtnAgreement;
    @Bind(R.id.register_btn_next)
    Button            registerBtnNext;
    @Bind(R.id.register_img_eye)
    ImageView         registerImgEye;

    /**
     * Flipped at the end of the eye click branch, so inside that branch it still holds the state
     * being left.
     */
    private boolean passwordVisible = false; //是否可见密码
    @Bind(R.id.btn_get_verification_code)
    Button getVerificationCode;

    @Bind(R.id.register_scrollview)                 ScrollView        registerScrollview;

    /**
     * The three cached inputs are written only by FieldTextWatcher and read by updateNextButton
     * and sendVerificationCode. They stay null until the first edit, and TextUtils.isEmpty treats
     * null as empty.
     */
    private String phoneInput; //手机号码输入框内容
    private String verificationCodeInput; //验证码输入框内容
    private String passwordInput; //密码输入框内容
    private VolleyRequestHelper httpClient;              //网络请求客户端
    /**
     * Distinct tags that tell each FieldTextWatcher which cached string to update; because they
     * are compile-time constants, they can serve as switch case labels.
     */
    private final int typePhone = 0x001;
    private final int typeVerificationCode = 0x002;
    private final int typePassword = 0x003;

    /**
     * Created with no looper argument while the activity is built, so posted runnables run on the
     * main thread.
     */
    private Handler handler = new Handler();
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Scrolls the form to a fixed vertical pixel offset; it is queued by the text field
            // cases in onClick.
            registerScrollview.scrollTo(0, 300);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_layout);
        // The bound view fields are null until ButterKnife.bind runs, so it has to come before
        // init and before any use of those fields.
        ButterKnife.bind(RegisterActivity.this);
        super.init(RegisterActivity.this);
    }

    @Override
    protected void instantiation()
    {
        super.instantiation();
        setHeader(null, getString(R.string.register));
        // Shared by sendVerificationCode and submitRegistration; both dereference this field, so
        // it must be set before any click reaches them.
        httpClient = new VolleyRequestHelper(this);
    }

    @Override
    protected void dataBind()
    {
        super.dataBind();
    }

    @Override
    protected void eventBind()
    {
        super.eventBind();
        // Click listeners go on the four buttons and the eye image. The edit texts get focus
        // listeners and watchers instead, and each watcher is tagged with the field it caches.
        registerBtnNext.setOnClickListener(this);
        registerImgEye.setOnClickListener(this);
        getVerificationCode.setOnClickListener(this);
        registerBtnAgreement.setOnClickListener(this);
        registerEdtPhone.addTextChangedListener(new FieldTextWatcher(typePhone));
        registerEdtPhone.setOnFocusChangeListener(this);
        registerEdtVerificationCode.addTextChangedListener(new FieldTextWatcher(typeVerificationCode));
        registerEdtVerificationCode.setOnFocusChangeListener(this);
        registerEdtPassword.addTextChangedListener(new FieldTextWatcher(typePassword));
        registerEdtPassword.setOnFocusChangeListener(this);
        // Ticking or unticking the agreement checks the next button again, just as a text edit
        // does.
        registerCbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                updateNextButton();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Built up front, but only the agreement branch uses it.
        Intent intent = new Intent();

        switch (v.getId())
        {
            // Each text field case posts the scroll runnable with a 500 ms delay; another click
            // queues it again.
            case R.id.register_edt_phone:
                handler.postDelayed(scrollRunnable, 500);
                break;
            case R.id.register_edt_verification_code:
                handler.postDelayed(scrollRunnable, 500);
                break;
            case R.id.register_edt_password:
                handler.postDelayed(scrollRunnable, 500);
                break;

            case R.id.register_img_eye://显示或隐藏密码
                // While the password is hidden, show plain text with the eye2x icon; otherwise
                // restore masking with the other icon.
                if (!passwordVisible)
                {
                    registerImgEye.setImageResource(R.drawable.eye2x);
                    registerEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                else
                {
                    registerImgEye.setImageResource(R.drawable.eye_b_2x);
                    registerEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                registerEdtPassword.postInvalidate();
                // Skipped on empty text. setSelection to the length puts the cursor after the last
                // character: for "abc123" it goes to index 6.
                if (!TextUtils.isEmpty(registerEdtPassword.getText().toString()))
                {
                    //切换后将EditText光标置于末尾
                    CharSequence charSequence = registerEdtPassword.getText().toString();
                    registerEdtPassword.setSelection(charSequence.length());
                }
                passwordVisible = !passwordVisible;
                break;
            case R.id.register_btn_agreement://注册协议
                intent.setClass(RegisterActivity.this, RegisterProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.register_btn_next://注册下一步
                // A failed password check shows its own dialog and sends nothing.
                if (validatePassword()){
                    submitRegistration();
                }
                break;
            case R.id.btn_get_verification_code:    //获取验证码
                // An empty number asks for input, and a number that CommonUtils.isMobileNumber
                // rejects gets a format message. Only a number that passes triggers the request.
                if (TextUtils.isEmpty(registerEdtPhone.getText().toString()))
                {
                    showDialog(getString(R.string.userphone_hint));
                }
                else if (CommonUtils.isMobileNumber(registerEdtPhone.getText().toString()))
                {
                    sendVerificationCode();
                }
                else
                {
                    showDialog(getString(R.string.register_toast10));
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        switch (v.getId())
        {
            case R.id.register_edt_phone:
                registerEdtPhone.setDrawableIsShow(hasFocus);
                break;
            case R.id.register_edt_verification_code:
                registerEdtVerificationCode.setDrawableIsShow(hasFocus);
                break;
            case R.id.register_edt_password:
                registerEdtPassword.setDrawableIsShow(hasFocus);
                break;
            default:
                break;
        }
    }


    /**
     * 验证密码格式
     */
    private boolean validatePassword(){
        // Length is checked before characters and the first failing rule returns, so a password
        // failing both rules shows only the length message.
        if (CommonUtils.isPasswordLengthInvalid(registerEdtPassword.getText().toString())){
            showDialog("密码长度需在6-16位之间");
            return false;
        }

        if (!CommonUtils.isValidPasswordChars(registerEdtPassword.getText().toString())){
            showDialog("密码不能包含特殊字符");
            return false;
        }
        return true;
    }




    /**
     * 提交注册
     */
    @SuppressWarnings("rawtypes")
    private void submitRegistration(){
        //注册
        Map<String, Object> maps = new HashMap<String, Object>();
        // Values are read straight from the fields at submit time, not from the cached inputs; the
        // request keys are phone, identifyingCode and password.
        maps.put("phone", registerEdtPhone.getText().toString());
        maps.put("identifyingCode", registerEdtVerificationCode.getText().toString());
        maps.put("password", registerEdtPassword.getText().toString());
        // The callback handles the response. Success forwards to the web view screen and error
        // shows the server message in a dialog.
        httpClient.postJson(httpClient.buildUrl("registerenrollTwo/registerMobile"), maps, new ResponseCallback()
        {

            @Override
            public void onSuccess(String obj)
            {
                Intent intent1 = new Intent(RegisterActivity.this, TPWebViewActivity.class);
                // TYPE 1000 plus the username and password extras are what TPWebViewActivity
                // receives. The phone number and password are read again from the fields when the
                // response arrives, so an edit made while the request was in flight is what gets
                // passed.
                intent1.putExtra("TYPE", 1000);
                intent1.putExtra("username", registerEdtPhone.getText().toString());
                intent1.putExtra("password", registerEdtPassword.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("projectList", intent1.getExtras().getSerializable("projectList"));
                intent1.putExtras(bundle);
                startActivity(intent1);
                // Finishing removes this form from the back stack, so going back from the web view
                // does not return here.
                finish();
            }

            @Override
            public void onError(String msg)
            {
                showDialog(msg);
            }
        });
    }


    /**
     * 更新下一步按钮状态
     */
    private void updateNextButton(){
        // All three cached inputs must be non-empty and the agreement must be ticked; if any one
        // is missing, the button is disabled and shows the disabled background. For example, with
        // the box ticked and phone and code filled, typing the first password character enables
        // it.
        if (!TextUtils.isEmpty(phoneInput) && !TextUtils.isEmpty(verificationCodeInput)
                && !TextUtils.isEmpty(passwordInput) && registerCbAgreement.isChecked()){
            registerBtnNext.setEnabled(true);
            registerBtnNext.setBackgroundResource(R.drawable.btn_next_blue_selector);
        }else {
            registerBtnNext.setEnabled(false);
            registerBtnNext.setBackgroundResource(R.mipmap.next_step_disenabled_2x);
        }
    }


    /**
     * 发送验证码
     */
    private void sendVerificationCode(){
        Map<String, Object> maps = new HashMap<String, Object>();
        // Uses the cached phone string, which the watcher keeps equal to the field text that the
        // click handler has just checked.
        maps.put("mobile", phoneInput);
        maps.put("type", "1");
        httpClient.postJson(httpClient.buildUrl("autonomousinvestmentsTwo/sendverificationcode"), maps,
                new ResponseCallback()
                {

                    @Override
                    public void onSuccess(String obj)
                    {
                        CommonUtils.log(getClass(), "result=" + obj);
                        // The countdown starts only in onSuccess, so a failed request shows a
                        // dialog and leaves the button as it was for another try.
                        CommonUtils.startCountdown(getVerificationCode,120, true, true);
                        showToast(getString(R.string.verificationCodeHasSend));
                    }

                    @Override
                    public void onError(String msg)
                    {
                        showDialog(msg);
                    }
                });
    }

    /**
     * Maps one edit text to its cached string using the tag given to its constructor. Only
     * afterTextChanged does any work, because the whole new text is available there.
     */
    class FieldTextWatcher implements TextWatcher
    {
        private int fieldId;

        public FieldTextWatcher(int fieldId)
        {
            this.fieldId = fieldId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // A tag that matches no case updates nothing, but the button is still refreshed below.
            switch (fieldId)
            {
                case typePhone:
                    phoneInput = s.toString();
                    break;
                case typeVerificationCode:
                    verificationCodeInput = s.toString();
                    break;
                case typePassword:
                    passwordInput = s.toString();
                    break;
                default:
                    break;
            }

            updateNextButton();
        }

    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

}
