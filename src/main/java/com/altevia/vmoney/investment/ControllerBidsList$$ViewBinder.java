/*
 * Generated view binder for the bids-list controller: bind looks up each of eight required views
 * by id in the inflated root and casts it into the matching field, and unbind sets each field back
 * to null.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerBidsList$$ViewBinder<T extends ControllerBidsList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, so every id
    // here must exist in the layout passed to the controller.
    view = finder.findRequiredView(source, R.id.investment_tv_defult, "field 'tvDefult'");
    target.tvDefult = finder.castView(view, R.id.investment_tv_defult, "field 'tvDefult'");
    view = finder.findRequiredView(source, R.id.investment_SelectionSortView_term, "field 'sortViewTerm'");
    target.sortViewTerm = finder.castView(view, R.id.investment_SelectionSortView_term, "field 'sortViewTerm'");
    view = finder.findRequiredView(source, R.id.investment_SelectionSortView_money, "field 'sortViewMoney'");
    target.sortViewMoney = finder.castView(view, R.id.investment_SelectionSortView_money, "field 'sortViewMoney'");
    view = finder.findRequiredView(source, R.id.investment_SelectionSortView_annual_rate, "field 'sortViewAnnualRate'");
    target.sortViewAnnualRate = finder.castView(view, R.id.investment_SelectionSortView_annual_rate, "field 'sortViewAnnualRate'");
    view = finder.findRequiredView(source, R.id.investment_lv_navigation, "field 'investmentLvNavigation'");
    target.investmentLvNavigation = finder.castView(view, R.id.investment_lv_navigation, "field 'investmentLvNavigation'");
    view = finder.findRequiredView(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.ptrFrameLayout, "field 'ptrFrameLayout'");
    // castView takes its target type from the assigned field, here the controller's RecyclerView.
    view = finder.findRequiredView(source, R.id.investment_listview_project, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.investment_listview_project, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.invest_no_data, "field 'mErrorpage'");
    target.mErrorpage = finder.castView(view, R.id.invest_no_data, "field 'mErrorpage'");
  }

  @Override
  public void unbind(T target) {
    target.tvDefult = null;
    target.sortViewTerm = null;
    target.sortViewMoney = null;
    target.sortViewAnnualRate = null;
    target.investmentLvNavigation = null;
    target.ptrFrameLayout = null;
    target.mLv = null;
    target.mErrorpage = null;
  }
}
