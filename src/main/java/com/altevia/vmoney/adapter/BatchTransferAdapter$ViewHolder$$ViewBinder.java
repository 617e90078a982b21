/*
 * Looks up the six views of a transfer row in the given source, casts each to its widget type and
 * stores it in the holder, while unbind clears the same six fields. A missing id or a wrong widget
 * type makes binding fail, with the quoted field name in the error text.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class BatchTransferAdapter$ViewHolder$$ViewBinder<T extends BatchTransferAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_list_transfer_investName, "field 'investName'");
    target.investName = (TextView) finder.castView(view, R.id.tv_list_transfer_investName, "field 'investName'");
    view = finder.findRequiredView(source, R.id.tv_dqzt, "field 'accountInvestmentQuota'");
    target.accountInvestmentQuota = (TextView) finder.castView(view, R.id.tv_dqzt, "field 'accountInvestmentQuota'");
    view = finder.findRequiredView(source, R.id.tv_yizhifu, "field 'paidPeriod'");
    target.paidPeriod = (TextView) finder.castView(view, R.id.tv_yizhifu, "field 'paidPeriod'");
    view = finder.findRequiredView(source, R.id.tv_nll, "field 'yearRate'");
    target.yearRate = (TextView) finder.castView(view, R.id.tv_nll, "field 'yearRate'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'dueDate'");
    target.dueDate = (TextView) finder.castView(view, R.id.tv_date, "field 'dueDate'");
    // cbSelect is the checkbox whose clicks the adapter uses to select a row, so this id must
    // point to a CheckBox in the row layout.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = (CheckBox) finder.castView(view, R.id.cb_select, "field 'cbSelect'");
  }

  @Override public void unbind(T target) {
    target.investName = null;
    target.accountInvestmentQuota = null;
    target.paidPeriod = null;
    target.yearRate = null;
    target.dueDate = null;
    target.cbSelect = null;
  }
}
