/*
 * Lets a logged-in user change the login password by entering the current password, a new one and
 * a confirmation. Text watchers on all three fields enable the confirm button only while none of
 * them is empty, and the focus listener shows each field's drawable only while that field has
 * focus. On confirm, validateInputs checks the fields locally and stores the old and new values in
 * fields, and only then is a JSON POST sent to myaccount/resetPassword. On success the callback
 * saves the new password to the preference cache and AppState and opens
 * ModifyPasswordSuccessActivity, and pending requests are cancelled in onDestroy.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.EditTextWithDel;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordVerifyActivity extends BaseActicity implements View.OnClickListener, View.OnFocusChangeListener {
	/*原登录密码*/
	@ViewInject(R.id.my_account_edt_current_password)
	private EditTextWithDel password;
	/*输入新登录密码*/
	@ViewInject(R.id.my_account_edt_new_password)
	private EditTextWithDel newPassword;
	/*再次输入新登录密码*/
	@ViewInject(R.id.my_account_edt_verification_password)
	private EditTextWithDel verifyPassword;
	@ViewInject(R.id.btn_modify_password_confirm)
	private Button confirm;

	private PreferenceCache shared;

	/**
	 * Set by validateInputs and read later by the request parameters and by ResetPasswordCallback,
	 * so the success handler stores the value that was sent.
	 */
	private String oldPassword = "";
	private String newLoginPassword = "";
	private VolleyRequestHelper apiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_modify_password_verify);
		ViewInjectUtils.inject(this);
		init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader("修改登录密码");
		apiClient = new VolleyRequestHelper(this);
		shared = PreferenceCache.getInstance(this);
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		//下一步
		confirm.setOnClickListener(this);
		//原登录密码添加监听
		password.addTextChangedListener(new ButtonTextWatch());
		//原登录密码添加焦点监听
		password.setOnFocusChangeListener(this);
		//输入新登录密码添加监听
		newPassword.addTextChangedListener(new ButtonTextWatch());
		//输入新登录密码添加焦点监听
		newPassword.setOnFocusChangeListener(this);
		//再次输入新登录密码添加监听
		verifyPassword.addTextChangedListener(new ButtonTextWatch());
		//再次输入新登录密码添加焦点监听
		verifyPassword.setOnFocusChangeListener(this);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.my_account_edt_current_password:
			// Each field shows its drawable only while it has focus, so at most the focused field
			// shows one.
			password.setDrawableIsShow(hasFocus);
			break;
		case R.id.my_account_edt_new_password:
			newPassword.setDrawableIsShow(hasFocus);
			break;
		case R.id.my_account_edt_verification_password:
			verifyPassword.setDrawableIsShow(hasFocus);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_modify_password_confirm:
			if (validateInputs()) {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("oldpwd", oldPassword);
				params.put("newpwd", newLoginPassword);
				apiClient.postJson(apiClient.buildUrl("myaccount/resetPassword"), params, new ResetPasswordCallback());
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 字符格式验证
	 */
	private boolean validateInputs() {
		// The checks run in a fixed order and stop at the first failure, each with its own toast;
		// isPass becomes true only when every check passes.
		boolean isPass = false;
		oldPassword = password.getText().toString();
		newLoginPassword = newPassword.getText().toString();
		String vetifyPwd = verifyPassword.getText().toString();
		if (TextUtils.isEmpty(oldPassword)) {
			CommonUtils.showToast(this, "请输入当前密码");
		} else if (!AppState.password.equals(oldPassword)) {
			CommonUtils.showToast(this, "登录密码错误");
		} else if (TextUtils.isEmpty(newLoginPassword)) {
			CommonUtils.showToast(this, "请输入新密码");
		} else if (TextUtils.isEmpty(vetifyPwd)) {
			CommonUtils.showToast(this, "请输入确认密码");
		} else if (newLoginPassword.length() < 6 || newLoginPassword.length() > 16) {
			Toast.makeText(this, "新密码规则不正确", Toast.LENGTH_LONG).show();
		} else {
			// Sameness with the old password is checked before the confirmation match, so typing
			// the old password into both new fields shows the sameness message.
			if (oldPassword.equals(newLoginPassword))
				CommonUtils.showToast(this, "新密码不能与当前登录密码一样");
			else if (!vetifyPwd.equals(newLoginPassword)) {
				CommonUtils.showToast(this, "新密码两次输入不正确");
			} else {
				isPass = true;
			}
		}
		return isPass;
	}

	private class ButtonTextWatch implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// 如果所有EditText内容不为空则下一步可用
			if (!TextUtils.isEmpty(password.getText().toString())
					&& !TextUtils.isEmpty(newPassword.getText().toString())
					&& !TextUtils.isEmpty(verifyPassword.getText().toString())) {
				confirm.setBackgroundResource(R.drawable.btn_next_blue_selector);
				confirm.setEnabled(true);
			} else {
				confirm.setBackgroundResource(R.drawable.btn_next_gray_corner_shape);
				confirm.setEnabled(false);
			}
		}

	}

	private class ResetPasswordCallback implements ResponseCallback {
		@Override
		public void onSuccess(String result) {
			// Both the cached copy and AppState are updated, so the next validateInputs check
			// compares against the new password.
			shared.putString("loginPassword", newLoginPassword);
			AppState.password = newLoginPassword;
			Intent intent = new Intent(ModifyPasswordVerifyActivity.this, ModifyPasswordSuccessActivity.class);
			// With toLogin false, the success screen's back actions simply close it instead of
			// going to login.
			intent.putExtra("toLogin", false);
			startActivity(intent);
			finish();
		}

		@Override
		public void onError(String error) {
			CommonUtils.showToast(ModifyPasswordVerifyActivity.this, error);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels requests still in flight, so a late response does not start activities from a
		// destroyed screen.
		apiClient.cancelAll();
	}

}
