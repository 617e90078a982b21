/*
 * Confirmation screen shown after the login password is changed or reset, with its title chosen by
 * the "ResetPassWord" extra. The login button always calls goToLogin. The title-bar back image and
 * the hardware back key go to login only when the "toLogin" extra is true, and otherwise just
 * close the screen. goToLogin reuses the incoming intent, so its extras travel on to LoginActivity
 * with the added ones, and it clears the session fields in AppState before starting login.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

public class ModifyPasswordSuccessActivity extends BaseActicity implements View.OnClickListener {
	/*点击登录*/
	@ViewInject(R.id.my_account_btn_login)
	private Button login;
	@ViewInject(R.id.titlebar_img_back)
	private ImageView back;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_modify_password_success);
		ViewInjectUtils.inject(this);
		init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		// Kept in a field because onClick, onKeyDown and goToLogin all read its extras, and
		// goToLogin sends it on.
		intent = getIntent();
		if (intent.getBooleanExtra("ResetPassWord", false)) {
			setHeader("重置登录密码");
		} else {
			setHeader("修改登录密码");
		}
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		//点击登录
		login.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_account_btn_login:
			goToLogin();
			break;
		case R.id.titlebar_img_back:
			if (intent.getBooleanExtra("toLogin", false))
				goToLogin();
			else
				finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (intent.getBooleanExtra("toLogin", false))
				goToLogin();
			else
				finish();
			// Returning true consumes the back key, so the default back handling does not also
			// run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 跳转至登录页面
	 */
	private void goToLogin() {
		intent.setClass(this, LoginActivity.class);
		intent.putExtra("TYPE", 200);
		intent.putExtra("activity", MainActivity.class);
		intent.putExtra("ToHome", true);
		// The session is cleared before LoginActivity starts, so the login screen sees a
		// logged-out state and knows to refresh.
		AppState.authToken = "";
		AppState.loggedIn = false;
		AppState.needLoginRefresh = true;
		startActivity(intent);
		finish();
	}
}
