/*
 * Connects the fund detail activity to five views from its layout: bind finds each one by resource
 * id in source and casts it into the matching field of target, and unbind sets the same fields
 * back to null. The quoted field names are what ButterKnife reports in its error when a required
 * view is missing or has the wrong type.
 */
package com.altevia.vmoney.myAccount.fundDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FundDetailActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.fundDetail.FundDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are found and cast one after another, so the first missing id throws and leaves the
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_fund_detail, "field 'viewPagerMyInvest'");
    target.viewPagerMyInvest = finder.castView(view, R.id.viewpager_fund_detail, "field 'viewPagerMyInvest'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_withsubhead_title_all, "field 'llTitleAll'");
    target.llTitleAll = finder.castView(view, R.id.ll_titlebar_withsubhead_title_all, "field 'llTitleAll'");
    view = finder.findRequiredView(source, R.id.titlebar_with_subhead_img_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.titlebar_with_subhead_img_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_withsubhead_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_titlebar_withsubhead_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.fund_tabLayout, "field 'fundTabLayout'");
    target.fundTabLayout = finder.castView(view, R.id.fund_tabLayout, "field 'fundTabLayout'");
  }

  @Override public void unbind(T target) {
    target.viewPagerMyInvest = null;
    target.llTitleAll = null;
    target.titleBack = null;
    target.tvDate = null;
    target.fundTabLayout = null;
  }
}
