/*
 * Binds the cancel label, text input, confirm label and status bar view of the unbind-card screen
 * onto an UnbindBankCardActivity with ButterKnife, and nulls them in unbind.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

public class UnbindBankCardActivity$$ViewBinder<T extends UnbindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // statusBar_view is stored without castView because the statusBarView field takes the found
    // View as it is, so only the lookup can fail here.
    view = finder.findRequiredView(source, R.id.statusBar_view, "field 'statusBarView'");
    target.statusBarView = view;
  }

  @Override public void unbind(T target) {
    target.tvCancel = null;
    target.etInput = null;
    target.tvConfirm = null;
    target.statusBarView = null;
  }
}
