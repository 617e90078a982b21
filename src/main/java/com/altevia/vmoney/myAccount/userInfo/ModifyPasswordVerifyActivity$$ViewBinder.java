/*
 * Binds the three password input views and the confirm button of ModifyPasswordVerifyActivity to
 * their fields by id, and unbind clears the four fields.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

/**
 * 修改密码
 */
public class ModifyPasswordVerifyActivity$$ViewBinder<T extends ModifyPasswordVerifyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_account_edt_current_password, "field 'edtCurrentPassword'");
    target.edtCurrentPassword = finder.castView(view, R.id.my_account_edt_current_password, "field 'edtCurrentPassword'");
    view = finder.findRequiredView(source, R.id.my_account_edt_new_password, "field 'edtNewPassword'");
    target.edtNewPassword = finder.castView(view, R.id.my_account_edt_new_password, "field 'edtNewPassword'");
    // The id my_account_edt_verification_password feeds the field spelled
    // edtnVerificationPassword. The find and the cast both use the same id and description, and
    // the activity reads the field under that spelling.
    view = finder.findRequiredView(source, R.id.my_account_edt_verification_password, "field 'edtnVerificationPassword'");
    target.edtnVerificationPassword = finder.castView(view, R.id.my_account_edt_verification_password, "field 'edtnVerificationPassword'");
    view = finder.findRequiredView(source, R.id.btn_modify_password_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_modify_password_confirm, "field 'btnConfirm'");
  }

  @Override
  public void unbind(T target) {
    // After these nulls the activity can no longer reach the input views through its fields.
    target.edtCurrentPassword = null;
    target.edtNewPassword = null;
    target.edtnVerificationPassword = null;
    target.btnConfirm = null;
  }
}
