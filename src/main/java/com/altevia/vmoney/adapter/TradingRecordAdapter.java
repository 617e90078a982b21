/*
 * Lists a trading record's investment details with one row per installment. Each row shows two
 * dates, the principal-and-interest income, the intermediary service fee and the installment
 * number. Rows are recycled through a ViewHolder kept in the view's tag, and ButterKnife fills its
 * fields from the row layout when the holder is created.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.TradingRecordInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

//交易记录适配器
public class TradingRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Used without a null check by getCount, getItem and getView, so a list must be supplied.
     */
    private List<TradingRecordInfo.InvestDetails> investDetails;


    public TradingRecordAdapter(Context context, List<TradingRecordInfo.InvestDetails> investDetails) {
        this.context = context;
        this.investDetails = investDetails;
    }

    @Override
    public int getCount() {
        return investDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return investDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradingRecordInfo.InvestDetails investDetail = investDetails.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but with attachToRoot false applies the row root's layout
            // params without adding the row to the list directly.
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_record_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvStartDate.setText(investDetail.getEndInterestDate());
        holder.tvEndInterestDate.setText(investDetail.getEndInterestDate());
        // Both amounts are formatted with the "#,##0.00" pattern and wrapped in a fixed label and
        // yuan suffix.
        holder.tvIncomeMoney.setText("本息收入" + CommonUtils.formatNumber(investDetail.getIncomeMoney(), "#,##0.00") + "元");
        holder.tvExpendMoney.setText("居间服务费支出" + CommonUtils.formatNumber(investDetail.getExpendMoney(), "#,##0.00") + "元");
        // The period number goes between 第 and 期, so period 3 shows as 第3期.
        holder.tvPeriods.setText("第" + investDetail.getPeriods() + "期");

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_start_date)
        TextView tvStartDate;
        @Bind(R.id.tv_end_interest_date)
        TextView tvEndInterestDate;
        @Bind(R.id.tv_income_money)
        TextView tvIncomeMoney;
        @Bind(R.id.tv_expend_money)
        TextView tvExpendMoney;
        @Bind(R.id.tv_periods)
        TextView tvPeriods;

        /**
         * Binding happens here, once for each inflated row. The holder is then reused while that
         * row is recycled.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
