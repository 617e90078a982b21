/*
 * Supplies a list widget with one row per account trade, showing the trade type, a signed and
 * colored amount, a description and the trade day. The sign and color come from the capital flow
 * state and are then overridden for two freeze-related trade types. For withdrawal and recharge
 * trades whose description holds a card number and a bank name, the description is rewritten as
 * the bank name plus a card tail. One SimpleDateFormat and one Calendar are shared by all rows.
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
import com.altevia.vmoney.entities.MyAccountFundDetailsTradeInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 交易明细适配器
 */

public class FundDetailTradingDetailAdapter extends BaseAdapter {
    private List<MyAccountFundDetailsTradeInfo> trades;
    private Context context;
    /**
     * Reused for every row instead of being created on each call. SimpleDateFormat and Calendar
     * are not thread-safe, so getView has to keep running on a single thread.
     */
    private SimpleDateFormat dateFormat;
    private Calendar calendar;

    public FundDetailTradingDetailAdapter(Context context, List<MyAccountFundDetailsTradeInfo> trades) {
        this.context = context;
        this.trades = trades;
        // A day-level pattern in the default locale and time zone, so the time of day is dropped.
        this.dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        calendar = Calendar.getInstance();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, which keeps the widget from calling getView. getView itself
        // does not check for a null list.
        return trades != null ? trades.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return trades != null ? trades.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_fund_detail_trading_item_in, null);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // A flow state of "1" gives red text and a minus sign. Any other value, including null,
        // gives green text and a plus sign.
        String symbol = "+";
        if ("1".equals(trades.get(position).getCapitalFlowState())) {
            holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.normal_red));
            symbol = "-";
        } else {
            holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.normal_green));
            symbol = "+";
        }

        // This check and the one for 投资冻结 run after the flow-state branch, so for these two trade
        // types they replace the chosen sign and color with no sign and black text.
        if ("投资资金解冻".equals(trades.get(position).getTradeType())) {
            symbol = "";
            holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.font_title_black));
        }
        holder.tvItemName.setText(trades.get(position).getTradeType());

        if ("投资冻结".equals(trades.get(position).getTradeType())) {
            symbol = "";
            holder.tvTradingReward.setTextColor(context.getResources().getColor(R.color.font_title_black));
        }
        // The formatted amount follows the sign, which may be empty for the freeze types.
        holder.tvTradingReward.setText(symbol + CommonUtils.formatNumber(trades.get(position).getTradeAmount(), "#,##0.00"));
        // The raw description is the default remark, and the block below may replace it.
        holder.tvTradingRemarks.setText(trades.get(position).getTradeDescription());


        // Only 提现, 网银充值 and 快捷充值 trades with a non-empty description are parsed.
        if (("提现".equals(trades.get(position).getTradeType()) || "网银充值".equals(trades.get(position).getTradeType()) || "快捷充值".equals(trades.get(position).getTradeType()))
                && !TextUtils.isEmpty(trades.get(position).getTradeDescription())) {

            // With limit 2 the description splits only at its first comma. "1234567890123456,XX银行"
            // gives the card 1234567890123456 and the name XX银行, and any later commas stay inside
            // the name. Without a comma the array has one element and bankName stays null.
            String[] bankTradeDescriptionArray = trades.get(position).getTradeDescription().split(",", 2);  //以","分割一次
            String bankCardNumber = bankTradeDescriptionArray[0]; //拆分得到的银行卡号ID
            String bankName = bankTradeDescriptionArray.length > 1 ? bankTradeDescriptionArray[1] : null; //拆分得到的银行名字

            // The rewrite needs a name part, the text 银行 somewhere in the full description, and a
            // card longer than 15 characters. Otherwise the raw description stays. In the example
            // the length is 16, substring(12, 16) is 3456, and the remark reads XX银行(尾号3456).
            if (bankName != null && trades.get(position).getTradeDescription().contains("银行")) {
                if (bankCardNumber.length() > 15) {
                    holder.tvTradingRemarks.setText(bankName + "(尾号" + bankCardNumber.substring(bankCardNumber.length() - 4, bankCardNumber.length()) + ")");
                }
            }
        }
        // getTradedate is read as milliseconds since the epoch. The shared calendar is reset to it
        // for each row before formatting.
        calendar.setTimeInMillis(trades.get(position).getTradedate());
        holder.tvTradingDate.setText(dateFormat.format(calendar.getTime()));
        return convertView;
    }

    /**
     * Caches the row's five TextViews for recycled rows. getView fills four of them, and
     * ButterKnife fills all five in the constructor.
     */
    static class ItemHolder {
        @Bind(R.id.tv_fund_detail_trading_reward)
        TextView tvTradingReward;
        @Bind(R.id.tv_fund_detail_trading_name)
        TextView tvItemName;
        @Bind(R.id.tv_fund_detail_trading_remarks)
        TextView tvTradingRemarks;
        @Bind(R.id.tv_fund_detail_trading_date)
        TextView tvTradingDate;
        @Bind(R.id.tv_fund_detail_trading_remarks_else)
        TextView tvRemarksElse;

        ItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
