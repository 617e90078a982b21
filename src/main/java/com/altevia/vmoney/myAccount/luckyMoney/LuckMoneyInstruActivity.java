package com.altevia.vmoney.myAccount.luckyMoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.LoanCalculator;

/**
 * Instructions of one unused lucky-money ticket (extra luckyMoneyInfo): where and how it may be
 * used, how a rate-up ticket pays, a worked example, and a way to the Invest tab.
 */
public class LuckMoneyInstruActivity extends BaseActivity implements View.OnClickListener {
    TextView tvUseRangeDetail;
    TextView tvUseRulerDetail;
    TextView tvLuckMoneyUsingExample;
    TextView goInvestNow;
    RelativeLayout rlLuckyMoneyExample;
    TextView tvIncomeMethodDetail;
    RelativeLayout rlIncomeMethod;
    View viewMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_money_instru);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader(getString(R.string.lucky_money));
        LuckyMoneyQueryTicketsInfo ticket = (LuckyMoneyQueryTicketsInfo) intent.getSerializableExtra("luckyMoneyInfo");
        tvUseRangeDetail.setText(ticket.getSupportProduct() + "，期限：" + ticket.getHwyPeriods());
        tvUseRulerDetail.setText(ticket.getBonusCondition() + "，有效期至"
                + CommonUtils.formatDate(ticket.getEndBonusDate(), "yyyy.MM.dd"));
        double amount = ticket.getUseConditions();
        if (ticket.getBonusTypeCode() == LoanCalculator.BONUS_TYPE_TICKET) {
            // a cash ticket is taken off the payment; it has no income method. Its useConditions is
            // the share of the amount it may cover: the example is the least amount it covers in full.
            rlIncomeMethod.setVisibility(View.GONE);
            viewMethod.setVisibility(View.GONE);
            amount = ticket.getBonusAmount() / ticket.getUseConditions();
            tvLuckMoneyUsingExample.setText("投资" + CommonUtils.formatNumber(amount, "#,##0.00") + "元，使用"
                    + CommonUtils.formatNumber(ticket.getBonusAmount(), "#,##0.00") + "元现金红包，实际支付"
                    + CommonUtils.formatNumber(LoanCalculator.applyTicketDiscount(ticket, amount), "#,##0.00") + "元");
        } else {
            String rate = CommonUtils.formatNumber(ticket.getRateSize(), "0.00%");
            tvIncomeMethodDetail.setText("加息" + rate + "，按" + ticket.getRatePeriods() + "个月计息，随回款发放");
            tvLuckMoneyUsingExample.setText("投资" + CommonUtils.formatNumber(amount, "#,##0.00") + "元，使用" + rate
                    + "加息红包，额外收益" + CommonUtils.formatNumber(amount * ticket.getRateSize() * ticket.getRatePeriods() / 12, "#,##0.00") + "元");
        }
    }

    @Override
    protected void eventBind() {
        goInvestNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent main = new Intent(this, MainActivity.class);
        main.putExtra("ToInvest", true);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);
        finish();
    }
}
