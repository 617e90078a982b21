/*
 * Shows the user's auto-invest screen in one of two states, chosen by the cached isAutoInvest flag
 * on the user info. When the flag is "true", the screen uses a blue palette, shows the close and
 * modify buttons, and posts a query whose response fills in the statistics. Any other value gives
 * an orange palette, zero placeholders and the open button. AutoInvestResultCallback carries a
 * type, so one class handles both the load and the close responses. A successful close sets the
 * flag to "false" and reruns instantiation, which redraws the screen in the not-opened state.
 * autoInvestInfo is filled only by the load response, and the modify click depends on it.
 */
package com.altevia.vmoney.myAccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.AutoInvestInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;

public class AutoInvestNewActivity extends BaseActicity implements OnClickListener {

	/**
	 * These fields are filled by ButterKnife.bind in onCreate and set back to null by
	 * ButterKnife.unbind in onDestroy, so they are usable only between those two calls.
	 */
	@Bind(R.id.titlebar_img_back) ImageView titlebarImgBack;
	@Bind(R.id.btn_open_auto_invest) Button btnOpenAutoInvest;
	@Bind(R.id.iv_auto_invest_new_introduce) ImageView ivInvestNewIntroduce;
	@Bind(R.id.rl_auto_invest_new_introduce) RelativeLayout rlAutoInvestNewIntroduce;
	@Bind(R.id.tv_auto_invest_status) TextView tvAutoInvestStatus;
	@Bind(R.id.rl_total_and_time) RelativeLayout rlTotalAndTime;
	@Bind(R.id.tv_invest_total_status) TextView tvInvestTotalStatus;
	@Bind(R.id.tv_invest_started_time_status) TextView tvInvestStartedTimeStatus;
	@Bind(R.id.tv_double_circle) View vDoubleCircle;
	@Bind(R.id.tv_runned_days_num) TextView tvRunnedDaysNum;
	@Bind(R.id.tv_saved_hours) TextView tvSavedHours;
	@Bind(R.id.tv_saved_clicks) TextView tvSavedClicks;
	@Bind(R.id.tv_finished_invest_amount) TextView tvFinishedInvestAmount;
	@Bind(R.id.tv_finished_invest_times) TextView tvFinishedInvestTimes;
	@Bind(R.id.tv_now_queen_rank) TextView tvNowQueenRank;
	@Bind(R.id.ll_close_and_modify_auto_invest) LinearLayout llCloseAndModifyAutoInvest;
	@Bind(R.id.ll_close_auto_invest) LinearLayout llCloseAutoInvest;
	@Bind(R.id.ll_modify_auto_invest) LinearLayout llModifyAutoInvest;
	
	/**
	 * These two values are passed to AutoInvestResultCallback and decide which branch of onSuccess
	 * reads the response.
	 */
	private static final int TYPE_LOAD = 0;
	private static final int TYPE_CLOSE = 1;
	private VolleyRequestHelper requestManager;

	/**
	 * Holds the last parsed query result. It stays null until a load response parses, and it is
	 * never filled while the account is not in auto-invest mode, so the modify click does nothing
	 * in that state.
	 */
	private AutoInvestInfo autoInvestInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		if (!AppState.loggedIn) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		}
		setContentView(R.layout.my_account_atuo_invest_new_layout);
		// Binding must follow setContentView, because findRequiredView searches the layout that
		// was just inflated.
		butterknife.ButterKnife.bind(this);

		// instantiation posts its query through requestManager, so the helper has to exist before
		// that method runs.
		requestManager = new VolleyRequestHelper(this);

		super.init(this);
	}
	
	@Override
	protected void instantiation() {
		super.instantiation();
		if (AppState.loggedIn) {
			// Calling equals on the literal means a null flag does not throw. Null and any value
			// other than "true" both take the orange branch.
			if ("true".equals(userInfo.getUserInfo().getIsAutoInvest())) {
				rlAutoInvestNewIntroduce.setBackgroundColor(getResources().getColor(R.color.light_blue_1));
				rlTotalAndTime.setBackgroundColor(getResources().getColor(R.color.font_blue2));
				vDoubleCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_blue_double_shape));
				tvSavedClicks.setTextColor(getResources().getColor(R.color.light_blue_1));
				tvSavedHours.setTextColor(getResources().getColor(R.color.light_blue_1));
				tvFinishedInvestAmount.setTextColor(getResources().getColor(R.color.light_blue_1));
				tvFinishedInvestTimes.setTextColor(getResources().getColor(R.color.light_blue_1));
				tvNowQueenRank.setTextColor(getResources().getColor(R.color.light_blue_1));
				
				btnOpenAutoInvest.setVisibility(View.GONE);
				llCloseAndModifyAutoInvest.setVisibility(View.VISIBLE);		
				
				// The query sends an empty parameter map.
				HashMap<String, Object> requestData = new HashMap<String, Object>();
				requestManager.setShowProgress(true);
				requestManager.postJson(requestManager.buildUrl("myaccount/queryPersonalAutoInvestInfo4Mobile"), requestData,
						new AutoInvestResultCallback(TYPE_LOAD));
			} else {

				CommonUtils.log(getClass(), "xyz+++ not opened autoInvest");
				rlAutoInvestNewIntroduce.setBackgroundColor(getResources().getColor(R.color.bg_orange_1));
				rlTotalAndTime.setBackgroundColor(getResources().getColor(R.color.bg_orange_5));
				vDoubleCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_orange_double_shape));
				tvSavedClicks.setTextColor(getResources().getColor(R.color.bg_orange_1));
				tvSavedHours.setTextColor(getResources().getColor(R.color.bg_orange_1));
				tvFinishedInvestAmount.setTextColor(getResources().getColor(R.color.bg_orange_1));
				tvFinishedInvestTimes.setTextColor(getResources().getColor(R.color.bg_orange_1));
				tvNowQueenRank.setTextColor(getResources().getColor(R.color.bg_orange_1));
				
				// These placeholder values are shown instead of statistics when auto-invest is not
				// on.
				tvInvestTotalStatus.setText("无");
				tvInvestStartedTimeStatus.setText("无");
				tvRunnedDaysNum.setText("0");
				tvSavedClicks.setText("0");
				tvSavedHours.setText("0");
				tvFinishedInvestAmount.setText("0.00");
				tvFinishedInvestTimes.setText("0");
				tvNowQueenRank.setText("0");
				tvAutoInvestStatus.setText("无");
				
				btnOpenAutoInvest.setVisibility(View.VISIBLE);
				llCloseAndModifyAutoInvest.setVisibility(View.GONE);

			}
		}
	}

	@Override
	protected void dataBind() {
		super.dataBind();
		super.setHeader(getResources().getString(R.string.common_auto_invest));
	}

	@Override
	protected void eventBind() {
		super.eventBind();

		// One listener serves all five clickable views, and onClick tells them apart by view id.
		titlebarImgBack.setOnClickListener(this);
		ivInvestNewIntroduce.setOnClickListener(this);
		btnOpenAutoInvest.setOnClickListener(this);
		llCloseAutoInvest.setOnClickListener(this);
		llModifyAutoInvest.setOnClickListener(this);

	}

	@Override
	protected void onResume() {

		// No refresh happens here, so coming back from the plan screens does not redraw the state.
		// The state is set again only when instantiation runs.
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// The fields are cleared first and then the outstanding requests on the helper are
		// cancelled.
		ButterKnife.unbind(this);
		requestManager.cancelAll();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.titlebar_img_back:
			finish();
			break;
		case R.id.iv_auto_invest_new_introduce:
			Intent introductionIntent = new Intent();
			introductionIntent.setClass(this, TPWebViewActivity.class);
			introductionIntent.putExtra("TYPE", 1008);
			introductionIntent.putExtra("URL", ApiEndpoints.AUTO_INVEST_HELP_TITLE_EXPORT);
			startActivity(introductionIntent);
			break;
		case R.id.btn_open_auto_invest:
			Intent chooseIntent = new Intent();
			// The plan chooser receives type 1 for opening a new plan. The modify branch below
			// sends type 2 together with the current info.
			chooseIntent.putExtra("type", 1);
			chooseIntent.setClass(this, AutoInvestNewChoosePlanActivity.class);
			startActivity(chooseIntent);
			break;
		case R.id.ll_close_auto_invest:
			// The confirm button posts the close request. The cancel listener has an empty body,
			// so nothing is sent.
			CommonUtils.showDialog(this, "关闭此次自动投资?", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {									
							HashMap<String, Object> requestData = new HashMap<String, Object>();
							requestManager.postJson(requestManager.buildUrl("myaccount/colseAutoInvest"), requestData,
									new AutoInvestResultCallback(TYPE_CLOSE));
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}, "确定", "取消");
			break;
		case R.id.ll_modify_auto_invest:
			// Before the load response arrives, or if parsing gave null, tapping modify does
			// nothing.
			if (null != autoInvestInfo) {
				// Type 4 skips the plan chooser and opens AutoInvestActivity in modify mode. Every
				// other type goes through the chooser with the current info attached, which
				// compiles only because AutoInvestInfo can be stored as an intent extra.
				if (autoInvestInfo.getAutoinvestType() != 4) {
					Intent chooseModifyIntent = new Intent();
					chooseModifyIntent.putExtra("autoInvestInfo", autoInvestInfo);
					chooseModifyIntent.putExtra("type", 2);
					chooseModifyIntent.setClass(this, AutoInvestNewChoosePlanActivity.class);
					startActivity(chooseModifyIntent);
				}else{
					/** 类型为4时直接进入修改界面 */
					Intent modifyAutoInvestIntent = new Intent();
					modifyAutoInvestIntent.putExtra("isModify", true);
					modifyAutoInvestIntent.putExtra("type", 4);
					modifyAutoInvestIntent.setClass(this, AutoInvestActivity.class);
					startActivity(modifyAutoInvestIntent);	
				}				
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 自动投资请求回调
	 */
	private class AutoInvestResultCallback implements ResponseCallback {
		/**
		 * Set once by the constructor to TYPE_LOAD or TYPE_CLOSE. The starting value of -1 would
		 * fall through to the default branch.
		 */
		int resultType = -1;

		public AutoInvestResultCallback(int resultType) {

			this.resultType = resultType;
		}

		@Override
		public void onSuccess(String result) {
			CommonUtils.log(getClass(), "result = " + result);
			// A null response is ignored silently for both request types.
			if (result != null) {
				switch (resultType) {
				case TYPE_LOAD:
	
					autoInvestInfo = JsonUtils.fromJson(result, AutoInvestInfo.class);
					// If parsing yields null, every statistic keeps whatever text it already
					// showed.
					if (null != autoInvestInfo) {
						tvAutoInvestStatus.setText(autoInvestInfo.getAutoinvestName());
						tvInvestTotalStatus.setText(autoInvestInfo.getMaxInvestQuota());
						tvInvestStartedTimeStatus.setText(autoInvestInfo.getStartTime());
						// Appending "" turns the value into a String. If the getter returns an
						// int, setText would otherwise treat the number as a string resource id.
						tvRunnedDaysNum.setText(autoInvestInfo.getRunTime() + "");
						tvSavedHours.setText(autoInvestInfo.getReduceFlow());
						tvSavedClicks.setText(autoInvestInfo.getReduceOperation());
						tvFinishedInvestAmount.setText(autoInvestInfo.getTotalAmount());
						tvFinishedInvestTimes.setText(autoInvestInfo.getAutoinvestNumber() + "");
						tvNowQueenRank.setText(autoInvestInfo.getRanking() +"");						
					}					
					break;
				case TYPE_CLOSE: {
					// Only a resultCode of "0" counts as closed. After the flag is set to "false",
					// rerunning instantiation takes the orange branch, resets the placeholders and
					// sends no new query.
					if ("0".equals(JsonUtils.getField(result, "resultCode"))) {
						userInfo.getUserInfo().setIsAutoInvest("false");
						instantiation();
					} else {
						CommonUtils.showToast(AutoInvestNewActivity.this, "关闭自动投资失败");
					}
				}
					break;
				default:
					break;
				}
			}
		}

		@Override
		public void onError(String errorMsg) {
			// Both request types report errors the same way. A failed close leaves the flag and
			// the screen unchanged.
			CommonUtils.showToast(AutoInvestNewActivity.this, errorMsg);
		}

	}
	
}
