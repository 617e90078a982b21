/*
 * Binds the confirm button of an IncomeCacluR from its layout source and clears it on unbind.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class IncomeCacluR$$ViewBinder<T extends IncomeCacluR> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // Fails with a message naming btnConfirm if R.id.btn_confirm is absent or is not of the
    // field's type.
    target.btnConfirm = finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'"), R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(final T target) {
    target.btnConfirm = null;
  }
}
