/*
 * Binds the back image, next button, phone and code inputs, and get-code view of a
 * VerificationInfoActivity layout into the activity's fields by resource id. Each lookup must
 * succeed and each view must fit its field's type, or binding fails with the field's name. unbind
 * resets all five fields to null.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

public class VerificationInfoActivity$$ViewBinder<T extends VerificationInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.verificationinfo_btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.verificationinfo_btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.verificationinfo_edt_phonenumber, "field 'edtUserPhoneNumber'");
    target.edtUserPhoneNumber = finder.castView(view, R.id.verificationinfo_edt_phonenumber, "field 'edtUserPhoneNumber'");
    view = finder.findRequiredView(source, R.id.verificationinfo_edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.verificationinfo_edt_verification_code, "field 'edtVerificationCode'");
    // The id get_verification_code maps to the field btnGetVerificationCode; the description text
    // uses the field name.
    view = finder.findRequiredView(source, R.id.get_verification_code, "field 'btnGetVerificationCode'");
    target.btnGetVerificationCode = finder.castView(view, R.id.get_verification_code, "field 'btnGetVerificationCode'");
  }

  @Override
  public void unbind(T target) {
    // Resets the same five fields bind sets, so a later bind fills them afresh.
    target.imgBack = null;
    target.btnNext = null;
    target.edtUserPhoneNumber = null;
    target.edtVerificationCode = null;
    target.btnGetVerificationCode = null;
  }
}
