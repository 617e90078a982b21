/*
 * Binds an InvestmentFragment's pager, tab layout and status bar view by resource id, and nulls
 * them on unbind.
 */
package com.altevia.vmoney.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class InvestmentFragment$$ViewBinder<T extends com.altevia.vmoney.fragments.InvestmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.investerment_category_pages, "field 'categoryPages'");
    target.categoryPages = finder.castView(view, R.id.investerment_category_pages, "field 'categoryPages'");
    view = finder.findRequiredView(source, R.id.investment_tabLayout, "field 'investTabLayout'");
    target.investTabLayout = finder.castView(view, R.id.investment_tabLayout, "field 'investTabLayout'");
    view = finder.findRequiredView(source, R.id.statusBar_view, "field 'statusBarView'");
    // statusBarView is declared as a plain View, so it is assigned without a cast.
    target.statusBarView = view;
  }

  /**
   * Nulling these fields means the delayed refresh in InvestmentFragment.onResume finds
   * categoryPages null after unbind.
   */
  @Override public void unbind(T target) {
    target.categoryPages = null;
    target.investTabLayout = null;
    target.statusBarView = null;
  }
}
