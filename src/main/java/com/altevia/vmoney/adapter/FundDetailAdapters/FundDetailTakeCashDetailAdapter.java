/*
 * Supplies a list widget with one row per withdrawal record, reusing the trading-row layout from
 * the recharge list. A row shows the operation date, a minus-signed amount, a status label, the
 * bank label and a masked card tail. Rows are recycled through the view tag, so each branch sets
 * its text and color to overwrite whatever a previous position left.
 */
package com.altevia.vmoney.adapter.FundDetailAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountFundDetailsItemInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

/**
 * 提现适配器
 */

public class FundDetailTakeCashDetailAdapter extends BaseAdapter {
    private Context context;
    private List<MyAccountFundDetailsItemInfo> items;

    /**
     * Keeps the list by reference. A null list yields zero rows.
     */
    public FundDetailTakeCashDetailAdapter(Context context, List<MyAccountFundDetailsItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, so the row's root layout parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_fund_detail_trading_item_in, null);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // With a null list nothing is filled in, and the row keeps whatever the inflated or
        // recycled view already showed.
        if (items != null) {
            holder.tvItemName.setText(CommonUtils.formatDate(items.get(position).getOperateDate(), "yyyy.MM.dd HH:mm"));
            // Unlike the recharge list, the amount is not passed through formatNumber: its string
            // form follows the minus sign as is.
            holder.tvTradingReward.setText("-" + items.get(position).getOperateMoney());
            // A 成功 status colors the amount red and shows the status text. Any other status,
            // including null, colors it green.
            if ("成功".equals(items.get(position).getOperateStatsConvert())) {
                holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.normal_red));
                holder.tvTradingDate.setText("" + items.get(position).getOperateStatsConvert());
            } else {
                holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.normal_green));
                //申请中改为”初始“
                if ("申请中".equals(items.get(position).getOperateStatsConvert())) {
                    holder.tvTradingDate.setText("初始");
                } else {
                    // Other non-success statuses are shown as they are, and the "" + concatenation
                    // turns a null status into the text null.
                    holder.tvTradingDate.setText("" + items.get(position).getOperateStatsConvert());
                }
            }
            holder.tvTradingRemarksElse.setText("" + items.get(position).getBankCardNumber());
            // This follows the same tail rule as recharges. 1234567890123456 has length 16,
            // substring(12, 16) is 3456, and the text reads (尾号3456). Numbers of 15 characters or
            // fewer, and empty or null numbers, leave the text empty.
            if (!TextUtils.isEmpty(items.get(position).getBankCardNumber())) {
                int cardNumberLength = items.get(position).getBankCardNumber().length();
                if (cardNumberLength > 15) {
                    holder.tvTradingRemarksElse.setText("(尾号" + items.get(position).getBankCardNumber().substring(cardNumberLength - 4, cardNumberLength) + ")");
                } else {
                    holder.tvTradingRemarksElse.setText("");
                }
            } else {
                holder.tvTradingRemarksElse.setText("");
            }
            // The bank label is set last, from getBankCodeConvert, in the view bound as the
            // remarks.
            holder.tvTradingRemarks.setText(items.get(position).getBankCodeConvert());
        }
        return convertView;
    }

    /**
     * Caches the row's five TextViews. The constructor binds them through ButterKnife, and the tag
     * then keeps them for reuse.
     */
    static class ItemHolder {
        @Bind(R.id.tv_fund_detail_trading_reward)
        TextView tvTradingReward;
        @Bind(R.id.tv_fund_detail_trading_name)
        TextView tvItemName;
        @Bind(R.id.tv_fund_detail_trading_remarks)
        TextView tvTradingRemarks;
        @Bind(R.id.tv_fund_detail_trading_remarks_else)
        TextView tvTradingRemarksElse;
        @Bind(R.id.tv_fund_detail_trading_date)
        TextView tvTradingDate;

        ItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
