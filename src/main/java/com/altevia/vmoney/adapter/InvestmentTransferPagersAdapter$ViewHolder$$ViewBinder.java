/*
 * Binds the views of one transfer list row to the fields of an
 * InvestmentTransferPagersAdapter.ViewHolder, and releases them. bind finds each view by resource
 * id inside source, casts it to the field's type and stores it. unbind clears the same ten fields.
 * The row must be inflated before bind is called, because each lookup is required.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class InvestmentTransferPagersAdapter$ViewHolder$$ViewBinder<T extends InvestmentTransferPagersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes the Finder call fail. The quoted string names
   * the field in that error, and one failure stops the rest of the binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_investType, "field 'investType'");
    target.investType = (TextView) finder.castView(view, R.id.tv_list_transfer_investType, "field 'investType'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_investCode, "field 'investCode'");
    target.investCode = (TextView) finder.castView(view, R.id.tv_list_transfer_investCode, "field 'investCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_investLevel, "field 'investLevel'");
    target.investLevel = (TextView) finder.castView(view, R.id.tv_list_transfer_investLevel, "field 'investLevel'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_investmentBaoName, "field 'investmentBaoName'");
    target.investmentBaoName = (TextView) finder.castView(view, R.id.tv_list_transfer_investmentBaoName, "field 'investmentBaoName'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_transferAPR, "field 'iTransferAPR'");
    target.iTransferAPR = (TextView) finder.castView(view, R.id.tv_list_transfer_transferAPR, "field 'iTransferAPR'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_residualPeriod, "field 'iResidualPeriod'");
    target.iResidualPeriod = (TextView) finder.castView(view, R.id.tv_list_transfer_residualPeriod, "field 'iResidualPeriod'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_transfer_transferAmt, "field 'iTransferAmt'");
    target.iTransferAmt = (TextView) finder.castView(view, R.id.tv_list_transfer_transferAmt, "field 'iTransferAmt'");
    view = (View) finder.findRequiredView(source, R.id.iv_list_transfer_creditorStatus, "field 'iCreditorStatus'");
    target.iCreditorStatus = (ImageView) finder.castView(view, R.id.iv_list_transfer_creditorStatus, "field 'iCreditorStatus'");
    view = (View) finder.findRequiredView(source, R.id.invest_item_tflag_header, "field 'investHeader'");
    target.investHeader = (LinearLayout) finder.castView(view, R.id.invest_item_tflag_header, "field 'investHeader'");
    // investLine is typed as a plain View, so it needs no cast.
    view = (View) finder.findRequiredView(source, R.id.invest_item_tflag_line, "field 'investLine'");
    target.investLine = view;
  }

  /**
   * Drops every view reference set in bind, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.investType = null;
    target.investCode = null;
    target.investLevel = null;
    target.investmentBaoName = null;
    target.iTransferAPR = null;
    target.iResidualPeriod = null;
    target.iTransferAmt = null;
    target.iCreditorStatus = null;
    target.investHeader = null;
    target.investLine = null;
  }
}
