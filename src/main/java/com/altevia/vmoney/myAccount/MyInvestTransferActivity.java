/*
 * Shows the details of a held investment that is offered for transfer, and submits the transfer.
 * The creditorId from the launching intent is posted to one endpoint, and the parsed reply fills
 * the name, number, trade amount, remaining period and fee views. Pressing the transfer button
 * posts the same creditorId to a second endpoint, opens the result screen with the outcome, and
 * closes this screen. The agreement checkbox enables or disables the transfer button.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.MyInvestTransferInfo;
import com.altevia.vmoney.investment.AgreementActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

import java.util.HashMap;
import java.util.Map;

public class MyInvestTransferActivity extends BaseActicity implements View.OnClickListener {

	@ViewInject(R.id.transfer_hint)
	private TextView tv_transfer_hint;// 提示

	@ViewInject(R.id.tv_my_invest_holding_transfer_fee)
	private TextView tv_my_invest_holding_transfer_fee;// 债券转让服务费

	@ViewInject(R.id.tv_my_invest_transfer_investment)
	private TextView tv_my_invest_transfer_investment; // 债券名称

	@ViewInject(R.id.tv_my_invest_transfer_investment_num)
	private TextView tv_my_invest_transfer_investment_num; // 债券编号

	@ViewInject(R.id.tv_my_invest_holding_transfer_trade_amount)
	private TextView tv_my_invest_holding_transfer_trade_amount;// 交易金额

	@ViewInject(R.id.tv_my_invest_holding_transfer_surplus_period)
	private TextView tv_surplus_period;// 剩余期限

	@ViewInject(R.id.btn_my_account_transfer)
	private Button btn_transfer_mobile;// 转让

	@ViewInject(R.id.transfer_btn_agreement)
	private Button btn_agreement;// 协议

	@ViewInject(R.id.transfer_cb_agreement)
	private CheckBox cb_agreement;// 是否确认协议

	/**
	 * Bound to this activity and used for both the detail request and the transfer request.
	 */
	private VolleyRequestHelper requestManager;

	/**
	 * Taken from the "creditorId" intent extra and sent unchanged in both requests, so it is null
	 * if the extra is missing.
	 */
	private String creditorId;
	/**
	 * Stays null until the detail request succeeds, and is assigned only in that callback.
	 */
	private MyInvestTransferInfo transferInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invest_transfer);
		// Looks up the annotated views in the layout just set, so it must run after
		// setContentView.
		ViewInjectUtils.inject(this);
		requestManager = new VolleyRequestHelper(this);
		// Must be set before either request below is built.
		creditorId = getIntent().getStringExtra("creditorId");
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		super.setHeader(null, getString(R.string.transfer_details));
	}

	@Override
	protected void dataBind() {
		super.dataBind();
		
		// Html.fromHtml makes the <br> and &nbsp; entities render as line breaks and indents.
		tv_transfer_hint.setText(Html.fromHtml(" 1.债权转让协助服务费规则为：<br>" +
				"&nbsp;&nbsp;a.债权持有天数小于90天,收取交易金额的1.5%<br>" +
				"&nbsp;&nbsp;b.债权持有天数大于90天且小于180天,收取交易金额的1%<br>" +
				"&nbsp;&nbsp;c.债权持有天数大于180天,收取交易金额的0.5%<br>" +
				"2.债权转让协议服务费在完成转让后收取,若转让不成功,则不会收取<br>" +
				"3.转让期内(发起转让起72小时内),若未成功转让,债权任然由您持有,不会发生变化<br>"));
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("creditorId", creditorId);
		// On success the reply is parsed and shown. On error only a toast appears, and the detail
		// views keep their layout defaults.
		requestManager.postJson(requestManager.buildUrl("transferMobile/immediateTransferMobile"), params, new ResponseCallback(){

			@Override
			public void onSuccess(String response) {
				CommonUtils.log(getClass(), "transfer=" + response);
				transferInfo = JsonUtils.fromJson(response, MyInvestTransferInfo.class);
				showTransferInfo();
			}

			@Override
			public void onError(String msg) {
				Toast.makeText(MyInvestTransferActivity.this, msg, Toast.LENGTH_SHORT).show();
			}});
		
	}
	
	/**
	 * Called only after transferInfo is assigned. When findNumberStart gives an index other than
	 * -1, the name is split there, e.g. index 4 on a 10-character name puts characters 0–3 in the
	 * name view and 4–9 in the number view. Otherwise the whole name goes in the name view and the
	 * number view is left unchanged.
	 */
	private void showTransferInfo(){
		// 名称中带编号时拆分显示
		int index = CommonUtils.findNumberStart(transferInfo.getAccountInvestmentName());
		if(-1 != index){
			tv_my_invest_transfer_investment.setText(transferInfo.getAccountInvestmentName().substring(0, index));
			tv_my_invest_transfer_investment_num.setText(transferInfo.getAccountInvestmentName().substring(index));
		}else{
			tv_my_invest_transfer_investment.setText(transferInfo.getAccountInvestmentName());
		}
		// The pattern groups thousands and keeps two decimals, e.g. 12345.6 shows as "12,345.60".
		tv_my_invest_holding_transfer_trade_amount.setText(CommonUtils.formatNumber(transferInfo.getTradeAmount(), "#,##0.00"));
		// Concatenating with "" makes a String, so setText cannot take the value as a resource id.
		tv_surplus_period.setText("" + transferInfo.getSurplusPeriod());
		tv_my_invest_holding_transfer_fee.setText(CommonUtils.formatNumber(transferInfo.getFee(), "#,##0.00"));
	}
	
	@Override
	protected void eventBind() {
		super.eventBind();
		btn_transfer_mobile.setOnClickListener(this);
		btn_agreement.setOnClickListener(this);
		// Each check change re-evaluates the transfer button.
		cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				updateTransferButton();
			}
		});
	}


	/**
	 * The button's enabled state and background both follow the checkbox.
	 */
	private void updateTransferButton(){
		if(!cb_agreement.isChecked()){
			btn_transfer_mobile.setEnabled(false);
			btn_transfer_mobile.setBackgroundResource(R.mipmap.next_step_disenabled_2x);
		}else{
			btn_transfer_mobile.setEnabled(true);
			btn_transfer_mobile.setBackgroundResource(R.drawable.btn_transfer_selector);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.transfer_btn_agreement:
			Intent intent = new Intent(MyInvestTransferActivity.this, AgreementActivity.class);
			intent.putExtra("content", "债权转让协议");
			startActivity(intent);
			break;
		case R.id.btn_my_account_transfer:
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("creditorId", creditorId);
			
			requestManager.postJson(requestManager.buildUrl("transferMobile/bondTransferMobile"), params, new ResponseCallback(){

				@Override
				public void onSuccess(String response) {
					CommonUtils.log(getClass(), "MY_ACCOUNT_MY_INVEST_TRANSFER_OK==" + response);
					Intent intent = new Intent(MyInvestTransferActivity.this, TransferResultActivity.class);
					// Any operationResult other than the string "true", a missing one included, is
					// passed on as "false".
					if("true".equals(JsonUtils.getField(response, "operationResult"))){
						intent.putExtra("operationResult", "true");
					}else{
						intent.putExtra("operationResult", "false");
					}
					MyInvestTransferActivity.this.startActivity(intent);
					// Finishing here means Back from the result screen does not return to this
					// screen.
					MyInvestTransferActivity.this.finish();
				}

				@Override
				public void onError(String msg) {
					Toast.makeText(MyInvestTransferActivity.this, msg, Toast.LENGTH_SHORT).show();					
				}});
			break;
		default:
			break;
		}
		
	}

}
