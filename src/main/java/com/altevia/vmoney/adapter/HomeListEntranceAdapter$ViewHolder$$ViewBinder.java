/*
 * Fills the five view fields of an investment-entry row holder from a row view, and clears them
 * again. bind finds each id in source through the Finder and casts it to its field's type. unbind
 * sets all five fields to null so the holder no longer refers to the row.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HomeListEntranceAdapter$ViewHolder$$ViewBinder<T extends HomeListEntranceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the field text given here. All five ids must
    // therefore exist in the layout, including the label that only one row makes visible.
    view = finder.findRequiredView(source, R.id.home_item_investment_icon, "field 'homeItemInvestmentIcon'");
    target.homeItemInvestmentIcon = finder.castView(view, R.id.home_item_investment_icon, "field 'homeItemInvestmentIcon'");
    view = finder.findRequiredView(source, R.id.home_item_investment_title, "field 'homeItemInvestmentTitle'");
    target.homeItemInvestmentTitle = finder.castView(view, R.id.home_item_investment_title, "field 'homeItemInvestmentTitle'");
    view = finder.findRequiredView(source, R.id.home_item_investment_content, "field 'homeItemInvestmentContent'");
    target.homeItemInvestmentContent = finder.castView(view, R.id.home_item_investment_content, "field 'homeItemInvestmentContent'");
    view = finder.findRequiredView(source, R.id.home_item_investment_count, "field 'homeItemInvestmentCount'");
    target.homeItemInvestmentCount = finder.castView(view, R.id.home_item_investment_count, "field 'homeItemInvestmentCount'");
    view = finder.findRequiredView(source, R.id.home_item_investment_high_earnings, "field 'homeItemInvestmentHighEarnings'");
    target.homeItemInvestmentHighEarnings = finder.castView(view, R.id.home_item_investment_high_earnings, "field 'homeItemInvestmentHighEarnings'");
  }

  @Override public void unbind(T target) {
    target.homeItemInvestmentIcon = null;
    target.homeItemInvestmentTitle = null;
    target.homeItemInvestmentContent = null;
    target.homeItemInvestmentCount = null;
    target.homeItemInvestmentHighEarnings = null;
  }
}
