/*
 * Supplies rows for used or expired lucky-money tickets from lucky_money_item_used, reusing views
 * through a ViewHolder kept in each view's tag. getView fills the text fields as the unused list
 * does. It also sets a status image from the ticket's status text and uses the disabled
 * backgrounds for the type label. The amount is built in the same way, cash truncated to whole
 * units or rate times 100, with the last character drawn at 14. Rows here get no click handling.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.LoanCalculator;

import java.util.List;

public class LuckyMoneyUsedAdapter extends BaseAdapter {

    private Context context;
    private List<LuckyMoneyQueryTicketsInfo> tickets;
    private boolean enabled = true;

    public LuckyMoneyUsedAdapter(Context context, List<LuckyMoneyQueryTicketsInfo> tickets, boolean enabled) {
        this.context = context;
        this.tickets = tickets;
        this.enabled = enabled;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any.
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return tickets == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lucky_money_item_used, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (tickets != null) {

            LuckyMoneyQueryTicketsInfo ticket = tickets.get(position);

            viewHolder.tvLuckMoneyItemUsedTitle.setText(ticket.getBonusSource());
            viewHolder.tvLuckMoneyItemUsedInfo1.setText(ticket.getBonusCondition());
            viewHolder.tvLuckMoneyItemUsedInfo2.setText(ticket.getBonusLimit());
            viewHolder.tvLuckMoneyItemUsedInfo3.setText(String.format("有效期至 %s", CommonUtils.formatDate(ticket.getEndBonusDate(), "yyyy.MM.dd")));
            // The check is an exact string match on the literal, so a null status or any other
            // value gets the cash_lucky_unused image.
            viewHolder.imgLuckyMoneyStatus.setImageResource("已使用".equals(ticket.getBonusStatus()) ? R.mipmap.lucky_used : R.mipmap.cash_lucky_unused);

            String amountStr;

            // bonus type code 2 is a cash packet, anything else a raised-rate packet
            if (LoanCalculator.BONUS_TYPE_TICKET == ticket.getBonusTypeCode()) {
                // The cast drops the fraction, so an amount of 20.5 shows as "20元".
                amountStr = String.valueOf((int)ticket.getBonusAmount()) + "元";
                viewHolder.tvRedPacketType.setText("现金红包");
                // Unlike the unused list, no text color or label background is set here, so the
                // label keeps whatever the layout defines.
                viewHolder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_cash_disable_bg);
            } else {
                // As in the unused list, 0.05 shows as "5.0%". A double artefact such as
                // 7.000000000000001 makes the string longer than five characters, so it goes
                // through CommonUtils.formatNumber.
                amountStr = ticket.getRateSize() * 100.0 + "%";
                // Strings longer than five characters are reformatted. This covers floating-point
                // tails such as 7.000000000000001 and rates of 1.0 or more, where 1.2 gives
                // "120.0%".
                if (amountStr.length() > 5) {
                    amountStr = CommonUtils.formatNumber(ticket.getRateSize() * 100.0, "#,##0.00") + "%";
                }
                viewHolder.tvRedPacketType.setText("加息红包");
                viewHolder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_raise_rate_disable_bg);
            }
            SpannableStringBuilder style = new SpannableStringBuilder(amountStr);
            // Only the last character, "元" or "%", is resized, and the true flag makes the size a
            // dip value.
            style.setSpan(new AbsoluteSizeSpan(CommonUtils.convertTextSize(context, 14.0F), true), amountStr.length() - 1, amountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvLuckMoneyItemUsedAmount.setText(style);

        } else {
            // Clears the text so a reused row shows nothing stale. The status image and type label
            // keep their earlier values.
            viewHolder.tvLuckMoneyItemUsedAmount.setText("");
            viewHolder.tvLuckMoneyItemUsedTitle.setText("");
            viewHolder.tvLuckMoneyItemUsedInfo1.setText("");
            viewHolder.tvLuckMoneyItemUsedInfo2.setText("");
            viewHolder.tvLuckMoneyItemUsedInfo3.setText("");

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_luck_money_item_used_amount)
        TextView tvLuckMoneyItemUsedAmount;
        @Bind(R.id.tv_red_packet_type)
        TextView tvRedPacketType;
        @Bind(R.id.img_lucky_money_status)
        ImageView imgLuckyMoneyStatus;
        @Bind(R.id.tv_luck_money_item_used_title)
        TextView tvLuckMoneyItemUsedTitle;
        @Bind(R.id.tv_luck_money_item_used_info_1)
        TextView tvLuckMoneyItemUsedInfo1;
        @Bind(R.id.tv_luck_money_item_used_info_2)
        TextView tvLuckMoneyItemUsedInfo2;
        @Bind(R.id.tv_luck_money_item_used_info_3)
        TextView tvLuckMoneyItemUsedInfo3;
        @Bind(R.id.rl_red_packet_type)
        RelativeLayout rlRedPacketType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
