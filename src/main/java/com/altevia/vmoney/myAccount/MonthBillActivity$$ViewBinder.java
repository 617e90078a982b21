/*
 * Binds MonthBillActivity's bill list and no-data layout to their fields by view id, failing with
 * the given field description when a required view is missing, and clears both fields again on
 * unbind.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MonthBillActivity$$ViewBinder<T extends MonthBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_bill_list, "field 'monthBillList'");
    // castView converts the found view to the field's declared type and reports the id and field
    // name if the types do not match.
    target.monthBillList = finder.castView(view, R.id.month_bill_list, "field 'monthBillList'");
    view = finder.findRequiredView(source, R.id.month_bill_layout_nodata, "field 'monthBillNoData'");
    target.monthBillNoData = finder.castView(view, R.id.month_bill_layout_nodata, "field 'monthBillNoData'");
  }

  @Override public void unbind(T target) {
    target.monthBillList = null;
    // Nulling the fields drops the references to the views after unbind.
    target.monthBillNoData = null;
  }
}
