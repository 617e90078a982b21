/*
 * Fills a list of in-progress investment rows from MyAccountHtzSetupInfo entries and opens a
 * detail screen when a row is tapped. getView inflates a row only when no recycled view is given
 * and keeps its ViewHolder in the view tag. It splits the investment name into a text part and a
 * number part, and sets fixed placeholder texts. The click listener reads the list again at click
 * time and passes the chosen entry to HtzSetupItemActivity as a Serializable extra.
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
import com.altevia.vmoney.entities.MyAccountHtzSetupInfo;
import com.altevia.vmoney.myAccount.huitouzhi.HtzSetupItemActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 汇投智正在进行项目适配器
 */
public class HtzSetupingAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null; getCount then reports 0 rows and getView leaves the row's contents unchanged.
     */
    private List<MyAccountHtzSetupInfo> items;

    public HtzSetupingAdapter(Context context, List<MyAccountHtzSetupInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // When items is null this returns the boxed Integer 0 rather than an entry; otherwise it
        // returns the entry at that position.
        return items == null ? 0 : (Serializable) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so the view lookups happen
        // only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.htz_setupping_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (items != null) {
            MyAccountHtzSetupInfo tempHoldingInfo = items.get(position);
            CommonUtils.log(getClass(),"tempHoldingInfo = "+tempHoldingInfo);
            if (tempHoldingInfo != null) {

                // The index is found in the name plus one extra character but applied to the name
                // itself, so it must not exceed the name's length. Text before it goes to the name
                // view and the rest, possibly empty, goes to the number view.
                int startIndex = CommonUtils.findNumberStart(tempHoldingInfo.getInvestmentName() + "0");// "0": a name without digits splits at its end
                viewHolder.tvSetupInvestmentName.setText(tempHoldingInfo.getInvestmentName().substring(0,startIndex));
                viewHolder.tvSetupInvestmentNum.setText(tempHoldingInfo.getInvestmentName().substring(startIndex));
                viewHolder.tvHtzAmount.setText(CommonUtils.formatNumber(tempHoldingInfo.getInvestmenAmount(), "#,##0.00"));
                viewHolder.tvHtzInvestDeadline.setText("暂无");
                viewHolder.tvIncomeRate.setText("暂无");
                viewHolder.tvUncollectedIncome.setText("暂无收益");
                viewHolder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_setup);
            }
        }

        // Set on every call because a recycled row would otherwise keep a listener tied to the
        // position it showed before.
        viewHolder.llWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, HtzSetupItemActivity.class);
                // The entry is read from items when the row is tapped, not when it is bound, and
                // it must be Serializable or the cast fails.
                intent.putExtra("setupingItem", (Serializable) items.get(position));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.img_investment_status)
        ImageView imgInvestmentStatus;
        @Bind(R.id.tv_setup_investment_name)
        TextView tvSetupInvestmentName;
        @Bind(R.id.tv_setup_investment_num)
        TextView tvSetupInvestmentNum;
        @Bind(R.id.tv_htz_amount)
        TextView tvHtzAmount;
        @Bind(R.id.tv_income)
        TextView tvIncome;
        @Bind(R.id.tv_uncollected_income)
        TextView tvUncollectedIncome;
        @Bind(R.id.tv_htz_invest_deadline)
        TextView tvHtzInvestDeadline;
        @Bind(R.id.tv_income_rate)
        TextView tvIncomeRate;

        // //////汇投智整体布局/////////
        @Bind(R.id.ll_whole)
        LinearLayout llWhole;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
