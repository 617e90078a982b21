/*
 * Binds the five TextView fields of the recharge adapter's row holder to views in a row layout by
 * id, and clears them again on unbind. ButterKnife.bind on the holder leads here, so each id must
 * match the holder's @Bind annotations and must exist in the inflated layout.
 */
package com.altevia.vmoney.adapter.FundDetailAdapters;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FundDetailRechargeDetailAdapter$ItemHolder$$ViewBinder<T extends FundDetailRechargeDetailAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is absent from source, and the quoted field text names the
   * field in that error. castView then casts the found view to the field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTradingReward = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'"), R.id.tv_fund_detail_trading_reward, "field 'tvTradingReward'");
    target.tvItemName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_name, "field 'tvItemName'"), R.id.tv_fund_detail_trading_name, "field 'tvItemName'");
    target.tvTradingRemarks = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'"), R.id.tv_fund_detail_trading_remarks, "field 'tvTradingRemarks'");
    target.tvTradingRemarksElse = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_remarks_else, "field 'tvTradingRemarksElse'"), R.id.tv_fund_detail_trading_remarks_else, "field 'tvTradingRemarksElse'");
    target.tvTradingDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'"), R.id.tv_fund_detail_trading_date, "field 'tvTradingDate'");
  }

  /**
   * Nulls every field so the holder no longer references the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTradingReward = null;
    target.tvItemName = null;
    target.tvTradingRemarks = null;
    target.tvTradingRemarksElse = null;
    target.tvTradingDate = null;
  }
}
