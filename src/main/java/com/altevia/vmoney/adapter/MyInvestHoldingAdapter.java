/*
 * Fills each row of a list of invested holdings and opens a detail screen when a row is tapped.
 * getView inflates or reuses a row and keeps its views in a ViewHolder bound by Butter Knife. It
 * then writes name, amount, periods and dates from one MyAccountMyInvestHoldingInfo. The holding's
 * status code picks a status image, the date caption and a status label kept in the shared
 * statusText field. That label is copied per row into the click listener, which logs an analytics
 * event and passes the holding to MyInvestHoldingItemActivity.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountMyInvestHoldingInfo;
import com.altevia.vmoney.myAccount.MyInvestHoldingItemActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MyInvestHoldingAdapter extends BaseAdapter {
    private Context context;
    private List<MyAccountMyInvestHoldingInfo> holdingInfos;
    /**
     * Both the date format and the calendar are shared by all rows and reused for every due date
     * rather than made per row.
     */
    private SimpleDateFormat dateFormat;
    private Calendar calendar;

    /**
     * Holds the status label of the row bound most recently. Other rows overwrite it as they are
     * bound, so getView copies it into rowStatusText before building the click listener.
     */
    private String statusText;

    public MyInvestHoldingAdapter(Context context, List<MyAccountMyInvestHoldingInfo> holdingInfos, int holdingType) {
        super();
        this.context = context;
        this.holdingInfos = holdingInfos;
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        calendar = Calendar.getInstance();
        this.holdingType = holdingType;
    }

    @Override
    public int getCount() {
        return holdingInfos == null ? 0 : holdingInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return holdingInfos == null ? 0 : (Serializable) holdingInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return holdingInfos == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Recycled rows carry their holder as the view tag, so views are looked up once per
        // inflated row. Every view written below must be written on every path, or a reused row
        // would show the previous holding's value.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_invest_main_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holdingInfos != null) {
            MyAccountMyInvestHoldingInfo tempHoldingInfo = holdingInfos.get(position);
            CommonUtils.log(getClass(), "tempHoldingInfo = " + tempHoldingInfo);
            if (tempHoldingInfo != null) {
                // When the index is -1 both name views are cleared. Otherwise the name view shows
                // the characters before the index, e.g. index 4 keeps characters 0 to 3, and the
                // number view shows the invest id.
                int index = CommonUtils.findNumberStart(tempHoldingInfo.getInvestmentName());
                if (-1 != index) {
                    holder.tvInvestmentName.setText(tempHoldingInfo.getInvestmentName().substring(0, index));
                    holder.tvInvestmentNameNo.setText(tempHoldingInfo.getInvestId());
                } else {
                    holder.tvInvestmentName.setText("");
                    holder.tvInvestmentNameNo.setText("");
                }
                double accountInvestmentQuota = tempHoldingInfo.getAccountInvestmentQuota();
                // In DecimalFormat terms the pattern "#,##0.00" groups thousands and keeps two
                // decimals, so 1234.5 reads 1,234.50.
                holder.tvInvestAmount.setText(CommonUtils.formatNumber(accountInvestmentQuota, "#,##0.00"));

                // Appending an empty string makes the argument a String, so setText shows the
                // number and never takes an int as a resource id.
                holder.tvPaidPeriods.setText(tempHoldingInfo.getPayPeriods() + "");
                holder.tvTotalPeriods.setText(tempHoldingInfo.getTotalPeriod());
                //到期日
                if (0 == tempHoldingInfo.getClaimPayPlanPeriod()) {
                    // A value of 0 leaves the due date empty. Any other value is read as epoch
                    // milliseconds into the shared calendar and shown as yyyy.MM.dd.
                    holder.tvDueDate.setText("");
                } else {
                    calendar.setTimeInMillis(tempHoldingInfo.getClaimPayPlanPeriod());
                    holder.tvDueDate.setText(dateFormat.format(calendar.getTime()));
                }
                //下一还款日
                if (!TextUtils.isEmpty(tempHoldingInfo.getNextRepaymentDay())) {
                    // Only dashes change, so "yyyy-MM-dd" text becomes "yyyy.MM.dd". An empty
                    // value clears the view's text.
                    holder.tvNextPayDate.setText(tempHoldingInfo.getNextRepaymentDay().replace("-", "."));
                } else {
                    holder.tvNextPayDate.setText("");
                }
                // The status checks run after the due date is written, because status 2 replaces
                // tvDueDate with the transfer start period. Each branch sets both the image
                // visibility and the tvDate caption, so reused rows never keep another row's
                // state.
                if (15 == tempHoldingInfo.getAccountInvestmentStatus()) {
                    holder.imgStatus.setImageResource(R.mipmap.overdue);
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    statusText = "已逾期";
                    holder.tvDate.setText("到期日");
                }
                else if(2 == tempHoldingInfo.getAccountInvestmentStatus()){
                    holder.tvDate.setText("发起转让日");
                    holder.tvDueDate.setText(tempHoldingInfo.getStartTransferPeriod());
                    holder.imgStatus.setImageResource(R.mipmap.transfer_in);
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    statusText = "转让中";
                }
                else if(1 == tempHoldingInfo.getAccountInvestmentStatus() && "true".equals(String.valueOf(tempHoldingInfo.isTransferStatus()))){
                    holder.imgStatus.setImageResource(R.mipmap.transferable);
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    statusText = "可转让";
                    holder.tvDate.setText("到期日");
                }
                else{
                    holder.imgStatus.setVisibility(View.GONE);
                    statusText = "一般";
                    holder.tvDate.setText("到期日");
                }
            }
        }
        final MyAccountMyInvestHoldingInfo holdingInfo = holdingInfos.get(position);
        // Takes a final copy of this row's label, so a later tap reports the status computed here
        // and not whatever statusText holds after other rows were bound.
        final String rowStatusText = statusText;
        holder.rlWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace engine's enter and exit calls bracket the whole click handler, so any
                // new work belongs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("STATUS", rowStatusText);
                // Sends event id WD_CYLB with the row's label under the STATUS key before
                // navigation starts.
                MobclickAgent.onEvent(context,"WD_CYLB", map);
                Intent intent = new Intent(context, MyInvestHoldingItemActivity.class);
                // The holding is read from the list by position at tap time and passed as the
                // holdingItem extra. The cast throws ClassCastException unless the entity
                // implements Serializable.
                intent.putExtra("holdingItem", (Serializable) holdingInfos.get(position));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Holds the views of one row, filled by ButterKnife.bind through the ViewBinder class in this
     * package. Its fields stay package-private because that class assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.rl_invest_holding)
        RelativeLayout rlWhole;
        @Bind(R.id.tv_invest_amount)
        TextView tvInvestAmount;
        @Bind(R.id.tv_my_account_investment_name)
        TextView tvInvestmentName;
        @Bind(R.id.tv_due_date)
        TextView tvDueDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_next_pay_date)
        TextView tvNextPayDate;

        @Bind(R.id.tv_already_date)
        TextView tvPaidPeriods;
        @Bind(R.id.tv_total_perdios)
        TextView tvTotalPeriods;

        @Bind(R.id.tv_my_account_investment_name_num)
        TextView tvInvestmentNameNo;

        @Bind(R.id.img_my_account_investment_holiding_status)
        ImageView imgStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private int holdingType;

}
