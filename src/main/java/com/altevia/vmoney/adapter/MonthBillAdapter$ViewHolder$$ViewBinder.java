/*
 * Attaches the two fields of the monthly bill row holder to views found by id under a row root,
 * and clears them again. bind requires each view to exist and casts it to the field's type; unbind
 * sets both fields back to null.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MonthBillAdapter$ViewHolder$$ViewBinder<T extends com.altevia.vmoney.adapter.MonthBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_month_bill, "field 'textMonthBill'");
    target.textMonthBill = finder.castView(view, R.id.text_month_bill, "field 'textMonthBill'");
    view = finder.findRequiredView(source, R.id.img_month_bill_read_flag, "field 'imgMonthBillReadFlag'");
    // The read-flag field is bound second, after the bill label.
    target.imgMonthBillReadFlag = finder.castView(view, R.id.img_month_bill_read_flag, "field 'imgMonthBillReadFlag'");
  }

  @Override public void unbind(T target) {
    target.textMonthBill = null;
    target.imgMonthBillReadFlag = null;
  }
}
