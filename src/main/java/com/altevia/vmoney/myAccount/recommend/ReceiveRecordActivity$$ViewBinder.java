/*
 * Binds a ReceiveRecordActivity's record list and no-data layout by resource id. Both lookups are
 * required, so binding fails with the quoted field name if either view is absent or has the wrong
 * type. Unbind sets both fields back to null.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ReceiveRecordActivity$$ViewBinder<T extends ReceiveRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_receive_record, "field 'lvReceiveRecord'");
    target.lvReceiveRecord = finder.castView(view, R.id.lv_receive_record, "field 'lvReceiveRecord'");
    view = finder.findRequiredView(source, R.id.ll_receive_record_nodata, "field 'llReceiveRecordNodata'");
    target.llReceiveRecordNodata = finder.castView(view, R.id.ll_receive_record_nodata, "field 'llReceiveRecordNodata'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields means the activity keeps no view references once unbound.
    target.lvReceiveRecord = null;
    target.llReceiveRecordNodata = null;
  }
}
