/*
 * Binds eleven views of the HwyDetail layout, including a tab layout, a pie container, a
 * RecyclerView, amount labels and a title bar, to HwyDetail's fields through ButterKnife. unbind
 * nulls them. Code in HwyDetail that touches these fields relies on bind having run against the
 * inflated layout first.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HwyDetail$$ViewBinder<T extends com.altevia.vmoney.myAccount.hwy.HwyDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a missing view makes findRequiredView throw with the field's
   * description, and castView throws if the type does not match. Later fields are left unset in
   * that case.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.credit_detail, "field 'creditDetail'");
    target.creditDetail = finder.castView(view, R.id.credit_detail, "field 'creditDetail'");
    view = finder.findRequiredView(source, R.id.tl_1, "field 'segmentTabLayout'");
    target.segmentTabLayout = finder.castView(view, R.id.tl_1, "field 'segmentTabLayout'");
    view = finder.findRequiredView(source, R.id.fl_pie, "field 'flPie'");
    target.flPie = finder.castView(view, R.id.fl_pie, "field 'flPie'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    target.tvInvestAmount = finder.castView(view, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_invest_profit, "field 'tvYesterdayInvestProfit'");
    target.tvYesterdayInvestProfit = finder.castView(view, R.id.tv_yesterday_invest_profit, "field 'tvYesterdayInvestProfit'");
    view = finder.findRequiredView(source, R.id.tv_all_invest_profit, "field 'tvAllInvestProfit'");
    target.tvAllInvestProfit = finder.castView(view, R.id.tv_all_invest_profit, "field 'tvAllInvestProfit'");
    view = finder.findRequiredView(source, R.id.rb_hideData, "field 'rbHideData'");
    target.rbHideData = finder.castView(view, R.id.rb_hideData, "field 'rbHideData'");
    // viewStatus takes the found view directly, with no cast, so any view type under that id is
    // accepted.
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  /**
   * Nulls every field that bind assigned so the activity no longer refers to the views, which are
   * left as they are.
   */
  @Override public void unbind(T target) {
    target.creditDetail = null;
    target.segmentTabLayout = null;
    target.flPie = null;
    target.recyclerView = null;
    target.imgBack = null;
    target.tvInvestAmount = null;
    target.tvYesterdayInvestProfit = null;
    target.tvAllInvestProfit = null;
    target.rbHideData = null;
    target.viewStatus = null;
    target.rlTitle = null;
  }
}
