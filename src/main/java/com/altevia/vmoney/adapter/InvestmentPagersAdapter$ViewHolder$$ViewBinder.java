/*
 * Binds the views of one investment list row to the fields of an
 * InvestmentPagersAdapter.ViewHolder, and releases them again. bind looks up each view by its
 * resource id inside source, casts it to the field's declared type and stores it. unbind clears
 * the same eleven fields. The row layout must already be inflated before bind runs, since every
 * lookup is required.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.DonutProgress;

public class InvestmentPagersAdapter$ViewHolder$$ViewBinder<T extends InvestmentPagersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is not in source's tree, and castView fails if the view found
   * is not of the field's type. The quoted string names the field in that error. Any one missing
   * or mistyped view stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_investmentNumber, "field 'investNumber'");
    target.investNumber = (TextView) finder.castView(view, R.id.tv_investmentNumber, "field 'investNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentLevel, "field 'investLevel'");
    target.investLevel = (TextView) finder.castView(view, R.id.tv_investmentLevel, "field 'investLevel'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentAnnualInterestRate, "field 'investAnnualInterestRate'");
    target.investAnnualInterestRate = (TextView) finder.castView(view, R.id.tv_investmentAnnualInterestRate, "field 'investAnnualInterestRate'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentPeriod, "field 'investPeriod'");
    target.investPeriod = (TextView) finder.castView(view, R.id.tv_investmentPeriod, "field 'investPeriod'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentTotal, "field 'investTotal'");
    target.investTotal = (TextView) finder.castView(view, R.id.tv_investmentTotal, "field 'investTotal'");
    view = (View) finder.findRequiredView(source, R.id.donut_investmentProgress, "field 'investProgress'");
    target.investProgress = (DonutProgress) finder.castView(view, R.id.donut_investmentProgress, "field 'investProgress'");
    view = (View) finder.findRequiredView(source, R.id.iv_investmentStatus, "field 'investStatus'");
    target.investStatus = (ImageView) finder.castView(view, R.id.iv_investmentStatus, "field 'investStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentType, "field 'investType'");
    target.investType = (TextView) finder.castView(view, R.id.tv_investmentType, "field 'investType'");
    view = (View) finder.findRequiredView(source, R.id.tv_investmentGuaranteeType, "field 'investGuaranteeType'");
    target.investGuaranteeType = (TextView) finder.castView(view, R.id.tv_investmentGuaranteeType, "field 'investGuaranteeType'");
    view = (View) finder.findRequiredView(source, R.id.invest_item_flag_header, "field 'investHeader'");
    target.investHeader = (LinearLayout) finder.castView(view, R.id.invest_item_flag_header, "field 'investHeader'");
    // investLine is declared as a plain View, so the found view is stored without a cast step.
    view = (View) finder.findRequiredView(source, R.id.invest_item_flag_line, "field 'investLine'");
    target.investLine = view;
  }

  /**
   * Nulls every view reference bound above, so the holder no longer keeps the row's views. The
   * holder's progressAnimator is not a bound field and is left alone.
   */
  @Override public void unbind(T target) {
    target.investNumber = null;
    target.investLevel = null;
    target.investAnnualInterestRate = null;
    target.investPeriod = null;
    target.investTotal = null;
    target.investProgress = null;
    target.investStatus = null;
    target.investType = null;
    target.investGuaranteeType = null;
    target.investHeader = null;
    target.investLine = null;
  }
}
