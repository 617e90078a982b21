/*
 * Binds the withdrawal adapter's row holder the same way: each of the five TextView fields is
 * looked up by its id in the row view, cast, and stored. unbind nulls all of them.
 */
package com.altevia.vmoney.adapter.FundDetailAdapters;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FundDetailTakeCashDetailAdapter$ItemHolder$$ViewBinder<T extends FundDetailTakeCashDetailAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Throws if any id is missing from source or is not a TextView, and the quoted text names the
   * offending field. Row inflation therefore fails early if the layout changes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTradingReward = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'"), R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'");
    target.tvItemName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_name, "field 'tvItemName'"), R.id.tv_fund_detail_trading_name, "field 'tvItemName'");
    target.tvTradingRemarks = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'"), R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'");
    target.tvTradingRemarksElse = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks_else, "field 'tvTradingRemarksElse'"), R.id.tv_fund_detail_trading_remarks_else, "field 'tvTradingRemarksElse'");
    target.tvTradingDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'"), R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'");
  }

  /**
   * Drops every view reference held by the target.
   */
  @Override public void unbind(T target) {
    target.tvTradingReward = null;
    target.tvItemName = null;
    target.tvTradingRemarks = null;
    target.tvTradingRemarksElse = null;
    target.tvTradingDate = null;
  }
}
