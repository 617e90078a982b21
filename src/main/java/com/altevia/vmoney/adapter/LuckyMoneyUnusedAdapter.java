/*
 * Supplies rows for unused lucky-money tickets, each inflated from lucky_money_item_unused and
 * reused through a ViewHolder kept in the view's tag. getView copies the ticket's source,
 * condition, limit and end date into the row. It then compares the ticket's type code with
 * LoanCalculator.BONUS_TYPE_TICKET to choose cash or raised-rate styling and amount text. The last
 * character of the amount, its unit, is drawn at 14. Tapping a row opens LuckMoneyInstruActivity
 * with the ticket passed as a Serializable extra under "luckyMoneyInfo".
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.myAccount.luckyMoney.LuckMoneyInstruActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.LoanCalculator;

import java.io.Serializable;
import java.util.List;

public class LuckyMoneyUnusedAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is read on every getView call and again when a row is clicked, so changes to it
     * show up only after the list view asks for rows again.
     */
    private List<LuckyMoneyQueryTicketsInfo> tickets;

    public LuckyMoneyUnusedAdapter(Context context, List<LuckyMoneyQueryTicketsInfo> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list requests no rows.
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across changes to the list.
        return tickets == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the view; the list view attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.lucky_money_item_unused, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (tickets != null) {

            LuckyMoneyQueryTicketsInfo ticket = tickets.get(position);

            viewHolder.tvLuckMoneyItemTitle.setText(ticket.getBonusSource());
            viewHolder.tvLuckMoneyItemInfo1.setText(ticket.getBonusCondition());
            viewHolder.tvLuckMoneyItemInfo2.setText(ticket.getBonusLimit());
            // The end date is formatted as year.month.day after a fixed prefix, for example
            // "有效期至2024.05.01".
            viewHolder.tvLuckMoneyItemInfo3.setText(String.format("有效期至%s", CommonUtils.formatDate(ticket.getEndBonusDate(), "yyyy.MM.dd")));

            String amountStr;

            // bonus type code 2 is a cash packet, anything else a raised-rate packet
            if (LoanCalculator.BONUS_TYPE_TICKET == ticket.getBonusTypeCode()) {
                // The cast truncates, so an amount of 10.9 shows as "10元", not "10.9元".
                amountStr = String.valueOf((int)ticket.getBonusAmount()) + "元";
                viewHolder.tvRedPacketType.setText("现金红包");
                viewHolder.tvRedPacketType.setTextColor(context.getResources().getColor(R.color.font_red_4));
                viewHolder.tvRedPacketType.setBackgroundResource(R.drawable.bg_red_packet_type);
                viewHolder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_cash_enable_bg);
            } else {
                // The rate is a fraction shown as a percent, so 0.05 gives "5.0%". Double math can
                // produce long strings: 0.07 * 100.0 is 7.000000000000001. Any result longer than
                // five characters is therefore passed through CommonUtils.formatNumber instead.
                amountStr = ticket.getRateSize() * 100.0 + "%";
                if (amountStr.length() > 5) {
                    // Besides floating-point noise, this path also takes any rate of 1.0 or more.
                    // For example, 1.5 gives "150.0%", which is six characters.
                    amountStr = CommonUtils.formatNumber(ticket.getRateSize() * 100.0, "#,##0.00") + "%";
                }
                viewHolder.tvRedPacketType.setText("加息红包");
                viewHolder.tvRedPacketType.setTextColor(context.getResources().getColor(R.color.font_red_1));
                viewHolder.tvRedPacketType.setBackgroundResource(R.drawable.bg_red_packet_type_2);
                viewHolder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_raise_rate_enable_bg);
            }
            SpannableStringBuilder style = new SpannableStringBuilder(amountStr);
            // The span covers only the last character, the "元" in "10元" or the "%" in "5.0%". The
            // true flag makes the size a dip value.
            style.setSpan(new AbsoluteSizeSpan(CommonUtils.convertTextSize(context, 14.0F), true), amountStr.length() - 1, amountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvLuckMoneyItemAmount.setText(style);

        } else {
            // Clears text so a reused row shows no stale values. The type label, backgrounds and
            // click listener are left as they were.
            viewHolder.tvLuckMoneyItemAmount.setText("");
            viewHolder.tvLuckMoneyItemTitle.setText("");
            viewHolder.tvLuckMoneyItemInfo1.setText("");
            viewHolder.tvLuckMoneyItemInfo2.setText("");
            viewHolder.tvLuckMoneyItemInfo3.setText("");

        }

        // A new listener replaces the old one each time a row is bound. This matters because a
        // recycled view would otherwise open the ticket at its previous position.
        viewHolder.rlLuckyMoneyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace enter and exit calls bracket the click body, so new work should go
                // between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, LuckMoneyInstruActivity.class);
                // The ticket is cast to Serializable for the extra, so any ticket object must be
                // serializable or the cast fails on click.
                intent.putExtra("luckyMoneyInfo", (Serializable) tickets.get(position));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_luck_money_item_unused_amount)
        TextView tvLuckMoneyItemAmount;
        @Bind(R.id.tv_red_packet_type)
        TextView tvRedPacketType;
        @Bind(R.id.tv_luck_money_item_unused_title)
        TextView tvLuckMoneyItemTitle;
        @Bind(R.id.tv_luck_money_item_unused_info_1)
        TextView tvLuckMoneyItemInfo1;
        @Bind(R.id.tv_luck_money_item_unused_info_2)
        TextView tvLuckMoneyItemInfo2;
        @Bind(R.id.tv_luck_money_item_unused_info_3)
        TextView tvLuckMoneyItemInfo3;
        @Bind(R.id.tv_red_packet_instr)
        TextView tvRedPacketInstr;
        @Bind(R.id.rl_unused_lucky_money_all)
        RelativeLayout rlLuckyMoneyAll;
        @Bind(R.id.rl_red_packet_type)
        RelativeLayout rlRedPacketType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
