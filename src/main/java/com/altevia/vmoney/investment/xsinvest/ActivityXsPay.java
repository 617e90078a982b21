/*
 * Confirms payment for the newbie plan whose product, horizon, rate and amount ActivityXSDetail
 * left in the XsPayInfo singleton. It uses the same BasePayActivity hooks as the HTZ pay screen.
 * It shows the plan, fetches balance and card through queryFunds, and splits the amount between
 * balance and card. It then posts the product number and the three amounts to the newbie confirm
 * endpoint. Unlike the HTZ screen, onClick makes no authorisation check. ActivityXSDetail starts
 * this screen only in the branch where the plan reports it authorised.
 */
package com.altevia.vmoney.investment.xsinvest;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.XsPayInfo;
import com.altevia.vmoney.investment.BasePayActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

/**
 * Pays for the newbie plan chosen in ActivityXSDetail (XsPayInfo): from the balance when ticked,
 * the rest from the quick-pay card.
 */
public class ActivityXsPay extends BasePayActivity {

    @Bind(R.id.tv_bids_name)
    TextView tvBidsName;
    @Bind(R.id.tv_bids_period)
    TextView tvBidsPeriod;
    @Bind(R.id.tv_bids_rate)
    TextView tvBidsRate;
    @Bind(R.id.tv_bids_money)
    TextView tvBidsMoney;
    @Bind(R.id.tv_account)
    TextView tvBidsAccount;
    @Bind(R.id.tv_yue_pay)
    TextView tvYuePay;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_pay)
    TextView tvBankPay;
    @Bind(R.id.tv_card_limit)
    TextView tvCardLimit;
    @Bind(R.id.cb_yue)
    CheckBox cbYue;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.iv_bank_icon)
    SimpleDraweeView ivBank;

    private XsPayInfo payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xs_pay);
        ButterKnife.bind(this);
        // Holds what ActivityXSDetail.confirm set before starting this screen. Nothing here fills
        // the plan fields.
        payInfo = XsPayInfo.getXsPayInfo();
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("确认支付");
        tvBidsName.setText(payInfo.getSelectedProductName());
        tvBidsPeriod.setText(payInfo.getInvestmentHorizon());
        tvBidsRate.setText(payInfo.getNinetyRnnualReturn());
        tvBidsMoney.setText(CommonUtils.formatNumber(payInfo.getMoney(), "#,##0.00"));
        cbYue.setChecked(true);
    }

    @Override
    protected void dataBind() {
        queryFunds();
    }

    @Override
    protected void onFunds(BankCardInfo card) {
        tvBidsAccount.setText(CommonUtils.formatNumber(balance, "#,##0.00"));
        // With no card, the card views keep their layout defaults. No layout is swapped, unlike on
        // the HTZ screen.
        if (card != null) {
            tvBankName.setText(card.getBankName());
            tvCardLimit.setText("单笔限额" + card.getSingleLimit() + "元");
            if (!TextUtils.isEmpty(card.getBankIcon())) ivBank.setImageURI(Uri.parse(card.getBankIcon()));
        }
    }

    @Override
    protected void eventBind() {
        bindPayControls(btnConfirm, cbYue);
    }

    @Override
    protected void splitPayment() {
        // Same split rule as the HTZ screen. For example, an amount of 2000 with a balance of 500
        // gives 500 from the balance and 1500 from the card. When unticked, all 2000 goes to the
        // card.
        double yue = cbYue.isChecked() ? Math.min(balance, payInfo.getMoney()) : 0;
        payInfo.setYuePay(yue);
        payInfo.setCardPay(payInfo.getMoney() - yue);
        tvYuePay.setText(CommonUtils.formatNumber(payInfo.getYuePay(), "#,##0.00"));
        tvBankPay.setText(CommonUtils.formatNumber(payInfo.getCardPay(), "#,##0.00"));
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("selectedProductNumber", payInfo.getSelectedProductNumber());
        // The product number identifies the plan being bought. Amounts are sent as the
        // String.valueOf of their values.
        params.put("investmentMoney", String.valueOf(payInfo.getMoney()));
        params.put("balancePayment", String.valueOf(payInfo.getYuePay()));
        params.put("bankCardPayment", String.valueOf(payInfo.getCardPay()));
        confirmPayment("channelPay/newPeopleConfirmPayment", params);
    }
}
