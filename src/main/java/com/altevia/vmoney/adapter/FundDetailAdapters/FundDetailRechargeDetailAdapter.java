/*
 * Supplies a list widget with one row per recharge record. Each row fills a shared trading-row
 * layout with the operation date, a bank label, a masked card tail, a status text and a
 * plus-signed amount in green or gray. Rows are recycled through the view tag, which holds an
 * ItemHolder, so getView sets every text and color again for each position.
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
 * 充值适配器
 */

public class FundDetailRechargeDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference. A null list makes the adapter report zero rows, and getItem then returns
     * null.
     */
    private List<MyAccountFundDetailsItemInfo> items;


    public FundDetailRechargeDetailAdapter(Context context, List<MyAccountFundDetailsItemInfo> items) {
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
        // The position doubles as the id, so ids follow row order rather than the records
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        // A row is inflated only when the widget offers no recycled view. A recycled view already
        // carries its holder in the tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_fund_detail_trading_item_in, null);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        if (items != null) {
            // The view bound as the item name shows the operation date, formatted as
            // year.month.day hour:minute.
            holder.tvItemName.setText(CommonUtils.formatDate(items.get(position).getOperateDate(), "yyyy.MM.dd HH:mm"));
            holder.tvTradingRemarks.setText(items.get(position).getBankCodeConvert());

            // Only a card number longer than 15 characters gets a tail. For 1234567890123456 the
            // length is 16, substring(12, 16) gives 3456, and the text reads (尾号3456). Shorter or
            // empty numbers get an empty string, which must still be set to clear text left over
            // from a recycled row.
            if (!TextUtils.isEmpty(items.get(position).getBankCardNumber())) {
                int cardNumberLenght = items.get(position).getBankCardNumber().length();
                if (cardNumberLenght > 15) {
                    holder.tvTradingRemarksElse.setText("(尾号" + items.get(position).getBankCardNumber().substring(cardNumberLenght - 4, cardNumberLenght) + ")");
                } else {
                    holder.tvTradingRemarksElse.setText("");
                }
            } else {
                holder.tvTradingRemarksElse.setText("");
            }
            // The view bound as the date shows the status text instead.
            holder.tvTradingDate.setText(items.get(position).getOperateStatsConvert());
            // The amount always carries a leading + and goes through CommonUtils.formatNumber with
            // a grouped, two-decimal pattern.
            holder.tvTradingReward.setText("+" + CommonUtils.formatNumber(items.get(position).getOperateMoney(), "#,##0.00"));
            // A status equal to 失败 turns the amount gray and every other status turns it green.
            // Both branches are needed because a recycled row keeps its previous color.
            if ("失败".equals(items.get(position).getOperateStatsConvert())) {
                holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.font_light_gray));
            } else {
                holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.normal_green));
            }
        }
        return convertView;
    }

    /**
     * Caches the five TextViews of one row so that recycled rows need no further findViewById
     * calls. The constructor fills the fields through ButterKnife.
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
