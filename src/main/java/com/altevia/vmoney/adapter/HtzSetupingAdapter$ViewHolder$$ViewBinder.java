/*
 * Binds the nine views of a setup-item row onto a HtzSetupingAdapter.ViewHolder and later clears
 * them. bind looks up each view by its resource id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind nulls the same nine fields, so the holder
 * keeps no views after release.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzSetupingAdapter$ViewHolder$$ViewBinder<T extends HtzSetupingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one required lookup followed by one cast. The quoted text names the target
   * field and is passed with the id to each finder call, so a missing or mistyped view in the row
   * layout is reported against that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    target.imgInvestmentStatus = finder.castView(view, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.tv_setup_investment_name, "field 'tvSetupInvestmentName'");
    target.tvSetupInvestmentName = finder.castView(view, R.id.tv_setup_investment_name, "field 'tvSetupInvestmentName'");
    view = finder.findRequiredView(source, R.id.tv_setup_investment_num, "field 'tvSetupInvestmentNum'");
    target.tvSetupInvestmentNum = finder.castView(view, R.id.tv_setup_investment_num, "field 'tvSetupInvestmentNum'");
    view = finder.findRequiredView(source, R.id.tv_htz_amount, "field 'tvHtzAmount'");
    target.tvHtzAmount = finder.castView(view, R.id.tv_htz_amount, "field 'tvHtzAmount'");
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
   * Nulls exactly the fields that bind sets, in the same order, so a released holder holds no
   * references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgInvestmentStatus = null;
    target.tvSetupInvestmentName = null;
    target.tvSetupInvestmentNum = null;
    target.tvHtzAmount = null;
    target.tvIncome = null;
    target.tvUncollectedIncome = null;
    target.tvHtzInvestDeadline = null;
    target.tvIncomeRate = null;
    target.llWhole = null;
  }
}
