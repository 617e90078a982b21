/*
 * Copies the register screen's views into RegisterActivity fields when the activity is bound, and
 * clears those fields when it is unbound. ButterKnife.bind on the activity uses this class: each
 * view is looked up by its layout id, then cast to the type of the field it fills. Every lookup is
 * required, so a layout missing any of the nine ids makes the bind fail with an error instead of
 * leaving a field null.
 */
package com.altevia.vmoney.register;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every id: it is found, then cast and stored. The description
    // string names the field in the error if the lookup or the cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.register_edt_phone, "field 'registerEdtPhone'");
    target.registerEdtPhone = finder.castView(view, R.id.register_edt_phone, "field 'registerEdtPhone'");
    view = finder.findRequiredView(source, R.id.register_edt_verification_code, "field 'registerEdtVerificationCode'");
    target.registerEdtVerificationCode = finder.castView(view, R.id.register_edt_verification_code, "field 'registerEdtVerificationCode'");
    view = finder.findRequiredView(source, R.id.register_edt_password, "field 'registerEdtPassword'");
    target.registerEdtPassword = finder.castView(view, R.id.register_edt_password, "field 'registerEdtPassword'");
    view = finder.findRequiredView(source, R.id.register_cb_agreement, "field 'registerCbAgreement'");
    target.registerCbAgreement = finder.castView(view, R.id.register_cb_agreement, "field 'registerCbAgreement'");
    view = finder.findRequiredView(source, R.id.register_btn_agreement, "field 'registerBtnAgreement'");
    target.registerBtnAgreement = finder.castView(view, R.id.register_btn_agreement, "field 'registerBtnAgreement'");
    view = finder.findRequiredView(source, R.id.register_btn_next, "field 'registerBtnNext'");
    target.registerBtnNext = finder.castView(view, R.id.register_btn_next, "field 'registerBtnNext'");
    view = finder.findRequiredView(source, R.id.register_img_eye, "field 'registerImgEye'");
    target.registerImgEye = finder.castView(view, R.id.register_img_eye, "field 'registerImgEye'");
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'getVerificationCode'");
    target.getVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'getVerificationCode'");
    view = finder.findRequiredView(source, R.id.register_scrollview, "field 'registerScrollview'");
    target.registerScrollview = finder.castView(view, R.id.register_scrollview, "field 'registerScrollview'");
  }

  @Override
  public void unbind(T target) {
    target.registerEdtPhone = null;
    target.registerEdtVerificationCode = null;
    target.registerEdtPassword = null;
    target.registerCbAgreement = null;
    target.registerBtnAgreement = null;
    target.registerBtnNext = null;
    target.registerImgEye = null;
    target.getVerificationCode = null;
    target.registerScrollview = null;
  }
}
