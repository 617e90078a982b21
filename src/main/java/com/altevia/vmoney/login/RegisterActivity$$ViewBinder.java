/*
 * Binds the views of a RegisterActivity layout into the activity's fields by resource id, with
 * each field's name given for error messages, and sets those fields back to null on unbind. bind
 * must run after the layout exists in source; unbind reverses every assignment bind makes.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

/**
 * Each field bound here must be reachable from this class and typed to match its view, since
 * assignments go straight to target.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if this id is absent from the layout, an exception naming
    // registerEdtPhone is thrown and nothing further is bound.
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
    // Note that the field name getVerificationCode differs from its id btn_get_verification_code;
    // the description text uses the field name.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'getVerificationCode'");
    target.getVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'getVerificationCode'");
    // Even the container view is required, so a layout without it fails binding at this point.
    view = finder.findRequiredView(source, R.id.register_scrollview, "field 'registerScrollview'");
    target.registerScrollview = finder.castView(view, R.id.register_scrollview, "field 'registerScrollview'");
    view = finder.findRequiredView(source, R.id.register_edt_invest_code, "field 'registerEdtInvestCode'");
    target.registerEdtInvestCode = finder.castView(view, R.id.register_edt_invest_code, "field 'registerEdtInvestCode'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields that bind sets, so the activity keeps no views from the unbound
    // layout.
    target.registerEdtPhone = null;
    target.registerEdtVerificationCode = null;
    target.registerEdtPassword = null;
    target.registerCbAgreement = null;
    target.registerBtnAgreement = null;
    target.registerBtnNext = null;
    target.registerImgEye = null;
    target.getVerificationCode = null;
    target.registerScrollview = null;
    target.registerEdtInvestCode = null;
  }
}
