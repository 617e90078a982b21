/*
 * Binds six views of BatchTransferActivity's layout to its fields by resource id through
 * ButterKnife, and clears those fields again on unbind. bind must run on the inflated layout
 * before the activity reads the fields.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class BatchTransferActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.hwy.BatchTransferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then cast to the field's type. If an id is
   * missing or a view has the wrong type, ButterKnife throws with the quoted field description,
   * and the fields after that point stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transfer_project_list, "field 'lvTransferProject'");
    target.lvTransferProject = finder.castView(view, R.id.transfer_project_list, "field 'lvTransferProject'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'customizedRightTV'");
    target.customizedRightTV = finder.castView(view, R.id.titlebar_txt_custom, "field 'customizedRightTV'");
    view = finder.findRequiredView(source, R.id.invest_no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.invest_no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.total_transfer_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_transfer_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.batch_confirm, "field 'tvPatchConfirm'");
    target.tvPatchConfirm = finder.castView(view, R.id.batch_confirm, "field 'tvPatchConfirm'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.bottom, "field 'layoutBottom'");
  }

  /**
   * Sets every field set by bind back to null, so the activity no longer holds the views. The
   * views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.lvTransferProject = null;
    target.customizedRightTV = null;
    target.noData = null;
    target.totalMoney = null;
    target.tvPatchConfirm = null;
    target.layoutBottom = null;
  }
}
