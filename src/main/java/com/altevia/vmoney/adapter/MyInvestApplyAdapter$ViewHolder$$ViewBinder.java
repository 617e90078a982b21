/*
 * Binds the nine views of an investment-application list row to the matching fields of
 * MyInvestApplyAdapter.ViewHolder, and later clears them. ButterKnife.bind in the holder's
 * constructor uses bind to fill the fields, and unbind undoes that.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestApplyAdapter$ViewHolder$$ViewBinder<T extends MyInvestApplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field takes two steps. findRequiredView looks up the id in the row, and its last argument
   * names the field in the error raised when the view is absent. castView then converts the view
   * to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_my_invest_apply_item, "field 'rlWhole'");
    target.rlWhole = finder.castView(view, R.id.rl_my_invest_apply_item, "field 'rlWhole'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_debt_name, "field 'tvDebtName'");
    target.tvDebtName = finder.castView(view, R.id.tv_my_invest_debt_name, "field 'tvDebtName'");
    // tvStatus is an ImageView in the holder, so the cast here yields an image view despite the
    // field's name.
    view = finder.findRequiredView(source, R.id.img_my_invest_apply_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.img_my_invest_apply_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_amount, "field 'tvInvestAmount'");
    target.tvInvestAmount = finder.castView(view, R.id.tv_my_invest_amount, "field 'tvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_progress, "field 'tvInvestProgress'");
    target.tvInvestProgress = finder.castView(view, R.id.tv_my_invest_progress, "field 'tvInvestProgress'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_period_number, "field 'tvPeriodsNum'");
    target.tvPeriodsNum = finder.castView(view, R.id.tv_my_invest_period_number, "field 'tvPeriodsNum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_year_rate, "field 'tvAnnualInterestRate'");
    target.tvAnnualInterestRate = finder.castView(view, R.id.tv_my_invest_year_rate, "field 'tvAnnualInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_debt_name_num, "field 'tvDebtNameNo'");
    target.tvDebtNameNo = finder.castView(view, R.id.tv_my_invest_debt_name_num, "field 'tvDebtNameNo'");
    view = finder.findRequiredView(source, R.id.tv_periodType, "field 'tvPeriodType'");
    target.tvPeriodType = finder.castView(view, R.id.tv_periodType, "field 'tvPeriodType'");
  }

  /**
   * Sets each of the nine fields bound above back to null, so the holder no longer refers to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.rlWhole = null;
    target.tvDebtName = null;
    target.tvStatus = null;
    target.tvInvestAmount = null;
    target.tvInvestProgress = null;
    target.tvPeriodsNum = null;
    target.tvAnnualInterestRate = null;
    target.tvDebtNameNo = null;
    target.tvPeriodType = null;
  }
}
