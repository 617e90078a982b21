/*
 * Lists a user's fixed-term investments, one row per RegularItemInfo. getView reuses a recycled
 * row through its tagged ViewHolder. It fills in name, trade amount, uncollected earnings, period
 * and yearly rate, and picks a status icon from the numeric status. Clicking anywhere on the row
 * opens NewbieDetailActivity with that row's item passed as an extra.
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
import com.altevia.vmoney.entities.RegularItemInfo;
import com.altevia.vmoney.myAccount.regular.NewbieDetailActivity;

import java.util.List;

public class RegularAdapter extends BaseAdapter {

    /**
     * A null list yields a count of 0, so the list widget does not call getView on it.
     */
    private List<RegularItemInfo> itemList;
    private Context context;

    public RegularAdapter(Context context, List<RegularItemInfo> itemList) {

        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0 rather than null, so callers must not
        // cast the result straight to RegularItemInfo.
        return itemList == null ? 0 : itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, and it becomes 0 when there is no list.
        return itemList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before any null check. This relies on getCount returning 0 for a null list, so no
        // call reaches this line in that case.
        final RegularItemInfo itemInfo = itemList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {

            // Passing parent with false applies the root's layout parameters without attaching the
            // row. The list attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.regular_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvInvestmentName.setText(itemInfo.getInvestmentName());
        // Concatenating with "" turns the value into text, so a numeric amount is not read by
        // setText(int) as a resource id.
        holder.tvTradeAmount.setText("" + itemInfo.getTradeAmount());
        // An amount that is null or empty is shown as "0.0", not as blank or "null".
        if (itemInfo.getUncollectedEarnings() == null || itemInfo.getUncollectedEarnings().equals("")) {

            holder.tvUncollectedEarnings.setText("0.0");
        } else {

            holder.tvUncollectedEarnings.setText("" + itemInfo.getUncollectedEarnings());
        }
        holder.tvInvestmentPeriod.setText(itemInfo.getInvestmentPeriod());
        holder.tvYearRate.setText("" + itemInfo.getYearRate());

        // Only status 1, 2, 3 and 5 set an icon. Any other value clears the icon, so a recycled
        // row does not keep its previous icon.
        if (itemInfo.getInvestmentStatus() == 2) {

            holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_close);
        } else if (itemInfo.getInvestmentStatus() == 1) {

            holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_setup);
        } else if (itemInfo.getInvestmentStatus() == 5) {

            holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_over);
        } else if (itemInfo.getInvestmentStatus() == 3) {

            holder.imgInvestmentStatus.setImageResource(R.mipmap.htz_status_fail);
        } else {

            holder.imgInvestmentStatus.setImageDrawable(null);
        }
        // A new listener is set on every bind and replaces the previous one. It captures this
        // call's final itemInfo, so a recycled row opens the item it currently shows.
        holder.llWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, NewbieDetailActivity.class);
                // The overloads of putExtra need RegularItemInfo to be Serializable or Parcelable
                // for this call to compile.
                intent.putExtra("RegularItemInfo", itemInfo);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * ButterKnife fills the seven fields in the constructor through the generated ViewBinder.
     */
    static class ViewHolder {

        @Bind(R.id.ll_whole)
        LinearLayout llWhole;
        @Bind(R.id.tv_investment_name)
        TextView tvInvestmentName;
        @Bind(R.id.img_investment_status)
        ImageView imgInvestmentStatus;
        @Bind(R.id.tv_trade_amount)
        TextView tvTradeAmount;
        @Bind(R.id.tv_uncollected_earnings)
        TextView tvUncollectedEarnings;
        @Bind(R.id.tv_invest_period)
        TextView tvInvestmentPeriod;
        @Bind(R.id.tv_year_rate)
        TextView tvYearRate;

        ViewHolder(View convertView) {

            ButterKnife.bind(this, convertView);
        }
    }
}
