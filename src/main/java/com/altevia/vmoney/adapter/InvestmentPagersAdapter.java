/*
 * Supplies list rows for InvestmentProjectInfo items, one row per position of the list it was
 * given. getView reuses a row's ViewHolder kept in the view's tag. It fills the text fields from
 * the item, with the rate and total formatted through CommonUtils.formatNumber. It colours and
 * animates a DonutProgress up to the funding percentage, then picks the status icon and the header
 * and divider colours from the category that AppConstants.mapCodeToCategory returns. Each holder
 * keeps the animator it last started, so a reused row's old animation is stopped before a new one
 * begins.
 */
package com.altevia.vmoney.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.InvestmentProjectInfo;
import com.altevia.vmoney.view.DonutProgress;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InvestmentPagersAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied. It must not be null, since getCount reads its size.
     */
    ArrayList<InvestmentProjectInfo> investments;
    /**
     * Only the value 2 has an effect: it replaces the text of the type label.
     */
    int listType = 0;

    @Override
    public Object getItem(int position) {
        // Delegates to getInvestment, so a position outside the list throws
        // IndexOutOfBoundsException from ArrayList.get.
        return getInvestment(position);
    }

    public InvestmentPagersAdapter(Context context, ArrayList<InvestmentProjectInfo> investments, int listType) {
        this.context = context;
        this.investments = investments;
        this.listType = listType;
    }


    @Override
    public int getCount() {
        return investments.size();
    }

    public InvestmentProjectInfo getInvestment(int position) {
        return investments.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final InvestmentProjectInfo investmentProjectInfo = getInvestment(position);
        final ViewHolder viewHolder;
        // The first time a row is needed, item_investment is inflated and bound once. Later calls
        // for a reused row take the holder back from the tag instead of binding again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_investment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // For any other list type this label is not set here, so it shows whatever text it already
        // has.
        if (listType == 2) {
            viewHolder.investType.setText("个人消费借款");
        }

        // Only guarantee type 1 shows the label. INVISIBLE, not GONE, keeps its space, so the row
        // layout does not shift between items.
        if (1 == investmentProjectInfo.getInvestmentGuaranteeType()) {
            viewHolder.investGuaranteeType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.investGuaranteeType.setVisibility(View.INVISIBLE);
        }
        // The rate is held as a fraction: 0.085 becomes 8.5 and is shown as "8.50".
        viewHolder.investAnnualInterestRate.setText(CommonUtils.formatNumber(investmentProjectInfo.getInvestmentAnnualInterestRate() * 100.0, "0.00"));
        viewHolder.investLevel.setText(investmentProjectInfo.getInvestmentLevel());
        viewHolder.investNumber.setText(investmentProjectInfo.getInvestmentNumber());
        viewHolder.investPeriod.setText(investmentProjectInfo.getInvestmentPeriod());
        // The total arrives as a string: "1234.5" is shown as "1,234.50". A non-numeric string
        // makes parseDouble throw.
        viewHolder.investTotal.setText(CommonUtils.formatNumber(Double.parseDouble(investmentProjectInfo.getInvestmentTotal()), "#,##0.00"));
        // The decimal value is truncated, so 0.999 gives 99. Only a fully funded project reaches
        // 100 and gets the full colour.
        final int progress = new BigDecimal(String.valueOf(investmentProjectInfo.getInvestmentProgress())).movePointRight(2).intValue();
        CommonUtils.log(this.getClass(), "position: " + position + " progress :" + progress);
        // The full colour needs exactly 100. An over-funded value such as 1.2 gives 120 and keeps
        // the normal colour.
        if (progress == 100) {
            viewHolder.investProgress.setTextColor(context.getResources().getColor(R.color.circle_progress_full));
            viewHolder.investProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.circle_progress_full));

        } else {
            viewHolder.investProgress.setTextColor(context.getResources().getColor(R.color.circle_progress));
            viewHolder.investProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.circle_progress));

        }
        // Animates the donut from -1 up to the real progress, stopping once it is reached
        if (viewHolder.progressAnimator != null) {
            // Removing the listeners before cancelling stops the old animation from writing into a
            // donut that now shows another item.
            viewHolder.progressAnimator.removeAllUpdateListeners();
            viewHolder.progressAnimator.cancel();
        }
        // The listener draws -1 as 0, so the donut starts empty. With progress 0 the values still
        // run from -1 to 0.
        final ValueAnimator progressAnimator = ValueAnimator.ofInt(-1, progress);
        // Kept so that the next getView call for this reused row can stop this animator.
        viewHolder.progressAnimator = progressAnimator;
        progressAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        // ofInt produces Integer values, so the cast matches.
                        int currentValue = (Integer) animation.getAnimatedValue();
                        CommonUtils.log(this.getClass(), "abc_currentValue: " + currentValue);
                        if (currentValue == -1) {
                            viewHolder.investProgress.setProgress(0);
                        } else {
                            viewHolder.investProgress.setProgress(currentValue);
                        }
                        // Stopping at 100 caps what is drawn: for progress 120 the animation stops
                        // at 100. Otherwise it ends as soon as the target is reached.
                        if (100 == currentValue) {
                            progressAnimator.removeAllUpdateListeners();
                            progressAnimator.cancel();

                        } else if (currentValue == progress) {
                            progressAnimator.removeAllUpdateListeners();
                            progressAnimator.cancel();
                        }
                    }
                }
        );
        // The 1.5 s always spans the whole range from -1 to progress, so a small percentage climbs
        // more slowly.
        progressAnimator.setDuration(1500L);
        progressAnimator.start();
        // The status is a numeric string, and parseInt throws on anything else. A category not
        // listed below changes nothing, so the icon and colours stay as they were.
        switch (AppConstants.mapCodeToCategory(Integer.parseInt(investmentProjectInfo.getInvestmentStatus()))) {
            // Only 3000 gets the highlight divider and light blue header. The other listed
            // categories use the gray pair and differ only in icon.
            case 3000:
                viewHolder.investStatus.setImageResource(R.mipmap.state_investrob);
                viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.textCursorDrawable));
                viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_light_blue));

                break;
            case 3001:
                viewHolder.investStatus.setImageResource(R.mipmap.state_fullmark);
                viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.divider_gray));
                viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_gray));


                break;
            case 3002:
                viewHolder.investStatus.setImageResource(R.mipmap.state_repayment);
                viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.divider_gray));
                viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_gray));
                break;
            case 3004:
                viewHolder.investStatus.setImageResource(R.mipmap.state_investe_r);
                viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.divider_gray));
                viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_gray));
                break;
            default:
                break;

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.invest_item_flag_header)
        LinearLayout investHeader;
        @Bind(R.id.invest_item_flag_line)
        View investLine;
        @Bind(R.id.tv_investmentNumber)
        TextView investNumber;
        @Bind(R.id.tv_investmentLevel)
        TextView investLevel;
        @Bind(R.id.tv_investmentAnnualInterestRate)
        TextView investAnnualInterestRate;
        @Bind(R.id.tv_investmentPeriod)
        TextView investPeriod;
        @Bind(R.id.tv_investmentTotal)
        TextView investTotal;
        @Bind(R.id.donut_investmentProgress)
        DonutProgress investProgress;
        @Bind(R.id.iv_investmentStatus)
        ImageView investStatus;
        @Bind(R.id.tv_investmentType)
        TextView investType;
        @Bind(R.id.tv_investmentGuaranteeType)
        TextView investGuaranteeType;
        ValueAnimator progressAnimator;

        ViewHolder(View view) {
            // The view passed in must already hold every bound id, or binding fails.
            ButterKnife.bind(this, view);

        }
    }
}
