/*
 * Shows the user's bank cards for choosing a withdrawal card and returns the choice to the caller.
 * The card list and the current card arrive as the extras "bankCardInfos" and "bankCardInfo". The
 * add button opens a web page of type 1006 and sets a flag, so the next onResume reloads the cards
 * from the server. BankCardQueryCallback then refills the list and picks a card. Back, by key or
 * icon, always finishes with result code 400, carrying the selected card and the card list.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.AddBankCardAdapter;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.EncashBackListInfo;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExtrachCashAddBanckCardActivity extends BaseActicity implements View.OnClickListener {
	
	@ViewInject(R.id.titlebar_img_back)
	private ImageView backButton;
	@ViewInject(R.id.titlebar_txt_custom)
	private TextView addButton;
	@ViewInject(R.id.lv_extract_cash_add_bank_card)
	private ListView bankCardList;
	
	private EncashBackListInfo cardListInfo;
	private BankCardInfo selectedCard;
	private AddBankCardAdapter cardAdapter;
	private VolleyRequestHelper httpClient;
	/**
	 * One list serves the activity's whole life: the adapter is built over it, and refreshes clear
	 * and refill it rather than replace it.
	 */
	private List<BankCardInfo> bankCards = new ArrayList<BankCardInfo>();
	private Intent intent;
	/**
	 * Set only when the add page is opened and never cleared, so every later resume queries the
	 * card list again.
	 */
	private boolean refreshOnResume=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_extract_cash_add_bank_layout);
		ViewInjectUtils.inject(this);
		super.init(this);
	}
	
	@Override
	protected void instantiation() {
		super.instantiation();
		httpClient = new VolleyRequestHelper(this);
		refreshOnResume = false;
		intent = this.getIntent();
		setHeader(getResources().getString(R.string.my_account_encash_select_bank_card));
		addButton.setVisibility(View.VISIBLE);
		addButton.setText("添加");
		
		if(intent!=null){
			cardListInfo = (EncashBackListInfo) intent.getSerializableExtra("bankCardInfos");
			selectedCard = (BankCardInfo) intent.getSerializableExtra("bankCardInfo");
			// If either extra is missing, no adapter is created and the list view stays empty.
			if(cardListInfo!=null && selectedCard!=null){
				bankCards.addAll(cardListInfo.getResult());
				cardAdapter = new AddBankCardAdapter(this,bankCards,selectedCard,cardListInfo);
				bankCardList.setAdapter(cardAdapter);
			}
		}
	}

	@Override
	protected void dataBind() {
		super.dataBind();
		
	}
	
	@Override
	protected void eventBind() {
		super.eventBind();
		addButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// 从添加银行卡页面返回后刷新银行卡列表
		if (refreshOnResume) {
			// The card query is posted with an empty body.
			HashMap<String, Object> dataMap = new HashMap<String, Object>();
			String url = httpClient.buildUrl("accountEnchashmentBankCard/queryAccountBankCard");
			httpClient.postJson(url, dataMap, new BankCardQueryCallback());
		}
	}
	
	private void selectCard(BankCardInfo bankCardInfo) {
		selectedCard = new BankCardInfo();
		selectedCard.setBankCode(bankCardInfo.getBankCode());
		selectedCard.setBankCardSequence(bankCardInfo.getBankCardSequence());
		selectedCard.setBankCardNumber(bankCardInfo.getBankCardNumber());
		selectedCard.setBankName(bankCardInfo.getBankName());
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the helper's outstanding requests when the screen is destroyed.
		httpClient.cancelAll();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_img_back:
			returnSelectedCard();
			break;
		case R.id.titlebar_txt_custom:
			refreshOnResume = true;
			Intent intent = new Intent(this,TPWebViewActivity.class);
			intent.putExtra("TYPE", 1006);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	private class BankCardQueryCallback implements ResponseCallback {
		@Override
		public void onSuccess(String responseInfo) {
			cardListInfo = JsonUtils.fromJson(responseInfo, EncashBackListInfo.class);
			// If parsing yields null, the current list and selection are kept.
			if (cardListInfo != null && bankCards != null) {
				bankCards.clear();
				bankCards.addAll(cardListInfo.getResult());
				for (BankCardInfo card : cardListInfo.getResult()) {
					// The first card that is a quick card or has draw status 0 wins. An existing
					// selection is updated in place with that card's number, bank code, name and
					// sequence.
					if (card.getBankCardIsQuickCard() == 1 || card.getBankCardDefaultDrawStatus() == 0) {
						if(selectedCard!=null){
							selectedCard.setBankCardNumber(card.getBankCardNumber());
							selectedCard.setBankCode(card.getBankCode());
							selectedCard.setBankCardSequence(card.getBankCardSequence());
							selectedCard.setBankName(card.getBankName());
						}else{
							selectedCard = card;
						}
						break;
					}
				}
			}
			CommonUtils.log(this.getClass(), "result bank=" + responseInfo);
			// Runs after every successful response, so the rows are redrawn from the refilled
			// list.
			cardAdapter.notifyDataSetInvalidated();
		}

		@Override
		public void onError(String error) {
			// An error only shows a toast; the list and the selection are left as they were.
			CommonUtils.showToast(ExtrachCashAddBanckCardActivity.this, error);
		}
	}
	
	// 带回结果
	private void returnSelectedCard() {
		Intent intent = new Intent(this, ExtractCashActivity.class);
		// Sent even when no card was ever selected, in which case this extra is null.
		intent.putExtra("bankCardReturnInfos",selectedCard);
		intent.putExtra("bankCardListInfos", cardListInfo);
		setResult(400, intent);
		this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnSelectedCard();
			return true;
		}
		// Other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
