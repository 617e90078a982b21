/*
 * Binds the ten views of a finished-investment list row to the matching fields of
 * MyInvestEndAdapter.ViewHolder, and clears them again. bind runs from the holder's constructor
 * through ButterKnife.bind, before the holder reads its default labels.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestEndAdapter$ViewHolder$$ViewBinder<T extends MyInvestEndAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * For each field, findRequiredView fetches the view by id and raises an error naming the field
   * if the row lacks it. castView then converts the view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_name, "field 'tvInvestName'");
    target.tvInvestName = finder.castView(view, R.id.tv_my_invest_end_name, "field 'tvInvestName'");
    view = finder.findRequiredView(source, R.id.rl_my_invest_end, "field 'rlWhole'");
    target.rlWhole = finder.castView(view, R.id.rl_my_invest_end, "field 'rlWhole'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_my_invest_end_start_date, "field 'tvStartDate'");
    // tvInvestStatus is an ImageView in the holder, so this id resolves to the status image.
    view = finder.findRequiredView(source, R.id.img_my_invest_end_status, "field 'tvInvestStatus'");
    target.tvInvestStatus = finder.castView(view, R.id.img_my_invest_end_status, "field 'tvInvestStatus'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_name_num, "field 'tvInvestNameNo'");
    target.tvInvestNameNo = finder.castView(view, R.id.tv_my_invest_end_name_num, "field 'tvInvestNameNo'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_income_amount, "field 'tvIncomeAmount'");
    target.tvIncomeAmount = finder.castView(view, R.id.tv_my_invest_end_income_amount, "field 'tvIncomeAmount'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_amount_fund, "field 'tvInvestAmount'");
    target.tvInvestAmount = finder.castView(view, R.id.tv_my_invest_end_amount_fund, "field 'tvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_due_date, "field 'tvDueDate'");
    target.tvDueDate = finder.castView(view, R.id.tv_my_invest_end_due_date, "field 'tvDueDate'");
    // tvDate and tvTotalAccount are bound last. The holder's constructor reads their layout text
    // right after this method returns.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_total_account, "field 'tvTotalAccount'");
    target.tvTotalAccount = finder.castView(view, R.id.tv_total_account, "field 'tvTotalAccount'");
  }

  /**
   * Nulls all ten fields set by bind, so the holder keeps no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvInvestName = null;
    target.rlWhole = null;
    target.tvStartDate = null;
    target.tvInvestStatus = null;
    target.tvInvestNameNo = null;
    target.tvIncomeAmount = null;
    target.tvInvestAmount = null;
    target.tvDueDate = null;
    target.tvDate = null;
    target.tvTotalAccount = null;
  }
}
