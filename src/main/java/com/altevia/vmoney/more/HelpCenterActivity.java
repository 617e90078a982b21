/*
 * Shows six help categories as rows with an icon and a label. Tapping a row opens
 * HelpCenterListActivity with a numeric type and a title for that category. Views are bound in
 * onCreate, dataBind sizes and attaches the icons, and eventBind registers this activity as the
 * click listener for all six rows. Every launch uses the Intent that started this activity, which
 * instantiation stores in a field.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;

public class HelpCenterActivity extends BaseActicity implements View.OnClickListener {
	@Bind(R.id.titlebar_layout_login)
	RelativeLayout titlebarLayoutLogin;
	@Bind(R.id.titlebar_layout_msg)
	RelativeLayout titlebarLayoutMsg;
	@Bind(R.id.help_layout_login)
	RelativeLayout helpLayoutLogin;
	@Bind(R.id.help_layout_invest)
	RelativeLayout helpLayoutInvest;
	@Bind(R.id.help_layout_save)
	RelativeLayout helpLayoutSave;
	@Bind(R.id.help_layout_pay)
	RelativeLayout helpLayoutPay;
	@Bind(R.id.help_layout_acc)
	RelativeLayout helpLayoutAcc;
	@Bind(R.id.help_layout_cash)
	RelativeLayout helpLayoutCash;
	@Bind(R.id.help_txt_login)
	TextView helpTxtLogin;
	@Bind(R.id.help_txt_invest)
	TextView helpTxtInvest;
	@Bind(R.id.help_txt_save)
	TextView helpTxtSave;
	@Bind(R.id.help_txt_pay)
	TextView helpTxtPay;
	@Bind(R.id.help_txt_acc)
	TextView helpTxtAcc;
	@Bind(R.id.help_txt_cash)
	TextView helpTxtCash;

	/**
	 * Holds the launching Intent rather than a new one. onClick changes it in place, so any extras
	 * it arrived with are passed on to the list screen.
	 */
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpcenter_activity_layout);
		ButterKnife.bind(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader(null, getString(R.string.help_center));
		intent = getIntent();
	}

	@Override
	protected void dataBind() {
		super.dataBind();
		// One square size in pixels, computed from 66 dp, is used for all six icons so they line
		// up.
		int size = CommonUtils.dpToPx(this, 66.0F);
		Drawable d0 = getResources().getDrawable(R.drawable.help_login_selector);
		// 这一步必须要做,否则不会显示.
		d0.setBounds(0, 0, size, size);
		// Putting the drawable in the second slot places it above the label text; the other three
		// sides stay empty.
		helpTxtLogin.setCompoundDrawables(null, d0, null, null);
		Drawable d1 = getResources().getDrawable(R.drawable.help_invest_selector);
		// 这一步必须要做,否则不会显示.
		d1.setBounds(0, 0, size, size);
		helpTxtInvest.setCompoundDrawables(null, d1, null, null);
		Drawable d2 = getResources().getDrawable(R.drawable.help_save_selector);
		// 这一步必须要做,否则不会显示.
		d2.setBounds(0, 0, size, size);
		helpTxtSave.setCompoundDrawables(null, d2, null, null);
		Drawable d3 = getResources().getDrawable(R.drawable.help_3partypay_selector);
		// 这一步必须要做,否则不会显示.
		d3.setBounds(0, 0, size, size);
		helpTxtPay.setCompoundDrawables(null, d3, null, null);
		Drawable d4 = getResources().getDrawable(R.drawable.help_acc_selector);
		// 这一步必须要做,否则不会显示.
		d4.setBounds(0, 0, size, size);
		helpTxtAcc.setCompoundDrawables(null, d4, null, null);
		Drawable d5 = getResources().getDrawable(R.drawable.help_cash_selector);
		// 这一步必须要做,否则不会显示.
		d5.setBounds(0, 0, size, size);
		helpTxtCash.setCompoundDrawables(null, d5, null, null);
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		helpLayoutLogin.setOnClickListener(this);
		helpLayoutInvest.setOnClickListener(this);
		helpLayoutSave.setOnClickListener(this);
		helpLayoutPay.setOnClickListener(this);
		helpLayoutAcc.setOnClickListener(this);
		helpLayoutCash.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The cases differ only in the type code (100 to 105) and the title put on the Intent. Because
	 * the same Intent object is reused, a later tap overwrites "type" and "title" from an earlier
	 * one, and setClass sets the component again each time. The list screen receives the values
	 * from the last tap.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help_layout_login:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 100);
			intent.putExtra("title", "注册登录");
			startActivity(intent);
			break;
		case R.id.help_layout_invest:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 101);
			intent.putExtra("title", "投资赎回");
			startActivity(intent);
			break;
		case R.id.help_layout_save:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 102);
			intent.putExtra("title", "安全保障");
			startActivity(intent);
			break;
		case R.id.help_layout_pay:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 103);
			intent.putExtra("title", "第三方支付");
			startActivity(intent);
			break;
		case R.id.help_layout_acc:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 104);
			intent.putExtra("title", "我的账户");
			startActivity(intent);
			break;
		case R.id.help_layout_cash:
			intent.setClass(this, HelpCenterListActivity.class);
			intent.putExtra("type", 105);
			intent.putExtra("title", "充值提现");
			startActivity(intent);
			break;
		// This listener is only registered on the six rows, so this branch does nothing for any
		// other view.
		default:
			break;
		}
	}
}
