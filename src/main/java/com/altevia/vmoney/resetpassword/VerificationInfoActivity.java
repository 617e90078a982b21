/*
 * Handles the first step of a password reset: the user enters a mobile number, requests a
 * verification code, types it and presses next. Text watchers mirror both inputs into phoneNumber
 * and verificationCode, which drive the next button's enabled state and fill both requests.
 * Sending a code posts the number with type "2" and starts a 120-second countdown on the get-code
 * button. Pressing next posts the number and code with operationKind "1"; on success it opens
 * ResetPassWordActivity with both values as extras and closes this screen.
 */
package com.altevia.vmoney.resetpassword;

import android.content.DialogInterface;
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
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密碼填寫手機號頁面
 */
public class VerificationInfoActivity extends BaseActicity implements View.OnClickListener
        ,View.OnFocusChangeListener {

    @Bind(R.id.titlebar_img_back)
    ImageView imgBack;
    @Bind(R.id.verificationInfo_btn_next)
    Button btnNext;
    @Bind(R.id.verificationInfo_edt_phonenumber)
    EditTextWithDel EdtUserPhonenumber;
    @Bind(R.id.verificationInfo_edt_verification_code)
    EditTextWithDel EdtVerificationCode;
    @Bind(R.id.get_verification_code)
    Button btnGetVerificationCode;

    private VolleyRequestHelper requestManager;
    /**
     * Gate read by checkNotLocked before a next click may submit; it starts false.
     */
    private boolean codeSendLocked = false;

    private String phoneNumber;
    private String verificationCode;

    /**
     * Field tags for VerificationTextWatcher, usable as case labels because they are final ints
     * with constant values.
     */
    private final int phoneNumberField = 1;
    private final int verificationCodeField = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resetpassword_activity_verificationinfo_layout);
        // Binds the annotated view fields; eventBind calls methods on them, so it must not run
        // before this.
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // 设置标题栏
        setHeader(null, getString(R.string.forgetVerification));
        requestManager = new VolleyRequestHelper(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        imgBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnGetVerificationCode.setOnClickListener(this);
        EdtUserPhonenumber.addTextChangedListener(new VerificationTextWatcher(phoneNumberField));
        EdtUserPhonenumber.setOnFocusChangeListener(this);
        EdtVerificationCode.addTextChangedListener(new VerificationTextWatcher(verificationCodeField));
        EdtVerificationCode.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.titlebar_img_back:
                finish();
                break;
            case R.id.verificationInfo_btn_next:
                // Submits only if checkNotLocked returns true; the button itself is enabled only
                // while both inputs are non-empty.
                if (checkNotLocked()) submitVerification();
                break;
            case R.id.get_verification_code:
                // Empty input shows the reset_password_toast2 dialog, a number rejected by
                // isMobileNumber shows reset_password_toast1, and only an accepted number triggers
                // the send request.
                if (TextUtils.isEmpty(EdtUserPhonenumber.getText().toString()))
					showDialog(getString(R.string.reset_password_toast2));
                else if (CommonUtils.isMobileNumber(EdtUserPhonenumber.getText().toString())) {
                    sendVerificationCode();
                } else
					showDialog(getString(R.string.reset_password_toast1));
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.verificationInfo_edt_phonenumber:
                EdtUserPhonenumber.setDrawableIsShow(hasFocus);
                break;
            case R.id.verificationInfo_edt_verification_code:
                EdtVerificationCode.setDrawableIsShow(hasFocus);
                break;
        }
    }

    /**
     * 重新布局按鈕狀態
     */
    private void updateNextButton() {
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(verificationCode)) {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.btn_next_blue_selector);
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.mipmap.next_step_disenabled_2x);
        }
    }

    /**
     * 發送驗證碼
     */
    private void sendVerificationCode() {
        Map<String, Object> keysMap = new HashMap<>();
        // Uses the watcher copy, which matches the text just checked in onClick because the
        // watcher updates it on every edit.
        keysMap.put("mobile", phoneNumber);
        keysMap.put("type", "2");
        requestManager.postJson(requestManager.buildUrl("autonomousinvestmentsTwo/sendverificationcode"),
                keysMap, new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button as it was and shows the error in a dialog.
                        CommonUtils.startCountdown(btnGetVerificationCode, 120, true, true);
                        showToast(getString(R.string.verificationCodeHasSend));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showDialog(errorMsg);

                    }
                });
    }

    /**
     * 提交驗證碼
     **/
    public void submitVerification() {
        Map<String, Object> keysMap = new HashMap<>();

        keysMap.put("mobile", phoneNumber);
        keysMap.put("identifyingCode", verificationCode);
        // This call sends an empty npassword, while ResetPassWordActivity later posts the same
        // number and code to this endpoint with "2" and the new password.
        keysMap.put("npassword", "");
        keysMap.put("operationKind", "1");
        requestManager.postJson(requestManager.buildUrl("autonomousinvestmentsTwo/autonomousinvestment"),
                keysMap, new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
						Intent intent = new Intent(VerificationInfoActivity.this,
                                ResetPassWordActivity.class);
                        intent.putExtra("mobile", phoneNumber);
                        intent.putExtra("identifyingCode", verificationCode);
                        startActivity(intent);
						// Finishes this screen after starting the next one, so pressing back on
						// the reset screen does not return here.
						finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 是否鎖定
     */
    public boolean checkNotLocked() {
        // Returns true unless codeSendLocked is set, in which case it shows the
        // reset_password_toast3 toast and returns false.
        boolean result = true;
        if (codeSendLocked) {
            showToast(getString(R.string.reset_password_toast3));
			result = false;
        }
        return result;
    }

    /**
     * 输入框文本改变监听
     */
    class VerificationTextWatcher implements TextWatcher {
        private int fieldId;

        public VerificationTextWatcher(int fieldId) {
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
            // Copies the edited text into the field picked by fieldId, then recomputes the next
            // button; for example, typing a digit into the code box while the phone box is empty
            // leaves it disabled.
            switch (fieldId) {
                case phoneNumberField:
                    phoneNumber = s.toString();
                    break;
                case verificationCodeField:
                    verificationCode = s.toString();
                    break;
            }
            updateNextButton();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending through this helper when the screen is destroyed.
        requestManager.cancelAll();
    }

    /**
     * Dialog button listener that only dismisses the dialog it is given.
     */
    DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };
}
