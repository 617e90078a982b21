/*
 * Binds the trading-detail adapter's row holder: five TextView fields are found by id in the row
 * view, cast and stored, and unbind clears them. Here the remarks_else id fills the field
 * tvRemarksElse.
 */
package com.altevia.vmoney.adapter.FundDetailAdapters;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FundDetailTradingDetailAdapter$ItemHolder$$ViewBinder<T extends FundDetailTradingDetailAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup throws with the quoted field text if its id is missing from source or is the wrong
   * view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTradingReward = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'"), R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'");
    target.tvItemName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_name, "field 'tvItemName'"), R.id.tv_fund_detail_trading_name, "field 'tvItemName'");
    target.tvTradingRemarks = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'"), R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'");
    target.tvTradingDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'"), R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'");
    target.tvRemarksElse = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks_else, "field 'tvRemarksElse'"), R.id.tv_fund_detail_trading_remarks_else, "field 'tvRemarksElse'");
  }

  /**
   * Nulls all five fields, including tvRemarksElse.
   */
  @Override public void unbind(T target) {
    target.tvTradingReward = null;
    target.tvItemName = null;
    target.tvTradingRemarks = null;
    target.tvTradingDate = null;
    target.tvRemarksElse = null;
  }
}
