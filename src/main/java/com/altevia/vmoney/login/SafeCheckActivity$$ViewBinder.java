/*
 * Finds the phone text, SMS code input, get-code view and confirm view of a SafeCheckActivity
 * layout by id and stores each in the activity field of that name; unbind clears them.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.CountTimeDownTextView;

public class SafeCheckActivity$$ViewBinder<T extends SafeCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view's class
    // does not fit the field.
    view = finder.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone'");
    target.tvTelPhone = finder.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'");
    view = finder.findRequiredView(source, R.id.edt_sms_code, "field 'edtSmsCode'");
    target.edtSmsCode = finder.castView(view, R.id.edt_sms_code, "field 'edtSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity holds no references to the bound views until bind runs again.
    target.tvTelPhone = null;
    target.edtSmsCode = null;
    target.tvGetCode = null;
    target.tvConfirm = null;
  }
}
