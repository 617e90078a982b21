/*
 * Shows a list of MyAccountHtzHoldingListInfo records as rows of layout htz_holding_item. Recycled
 * rows are reused through a ViewHolder kept in the view tag. getView fills the name, amount,
 * deadline and rate for every record, then sets the icon, two label texts and the income value by
 * status, for statuses 0, 2 and 4 only. Tapping a row starts HtzHoldingItemActivity, passing just
 * the record's investId as the "investId" extra. The list reference from the constructor is kept
 * as given.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountHtzHoldingListInfo;
import com.altevia.vmoney.myAccount.huitouzhi.HtzHoldingItemActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

/**
 * 投资-持有中列表适配器
 */
public class HtzHoldingAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null; getCount, getItemId and getView treat null as an empty list.
     */
    private List<MyAccountHtzHoldingListInfo> holdingInfos;

    public HtzHoldingAdapter(Context context, List<MyAccountHtzHoldingListInfo> holdingInfos) {
        this.context = context;
        this.holdingInfos = holdingInfos;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked to build any.
        return holdingInfos == null ? 0 : holdingInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return holdingInfos == null ? 0 : (MyAccountHtzHoldingListInfo) holdingInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return holdingInfos == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and ButterKnife binding run only for new rows. Recycled rows recover their
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.htz_holding_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holdingInfos != null) {
            MyAccountHtzHoldingListInfo tempHoldingInfo = holdingInfos.get(position);
            // Logging happens before the null check, so a null record is logged as "null" and then
            // skipped.
            CommonUtils.log(getClass(), "tempHoldingInfo = " + tempHoldingInfo);
            if (tempHoldingInfo != null) {
                int index = CommonUtils.findNumberStart(tempHoldingInfo.getInvestmentName() + "0");// "0": a name without digits splits at its end
                holder.tvHoldingInvestmentName.setText(tempHoldingInfo.getInvestmentName().substring(0, index));
                // The name is split at index: the leading part goes to the name view and the
                // remainder to the number view. An index equal to the name's length leaves the
                // number view empty.
                holder.tvHoldingInvestmentNum.setText(tempHoldingInfo.getInvestmentName().substring(index));
                // Unlike the ended list, these values are already numeric and go straight to
                // formatNumber. For example 5000 shows as "5,000.00".
                holder.tvHtzAmount.setText(CommonUtils.formatNumber(tempHoldingInfo.getInvestmenAmount(), "#,##0.00"));
                holder.tvHtzInvestDeadline.setText(tempHoldingInfo.getInvestDeadline());
                // An exact zero comparison picks the plain form. For example, incomeRate 0.075
                // with rateIncome 0.005 shows "7.50%+0.50%", and with rateIncome 0 it shows
                // "7.50%".
                if (tempHoldingInfo.getRateIncome() == 0) {
                    holder.tvIncomeRate.setText(CommonUtils.formatNumber(tempHoldingInfo.getIncomeRate() * 100, "#,##0.00") + "%");
                } else {
                    holder.tvIncomeRate.setText(CommonUtils.formatNumber(tempHoldingInfo.getIncomeRate() * 100, "#,##0.00")
                            + "%+" + CommonUtils.formatNumber(tempHoldingInfo.getRateIncome() * 100, "#,##0.00") + "%");
                }
                // Statuses 0 and 2 set the same labels and value and differ only in the icon.
                // Status 4 swaps both labels.
                if (tempHoldingInfo.getInvestmentStatus() == 0) {
                    holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_close);
                    holder.tvIncome.setText("待收收益(元)");
                    holder.tvInvestDeadline.setText("投资期限");
                    holder.tvUncollectedIncome.setText(CommonUtils.formatNumber(tempHoldingInfo.getUncollectedIncome(), "#,##0.00"));
                }
                if (2 == tempHoldingInfo.getInvestmentStatus()) {
                    holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_allow_exit);
                    holder.tvIncome.setText("待收收益(元)");
                    holder.tvInvestDeadline.setText("投资期限");
                    holder.tvUncollectedIncome.setText(CommonUtils.formatNumber(tempHoldingInfo.getUncollectedIncome(), "#,##0.00"));
                }
                // For any status other than 0, 2 or 4, a recycled row keeps the icon, labels and
                // income from its previous item.
                if (4 == tempHoldingInfo.getInvestmentStatus()) {
                    holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_exiting);
                    holder.tvIncome.setText("到期收益(元)");
                    holder.tvInvestDeadline.setText("预计到账日");
                    holder.tvUncollectedIncome.setText(CommonUtils.formatNumber(tempHoldingInfo.getUncollectedIncome(), "#,##0.00"));
                }
            }
        }
        // The listener is replaced on each call, so a recycled row opens the record at its current
        // position.
        holder.llWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, HtzHoldingItemActivity.class);
                // Only the id travels in the intent, and it is read from the list at click time
                // rather than when the row was bound.
                intent.putExtra("investId", holdingInfos.get(position).getInvestId());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Package-private fields let the generated ViewBinder assign them without reflection.
     */
    static class ViewHolder {
        @Bind(R.id.img_investment_status)
        ImageView imgInvestmentStatus;
        @Bind(R.id.tv_holding_investment_name)
        TextView tvHoldingInvestmentName;
        @Bind(R.id.tv_holding_investment_num)
        TextView tvHoldingInvestmentNum;
        @Bind(R.id.tv_htz_amount)
        TextView tvHtzAmount;
        @Bind(R.id.tv_invest_deadline)
        TextView tvInvestDeadline;
        @Bind(R.id.tv_income)
        TextView tvIncome;
        @Bind(R.id.tv_uncollected_income)
        TextView tvUncollectedIncome;
        @Bind(R.id.tv_htz_invest_deadline)
        TextView tvHtzInvestDeadline;
        @Bind(R.id.tv_income_rate)
        TextView tvIncomeRate;
        @Bind(R.id.ll_whole)
        LinearLayout llWhole;

        ViewHolder(View view) {
            // Assigns all ten @Bind fields from the row view through the generated ViewBinder.
            ButterKnife.bind(this, view);
        }
    }

}
