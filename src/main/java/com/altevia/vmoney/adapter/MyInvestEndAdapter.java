/*
 * Supplies a list widget with one row per finished investment, from a list the caller passes in
 * and keeps. getView reuses rows through a ViewHolder in the row's tag. It shows the name and
 * number, start and due dates, amount and income. It picks a status image and two labels from the
 * account investment status. One date formatter and one Calendar are shared by all rows and are
 * rewritten for each date shown. A click opens MyInvestEndItemActivity with the whole entry passed
 * as the Serializable extra "endItem".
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
import com.altevia.vmoney.entities.MyAccountMyInvestEndInfo;
import com.altevia.vmoney.myAccount.MyInvestEndItemActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MyInvestEndAdapter extends BaseAdapter{
    private Context context;
    private List<MyAccountMyInvestEndInfo> infos;

    /**
     * Only the three-argument constructor creates the formatter and calendar. The no-argument
     * constructor leaves them, the context and the list null.
     */
    private SimpleDateFormat sdf;
    private Calendar calendar;
    private int type;

    public MyInvestEndAdapter() {
    }

    public MyInvestEndAdapter( Context context,  List<MyAccountMyInvestEndInfo> infos ,int type) {
        this.context = context;
        this.infos = infos;
        // Dates show as a four-digit year, then two-digit month and day, separated by dots.
        sdf = new SimpleDateFormat("yyyy.MM.dd");
        calendar = Calendar.getInstance();
        this.type = type;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem( int position ) {
        return infos == null ? 0 : (Serializable)infos.get(position);
    }

    @Override
    public long getItemId( int position ) {
        return infos == null ? 0 : position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when convertView is null. That is also the only time a
            // holder is created and its default labels captured.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_invest_end_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (infos != null) {
            MyAccountMyInvestEndInfo info = infos.get(position);
            if (info != null) {
                int index = CommonUtils.findNumberStart(info.getInvestment().getInvestmentName());
                // When findNumberStart gives -1, name and number are both cleared rather than left
                // from a recycled row.
                if(-1 != index){
                    holder.tvInvestName.setText(info.getInvestment().getInvestmentName().substring(0,index));
                    holder.tvInvestNameNo.setText(info.getInvestment().getInvestId());
                }else{
                    holder.tvInvestName.setText("");
                    holder.tvInvestNameNo.setText("");
                }


                // The fill date is read as epoch milliseconds. The shared calendar is set and
                // formatted at once, because the next step sets it again for the due date.
                calendar.setTimeInMillis(info.getInvestment().getInvestmentFillDate());
                holder.tvStartDate.setText(sdf.format(calendar.getTime()));
                // The plan period value is also treated as epoch milliseconds, to give the due
                // date.
                calendar.setTimeInMillis(info.getClaimPayPlanPeriod());
                holder.tvDueDate.setText(sdf.format(calendar.getTime()));
                // Both amounts use #,##0.00, so 12345.6 reads 12,345.60.
                double outlay = info.getAccountInvestment().getAccountInvestmentQuota();
                holder.tvInvestAmount.setText(CommonUtils.formatNumber(outlay, "#,##0.00"));
                holder.tvIncomeAmount.setText(CommonUtils.formatNumber(info.getClmGptotal(), "#,##0.00"));
                // Status 10 shows the has_end image with the labels due date (到期日) and total
                // received (实收总额). Status 3 shows has_transfer with transfer date (转让日) and
                // principal and interest received (已收本息). Any other status hides the image.
                if (10 == info.getAccountInvestment().getAccountInvestmentStatus()) {
                    holder.tvInvestStatus.setImageResource(R.mipmap.has_end);
                    holder.tvInvestStatus.setVisibility(View.VISIBLE);
                    holder.tvDate.setText("到期日");
                    holder.tvTotalAccount.setText("实收总额");
                }else if (3 == info.getAccountInvestment().getAccountInvestmentStatus()) {
                    holder.tvInvestStatus.setImageResource(R.mipmap.has_transfer);
                    holder.tvInvestStatus.setVisibility(View.VISIBLE);
                    holder.tvDate.setText("转让日");
                    holder.tvTotalAccount.setText("已收本息");
                }else {
                    holder.tvInvestStatus.setVisibility(View.GONE);
                    // Puts back the layout's own labels saved in the holder, so a recycled row
                    // that last showed a status 10 or 3 entry does not keep those labels.
                    holder.tvDate.setText(holder.dateLabel);
                    holder.tvTotalAccount.setText(holder.totalLabel);
                }
            }
        }
        // A new listener is set on every call, capturing this position. The entry is fetched from
        // the list only when clicked.
        holder.rlWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context,MyInvestEndItemActivity.class);
                intent.putExtra("endItem",(Serializable)infos.get(position));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_my_invest_end_name)
        TextView tvInvestName;
        @Bind(R.id.rl_my_invest_end)
        RelativeLayout rlWhole;
        @Bind(R.id.tv_my_invest_end_start_date)
        TextView tvStartDate;
        @Bind(R.id.img_my_invest_end_status)
        ImageView tvInvestStatus;
        @Bind(R.id.tv_my_invest_end_name_num)
        TextView tvInvestNameNo;
        @Bind(R.id.tv_my_invest_end_income_amount)
        TextView tvIncomeAmount;
        @Bind(R.id.tv_my_invest_end_amount_fund)
        TextView tvInvestAmount;
        @Bind(R.id.tv_my_invest_end_due_date)
        TextView tvDueDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_total_account)
        TextView tvTotalAccount;
        /**
         * The layout's default label texts, read once when the holder is built. getView restores
         * them for statuses other than 10 and 3.
         */
        CharSequence dateLabel;
        CharSequence totalLabel;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView changes any text, so they hold the inflated
            // layout's text.
            dateLabel = tvDate.getText();
            totalLabel = tvTotalAccount.getText();
        }
    }

}
