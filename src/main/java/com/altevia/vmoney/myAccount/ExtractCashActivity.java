/*
 * Runs the cash-withdrawal request screen. It posts a bank-card query, picks the card to show (a
 * quick card first, otherwise the first card with default-draw status 0) and the available
 * balance, then shows either that card or an add-card row. The amount field is trimmed as the user
 * types, and its capitalized form is shown below it. Tapping a card row opens either a web flow to
 * bind a card (TYPE 1006) or a card chooser whose result 400 replaces the selection. Withdraw
 * validates the amount and then opens the web flow with TYPE 1002, the amount and the card
 * sequence; needRefresh makes the next onResume reload the card list.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.EncashBackListInfo;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;

/**
 * 提现申请界面
 */
public class ExtractCashActivity extends BaseActicity implements View.OnClickListener {

	@ViewInject(R.id.ll_extract_cash_add_bank_card)
	private LinearLayout addBankCardLayout;
	@ViewInject(R.id.ll_extract_cash_select_bank_card)
	private LinearLayout selectBankCardLayout;
	@ViewInject(R.id.ll_extract_cash_tips)
	private LinearLayout tipsLayout;
	@ViewInject(R.id.btn_extract_cash_now)
	private Button extractNowButton;
	@ViewInject(R.id.tv_extract_cash_current_amount)
	private TextView currentAmountText;
	@ViewInject(R.id.edtD_extract_cash_amount)
	private EditText amountEditText;
	@ViewInject(R.id.tv_extract_cash_amount_capital)
	private TextView amountCapitalText;
	@ViewInject(R.id.tv_extract_cash_tips_content)
	private TextView tipsContentText;
	@ViewInject(R.id.img_extract_cash_tips_icon)
	private ImageView tipsIconImage;
	@ViewInject(R.id.rl_encash_select_bank_card)
	private RelativeLayout encashSelectBankCardLayout;
	@ViewInject(R.id.tv_encash_add_bank_card_text)
	private TextView addBankCardText;
	@Bind(R.id.myaccount_img_bankNameArrow)
	ImageView myaccountImgBankNameArrow;
	@Bind(R.id.myaccount_img_bankNameIcon)
	SimpleDraweeView myaccountImgBankNameIcon;
	@ViewInject(R.id.my_account_encash_bankName)
	private TextView bankNameText;
	private VolleyRequestHelper apiClient;
	/**
	 * Last parsed card-list response; it is also handed to the card chooser and replaced by the
	 * chooser's result.
	 */
	private EncashBackListInfo bankCardListInfo;
	/**
	 * Set only in refreshBankCardView and sent as bankCardSeq with the withdrawal request.
	 */
	private String selectedBankCardSeq;
	private BankCardInfo selectedBankCard;
	private boolean tipsExpanded = false;
	boolean hasQuickCard = false; // 是否有绑定的快捷卡
	boolean hasDefaultCard = false;// 是否有默认的银行卡 (如果快捷卡为空，那么找status为0的银行卡)
	/**
	 * Set when a web flow is started, so that the next onResume reloads cards and balance even
	 * though a card is already known.
	 */
	private boolean needRefresh = false;
	/**
	 * Raw balance string from the server, compared against the typed amount in validateAmount;
	 * empty when the server sent none.
	 */
	private String availableBalance = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_extract_cash);
		// Both binders run after setContentView, so the view ids resolve in the inflated layout:
		// ButterKnife fills the @Bind fields and ViewInjectUtils fills the @ViewInject fields.
		ButterKnife.bind(this);
		ViewInjectUtils.inject(this);
		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		setHeader(this, getString(R.string.my_account_extract_cash));
		tipsExpanded = false;
		needRefresh = false;
		apiClient = new VolleyRequestHelper(this);
		App.getInstance().addActivity(this);
	}

	@Override
	protected void dataBind() {
		super.dataBind();
	}

	@Override
	protected void eventBind() {
		super.eventBind();
		addBankCardLayout.setOnClickListener(this);
		selectBankCardLayout.setOnClickListener(this);
		tipsLayout.setOnClickListener(this);
		extractNowButton.setOnClickListener(this);
		encashSelectBankCardLayout.setOnClickListener(this);
		amountEditText.addTextChangedListener(new AmountTextWatcher());
		// The add-card label turns light_blue_1 when it is tapped and is set back to normal_blue
		// here and in every onResume.
		addBankCardText.setTextColor(getResources().getColor(R.color.normal_blue));
	}

	/**
	 * Sends an empty parameter map; BankCardListCallback parses the response and updates the view.
	 */
	private void queryBankCards() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		apiClient.postJson(apiClient.buildUrl("accountEnchashmentBankCard/queryAccountBankCard"), params,
				new BankCardListCallback());
	}

	private String formatInterest(String transAmt) {
		double interest = CommonUtils.parseDouble(transAmt);
		interest = interest * 3 / 1000;
		String interestText = "";
		if (interest < 2) {
			interestText = "2元";
		} else {
			interestText = interest + "元";
		}

		return interestText;
	}

	private class BankCardListCallback implements ResponseCallback {

		@Override
		public void onSuccess(String result) {

			// If parsing yields null, nothing on screen changes.
			ExtractCashActivity.this.bankCardListInfo = JsonUtils.fromJson(result, EncashBackListInfo.class);
			CommonUtils.log(getClass(), "result bank=" + result);
			if (ExtractCashActivity.this.bankCardListInfo != null) {
				// Reset before the scan so that a reload does not keep flags from an earlier
				// response.
				hasQuickCard = false;
				hasDefaultCard = false;
				// The quick card wins wherever it is listed; otherwise the first card with
				// default-draw status 0.
				for (BankCardInfo bankCardInfo : ExtractCashActivity.this.bankCardListInfo.getResult()) {
					if (bankCardInfo.getBankCardIsQuickCard() == 1) {
						hasQuickCard = true;
						// For the list [A with status 0, B quick], A is taken first, then B
						// overrides it and the loop stops.
						selectedBankCard = bankCardInfo;
						break;
					} else if (!hasDefaultCard && bankCardInfo.getBankCardDefaultDrawStatus() == 0) {
						// 0-默认提现银行卡
						hasDefaultCard = true;
						selectedBankCard = bankCardInfo;
					}
				}

				// 设置可提现金额
				String balance = ExtractCashActivity.this.bankCardListInfo.getAvailableBalance();
				// An empty balance shows "0.00" and clears the stored value used by validation.
				if (!TextUtils.isEmpty(balance)) {
					availableBalance = balance; // 保存可提现金额
					// Shown with grouping and two decimals, for example "12345.6" becomes
					// "12,345.60".
					currentAmountText.setText(CommonUtils.formatNumber(Double.valueOf(balance), "#,##0.00"));
				}else{
					availableBalance = "";
					currentAmountText.setText("0.00");
				}

				// A positive balance is shown in blue and zero or a negative balance in gray; an
				// empty balance keeps the previous color.
				if (!TextUtils.isEmpty(balance)) {
					if (Double.parseDouble(balance) > 0) {
						currentAmountText.setTextColor(getResources().getColor(R.color.light_blue_2));
					} else {
						currentAmountText.setTextColor(getResources().getColor(R.color.font_light_gray));
					}
				}

				refreshBankCardView();
			}
		}

		@Override
		public void onError(String errMsg) {
			CommonUtils.showToast(ExtractCashActivity.this, errMsg);
		}
	}

	/**
	 * Example: "12.345" has its dot at index 2 and 6-1-2=3 digits after it, so it is cut to
	 * "12.34". Each setText fires the watcher again with the corrected text.
	 */
	private void filterAmountInput(CharSequence s) {
		if (s.toString().contains(".")) {
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				amountEditText.setText(s);
				amountEditText.setSelection(s.length());
			}
		}
		// A lone "." becomes "0." with the cursor after the dot.
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			amountEditText.setText(s);
			amountEditText.setSelection(2);
		}

		// "0.5" passes unchanged. Any other leading zero is dropped, so "0123" becomes "123".
		if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				amountEditText.setText(s.subSequence(1, s.length()));
				// Puts the cursor at the end of the text, which is now one character shorter.
				amountEditText.setSelection(s.length() - 1);
				return;
			}
		}
	}

	private class AmountTextWatcher implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			filterAmountInput(s);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// A lone "0" or "." is wiped, so a bare zero cannot stand as the amount; any other
			// text is parsed as a number for the capitalized amount line.
			if (TextUtils.isEmpty(s)) {
				amountCapitalText.setText("");
			} else {
				if ("0".equals(s.toString()) || ".".equals(s.toString())) {
					amountEditText.setText("");
				} else {
					amountCapitalText.setText(CommonUtils.toCapitalAmount(Double.parseDouble(s.toString())));
				}

			}
		}
	}

	/**
	 * Needs selectedBankCard to be non-null whenever either flag is set; the list callback assigns
	 * it together with each flag.
	 */
	private void refreshBankCardView() {
		if (hasQuickCard || hasDefaultCard) {
            // A quick card is fixed, so the arrow is hidden and the row is not clickable; with
            // only a default card the row opens the chooser.
            myaccountImgBankNameArrow.setVisibility(hasQuickCard?View.GONE:View.VISIBLE);
            encashSelectBankCardLayout.setClickable(hasQuickCard?false:true);
            CommonUtils.log(getClass(), "getBankCode="+selectedBankCard.getBankCode());
            myaccountImgBankNameIcon.setImageURI(Uri.parse(selectedBankCard.getBankIcon()));
            selectedBankCardSeq = String.valueOf(selectedBankCard.getBankCardSequence());
            // Shows the last four digits of the card number, for example "6222001234" gives
            // "（尾号1234）".
            bankNameText.setText(selectedBankCard.getBankName() + "（尾号"
                    + selectedBankCard.getBankCardNumber().substring(selectedBankCard.getBankCardNumber().length() - 4) + "）");
            selectBankCardLayout.setVisibility(View.VISIBLE);
            addBankCardLayout.setVisibility(View.GONE);

		} else {
			addBankCardLayout.setVisibility(View.VISIBLE);
			selectBankCardLayout.setVisibility(View.GONE);

		}
	}

	@Override
	public void onClick(View v) {
		// Read before the switch, but used only by the withdraw branch.
		String transAmt = amountEditText.getText().toString();
		switch (v.getId()) {
		case R.id.titlebar_img_back:
			CommonUtils.hideSoftInput(ExtractCashActivity.this, amountEditText);
			finish();
			break;
		case R.id.rl_encash_select_bank_card:
		case R.id.ll_extract_cash_select_bank_card:
		case R.id.ll_extract_cash_add_bank_card: {
			// All three card rows share this branch: with no card it opens the bind-card web flow,
			// with a default card but no quick card it opens the chooser, and with a quick card it
			// does nothing.
			if (!hasQuickCard && !hasDefaultCard) {
				addBankCardText.setTextColor(getResources().getColor(R.color.light_blue_1));
				Intent intent = new Intent(this, TPWebViewActivity.class);
				intent.putExtra("TYPE", 1006);
				needRefresh = true;
				startActivity(intent);
			} else if (!hasQuickCard && hasDefaultCard) {
				Intent extrachCashAddBankCard = new Intent(ExtractCashActivity.this,
						ExtrachCashAddBanckCardActivity.class);
				extrachCashAddBankCard.putExtra("bankCardInfos", bankCardListInfo);
				extrachCashAddBankCard.putExtra("bankCardInfo", selectedBankCard);
				// onActivityResult switches on the result code 400, not on this request code.
				startActivityForResult(extrachCashAddBankCard, 400);
			}
		}
			break;
		case R.id.btn_extract_cash_now:
			// The amount sent is the text read at the top of onClick, after validateAmount has
			// accepted it.
			if (validateAmount()) {
				Intent intent = new Intent(this, TPWebViewActivity.class);
				intent.putExtra("TYPE", 1002);
				intent.putExtra("transAmt", transAmt);
				intent.putExtra("bankCardSeq", selectedBankCardSeq);
				needRefresh = true;
				startActivity(intent);
			}
			break;
		case R.id.ll_extract_cash_tips:
			toggleTips();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		addBankCardText.setTextColor(getResources().getColor(R.color.normal_blue));
		// Skips the reload when a card is already known and no web flow was started. On the first
		// resume both flags are false, so the query always runs.
		if ((hasQuickCard || hasDefaultCard) && !needRefresh)
			return;
		amountEditText.setText("");
		queryBankCards();
		needRefresh = false;
	}

	// 刷新添加银行卡列表
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 400 with data is handled: the chosen card and the list are replaced and
		// the card row is redrawn, but the balance is not reloaded.
		if (null != data) {
			switch (resultCode) {
			case 400:
				selectedBankCard = (BankCardInfo) data.getSerializableExtra("bankCardReturnInfos");
				bankCardListInfo = (EncashBackListInfo) data.getSerializableExtra("bankCardListInfos");
				refreshBankCardView();
				break;
			}
		}
	}

	/**
	 * 校验提现金额及银行卡
	 */
	private boolean validateAmount() {
		// Checks run in order: empty input, less than 5, more than availableBalance, and then no
		// card. With a balance of "100.00", "4.5" fails the minimum check and "150" fails the
		// balance check.
		String transAmt = amountEditText.getText().toString();
		if (TextUtils.isEmpty(transAmt)) {
			CommonUtils.showToast(this, "请输入取现金额");
			return false;
		} else if (CommonUtils.parseDouble(transAmt) < 5) {
			CommonUtils.showDialog(this, "金额不能低于5元", null, null, "确定", null);
			return false;
		} else if (CommonUtils.parseDouble(transAmt) > CommonUtils.parseDouble(availableBalance)) {
			CommonUtils.showDialog(this, "金额不能大于取现余额", null, null, "确定", null);
			return false;
		} else if (!hasQuickCard && !hasDefaultCard) {
			CommonUtils.showDialog(this, "请选择添加取现银行卡", null, null, "确定", null);
			return false;
		} else {
			return true;
		}
	}

	private Double parseDoubleSafe(String transAmt) {
		Double amount;
		try {
			amount = Double.parseDouble(transAmt);
		} catch (Exception e) {
			amount = 0.0;
		}
		return amount;
	}

	/**
	 * Shows or hides the tips text and swaps the arrow icon between down and up to match.
	 */
	private void toggleTips() {
		if (tipsExpanded) {
			tipsContentText.setVisibility(View.GONE);
			tipsIconImage.setImageResource(R.mipmap.sorton_down);
			tipsExpanded = false;
		} else {
			tipsContentText.setVisibility(View.VISIBLE);
			tipsIconImage.setImageResource(R.mipmap.sorton_up);
			tipsExpanded = true;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels requests still pending on this screen's VolleyRequestHelper.
		apiClient.cancelAll();
	}
	
}
