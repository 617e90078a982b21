/*
 * Shows investment projects as list rows, each with rate, term, total, an animated donut for
 * funding progress and a status badge, and opens a project screen when a row is tapped. It plugs
 * into AdapterLoadMore by supplying the row holder and filling it per position from the shared
 * items list. Rows are recycled, so each bind resets the text, colors and click target from the
 * current item. Each holder keeps its running progress animator so that the next bind can stop it
 * before starting a new one. The status string is parsed and mapped to a category for coloring,
 * for the badge and again on click.
 */
package com.altevia.vmoney.investment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.InvestmentProjectInfo;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.DonutProgress;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AdapterBidsList extends AdapterLoadMore<InvestmentProjectInfo> {

    public AdapterBidsList(Context context, ArrayList<InvestmentProjectInfo> items) {
        super(context, items);
    }

    /**
     * The row is inflated with no parent, so the layout root's own parameters are not applied. The
     * full-width, wrap-height parameters set afterwards are what the row uses.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_investment, null);
        itemView.setLayoutParams(params);
        return new MViewHolder(itemView);
    }

    /**
     * Fills a recycled holder for one position. The status and total strings are parsed on every
     * bind, so a null or non-numeric value throws here and stops the whole bind.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final InvestmentProjectInfo info = items.get(position);
        final MViewHolder holder = (MViewHolder) viewHolder;
        // Only the first row shows the tip block and all others hide it. This also resets a
        // recycled holder that was last used at position 0.
        holder.rlTip.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The rate is stored as a fraction and shown as a percent: 0.085 becomes formatNumber(8.5, "0.00")
        // followed by "%". The span shrinks only that trailing "%" to 12dp.
        String annualInterestRate = CommonUtils.formatNumber(info.getInvestmentAnnualInterestRate() * 100.0, "0.00") + "%";
        SpannableString annualInterestRateSS = new SpannableString(annualInterestRate);
        annualInterestRateSS.setSpan(new AbsoluteSizeSpan(12, true), annualInterestRate.length() - 1, annualInterestRate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.investAnnualInterestRate.setText(annualInterestRateSS);
        holder.investLevel.setText(info.getInvestmentLevel());
        holder.investNumber.setText(info.getInvestmentName());
        // The span covers exactly the last two characters, which are the unit suffix, so the
        // number keeps its normal size. For example, 12 gives a four-character string with the
        // span on indices 2 to 4.
        String period = info.getInvestmentPeriod() + "个月";
        SpannableString periodSS = new SpannableString(period);
        periodSS.setSpan(new AbsoluteSizeSpan(12, true), period.length() - 2, period.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.investPeriod.setText(periodSS);
        // The total arrives as a string. A null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException before anything is shown.
        holder.investTotal.setText(CommonUtils.formatNumber(Double.parseDouble(info.getInvestmentTotal()), "#,##0.00"));
        // Going through the decimal string avoids binary rounding before the cast. For example,
        // 0.29 times 100 as a double is 28.999999999999996 and would truncate to 28, while
        // BigDecimal of "0.29" moved two places is exactly 29.
        double progress = new BigDecimal(String.valueOf(info.getInvestmentProgress())).movePointRight(2).doubleValue();
        int digitalProgress;
        // Any nonzero share under one percent is raised to 1 so the donut does not read as empty;
        // for example, 0.004 becomes 0.4 and then 1. Everything else is truncated, so 99.9 shows
        // 99 and only an exact 100 counts as complete below.
        if (progress < 1 && progress > 0) {
            digitalProgress = 1;
        } else {
            digitalProgress = (int) progress;
        }
        // The completed color is used at 100 percent, or whenever the status maps to 3003
        // regardless of progress. All other cases set the normal color, which matters because a
        // recycled holder may still carry the completed one.
        if (digitalProgress == 100 || AppConstants.mapCodeToCategory(Integer.parseInt(info.getInvestmentStatus())) == 3003) {
            holder.investProgress.setTextColor(context.getResources().getColor(R.color.circle_progress_full2));
            holder.investProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.circle_progress_full2));
        } else {
            holder.investProgress.setTextColor(context.getResources().getColor(R.color.circle_progress));
            holder.investProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.circle_progress));
        }
        // Without this, a holder reused before its last animation finished would keep receiving
        // updates from the previous item's animator, and those updates would overwrite the new
        // progress.
        if (holder.progressAnimator != null) {
            holder.progressAnimator.removeAllUpdateListeners();
            holder.progressAnimator.cancel();
        }
        // The animation runs from -1 up to the target, and -1 is drawn as 0. Even a target of 0
        // therefore gets a non-empty range, and the donut is first cleared to 0 before it climbs.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(-1, digitalProgress);
        holder.progressAnimator = valueAnimator;
        final int finalDigitalProgress = digitalProgress;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int digitalProgress = (int) animation.getAnimatedValue();
                if (digitalProgress == -1) {
                    holder.investProgress.setProgress(0);
                } else {
                    holder.investProgress.setProgress(digitalProgress);
                }
                // The end value equals the target, so this check fires on the last frame at the
                // latest, or at 100 if the target is higher. It detaches the listener, which
                // releases the holder it captured.
                if (100 == digitalProgress || digitalProgress == finalDigitalProgress) {
                    valueAnimator.removeAllUpdateListeners();
                    valueAnimator.cancel();
                }
            }
        });
        valueAnimator.setDuration(1500);
        valueAnimator.start();
        // Categories 3000 to 3004 each set the badge and the deadline row. Category 3000 hides the
        // badge and shows the raise deadline instead. Any other category falls through the switch
        // without touching either view, so a recycled holder keeps whatever the previous item set.
        int investmentState = AppConstants.mapCodeToCategory(Integer.parseInt(info.getInvestmentStatus()));
        switch (investmentState) {
            case 3000:
                holder.investStatus.setVisibility(View.GONE);
                holder.investStatus.setImageResource(R.mipmap.state_investrob);
                holder.llRaiseDeadline.setVisibility(View.VISIBLE);
                holder.tvRaiseDeadline.setText(info.getInvestmentRaiseTime());
                break;
            case 3001:
                holder.investStatus.setVisibility(View.VISIBLE);
                holder.investStatus.setImageResource(R.mipmap.state_fullmark);
                holder.llRaiseDeadline.setVisibility(View.GONE);
                break;
            case 3002:
                holder.investStatus.setVisibility(View.VISIBLE);
                holder.investStatus.setImageResource(R.mipmap.state_repayment);
                holder.llRaiseDeadline.setVisibility(View.GONE);
                break;
            case 3003:
                holder.investStatus.setVisibility(View.VISIBLE);
                holder.investStatus.setImageResource(R.mipmap.state_flow);
                holder.llRaiseDeadline.setVisibility(View.GONE);
                break;
            case 3004:
                holder.investStatus.setVisibility(View.VISIBLE);
                holder.investStatus.setImageResource(R.mipmap.state_investe_r);
                holder.llRaiseDeadline.setVisibility(View.GONE);
                break;
        }
        // The listener is replaced on every bind so that it captures this position's item, not the
        // one the holder last showed.
        setItemClickListener(info, holder.rlClick);
    }

    /**
     * The status is parsed again at click time from the captured item. Category 3000 opens
     * ActivityProjectRob with no type extra. Every other category opens InvestmentDetailActivity
     * and passes the category as an int under "type". Both intents carry the sequence and number
     * as strings. The trace engine calls bracket the handler body.
     */
    private void setItemClickListener(final InvestmentProjectInfo info, RelativeLayout itemInvest) {
        itemInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int state = AppConstants.mapCodeToCategory(Integer.parseInt(info.getInvestmentStatus()));
                Intent intent;
                if (state == 3000) {
                    intent = new Intent(context, ActivityProjectRob.class);
                } else {
                    intent = new Intent(context, InvestmentDetailActivity.class);
                    intent.putExtra("type", state);
                }
                intent.putExtra("investSequence", String.valueOf(info.getInvestmentSequence()));
                intent.putExtra("investId", String.valueOf(info.getInvestmentNumber()));
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor through the matching
     * ViewBinder. It also holds the animator from the last bind so a later bind of the same holder
     * can cancel it.
     */
    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_investmentStatus)
        ImageView investStatus;
        @Bind(R.id.tv_investmentNumber)
        TextView investNumber;
        @Bind(R.id.tv_investmentLevel)
        TextView investLevel;
        @Bind(R.id.tv_investmentGuaranteeType)
        TextView investGuaranteeType;
        @Bind(R.id.tv_investmentTotal)
        TextView investTotal;
        @Bind(R.id.tv_investmentAnnualInterestRate)
        TextView investAnnualInterestRate;
        @Bind(R.id.tv_investmentPeriod)
        TextView investPeriod;
        @Bind(R.id.donut_investmentProgress)
        DonutProgress investProgress;
        @Bind(R.id.item_investment)
        RelativeLayout rlInvest;
        @Bind(R.id.rl_click)
        RelativeLayout rlClick;
        @Bind(R.id.rl_tip)
        RelativeLayout rlTip;
        @Bind(R.id.tv_raise_deadline)
        TextView tvRaiseDeadline;
        @Bind(R.id.ll_raise_deadline)
        LinearLayout llRaiseDeadline;
        /**
         * Null until the first bind. After that it is the animator started by the most recent
         * bind, whether or not it has finished.
         */
        ValueAnimator progressAnimator;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
