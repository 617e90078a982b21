/*
 * Lists the repayment periods of one investment, one row per CurrentProgressInfo, with the amount,
 * the period number and its repayment date. The start date given to the constructor appears only
 * above the first row. getView reuses rows through a ViewHolder bound by Butter Knife and resets
 * each visibility it changes, so recycled rows do not keep a previous row's state.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.CurrentProgressInfo;

import java.util.List;

public class ProgressAdapter extends BaseAdapter {

    private Context context;

    private List<CurrentProgressInfo> progressList;
    private String startDate;

    public ProgressAdapter(Context context, List<CurrentProgressInfo> progressList, String startDate) {
        super();
        this.context = context;
        this.progressList = progressList;
        this.startDate = startDate;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since getCount, getItem and getView
        // all read it directly.
        return progressList.size();
    }

    @Override
    public Object getItem(int i) {
        return progressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CurrentProgressInfo tempCurrentProgressInfo = progressList.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.progress_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The text is set before the visibility check, so an empty or null period number still
        // produces text, with null between prefix and suffix in the null case. The view is then
        // made INVISIBLE, which keeps its space so the row layout does not shift.
        holder.tvPeriods.setText("第" + tempCurrentProgressInfo.getPeriodNumber() + "期");
        if (TextUtils.isEmpty(tempCurrentProgressInfo.getPeriodNumber())){
            holder.tvPeriods.setVisibility(View.INVISIBLE);
        } else {
            holder.tvPeriods.setVisibility(View.VISIBLE);
        }

        // Only position 0 shows the start-date group. Other rows set it GONE so a recycled first
        // row does not repeat the date.
        if(0 == i){
            holder.llStartDate.setVisibility(View.VISIBLE);
            holder.tvStartDate.setText(startDate);
        }
        else{
            holder.llStartDate.setVisibility(View.GONE);
        }
        // The %s prints the amount as it is, so a null amount shows the word null before the
        // suffix.
        holder.tvAmt.setText(String.format("%s元", tempCurrentProgressInfo.getAmt()));
        holder.tvPeriodNumber.setText("第" + tempCurrentProgressInfo.getPeriodNumber() + "期还款日期");
        holder.tvTradeDate.setText(tempCurrentProgressInfo.getTradeDate());

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.ll_start_date)
        LinearLayout llStartDate;
        @Bind(R.id.ll_amt)
        LinearLayout llAmt;
        @Bind(R.id.ll_trade_date)
        LinearLayout llTradeDate;
        @Bind(R.id.ll_transfer_date)
        LinearLayout llTransferDate;

        @Bind(R.id.tv_start_date)
        TextView tvStartDate;
        @Bind(R.id.tv_amt)
        TextView tvAmt;
        @Bind(R.id.tv_period_number)
        TextView tvPeriodNumber;
        @Bind(R.id.tv_trade_date)
        TextView tvTradeDate;
        @Bind(R.id.tv_transfer_date)
        TextView tvTransferDate;

        @Bind(R.id.tv_periods)
        TextView tvPeriods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
