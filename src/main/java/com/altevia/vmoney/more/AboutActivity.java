/*
 * Shows the about page with the installed version name, an update flag when a newer version is
 * known, and a phone row that opens the dialer. Views are bound in onCreate before init runs. The
 * flag's visibility comes from comparing AppState.latestVersion with CommonUtils.getVersionName.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;

/**
 * 关于页面
 * 
 */
public class AboutActivity extends BaseActicity implements View.OnClickListener {
	@Bind(R.id.titlebar_layout_login)
	RelativeLayout layoutLogin;
	@Bind(R.id.titlebar_layout_msg)
	RelativeLayout layoutMsg;
	@Bind(R.id.about_img_appIcon)
	ImageView aboutImgAppIcon;
	@Bind(R.id.about_txt_versionsFlag)
	TextView aboutTxtVersionsFlag;
	@Bind(R.id.about_txt_versionsNo)
	TextView aboutTxtVersionsNo;
	@Bind(R.id.about_layout_tel)
	RelativeLayout aboutLayoutTel;
	@Bind(R.id.about_layout_wechat)
	RelativeLayout aboutLayoutWechat;
	@Bind(R.id.about_txt_phoneNumber)
	TextView aboutTxtPhoneNumber;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity_layout);
		// Binding must follow setContentView because the views are looked up in that layout. Until
		// it runs, every @Bind field is null.
		ButterKnife.bind(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader(null, getString(R.string.about));
	}

	@Override
	protected void dataBind() {
		super.dataBind();
        // The update flag is shown when the latest version is newer than this one.
        if (compareVersions(AppState.latestVersion, CommonUtils.getVersionName(this))>0){
            aboutTxtVersionsFlag.setVisibility(View.VISIBLE);
        }else{
            aboutTxtVersionsFlag.setVisibility(View.GONE);
        }
	}

	/**
	 * Compares dotted versions part by part and returns a positive, negative or zero value; only
	 * the sign matters. Missing parts count as "0", so "1.2" equals "1.2.0". All-digit parts are
	 * compared by length after leading zeros are stripped, so for "1.10" against "1.9" the second
	 * parts "10" and "9" differ in length (2 against 1) and the result is 1. Any other part
	 * compares as a plain string. Both arguments are split directly, so null throws
	 * NullPointerException.
	 */
	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0";
			String q = i < y.length ? y[i] : "0";
			int c;
			if (p.matches("\\d+") && q.matches("\\d+")) {
				// The lookahead keeps the last zero, so "000" becomes "0" rather than an empty
				// string.
				p = p.replaceFirst("^0+(?!$)", "");
				q = q.replaceFirst("^0+(?!$)", "");
				c = p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
			} else {
				c = p.compareTo(q);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		aboutLayoutTel.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		aboutTxtVersionsNo.setText("版本号：V" + CommonUtils.getVersionName(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about_layout_tel:
			intent = new Intent();
			intent.setAction(Intent.ACTION_DIAL);
			// The number dialed is whatever text the phone TextView holds at tap time. ACTION_DIAL
			// only opens the dialer with that number filled in. finish() then closes this page, so
			// pressing back from the dialer does not return here.
			intent.setData(Uri.parse("tel:" + aboutTxtPhoneNumber.getText().toString()));
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

}
