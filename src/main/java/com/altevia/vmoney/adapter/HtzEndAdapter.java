/*
 * Shows a list of MyAccountHtzEndInfo records as rows of layout htz_end_item. getView reuses
 * recycled rows through a ViewHolder kept in the view tag, then fills each row from the record at
 * its position. Statuses 5 and 3 each get their own icon and values. Tapping a row starts
 * HtzEndItemActivity with the whole record as the "endItem" extra. The constructor keeps the
 * caller's list reference, so the adapter reads whatever that list holds when it is asked.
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
import com.altevia.vmoney.entities.MyAccountHtzEndInfo;
import com.altevia.vmoney.myAccount.huitouzhi.HtzEndItemActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

/**
 * 投资-已结束列表适配器
 */
public class HtzEndAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null; getCount, getItemId and getView each check for null before touching it.
     */
    private List<MyAccountHtzEndInfo> endInfos;

    public HtzEndAdapter(Context context, List<MyAccountHtzEndInfo> endInfos) {
        this.context = context;
        this.endInfos = endInfos;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never asks getView for a position in that
        // case.
        return endInfos == null ? 0 : endInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        return endInfos == null ? 0 : (MyAccountHtzEndInfo) endInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable when the list changes.
        return endInfos == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and field binding happen only for a new row. A recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row itself, while
            // parent still supplies the layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.htz_end_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (endInfos != null) {
            MyAccountHtzEndInfo tempEndInfo = endInfos.get(position);
            CommonUtils.log(getClass(), "tempEndInfo = " + tempEndInfo.getIncomeRate());
            if (tempEndInfo != null) {
                int index = CommonUtils.findNumberStart(tempEndInfo.getInvestmentName() + "0");// "0": a name without digits splits at its end
                // index splits the raw name: the text before it goes to the name view and the rest
                // to the number view. When index equals the name's length, substring(index) is
                // empty and the number view is blank.
                holder.tvEndInvestmentName.setText(tempEndInfo.getInvestmentName().substring(0, index));
                holder.tvEndInvestmentNum.setText(tempEndInfo.getInvestmentName().substring(index));
                // The amount arrives as a string and is parsed first. For example "12345.6"
                // becomes "12,345.60".
                holder.tvHtzAmount.setText(CommonUtils.formatNumber(Double.
                        parseDouble(tempEndInfo.getInvestmenAmount()), "#,##0.00"));
                // Only statuses 5 and 3 set the icon and the last three fields. For any other
                // status, a recycled row keeps the values from its previous item.
                if (5 == tempEndInfo.getInvestmentStatus()) {
                    holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_over);
                    holder.tvHtzInvestDeadline.setText(tempEndInfo.getInvestmentProgress().getActualToAccountDate());
                    if (tempEndInfo.getIncomeRate() != null) {
                        // Rates are fractions shown as percentages. For example, incomeRate "0.08"
                        // with rateIncome "0" shows "8.00%", and with rateIncome "0.01" it shows
                        // "8.00%+1.00%".
                        if (Double.parseDouble(tempEndInfo.getRateIncome()) == 0) {
                            holder.tvIncomeRate.setText(CommonUtils.formatNumber(Double.
                                    parseDouble(tempEndInfo.getIncomeRate()) * 100, "#,##0.00") + "%");
                        } else {
                            holder.tvIncomeRate.setText(CommonUtils.formatNumber(Double.
                                    parseDouble(tempEndInfo.getIncomeRate()) * 100, "#,##0.00")
                                    + "%+" + CommonUtils.formatNumber(Double.
                                    parseDouble(tempEndInfo.getRateIncome()) * 100, "#,##0.00") + "%");
                        }
                    }
                    holder.tvUncollectedIncome.setText(CommonUtils.formatNumber(Double.
                            parseDouble(tempEndInfo.getDueIncome()), "#,##0.00"));
                }
                // Status 3 replaces the date, rate and income with "--".
                if (3 == tempEndInfo.getInvestmentStatus()) {
                    holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_fail);
                    holder.tvHtzInvestDeadline.setText("--");
                    holder.tvIncomeRate.setText("--");
                    holder.tvUncollectedIncome.setText("--");
                }
            }
        }
        // A new listener is set on every call, replacing the one a recycled row carried, so a
        // click always uses this row's position.
        holder.llWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, HtzEndItemActivity.class);
                // The record is read from the list at click time. putExtra accepts it only because
                // the entity type is Serializable or Parcelable.
                intent.putExtra("endItem", endInfos.get(position));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Fields are package-private because the generated ViewBinder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.img_investment_status)
        ImageView imgInvestmentStatus;
        @Bind(R.id.tv_end_investment_name)
        TextView tvEndInvestmentName;
        @Bind(R.id.tv_end_investment_num)
        TextView tvEndInvestmentNum;
        @Bind(R.id.tv_htz_amount)
        TextView tvHtzAmount;
        @Bind(R.id.tv_uncollected_income)
        TextView tvUncollectedIncome;
        @Bind(R.id.tv_htz_invest_deadline)
        TextView tvHtzInvestDeadline;
        @Bind(R.id.tv_income_rate)
        TextView tvIncomeRate;
        @Bind(R.id.ll_whole)
        LinearLayout llWhole;

        ViewHolder(View view) {
            // Fills every @Bind field from the given row view through the generated ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
