/*
 * Shows the details of one ended investment, read from the start intent's endItem extra as a
 * MyAccountMyInvestEndInfo. onCreate injects the view fields, then instantiation fills them from
 * that object and picks a status image, and dataBind sets the header title. If there is no intent
 * or no extra, the views keep their layout content.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.MyAccountMyInvestEndInfo;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

/**
 * @description 我的账户-我的出借-已完结明细界面
 */
public class MyInvestEndItemActivity extends BaseActicity {

    // 已完结相关组件
    @ViewInject(R.id.tv_my_invest_end_name_in)
    private TextView nameText;// 项目名称
    @ViewInject(R.id.tv_my_invest_end_name_num_in)
    private TextView nameNumText;// 项目编号
    @ViewInject(R.id.tv_my_invest_end_limit_time)
    private TextView limitTimeText;// 出借期限
    @ViewInject(R.id.tv_my_invest_end_amount)
    private TextView amountText;// 出借金额
    @ViewInject(R.id.tv_my_invest_end_rate)
    private TextView rateText;// 适用利率
    @ViewInject(R.id.tv_my_invest_end_period_num)
    private TextView periodText;// 总期数
    @ViewInject(R.id.tv_my_invest_end_received)
    private TextView receivedText;// 已收金额
    @ViewInject(R.id.tv_my_invest_end_fine)
    private TextView fineText;// 逾期罚金
    @ViewInject(R.id.tv_my_invest_end_in_status)
    private ImageView statusImage;// 状态标志

    private MyAccountMyInvestEndInfo endInfo;// 完结信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_invest_end_item_info);
        ViewInjectUtils.inject(this);// 依赖注入
        // Injection runs before super.init(this), so the view fields are set for anything init
        // triggers.
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // 获取传递的参数
        Intent intent = getIntent();
        if (intent != null) {
            endInfo = (MyAccountMyInvestEndInfo) intent.getSerializableExtra("endItem");
        }

        // 绑定数据
        if (endInfo != null) {
            // An index of -1 blanks both name and number. Any other index cuts the name before
            // that point, so index 4 keeps the first four characters, and the number comes from
            // getInvestId rather than from the cut-off tail.
            int index = CommonUtils.findNumberStart(endInfo.getInvestment().getInvestmentName());
            if (-1 != index) {
                nameText.setText(endInfo.getInvestment().getInvestmentName().substring(0, index));
                nameNumText.setText(endInfo.getInvestment().getInvestId());
            } else {
                nameText.setText("");
                nameNumText.setText("");
            }
            // The period runs from the fill date to the claim pay plan date, each formatted as
            // yyyy.MM.dd and joined by " 至 ".
            limitTimeText.setText(CommonUtils.formatDate(
                    endInfo.getInvestment().getInvestmentFillDate(), "yyyy.MM.dd")
                    + " 至 " + CommonUtils.formatDate(endInfo.getClaimPayPlanPeriod(), "yyyy.MM.dd"));
            // This runs after the branch above, so the number is shown only when the name was
            // not blanked.
            nameNumText.setText(-1 != index ? endInfo.getInvestment().getInvestId() : "");
            amountText.setText("" + CommonUtils.formatNumber(endInfo.getAccountInvestment().getAccountInvestmentQuota(), "#,##0.00"));
            rateText.setText(CommonUtils.formatNumber(endInfo.getInvestment().getInvestmentAnnualInterestRate(), "0.00%"));
            // Concatenating with the empty string turns the period into text, so setText never
            // reads it as a resource id.
            periodText.setText("" + endInfo.getInvestment().getInvestmentPeriod());
            receivedText.setText("" + CommonUtils.formatNumber(endInfo.getReceivedSum(), "#,##0.00"));
            fineText.setText("" + CommonUtils.formatNumber(endInfo.getOverduePenaltySum(), "#,##0.00"));// 罚金设置

            // 正常结清
            if (10 == endInfo.getAccountInvestment().getAccountInvestmentStatus()) {
                // Only status 10 and status 3 show an image; any other status code hides it.
                statusImage.setImageResource(R.mipmap.has_end);
                statusImage.setVisibility(View.VISIBLE);
            } else if (3 == endInfo.getAccountInvestment().getAccountInvestmentStatus()) {// 已转让
                statusImage.setImageResource(R.mipmap.has_transfer);
                statusImage.setVisibility(View.VISIBLE);
            } else {// 其他
                statusImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // The header text comes from the same string resource as the holding detail screen.
        super.setHeader(getResources().getString(R.string.my_account_my_invest_info));// 设置标题
    }

    @Override
    protected void eventBind() {
        super.eventBind();
    }
}
