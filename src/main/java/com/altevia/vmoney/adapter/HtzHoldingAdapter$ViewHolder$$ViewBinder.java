/*
 * Binds the ten view fields of HtzHoldingAdapter.ViewHolder to views inside one row by resource
 * id, and clears them again. bind runs a required lookup for each id, then casts the view to the
 * field's declared type with castView. The quoted description names the field in the error raised
 * when the id is absent from the row. unbind sets every field back to null, so the holder no
 * longer refers to the row after unbinding.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzHoldingAdapter$ViewHolder$$ViewBinder<T extends HtzHoldingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind. Each of the ten lookup-and-cast pairs
   * stands alone, so their order only decides which missing id is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    target.imgInvestmentStatus = finder.castView(view, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.tv_holding_investment_name, "field 'tvHoldingInvestmentName'");
    target.tvHoldingInvestmentName = finder.castView(view, R.id.tv_holding_investment_name, "field 'tvHoldingInvestmentName'");
    view = finder.findRequiredView(source, R.id.tv_holding_investment_num, "field 'tvHoldingInvestmentNum'");
    target.tvHoldingInvestmentNum = finder.castView(view, R.id.tv_holding_investment_num, "field 'tvHoldingInvestmentNum'");
    view = finder.findRequiredView(source, R.id.tv_htz_amount, "field 'tvHtzAmount'");
    target.tvHtzAmount = finder.castView(view, R.id.tv_htz_amount, "field 'tvHtzAmount'");
    // tv_invest_deadline and tv_income are the label views that the adapter rewrites per status.
    // They are distinct from tv_htz_invest_deadline and tv_uncollected_income, which hold the
    // values.
    view = finder.findRequiredView(source, R.id.tv_invest_deadline, "field 'tvInvestDeadline'");
    target.tvInvestDeadline = finder.castView(view, R.id.tv_invest_deadline, "field 'tvInvestDeadline'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_uncollected_income, "field 'tvUncollectedIncome'");
    target.tvUncollectedIncome = finder.castView(view, R.id.tv_uncollected_income, "field 'tvUncollectedIncome'");
    view = finder.findRequiredView(source, R.id.tv_htz_invest_deadline, "field 'tvHtzInvestDeadline'");
    target.tvHtzInvestDeadline = finder.castView(view, R.id.tv_htz_invest_deadline, "field 'tvHtzInvestDeadline'");
    view = finder.findRequiredView(source, R.id.tv_income_rate, "field 'tvIncomeRate'");
    target.tvIncomeRate = finder.castView(view, R.id.tv_income_rate, "field 'tvIncomeRate'");
    view = finder.findRequiredView(source, R.id.ll_whole, "field 'llWhole'");
    target.llWhole = finder.castView(view, R.id.ll_whole, "field 'llWhole'");
  }

  /**
   * Nulls exactly the ten fields bind assigned. A field added to the holder needs a matching line
   * in both methods.
   */
  @Override public void unbind(T target) {
    target.imgInvestmentStatus = null;
    target.tvHoldingInvestmentName = null;
    target.tvHoldingInvestmentNum = null;
    target.tvHtzAmount = null;
    target.tvInvestDeadline = null;
    target.tvIncome = null;
    target.tvUncollectedIncome = null;
    target.tvHtzInvestDeadline = null;
    target.tvIncomeRate = null;
    target.llWhole = null;
  }
}
