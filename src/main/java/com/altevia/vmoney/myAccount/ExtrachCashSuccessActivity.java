/*
 * Success screen shown after a cash withdrawal, with the withdrawal title set in instantiation.
 * Its single button starts MainActivity and finishes this activity.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

public class ExtrachCashSuccessActivity extends BaseActicity implements
		View.OnClickListener {
	@ViewInject(R.id.my_account_btn_back)
	private Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_extract_cash_success);
		ViewInjectUtils.inject(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		super.setHeader(this.getResources().getString(
				R.string.my_account_extract_cash));
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_account_btn_back:
			// Goes forward to the main screen rather than back to the withdrawal form, and finish
			// keeps this page off the back stack.
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
}
