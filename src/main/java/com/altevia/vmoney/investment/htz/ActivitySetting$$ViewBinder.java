/*
 * Binds ActivitySetting's recyclerView and btnConfirm fields by finding each id in the source view
 * and casting it to the field's type; unbind sets both back to null so the activity stops holding
 * the views.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivitySetting$$ViewBinder<T extends ActivitySetting> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.btnConfirm = null;
  }
}
