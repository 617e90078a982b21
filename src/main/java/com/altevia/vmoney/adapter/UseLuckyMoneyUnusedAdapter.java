/*
 * Renders the red-packet tickets a user can apply. Each row shows an amount, source, condition,
 * limit, expiry date, packet type, chosen mark and grey cover. getView picks the style from the
 * ticket's bonus type code: a cash ticket shows its whole-yuan amount in red styling, and any
 * other type shows its rate as a percentage in pink styling. The unit at the end of the amount is
 * then drawn smaller. The chosen flag picks the check image, and the can-use flag shows or hides
 * the grey cover.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class UseLuckyMoneyUnusedAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null. The adapter then reports no rows, and getView blanks the texts.
     */
    private List<LuckyMoneyQueryTicketsInfo> tickets;


    public UseLuckyMoneyUnusedAdapter(Context context, List<LuckyMoneyQueryTicketsInfo> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tickets == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.investment_use_lucky_money_item_unused, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (tickets != null) {
            LuckyMoneyQueryTicketsInfo ticket = tickets.get(position);
            holder.tvLuckMoneyItemTitle.setText(ticket.getBonusSource());
            holder.tvLuckMoneyItemInfo1.setText(ticket.getBonusCondition());
            holder.tvLuckMoneyItemInfo2.setText(ticket.getBonusLimit());
            holder.tvLuckMoneyItemInfo3.setText(String.format("有效期至%s", CommonUtils.formatDate(ticket.getEndBonusDate(), "yyyy.MM.dd")));

            String luckyMoney;
            // Any code other than BONUS_TYPE_TICKET falls into the rate branch.
            if (LoanCalculator.BONUS_TYPE_TICKET == ticket.getBonusTypeCode()) {
                // The int cast truncates toward zero, so an amount of 10.9 shows as "10元".
                luckyMoney = (int) ticket.getBonusAmount() + "元";
                holder.tvPacketType.setText("现金红包");
                holder.tvPacketType.setTextColor(context.getResources().getColor(R.color.font_red_4));
                holder.tvPacketType.setBackgroundResource(R.drawable.bg_red_packet_type);
                holder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_cash_enable_bg);
            } else {
                // The rate is stored as a fraction, so 0.015 becomes "1.5%". Results longer than
                // five characters, such as a product with many decimal places, go through
                // CommonUtils.formatNumber instead.
                luckyMoney = ticket.getRateSize() * 100.0 + "%";
                // A result of five characters or fewer, such as "12.5%", is kept as it is.
                if (luckyMoney.length() > 5) {
                    luckyMoney = CommonUtils.formatNumber(ticket.getRateSize() * 100.0, "#,##0.00") + "%";
                }
                holder.tvPacketType.setText("加息红包");
                holder.tvPacketType.setTextColor(context.getResources().getColor(R.color.font_pink));
                holder.tvPacketType.setBackgroundResource(R.drawable.bg_red_packet_type_2);
                holder.rlRedPacketType.setBackgroundResource(R.mipmap.lucky_raise_rate_enable_bg);
            }

            //使末尾的单位（元或%）字体变小
            SpannableStringBuilder builder = new SpannableStringBuilder(luckyMoney);
            // dip is passed as true, so AbsoluteSizeSpan reads the size from convertTextSize as
            // density-independent pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.convertTextSize(context, 14.0F), true);
            // Both branches end the string with one unit character, so the span covers exactly
            // that character. For example, it covers index 2 to 3 of "10元".
            builder.setSpan(sizeSpan, luckyMoney.length() - 1, luckyMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvLuckMoneyItemAmount.setText(builder);

            // Both branches set an image, so a recycled row never keeps the mark of the ticket it
            // showed before.
            if (tickets.get(position).getChoosedFlag() == false) {
                holder.imgUseLuckMoneyItemUse.setImageResource(R.mipmap.lucky_money_no_checked);
            } else {
                holder.imgUseLuckMoneyItemUse.setImageResource(R.mipmap.lucky_money_checked);
            }

            //设置置灰
            if (ticket.getCanUseFlag()) {
                holder.viewGray.setVisibility(View.GONE);
            } else {
                holder.viewGray.setVisibility(View.VISIBLE);
            }
        } else {
            // With no tickets only the texts are cleared. The type label, backgrounds, check image
            // and cover keep whatever a previous bind left.
            holder.tvLuckMoneyItemAmount.setText("");
            holder.tvLuckMoneyItemTitle.setText("");
            holder.tvLuckMoneyItemInfo1.setText("");
            holder.tvLuckMoneyItemInfo2.setText("");
            holder.tvLuckMoneyItemInfo3.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_luck_money_item_unused_amount)
        TextView tvLuckMoneyItemAmount;
        @Bind(R.id.tv_luck_money_item_unused_title)
        TextView tvLuckMoneyItemTitle;
        @Bind(R.id.tv_luck_money_item_unused_info_1)
        TextView tvLuckMoneyItemInfo1;
        @Bind(R.id.tv_luck_money_item_unused_info_2)
        TextView tvLuckMoneyItemInfo2;
        @Bind(R.id.tv_luck_money_item_unused_info_3)
        TextView tvLuckMoneyItemInfo3;
        @Bind(R.id.img_use_luck_money_item_use)
        ImageView imgUseLuckMoneyItemUse;
        @Bind(R.id.view_used_lucky_money_cover)
        View viewGray;
        @Bind(R.id.tv_red_packet_type)
        TextView tvPacketType;
        @Bind(R.id.rl_red_packet_type)
        RelativeLayout rlRedPacketType;

        /**
         * ButterKnife fills the annotated fields here, once for each inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
