/*
 * Lists investments that can be transferred in a batch, each row with a selection checkbox.
 * Selection lives in each item's whetherCheck flag in the shared list. getView copies the flag
 * into the checkbox, and onClick toggles the flag and reports the row's quota to the activity,
 * which adds it to or removes it from its selection. The adapter is its own click listener and
 * finds the row through a position tag set on the checkbox at bind time.
 */
package com.altevia.vmoney.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BatchTransferItemInfo;
import com.altevia.vmoney.myAccount.hwy.BatchTransferActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.List;

@NBSInstrumented
public class BatchTransferAdapter extends BaseAdapter implements View.OnClickListener {
    BatchTransferActivity activity;
    List<BatchTransferItemInfo> items;

    @Override
    public Object getItem(int i) {
        return getItemInfo(i);
    }

    public BatchTransferAdapter(BatchTransferActivity activity, List<BatchTransferItemInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public BatchTransferItemInfo getItemInfo(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        BatchTransferItemInfo itemInfo = getItemInfo(position);
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_batch_transefer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.investName.setText(itemInfo.getInvestmentName());
        holder.accountInvestmentQuota.setText(itemInfo.getAccountInvestmentQuota());
        // Shown as paid/total, so "3" and "12" give "3/12". It is shown only when both parts are
        // non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(itemInfo.getPayPeriods()) && !TextUtils.isEmpty(itemInfo.getTotalPeriod())) {
            holder.paidPeriod.setText(itemInfo.getPayPeriods().concat("/").concat(itemInfo.getTotalPeriod()));
        } else {
            holder.paidPeriod.setText("");
        }
        // movePointRight(2) multiplies by 100 in decimal, avoiding the rounding of a plain double
        // multiply. A rate of 0.08 gives 8.0, whose int part equals it, so the label is 8%. A rate
        // of 0.085 gives 8.5, so the label is 8.5%.
        Double annualRate = BigDecimal.valueOf(itemInfo.getInvestmentAnnualInterestRate()).movePointRight(2).doubleValue();
        String annualRateStr = "";
        if (annualRate.intValue() == annualRate.doubleValue()) {
            annualRateStr = annualRate.intValue() + "%";
        } else {
            annualRateStr = annualRate + "%";
        }
        holder.yearRate.setText(annualRateStr);
        holder.dueDate.setText(CommonUtils.formatDate(itemInfo.getClaimPayPlanPeriod(), "yyyy.MM.dd"));
        // The listener and position tag are set again on each bind because a recycled checkbox may
        // still hold an earlier row's position. The checked state is copied from the item last, so
        // the box shows this row's selection.
        holder.cbSelect.setOnClickListener(this);
        holder.cbSelect.setTag(R.id.position, position);
        holder.cbSelect.setChecked(itemInfo.isWhetherCheck());
        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        // The position comes from the keyed tag set in getView. It is read before the switch, so
        // any view sent to this listener needs that tag.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        switch (v.getId()) {
            case R.id.cb_select:
                // The flag is flipped first and read afterwards, so the branch follows the new
                // state. A row going from unchecked to checked adds its quota, and one going back
                // removes it, keeping the activity's selection in step with the flags.
                this.items.get(position).setWhetherCheck(!items.get(position).isWhetherCheck());
                if (items.get(position).isWhetherCheck()) {
                    activity.addSelectedQuota(this.items.get(position).getAccountInvestmentQuota());
                } else {
                    activity.removeSelectedQuota(this.items.get(position).getAccountInvestmentQuota());
                }
                break;

            default:
                break;
        }
        // The exit call comes after the switch, so it runs for every view id and pairs with the
        // enter call above.
        NBSEventTraceEngine.onClickEventExit();
    }

    class ViewHolder {
        @Bind(R.id.tv_list_transfer_investName)
        TextView investName;
        @Bind(R.id.tv_dqzt)
        TextView accountInvestmentQuota;
        @Bind(R.id.tv_yizhifu)
        TextView paidPeriod;
        @Bind(R.id.tv_nll)
        TextView yearRate;
        @Bind(R.id.tv_date)
        TextView dueDate;
        @Bind(R.id.cb_select)
        CheckBox cbSelect;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
