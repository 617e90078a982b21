/*
 * Shows a summary card for one investment product, with a pull-to-refresh header and an
 * explanation popup, and opens its detail screen. The constructor inflates and binds the layout,
 * creates the HTTP client, header and popup in initPopup, registers listeners and calls loadData.
 * loadData posts two requests that share HtzDetailCallback. The detail reply fills the text views
 * through showDetail, and the other reply stores projectInfo. The confirm button opens
 * ActivityXSDetail only once both htzDetail and projectInfo are set.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.HtzDetail;
import com.altevia.vmoney.entities.XsProjectInfo;
import com.altevia.vmoney.investment.xsinvest.ActivityXSDetail;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.ShowPopusHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;

/**
 * 回头转入口界面
 */
@NBSInstrumented
public class ControllerHtz implements View.OnClickListener{

	@Bind(R.id.tv_month)
	TextView tvMonth;
	@Bind(R.id.tv_money)
	TextView tvMoney;
	@Bind(R.id.tv_account)
	TextView tvAccount;
	@Bind(R.id.tv_yearRate)
	TextView tvYearRate;
	@Bind(R.id.ptrFrameLayout)
	PtrFrameLayout ptrFrameLayout;
	@Bind(R.id.iv_explain_icon)
	ImageView ivExplainIcon;
	@Bind(R.id.htz_name)
	TextView htzName;

	private ShowPopusHelper popupHelper;

	Context context;
	View rootView;
	private VolleyRequestHelper httpClient;

	private final int REQUEST_HTZ_CODE = 101;
	private final int REQUEST_NEW_PEOPLE_CODE = 102;
	private HtzDetail htzDetail;
	private XsProjectInfo projectInfo;

	@Bind(R.id.btn_confirm)
	Button btnConfirm;

	public ControllerHtz(Context context, int layoutId){
		super();
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(layoutId, null);
		ButterKnife.bind(this, rootView);

		// initPopup must run before loadData because it creates httpClient.
		initPopup();
		bindListeners();
		loadData();
	}

	/**
	 * 绑定点击监听事件
	 */
	private void bindListeners() {
		ivExplainIcon.setOnClickListener(this);
		ptrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pull-to-refresh is allowed at any scroll position of the content.
				return true;
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				loadData();
			}
		});
	}

	/**
	 * 初始化popupwindow相关信息
	 */
	private void initPopup(){
		httpClient = new VolleyRequestHelper(context);
		RefreshHeader header = new RefreshHeader(context);
		header.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(context, 40)));
		ptrFrameLayout.setHeaderView(header);

		popupHelper = new ShowPopusHelper(R.layout.popup_explain_tip, context, ivExplainIcon);
		popupHelper.setWrapContent();

		popupHelper.getmContentView().findViewById(R.id.rl_bg).setBackgroundResource(R.drawable.explain_bg_tranlucent);
		TextView tvTip = (TextView) popupHelper.getmContentView().findViewById(R.id.tv_tip);
		tvTip.setTextColor(Color.WHITE);

		//设置popdwindow中textview内容
		int[] months = AppConstants.getRecentMonths();
		// Fills the tip with the first three values from getRecentMonths, so that array needs at
		// least three entries.
		tvTip.setText(String.format(context.getString(R.string.nearly_month),months[0],months[1],months[2]));
	}

	/**
	 * 加载数据
	 */
	private void loadData(){
		httpClient.setShowProgress(false);
		// The two requests run independently, and each success ends the refresh header if it is
		// still showing, so the first reply to arrive closes it.
		httpClient.postRequest(httpClient.buildUrl("investment/huitouzhiDetails"), new HashMap<String, String>(), new HtzDetailCallback(REQUEST_HTZ_CODE));

		httpClient.postRequest(httpClient.buildUrl("investment/newPeoplemMarkDetails"), new HashMap<String, String>(), new HtzDetailCallback(REQUEST_NEW_PEOPLE_CODE));
	}

	public void refresh(){
		ptrFrameLayout.autoRefresh();
	}

	public View getView(){
		return rootView;
	}

	/**
	 * 跳转至详情页面
	 */
	@OnClick(R.id.btn_confirm)
	public void onClick() {
		// A tap before both responses have been parsed does nothing.
		if(htzDetail != null && projectInfo != null) {
			Intent intent = new Intent(context, ActivityXSDetail.class);
			intent.putExtra("xsInfo", projectInfo);
			intent.putExtra("projectName", htzDetail.getHtzName() + "");
			context.startActivity(intent);
			// The unread counter in AppState is reset only when navigation starts.
			AppState.unreadCount = 0;
		}
	}


	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.iv_explain_icon:
				popupHelper.showBelow(ivExplainIcon);
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 将数据显示到界面上
	 */
	private void showDetail(String result){
		// The parsed values are handed to the shared HtzDetail instance with setmHtzDetail and
		// read back through its getters below.
		htzDetail = HtzDetail.getInstance();
		HtzDetail detail = JsonUtils.fromJson(result, HtzDetail.class);
		if (detail != null) {
			htzDetail.setmHtzDetail(detail);
			// 改变文字大小
			String ninety = htzDetail.getNinetyRnnualReturn();
			SpannableStringBuilder builder = new SpannableStringBuilder(
					ninety);
			// Both spans are 18dp because the second argument marks the size as dip. Example: for
			// "8.00%~12.00%" the first span covers index 4, the first '%', and the second covers
			// index 11, the last character; with "9.5%" both land on index 3.
			AbsoluteSizeSpan dipSpan = new AbsoluteSizeSpan(18, true);
			AbsoluteSizeSpan dipSpan1 = new AbsoluteSizeSpan(18, true);
			builder.setSpan(dipSpan, ninety.indexOf("%"),
					ninety.indexOf("%") + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(dipSpan1, ninety.length() - 1, ninety
							.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvYearRate.setText(builder);
			// The amount string is parsed with Double.parseDouble before formatting, so a
			// non-numeric value throws NumberFormatException here.
			tvMoney.setText(CommonUtils.formatNumber(Double.parseDouble(htzDetail
					.getInvestmentAmount()), "#,##0.00"));
			// 设置可转让时间
			if(htzDetail.getTransferableTime() != null){
				tvMonth.setText(htzDetail.getTransferableTime() + "");
			}
			// 设置名
			if(htzDetail.getHtzName() != null){
				htzName.setText(htzDetail.getHtzName() + "");
			}
			// 设置可投金额
			if(htzDetail.getNewRemainingAmount() < 1000000){
				tvAccount.setText(CommonUtils.formatNumber(htzDetail
						.getNewRemainingAmount(), "#,##0.00"));
			}else{
				tvAccount.setText(CommonUtils.formatNumber(htzDetail
						.getNewRemainingAmount(), "#,##0"));
			}
			// A remaining amount of zero or less switches the button to "view details" instead of
			// "invest now".
			if(htzDetail.getNewRemainingAmount() <= 0){
				btnConfirm.setText("查看详情");
			}else{
				btnConfirm.setText("立即投资");
			}
		}
	}

	class HtzDetailCallback implements ResponseCallback{
		int requestCode;
		public HtzDetailCallback(int requestCode){
			super();
			this.requestCode = requestCode;
		}
		@Override
		public void onSuccess(String result) {
			if (ptrFrameLayout.isRefreshing()) {
				ptrFrameLayout.refreshComplete();
			}
			switch (requestCode){
				case REQUEST_HTZ_CODE:
					showDetail(result);
					break;
				case REQUEST_NEW_PEOPLE_CODE:
					// A null or "{}" reply leaves projectInfo as it was.
					if(result != null && !result.equals("{}")){
						projectInfo = JsonUtils.fromJson(result, XsProjectInfo.class);
					}
					break;
			}
		}

		@Override
		public void onError(String msg) {
			// An error from either request shows the message as a short toast and ends the
			// refresh; data already shown stays on screen.
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			if(ptrFrameLayout.isRefreshing()) ptrFrameLayout.refreshComplete();
		}
	}

}
