/*
 * Wires the month bill screen's list and its no-data layout into a MonthBillActivity through
 * ButterKnife: bind looks each view up by resource id in source and stores it on the target, and
 * unbind clears both fields again.
 */
package com.altevia.vmoney.myAccount.monthBill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MonthBillActivity$$ViewBinder<T extends MonthBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_bill_list, "field 'monthBillList'");
    target.monthBillList = finder.castView(view, R.id.month_bill_list, "field 'monthBillList'");
    view = finder.findRequiredView(source, R.id.month_bill_layout_nodata, "field 'monthBillNoData'");
    target.monthBillNoData = finder.castView(view, R.id.month_bill_layout_nodata, "field 'monthBillNoData'");
  }

  @Override public void unbind(T target) {
    // Dropping both references lets the activity release its views, and any read of these fields
    // after this call finds null.
    target.monthBillList = null;
    target.monthBillNoData = null;
  }
}
