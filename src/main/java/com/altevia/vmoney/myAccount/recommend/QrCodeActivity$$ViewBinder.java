/*
 * Looks up the QR image view and the back view by id in the given source and stores them in a
 * QrCodeActivity's fields. A missing view fails the lookup, and unbind clears both fields.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrImg, "field 'ivQrImg'");
    target.ivQrImg = finder.castView(view, R.id.iv_qrImg, "field 'ivQrImg'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    target.ivQrImg = null;
    target.ivBack = null;
  }
}
