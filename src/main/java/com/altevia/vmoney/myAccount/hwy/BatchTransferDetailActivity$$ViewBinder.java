/*
 * Wires nine views of BatchTransferDetailActivity's layout, among them text views, a button, an
 * agreement checkbox and two name labels, into its fields by resource id using ButterKnife. unbind
 * nulls the same nine fields. The activity may read these fields only between the two calls.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class BatchTransferDetailActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.hwy.BatchTransferDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in order, and the local view variable is reused for each lookup.
   * findRequiredView throws, naming the field, when an id is absent from source, and castView
   * throws when the found view cannot be cast to the field's type. Either failure leaves the later
   * fields null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transfer_hint, "field 'transferHint'");
    target.transferHint = finder.castView(view, R.id.transfer_hint, "field 'transferHint'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_my_invest_holding_transfer_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_trade_amount, "field 'tvTradeAmount'");
    target.tvTradeAmount = finder.castView(view, R.id.tv_my_invest_holding_transfer_trade_amount, "field 'tvTradeAmount'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_surplus_period, "field 'tvSurplusPeriod'");
    target.tvSurplusPeriod = finder.castView(view, R.id.tv_my_invest_holding_transfer_surplus_period, "field 'tvSurplusPeriod'");
    // The field names are used exactly as declared on the activity, including their spelling.
    view = finder.findRequiredView(source, R.id.btn_my_account_transfer, "field 'btnMyAcconntTransfer'");
    target.btnMyAcconntTransfer = finder.castView(view, R.id.btn_my_account_transfer, "field 'btnMyAcconntTransfer'");
    view = finder.findRequiredView(source, R.id.transfer_btn_agreement, "field 'btnTransfetAgreement'");
    target.btnTransfetAgreement = finder.castView(view, R.id.transfer_btn_agreement, "field 'btnTransfetAgreement'");
    view = finder.findRequiredView(source, R.id.transfer_cb_agreement, "field 'cbTransferAgreement'");
    target.cbTransferAgreement = finder.castView(view, R.id.transfer_cb_agreement, "field 'cbTransferAgreement'");
    view = finder.findRequiredView(source, R.id.tv_count_name, "field 'tvCountName'");
    target.tvCountName = finder.castView(view, R.id.tv_count_name, "field 'tvCountName'");
    view = finder.findRequiredView(source, R.id.tv_total_amt_name, "field 'tvTotalAmtName'");
    target.tvTotalAmtName = finder.castView(view, R.id.tv_total_amt_name, "field 'tvTotalAmtName'");
  }

  /**
   * Drops the activity's references to all nine views bound above, leaving the views themselves
   * unchanged.
   */
  @Override public void unbind(T target) {
    target.transferHint = null;
    target.tvFee = null;
    target.tvTradeAmount = null;
    target.tvSurplusPeriod = null;
    target.btnMyAcconntTransfer = null;
    target.btnTransfetAgreement = null;
    target.cbTransferAgreement = null;
    target.tvCountName = null;
    target.tvTotalAmtName = null;
  }
}
