/*
 * Collects free-text feedback and posts it through apiClient. The submit button starts disabled in
 * instantiation, and a text watcher enables or disables it as the text length changes. A click
 * sends the text if it is non-empty and always hides the keyboard. apiClient is created in
 * instantiation and told to cancel its requests in onDestroy.
 */
package com.altevia.vmoney.more;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 * 
 */
public class FeedbackActivity extends BaseActicity implements View.OnClickListener {
	@Bind(R.id.feedBack_edt_content)
	EditText feedBackEdtContent;
	@Bind(R.id.feedBack_btn_ok)
	Button feedBackBtnOk;

	/**
	 * Kept so the response callback can finish this activity; it is the same object as
	 * FeedbackActivity.this.
	 */
	private Activity hostActivity;
	private VolleyRequestHelper apiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = this;
		setContentView(R.layout.feedback_activity_layout);
		ButterKnife.bind(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader(null, getString(R.string.feed_back));
		apiClient = new VolleyRequestHelper(this);
		setSubmitEnabled(false);
	}

	/**
	 * Sets the button's look and its enabled flag together, so a button that looks disabled is
	 * also not clickable.
	 */
	private void setSubmitEnabled(boolean enabled) {
		if (enabled) {
			feedBackBtnOk.setBackgroundResource(R.drawable.btn_back_home_selector);
		} else {
			feedBackBtnOk.setBackgroundResource(R.mipmap.btn_disable_bg);
		}
		feedBackBtnOk.setEnabled(enabled);
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		feedBackBtnOk.setOnClickListener(this);
		feedBackEdtContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any character counts, whitespace included, so text made only of spaces enables
				// the button and also passes the isEmpty check in onClick.
				if (s.length() > 0) {
					setSubmitEnabled(true);
				} else {
					setSubmitEnabled(false);
				}
			}
		});
	}

	/**
	 * 添加意见反馈
	 */
	private void submitFeedback() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("comment", feedBackEdtContent.getText().toString());

		// The text goes out under the key "comment". Only success closes the page. On error the
		// result is logged and the user is told, and the page and its text stay.
		apiClient.postJson(apiClient.buildUrl("myaccountTwo/setFeedBackImformation"), params, new ResponseCallback() {

			@Override
			public void onSuccess(String responseContent) {
				// Inside this anonymous callback getClass() returns the callback's own class, not
				// FeedbackActivity, so the log entry is tagged with that class.
				CommonUtils.log(getClass(), "ADD_FEEDBACK=" + responseContent);
				CommonUtils.showToast(FeedbackActivity.this, "谢谢您的反馈");
				hostActivity.finish();
			}

			@Override
			public void onError(String errResult) {
				CommonUtils.log(getClass(), errResult);
				CommonUtils.showToast(FeedbackActivity.this, errResult);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedBack_btn_ok:
			if (!TextUtils.isEmpty(feedBackEdtContent.getText().toString())) {
				submitFeedback();
			} else {
				CommonUtils.showToast(this, getString(R.string.feed_back_toast));
			}
			// Runs after both branches, so the keyboard is hidden whether or not anything was
			// sent.
			CommonUtils.hideSoftInput(this, feedBackEdtContent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		apiClient.cancelAll();
	}
}
