/*
 * Shows update notes and offers one button that installs an already downloaded APK or starts
 * downloading one. All of its data comes from the launching intent's extras, read in
 * instantiation. dataBind and eventBind use the bound views, so ButterKnife.bind runs before the
 * base init. Back calls App.exitApp instead of finishing only this screen.
 */
package com.altevia.vmoney.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.base.BaseActicity;

public class UpdateViewActivity extends BaseActicity implements View.OnClickListener {
	
	@Bind(R.id.update_txt_content)
	TextView updateTxtContent;
	@Bind(R.id.update_btn_ok)
	Button updateBtnOk;
	/**
	 * Kept as a field and appended to on the button tap; the button is disabled after that tap, so
	 * the name is built once per screen.
	 */
	private StringBuffer apkName = new StringBuffer();
	private String versionNo = "";


	private Intent intent;
	private String downloadUrl, updateInfo;
	private boolean downloaded;
	private float appSize;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_activity_layout);
		
		ButterKnife.bind(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		intent = getIntent();
		downloadUrl = intent.getStringExtra("downloadUrl");
		// Falls back to 10000 when the extra is absent; onClick multiplies the size by 1024 before
		// passing it to startDownload.
		appSize = intent.getFloatExtra("appSize", 10000);
		versionNo=intent.getStringExtra("verNo");
		updateInfo = intent.getStringExtra("updateInfo");
		downloaded = intent.getBooleanExtra("isDownloaded", false);
		// Saves the offered version under the "update" preference key each time the screen opens,
		// whether or not the user updates.
		PreferenceCache.getInstance(this).putString("update",versionNo);
	}

	@Override
	protected void dataBind() {
		super.dataBind();
		updateTxtContent.setText(updateInfo);
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		updateBtnOk.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_btn_ok:
			if (downloaded){
				// When the intent says the file is already downloaded, the downloadUrl extra is
				// handed to installApk instead of downloading again.
				CommonUtils.installApk(UpdateViewActivity.this,downloadUrl);
			}else {
				// Builds the file name from the version, e.g. verNo "2.1" gives "Vmoney_v2.1.apk".
				apkName.append("Vmoney");
				apkName.append("_v");
				apkName.append(versionNo);
				apkName.append(".apk");
				CommonUtils.log(getClass(), "dev+++ start startDownload:" + apkName);
				CommonUtils.startDownload(downloadUrl, this, apkName.toString(), appSize * 1024);
			}
			// Both branches set the in-progress label and disable the button, which prevents a
			// second install or download.
			updateBtnOk.setText("下载中...");
			updateBtnOk.setClickable(false);
				break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back exits through App rather than returning to the previous screen.
			App.getInstance().exitApp();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
