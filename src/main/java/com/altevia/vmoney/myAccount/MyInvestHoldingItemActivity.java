/*
 * Shows the details of one held investment, read from the start intent's holdingItem extra, and
 * fills the view fields from it along with a status badge. Only status 1 with the transfer flag
 * set reveals the transfer button, and tapping it opens MyInvestTransferActivity with the creditor
 * id. Several amounts arrive as strings and are parsed to double before formatting.
 */
package com.altevia.vmoney.myAccount;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.MyAccountMyInvestHoldingInfo;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

/**
 * @description 我的账户-我的出借-持有明细界面
 */
public class MyInvestHoldingItemActivity extends BaseActicity implements View.OnClickListener {

    // 持有页组件
    @ViewInject(R.id.tv_my_invest_holding_name)
    private TextView nameText;// 产品名称
    @ViewInject(R.id.tv_my_invest_holding_name_num)
    private TextView nameNumText;// 产品编号
    @ViewInject(R.id.tv_my_invest_holding_start_time)
    private TextView startTimeText;// 起息日期
    @ViewInject(R.id.tv_my_invest_holding_end_time)
    private TextView endTimeText;// 到期日期
    @ViewInject(R.id.tv_my_invest_holding_amount)
    private TextView amountText;// 出借金额
    @ViewInject(R.id.tv_my_invest_holding_rate)
    private TextView rateText;// 适用利率
    @ViewInject(R.id.tv_my_invest_remain_principal_interest)
    private TextView remainText;// 剩余待收本金和利息
    @ViewInject(R.id.tv_my_invest_overdue_penalty_sum)
    private TextView overdueText;// 逾期待收罚息
    @ViewInject(R.id.tv_my_invest_holding_has_pay)
    private TextView paidText;// 已还期数
    @ViewInject(R.id.tv_my_invest_holding_total_period)
    private TextView totalPeriodText;// 总期数

    @ViewInject(R.id.tv_my_invest_holding_next_pay_time)
    private TextView nextPayText;// 下个还款时间
    @ViewInject(R.id.tv_my_invest_holding_month_received)
    private TextView monthReceivedText;// 本月应收

    @ViewInject(R.id.img_my_account_investment_holiding_in_status)
    private ImageView statusImage;// 投资状态
    @ViewInject(R.id.btn_my_account_transfer)
    private Button transferButton;// 转让按钮

    private MyAccountMyInvestHoldingInfo holdingInfo;// 持有信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_invest_main_item_info);
        ViewInjectUtils.inject(this);// 依赖注入
        super.init(this);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void instantiation() {
        super.instantiation();
        // 获取传递的参数
        Intent intent = getIntent();
        if (intent != null) {
            holdingInfo = (MyAccountMyInvestHoldingInfo) intent.getSerializableExtra("holdingItem");
        }

        // 绑定数据
        if (holdingInfo != null) {
            // With findNumberStart at -1 the whole name is shown and the number view keeps its
            // layout text. Any other index cuts the name before that point, and the number comes
            // from getInvestId.
            int index = CommonUtils.findNumberStart(holdingInfo.getInvestmentName());
            if (-1 != index) {
                nameText.setText(holdingInfo.getInvestmentName().substring(0, index));
                nameNumText.setText(holdingInfo.getInvestId());
            } else {
                nameText.setText(holdingInfo.getInvestmentName());
            }
            startTimeText.setText(CommonUtils.formatDate(
                    holdingInfo.getDetails().getInvestmentFillDate(), "yyyy.MM.dd"));// 起息日期
            endTimeText.setText(CommonUtils.formatDate(holdingInfo.getClaimPayPlanPeriod(), "yyyy.MM.dd"));// 到期日期
            amountText.setText(CommonUtils.formatNumber(holdingInfo.getAccountInvestmentQuota(), "#,##0.00"));// 出借金额
            // The rate string is parsed and multiplied by 100 before being formatted with two
            // decimals, so "0.085" gives about 8.5. Double.parseDouble throws on null or
            // non-numeric text, so this field, the remaining amount and the monthly amount must
            // hold numeric strings.
            rateText.setText(CommonUtils.formatNumber(
                    Double.parseDouble(holdingInfo.getDetails().getInvestmentAnnualInterestRate()) * 100, "0.00"));
            remainText.setText(CommonUtils.formatNumber(
                    Double.parseDouble(holdingInfo.getDetails().getRemainPrincipalAndInterest()), "#,##0.00"));// 剩余待收本金和利息
            overdueText.setText(CommonUtils.formatNumber(holdingInfo.getDetails().getOverduePenaltySum(), "#,##0.00"));// 逾期待收罚息
            paidText.setText("" + holdingInfo.getPayPeriods());// 已还期数
            totalPeriodText.setText(holdingInfo.getTotalPeriod());// 总期数
            // Only dashes are replaced, so a value in yyyy-MM-dd form is shown as yyyy.MM.dd.
            nextPayText.setText(holdingInfo.getNextRepaymentDay().replace("-", "."));// 下个还款时间
            monthReceivedText.setText(CommonUtils.formatNumber(Double.parseDouble(holdingInfo.getDetails().
                    getClaimGatherPlanPretendTotalAmount()), "#,##0.00"));// 本月应收

            // 投资状态
            if (15 == holdingInfo.getAccountInvestmentStatus()) {// 已逾期
                // Status 15 is tested first, then 2, then 1 together with the transfer flag; any
                // other case hides the badge and leaves the button as the layout sets it.
                statusImage.setImageResource(R.mipmap.overdue);
                statusImage.setVisibility(View.VISIBLE);
            } else if (2 == holdingInfo.getAccountInvestmentStatus()) {// 受让
                statusImage.setImageResource(R.mipmap.transfer_in);
                statusImage.setVisibility(View.VISIBLE);
            } else if (1 == holdingInfo.getAccountInvestmentStatus()
                    && "true".equals("" + holdingInfo.isTransferStatus())) {// 出借转让
                // Comparing "true" with the flag turned into text works for a boolean or a
                // Boolean; a null Boolean becomes "null" and fails the test.
                statusImage.setImageResource(R.mipmap.transferable);
                statusImage.setVisibility(View.VISIBLE);
                // This is the only place the button is made visible, and it sits inside the
                // holdingInfo null check.
                transferButton.setVisibility(View.VISIBLE);// 显示转让按钮
            } else {// 其他
                statusImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        super.setHeader(getResources().getString(R.string.my_account_my_invest_info));// 设置标题
    }

    @Override
    protected void eventBind() {
        // The transfer button is the only view wired to this activity's onClick.
        super.eventBind();
        // 按钮点击事件
        transferButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_account_transfer:// 转让
                // The creditor id is turned into text by concatenation and sent as a String extra
                // named creditorId.
                Intent transferIntent = new Intent(this, MyInvestTransferActivity.class);
                transferIntent.putExtra("creditorId", holdingInfo.getCreditorId() + "");
                startActivity(transferIntent);
                break;
        }
    }
}
