/*
 * Binds MonthBillDetailsActivity's WebView to its field by view id, requiring the view to exist,
 * and sets the field back to null on unbind.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MonthBillDetailsActivity$$ViewBinder<T extends MonthBillDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_bill_details_webView, "field 'monthBillDetailsWebView'");
    // castView converts the found view to the WebView field type and reports the id and field name
    // if it is another type.
    target.monthBillDetailsWebView = finder.castView(view, R.id.month_bill_details_webView, "field 'monthBillDetailsWebView'");
  }

  @Override public void unbind(T target) {
    target.monthBillDetailsWebView = null;
  }
}
