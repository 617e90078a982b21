/*
 * Supplies a list widget with one row per investment application, from a list that the caller
 * passes in and keeps. getView reuses rows through a ViewHolder stored in the row's tag. For each
 * entry it fills in the name and number, the amount, progress, period count, annual rate, status
 * image and period unit. It then sets a click handler that opens InvestmentDetailActivity with the
 * entry's status and sequence. The list reference is stored, not copied, so every call reads the
 * caller's list as it is at that moment.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountMyInvestApplicationInfo;
import com.altevia.vmoney.investment.InvestmentDetailActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class MyInvestApplyAdapter extends BaseAdapter{

    private Context context;
    private int type;
    private List<MyAccountMyInvestApplicationInfo> applications;

    /**
     * A null list is accepted, and getCount then reports zero rows.
     */
    public MyInvestApplyAdapter( Context context, List<MyAccountMyInvestApplicationInfo> applications,int type ) {
        this.context = context;
        this.applications = applications;
        this.type = type;
    }

    @Override
    public int getCount() {
        return applications == null ? 0 : applications.size();
    }

    @Override
    public Object getItem( int position ) {
        return applications == null ? 0 : (Serializable)applications.get(position);
    }

    @Override
    public long getItemId( int position ) {
        return applications == null ? 0 : position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        // A null convertView means a fresh row: inflate the layout, build the holder and store it
        // as the tag. Otherwise reuse the holder cached on the recycled row, whose views still
        // show the previous entry until overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_invest_apply_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (applications != null) {
            MyAccountMyInvestApplicationInfo applicationInfo = applications.get(position);
            CommonUtils.log(getClass(),"applicationInfos === " + applications);
            if (applicationInfo != null) {
                //处理Name
                int indexa = CommonUtils.findNumberStart(applicationInfo.getInvestment().getInvestmentName());
                // findNumberStart gives -1 when the name has no number. Name and number are then both
                // cleared, so a recycled row keeps no old text.
                if(-1 != indexa){
                    // Keeps the part of the name before the index. If findNumberStart returns 4,
                    // the first four characters are shown. The number label shows getInvestId
                    // rather than the cut-off part of the name.
                    holder.tvDebtName.setText(applicationInfo.getInvestment().getInvestmentName().substring(0,indexa));
                    holder.tvDebtNameNo.setText(applicationInfo.getInvestment().getInvestId());
                }else{
                    holder.tvDebtName.setText("");
                    holder.tvDebtNameNo.setText("");
                }


                // With the pattern #,##0.00, an amount of 12345.6 reads 12,345.60.
                holder.tvInvestAmount.setText(CommonUtils.formatNumber(applicationInfo.getAccountOrder().getTradeAmount(), "#,##0.00"));//投资金额
                // The % in this pattern scales the value by 100, so a progress of 0.255 reads
                // 25.50%.
                holder.tvInvestProgress.setText(CommonUtils.formatNumber(applicationInfo.getInvestment().getInvestmentProgress(),"#0.00%"));//投资进度
                holder.tvPeriodsNum.setText(applicationInfo.getInvestment().getInvestmentPeriod() + "");//借款期数
               // The rate is scaled by hand instead, with % appended after formatting: 0.085
               // becomes 8.5, shown as 8.50%.
               double d =  applicationInfo.getYearRate();
                holder.tvAnnualInterestRate.setText(CommonUtils.formatNumber(d*100, "0.00")+"%");

                // Only statuses 5 and 16 show the has_pass image. Every other status hides it,
                // which also clears an image left on a recycled row.
                if (5 == applicationInfo.getInvestment().getInvestmentStatus() || 16 == applicationInfo.getInvestment().getInvestmentStatus()) {
                    holder.tvStatus.setImageResource(R.mipmap.has_pass);
                    holder.tvStatus.setVisibility(View.VISIBLE);
                }else {
                    holder.tvStatus.setVisibility(View.GONE);

                }
                // A period type of "2" labels the count as days (天数), and any other value,
                // including null, labels it as periods (期数). Comparing from the literal avoids a
                // null dereference.
                if ("2".equals(applicationInfo.getInvestment().getPeriodType())) {
                    holder.tvPeriodType.setText("天数");

                } else {
                    holder.tvPeriodType.setText("期数");
                }
            }
        }
        // A new listener replaces the recycled row's listener on every call. It captures this
        // call's position and reads the list only when clicked.
        holder.rlWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                MyAccountMyInvestApplicationInfo.InvestmentBean investment = applications.get(position).getInvestment();
                // The status is turned into a string and parsed back before being sent as the int
                // extra "status". The sequence is sent as the string extra "investSequence".
                int status = CommonUtils.parseInt(String.valueOf(investment.getInvestmentStatus()));
                Intent intent = new Intent();
                intent.setClass(context,InvestmentDetailActivity.class);
                intent.putExtra("status",status);
                intent.putExtra("investSequence",investment.getInvestmentSequence()+"");
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields from the row view through the generated binder. One
     * holder is made per inflated row and reused as long as that row is recycled.
     */
    static class ViewHolder {
        @Bind(R.id.rl_my_invest_apply_item)
        RelativeLayout rlWhole;
        @Bind(R.id.tv_my_invest_debt_name)
        TextView tvDebtName;
        @Bind(R.id.img_my_invest_apply_status)
        ImageView tvStatus;
        @Bind(R.id.tv_my_invest_amount)
        TextView tvInvestAmount;
        @Bind(R.id.tv_my_invest_progress)
        TextView tvInvestProgress;
        @Bind(R.id.tv_my_invest_period_number)
        TextView tvPeriodsNum;
        @Bind(R.id.tv_my_invest_year_rate)
        TextView tvAnnualInterestRate;
        @Bind(R.id.tv_my_invest_debt_name_num)
        TextView tvDebtNameNo;
        @Bind(R.id.tv_periodType)
        TextView tvPeriodType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
