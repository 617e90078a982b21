/*
 * Fills a list of pending receive records. Each ReceiveRecordInfo becomes a row with its effect
 * date, a signed and colored amount, a type, unclaimed reward text and an optional remark. Rows
 * are recycled through a view holder kept in the view's tag, so getView sets every field it shows
 * on each call. The date formatter and calendar are built once per adapter and shared by all rows.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.ReceiveRecordInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Description:待收记录数据适配器
 */
public class ReceiveRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * A null list is reported as empty by getCount and getItem.
     */
    private List<ReceiveRecordInfo> records;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;

    public ReceiveRecordAdapter(Context context, List<ReceiveRecordInfo> records) {
        this.context = context;
        this.records = records;
        // The month and day are not zero-padded.
        dateFormat = new SimpleDateFormat("yyyy-M-d");
        calendar = Calendar.getInstance();
    }

    @Override
    public int getCount() {
        return records != null ? records.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return records != null ? records.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ReceiveRecordInfo receiveRecordInfo = records.get(position);

        ReceiveRecordViewHolder holder;

        // A new row is inflated and its child views are looked up once, while a recycled row gets
        // them back from its tag.
        if (convertView == null) {
            holder = new ReceiveRecordViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receive_record_list, null);
            holder.remarkView = (TextView) convertView.findViewById(R.id.tv_ramark);
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rla);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_receive_rewards_time);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_receive_rewards_money);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_des);
            holder.unclaimedView = (TextView) convertView.findViewById(R.id.tv_amt_unclaimed);
            convertView.setTag(holder);
        } else {
            holder = (ReceiveRecordViewHolder) convertView.getTag();
        }

        calendar.setTimeInMillis(receiveRecordInfo.getEffectDate());
        // getEffectDate is passed as epoch milliseconds, which DateFormat.format accepts as a
        // Number.
        holder.dateView.setText(dateFormat.format(receiveRecordInfo.getEffectDate()));

        // An empty investment string is shown as 0. Any other string is parsed, so non-numeric
        // text throws NumberFormatException. The pattern #,##0.00 turns 1234.5 into 1,234.50.
        String moneyStr = CommonUtils.formatNumber(TextUtils.isEmpty(receiveRecordInfo.getInvestMoney()) ? 0 :
                Double.parseDouble(receiveRecordInfo.getInvestMoney()), "#,##0.00");
        // Record type 3 gets a leading plus and the font_red_5 color. Every other type gets a
        // minus prefix and the font_minus color.
        if (3 == receiveRecordInfo.getRecordTypeNum()) {
            if (!moneyStr.startsWith("+")) {
                moneyStr = "+".concat(moneyStr);
            }
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.font_red_5));
        } else {

            moneyStr = "-".concat(moneyStr);
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.font_minus));
        }
        holder.moneyView.setText(moneyStr);
        holder.typeView.setText(receiveRecordInfo.getRecordType());
        holder.unclaimedView.setText(receiveRecordInfo.getRewardMoney());
        // The type label's bottom margin is set on every bind so a recycled row never keeps the
        // other case's spacing: 14dp when a remark is visible and 38dp when it is gone.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.typeView.getLayoutParams();
        if (!TextUtils.isEmpty(receiveRecordInfo.getRemark())) {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText(receiveRecordInfo.getRemark());
            layoutParams.bottomMargin = CommonUtils.dpToPx(context, 14);
        } else {
            holder.remarkView.setVisibility(View.GONE);
            layoutParams.bottomMargin = CommonUtils.dpToPx(context, 38);
        }

        return convertView;
    }

    class ReceiveRecordViewHolder {
        public RelativeLayout rootLayout;
        public TextView dateView;
        public TextView moneyView;
        public TextView typeView;
        public TextView remarkView;
        public TextView unclaimedView;
    }
}
