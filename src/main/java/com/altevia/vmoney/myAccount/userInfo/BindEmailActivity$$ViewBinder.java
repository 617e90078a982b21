/*
 * Binds the email entry view and the confirm TextView of BindEmailActivity by id, and unbind nulls
 * both.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

/**
 * 绑定邮箱
 */

public class BindEmailActivity$$ViewBinder<T extends BindEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_email, "field 'edtEmail'");
    // castView converts the found View to the field's type, inferred from the assignment, and
    // fails naming the field if the layout holds a different widget.
    target.edtEmail = finder.castView(view, R.id.edt_email, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.tvConfirm = null;
  }
}
