/*
 * Looks up the back image, commit button and two password inputs of a ResetPassWordActivity layout
 * by id, casts each to its field's type and stores it on the activity. unbind sets those four
 * fields back to null.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

public class ResetPassWordActivity$$ViewBinder<T extends ResetPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view that cannot be found stops binding here with an exception naming imgBack.
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.resetpassword_btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.resetpassword_btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.edt_login_password, "field 'edtLoginPassWord'");
    target.edtLoginPassWord = finder.castView(view, R.id.edt_login_password, "field 'edtLoginPassWord'");
    view = finder.findRequiredView(source, R.id.edt_confirm_password, "field 'edtConfirmPassWord'");
    target.edtConfirmPassWord = finder.castView(view, R.id.edt_confirm_password, "field 'edtConfirmPassWord'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bind sets, in the same order.
    target.imgBack = null;
    target.btnCommit = null;
    target.edtLoginPassWord = null;
    target.edtConfirmPassWord = null;
  }
}
