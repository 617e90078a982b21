/*
 * Binds the eight view fields of HtzEndAdapter.ViewHolder to views inside one row by resource id,
 * and clears them again. bind runs a required lookup for each id, passing a description string
 * that names the field in any error, then casts the found view to the field's declared type with
 * castView. unbind sets every field back to null so the holder stops referring to the row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzEndAdapter$ViewHolder$$ViewBinder<T extends HtzEndAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind. The eight lookups are independent of each
   * other, so their order only decides which missing id is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required lookup, so a layout without this id fails here instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    target.imgInvestmentStatus = finder.castView(view, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.tv_end_investment_name, "field 'tvEndInvestmentName'");
    target.tvEndInvestmentName = finder.castView(view, R.id.tv_end_investment_name, "field 'tvEndInvestmentName'");
    view = finder.findRequiredView(source, R.id.tv_end_investment_num, "field 'tvEndInvestmentNum'");
    target.tvEndInvestmentNum = finder.castView(view, R.id.tv_end_investment_num, "field 'tvEndInvestmentNum'");
    view = finder.findRequiredView(source, R.id.tv_htz_amount, "field 'tvHtzAmount'");
    target.tvHtzAmount = finder.castView(view, R.id.tv_htz_amount, "field 'tvHtzAmount'");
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
   * Nulls exactly the fields that bind assigned. A field added to the holder needs a line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.imgInvestmentStatus = null;
    target.tvEndInvestmentName = null;
    target.tvEndInvestmentNum = null;
    target.tvHtzAmount = null;
    target.tvUncollectedIncome = null;
    target.tvHtzInvestDeadline = null;
    target.tvIncomeRate = null;
    target.llWhole = null;
  }
}
