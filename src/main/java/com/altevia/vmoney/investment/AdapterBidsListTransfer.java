/*
 * Lists CreditorInfo entries as rows with code, level, name, remaining term, amount, APR and a
 * transfer-status badge, and opens the transfer detail screen on tap. It supplies AdapterLoadMore
 * with the row holder and fills it by position from the shared items list. Amount, APR and status
 * all arrive as strings and are parsed on every bind. The click listener is rebound each time so
 * it refers to the current item.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.InvestTransgerDetailsInfo.CreditorInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterBidsListTransfer extends AdapterLoadMore<CreditorInfo> {
    public AdapterBidsListTransfer(Context context, ArrayList<CreditorInfo> items) {
        super(context, items);
    }

    /**
     * The row is inflated without a parent, so the explicit full-width, wrap-height parameters set
     * here are what the row uses.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_investment_transefer, null);
        itemView.setLayoutParams(params);
        return new MViewHolder(itemView);
    }

    /**
     * A null or non-numeric status, amount or APR string throws while being parsed and aborts the
     * bind for that row.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MViewHolder holder = (MViewHolder) viewHolder;
        final CreditorInfo info = items.get(position);
        // Only position 0 shows the tip. Setting GONE everywhere else matters because holders are
        // recycled.
        holder.rlTip.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Status 1 selects the not-transferred badge and any other number selects the transferred
        // one. Both branches therefore overwrite whatever badge a recycled holder carried.
        if(Integer.parseInt(info.getCreditorStatus()) == 1){
            holder.iCreditorStatus.setImageResource(R.mipmap.state_not_transfer);
        }else{
            holder.iCreditorStatus.setImageResource(R.mipmap.state_have_transfer);
        }
        // Type and code are joined with no separator. For example, type "A" and code "102" show as
        // A102.
        holder.investCode.setText(info.getInvestType() + info.getInvestCode());
        holder.investLevel.setText(info.getInvestLevel());
        holder.investmentBaoName.setText(info.getInvestmentBaoName());
        // The span covers the final two characters, which are the unit suffix, and leaves the
        // number at its normal size.
        String period = info.getResidualPeriod() + "个月";
        SpannableString periodSS = new SpannableString(period);
        periodSS.setSpan(new AbsoluteSizeSpan(12, true), period.length() - 2, period.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.iResidualPeriod.setText(periodSS);

        double transferAmt = Double.parseDouble(info.getTransferAmt());

        // A new DecimalFormat with grouping and two fixed decimals is created on every bind. For
        // example, 1234.5 shows as 1,234.50 in a locale with comma grouping and a point decimal.
        // Halves round to even, which is DecimalFormat's default.
        holder.iTransferAmt.setText(new DecimalFormat("#,##0.00").format(transferAmt));

        // The APR arrives as a fractional string: "0.09" becomes formatNumber(9.0, "0.00") followed by "%".
        // Only the "%" is shrunk.
        String transferAPR = CommonUtils.formatNumber(Float.parseFloat(info.getTransferAPR()) * 100, "0.00") + "%";
        SpannableString transferAPRSS = new SpannableString(transferAPR);
        transferAPRSS.setSpan(new AbsoluteSizeSpan(12, true), transferAPR.length() - 1, transferAPR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.iTransferAPR.setText(transferAPRSS);
        setItemClickListener(info, holder.rlClick);
    }

    /**
     * Passes creditorStatus and marketId through exactly as the item holds them, whereas bind
     * parses the status as a number. The trace engine calls bracket the handler body.
     */
    private void setItemClickListener(final CreditorInfo info, RelativeLayout itemInvest) {
        itemInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, InvestementTransferDetailActivity.class);
                intent.putExtra("creditorStatus", info.getCreditorStatus());
                intent.putExtra("marketId", info.getMarketId());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor through the matching
     * ViewBinder. Unlike the investment holder, it keeps no animator.
     */
    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_list_transfer_creditorStatus)
        ImageView iCreditorStatus;
        @Bind(R.id.tv_list_transfer_investCode)
        TextView investCode;
        @Bind(R.id.tv_list_transfer_investLevel)
        TextView investLevel;
        @Bind(R.id.tv_list_transfer_investmentBaoName)
        TextView investmentBaoName;
        @Bind(R.id.tv_list_transfer_transferAPR)
        TextView iTransferAPR;
        @Bind(R.id.tv_list_transfer_residualPeriod)
        TextView iResidualPeriod;
        @Bind(R.id.tv_list_transfer_transferAmt)
        TextView iTransferAmt;
        @Bind(R.id.item_investment)
        RelativeLayout rlInvest;
        @Bind(R.id.rl_click)
        RelativeLayout rlClick;
        @Bind(R.id.rl_tip)
        RelativeLayout rlTip;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
