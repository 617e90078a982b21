/*
 * Confirms payment for an HTZ plan and splits the amount between the account balance and the bound
 * quick-pay card. onCreate takes the shared HtzDetail and HtzPayInfo singletons and sets the
 * amount before calling init. The BasePayActivity hooks then fill the screen: instantiation copies
 * the selected credit levels and periods into payInfo and the labels, dataBind asks queryFunds for
 * balance and card, and onFunds shows them. splitPayment recomputes the split from the balance and
 * the checkbox. onClick posts payInfo's values to the confirm endpoint, or opens the tender
 * authorisation instead when HtzDetail reports it missing.
 */
package com.altevia.vmoney.investment.htz;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.HtzDetail;
import com.altevia.vmoney.entities.HtzPayInfo;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.investment.BasePayActivity;
import com.altevia.vmoney.investment.xsinvest.ActivityXSDetail;
import com.altevia.vmoney.utils.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

/**
 * Pays for the HTZ plan (amount from the web page, extra "moneyHd", else HtzDetail's input) with
 * the credit levels and periods HtzDetail has selected: from the balance when ticked, the rest
 * from the quick-pay card. Without the tender authorisation it opens the authorisation first.
 */
public class ActivityHtzPay extends BasePayActivity {

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rl_has_card)
    RelativeLayout rlHasCard;
    @Bind(R.id.rl_no_card)
    RelativeLayout rlNoCard;
    @Bind(R.id.cb_balance)
    CheckBox cbBalance;
    @Bind(R.id.tv_bind_zhye)
    TextView tvZhye;
    @Bind(R.id.tv_bind_yue)
    TextView tvYue;
    @Bind(R.id.tv_bind_cardPay)
    TextView tvCardPay;
    @Bind(R.id.tv_bind_bankName)
    TextView tvBankName;
    @Bind(R.id.tv_bind_addBankIcon)
    TextView tvBankIcon;
    @Bind(R.id.sv_bind_addBankName)
    TextView svBindAddBankName;
    @Bind(R.id.iv_bank_icon)
    SimpleDraweeView ivBankIcon;
    @Bind(R.id.tv_bind_limit)
    TextView tvLimit;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.rl_level)
    RelativeLayout rlLevel;
    @Bind(R.id.rl_period)
    RelativeLayout rlPeriod;
    @Bind(R.id.tv_bind_creditLevel)
    TextView tvCreditLevel;
    @Bind(R.id.tv_bind_creditPeriod)
    TextView tvCreditPeriod;
    @Bind(R.id.titlebar_img_customRight)
    ImageView iconRight;
    @Bind(R.id.tv_bonus_tip)
    TextView tvBonusTip;
    @Bind(R.id.tv_bonus_name)
    TextView tvBonusName;
    @Bind(R.id.rl_bonus)
    RelativeLayout rlBonus;
    @Bind(R.id.iv_redPacket)
    ImageView ivRedPacket;
    @Bind(R.id.iv_flag_arrow2)
    ImageView ivFlagArrow;
    @Bind(R.id.tv_pay_title)
    TextView tvTitle;

    /**
     * Both are process-wide singletons shared with the screens that filled them. This screen
     * writes the payment fields of payInfo and only reads detail.
     */
    private HtzDetail detail;
    private HtzPayInfo payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htz_pay);
        ButterKnife.bind(this);
        detail = HtzDetail.getInstance();
        payInfo = HtzPayInfo.getHtzPayInfo();
        // The moneyHd extra wins when present; without it the amount typed into HtzDetail is used.
        // getIntExtra carries whole numbers only.
        payInfo.setInvestmentMoney(getIntent().getIntExtra("moneyHd", detail.getInputMoney()));
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("确认支付");
        tvTitle.setText(detail.getHtzName());
        tvMoney.setText(CommonUtils.formatNumber(payInfo.getInvestmentMoney(), "#,##0.00"));
        // Each selection is joined twice. The form built with true goes into payInfo and is sent
        // with the payment, while the form built with false is only shown.
        payInfo.setCreditLevel(KeyValue.joinSelected(detail.getSelectedCreditLevel(), true));
        payInfo.setPeriod(KeyValue.joinSelected(detail.getSelectedPeriod(), true));
        tvCreditLevel.setText(KeyValue.joinSelected(detail.getSelectedCreditLevel(), false));
        tvCreditPeriod.setText(KeyValue.joinSelected(detail.getSelectedPeriod(), false));
        // The balance starts ticked, so the first split draws on the balance before the card.
        cbBalance.setChecked(true);
    }

    @Override
    protected void dataBind() {
        queryFunds();
    }

    @Override
    protected void onFunds(BankCardInfo card) {
        tvZhye.setText(CommonUtils.formatNumber(balance, "#,##0.00"));
        payInfo.setBankCardInfo(card);
        rlHasCard.setVisibility(card != null ? View.VISIBLE : View.GONE);
        rlNoCard.setVisibility(card != null ? View.GONE : View.VISIBLE);
        if (card != null) {
            tvBankName.setText(card.getBankName());
            tvLimit.setText("单笔限额" + card.getSingleLimit() + "元");
            if (!TextUtils.isEmpty(card.getBankIcon())) ivBankIcon.setImageURI(Uri.parse(card.getBankIcon()));
        }
    }

    @Override
    protected void eventBind() {
        bindPayControls(btnConfirm, cbBalance);
    }

    @Override
    protected void splitPayment() {
        // The balance covers as much as it can and the card pays the rest. For example, an amount
        // of 5000 with a balance of 1200 gives 1200 and 3800, and a balance of 8000 gives 5000 and
        // 0. When the box is unticked, the card takes the whole amount.
        double yue = cbBalance.isChecked() ? Math.min(balance, payInfo.getInvestmentMoney()) : 0;
        payInfo.setBalancePayment(yue);
        payInfo.setBankCardPayment(payInfo.getInvestmentMoney() - yue);
        tvYue.setText(CommonUtils.formatNumber(yue, "#,##0.00"));
        tvCardPay.setText(CommonUtils.formatNumber(payInfo.getBankCardPayment(), "#,##0.00"));
    }

    @Override
    public void onClick(View v) {
        // Checked at tap time, not on entry. Without the authorisation, this screen is replaced by
        // the authorisation page and nothing is submitted.
        if (!detail.isIsAuthorized()) {
            startActivity(ActivityXSDetail.authorizationPage(this));
            finish();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Numbers are sent as the strings String.valueOf makes of them. creditLevel and period are
        // the joined strings set in instantiation.
        params.put("investmentMoney", String.valueOf(payInfo.getInvestmentMoney()));
        params.put("creditLevel", payInfo.getCreditLevel());
        params.put("period", payInfo.getPeriod());
        params.put("balancePayment", String.valueOf(payInfo.getBalancePayment()));
        params.put("bankCardPayment", String.valueOf(payInfo.getBankCardPayment()));
        // The request and its result are handled by BasePayActivity.
        confirmPayment("channelPay/huitouzhiConfirmPayment", params);
    }
}
