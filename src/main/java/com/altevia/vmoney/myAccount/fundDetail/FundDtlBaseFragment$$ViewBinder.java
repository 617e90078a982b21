/*
 * Binds three views of the fund detail base fragment by resource id: the list, the container shown
 * when it has no rows, and that container's text view. Unbind clears all three fields.
 */
package com.altevia.vmoney.myAccount.fundDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FundDtlBaseFragment$$ViewBinder<T extends com.altevia.vmoney.myAccount.fundDetail.FundDtlBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fund_detail_trading, "field 'xlvBase'");
    target.xlvBase = finder.castView(view, R.id.lv_fund_detail_trading, "field 'xlvBase'");
    view = finder.findRequiredView(source, R.id.ll_fund_detail_trade_null, "field 'llVoid'");
    target.llVoid = finder.castView(view, R.id.ll_fund_detail_trade_null, "field 'llVoid'");
    view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt_nodata, "field 'txt'");
  }

  /**
   * Each field set in bind is cleared here, so the target keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.xlvBase = null;
    target.llVoid = null;
    target.txt = null;
  }
}
