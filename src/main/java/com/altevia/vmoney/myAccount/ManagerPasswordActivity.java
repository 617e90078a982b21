/*
 * Shows the password-management screen: one row opens the login-password change flow, and two
 * toggles control the gesture password and whether the gesture track is shown. In onResume, when
 * logged in, each toggle's checked state is copied from AppState, and both toggles are disabled
 * when the cached "currentDayTime" value equals today's date from CommonUtils. Clicking the
 * gesture-password toggle opens the open or the close gesture activity. Clicking the track toggle
 * saves the choice to the preference cache and AppState and switches LockPatternView's stealth
 * mode at once.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.pattern.CloseGesturePasswordActivity;
import com.altevia.vmoney.pattern.LockPatternView;
import com.altevia.vmoney.pattern.OpenGesturePasswordActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

public class ManagerPasswordActivity extends BaseActicity implements View.OnClickListener {
	/* <修改登录密码>*/
	@ViewInject(R.id.my_account_modify_password)
	private RelativeLayout modifyLoginPassword;
	@ViewInject(R.id.tbtn_modify_gestrue_password)
	private ToggleButton toggleBtnGesturePasword;
	@ViewInject(R.id.tbtn_modify_gestrue_track)
	private ToggleButton toggleBtnGestureTrack;

	private PreferenceCache shared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manager_password);
		ViewInjectUtils.inject(this);
		init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader(null, getString(R.string.manager_password));
		shared = PreferenceCache.getInstance(ManagerPasswordActivity.this);
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		// 修改登录密码
		modifyLoginPassword.setOnClickListener(this);
		// 手势密码开关
		toggleBtnGesturePasword.setOnClickListener(this);
		// 手势轨迹开关
		toggleBtnGestureTrack.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only a logged-in state refreshes the toggles; otherwise they keep whatever checked and
		// enabled state they already had.
		if (AppState.loggedIn) {
			//手势密码开关
			toggleBtnGesturePasword.setChecked(AppState.gesturePasswordSet);
			//手势轨迹开关
			toggleBtnGestureTrack.setChecked(AppState.gestureTrackEnabled);
			String currentDayTime = shared.getString("currentDayTime", "");
			String todayTime = CommonUtils.getCurrentDate();
			// The toggles are locked only when today's date is non-empty and equal to the stored
			// value, so an empty or older stored value unlocks them and resets the key to an empty
			// string.
			if (!TextUtils.isEmpty(todayTime) && todayTime.equals(currentDayTime)) {
				toggleBtnGesturePasword.setEnabled(false);
				toggleBtnGestureTrack.setEnabled(false);
			} else {
				//置空currentDayTime
				shared.putString("currentDayTime", "");
				toggleBtnGesturePasword.setEnabled(true);
				toggleBtnGestureTrack.setEnabled(true);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_account_modify_password:
			startActivity(new Intent(this, ModifyPasswordVerifyActivity.class));
			break;
		case R.id.tbtn_modify_gestrue_password:
			// isChecked already holds the state after the click, so checked means the user asked
			// to turn the gesture password on; onResume sets the toggle again from
			// AppState.gesturePasswordSet when this screen returns.
			if (toggleBtnGesturePasword.isChecked()) {
				//打开手势密码
				startActivity(new Intent(this, OpenGesturePasswordActivity.class));
			} else {
				//关闭手势密码
				startActivity(new Intent(this, CloseGesturePasswordActivity.class));
			}
			break;
		case R.id.tbtn_modify_gestrue_track:
			if (toggleBtnGestureTrack.isChecked()) {
				// The choice is stored as the string "true" or "false", not as a boolean.
				shared.putString("isShowGestureTrack", "true");
				AppState.gestureTrackEnabled = true;
			} else {
				shared.putString("isShowGestureTrack", "false");
				AppState.gestureTrackEnabled = false;
			}
			// Stealth mode is the inverse of the track flag: showing the track means stealth is
			// off.
			LockPatternView.setInStealthMode(!AppState.gestureTrackEnabled);
			break;
		default:
			break;
		}
	}

}
