/*
 * Copies the views of one repayment progress row, four LinearLayout groups and six TextViews, into
 * a ProgressAdapter.ViewHolder and clears them again. ButterKnife.bind in the holder's constructor
 * triggers bind with the inflated row as source. Every lookup is required, so the progress_item
 * layout must hold all ten ids, including the transfer-date group and text, or binding fails with
 * the quoted field text.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Inner class to keep output views in ViewHolder instances
 * <p/>
 * Generated code from Butter Knife. Do not modify!
 */
public class ProgressAdapter$ViewHolder$$ViewBinder<T extends ProgressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate'");
    target.llStartDate = finder.castView(view, R.id.ll_start_date, "field 'llStartDate'");
    view = finder.findRequiredView(source, R.id.ll_amt, "field 'llAmt'");
    target.llAmt = finder.castView(view, R.id.ll_amt, "field 'llAmt'");
    view = finder.findRequiredView(source, R.id.ll_trade_date, "field 'llTradeDate'");
    target.llTradeDate = finder.castView(view, R.id.ll_trade_date, "field 'llTradeDate'");
    view = finder.findRequiredView(source, R.id.ll_transfer_date, "field 'llTransferDate'");
    target.llTransferDate = finder.castView(view, R.id.ll_transfer_date, "field 'llTransferDate'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
    target.tvAmt = finder.castView(view, R.id.tv_amt, "field 'tvAmt'");
    view = finder.findRequiredView(source, R.id.tv_period_number, "field 'tvPeriodNumber'");
    target.tvPeriodNumber = finder.castView(view, R.id.tv_period_number, "field 'tvPeriodNumber'");
    view = finder.findRequiredView(source, R.id.tv_trade_date, "field 'tvTradeDate'");
    target.tvTradeDate = finder.castView(view, R.id.tv_trade_date, "field 'tvTradeDate'");
    view = finder.findRequiredView(source, R.id.tv_transfer_date, "field 'tvTransferDate'");
    target.tvTransferDate = finder.castView(view, R.id.tv_transfer_date, "field 'tvTransferDate'");
    view = finder.findRequiredView(source, R.id.tv_periods, "field 'tvPeriods'");
    target.tvPeriods = finder.castView(view, R.id.tv_periods, "field 'tvPeriods'");
  }

  /**
   * Clears all ten fields, so the holder cannot display again until bind runs once more.
   */
  @Override public void unbind(T target) {
    target.llStartDate = null;
    target.llAmt = null;
    target.llTradeDate = null;
    target.llTransferDate = null;
    target.tvStartDate = null;
    target.tvAmt = null;
    target.tvPeriodNumber = null;
    target.tvTradeDate = null;
    target.tvTransferDate = null;
    target.tvPeriods = null;
  }
}
