/*
 * Looks up each required view of an OpenAccountActivity layout by resource id, casts it to the
 * type of the matching activity field and stores it there, then clears those fields again on
 * unbind. The text passed with each lookup names the target field, so a missing view or a view of
 * the wrong class reports which field could not be bound. Each field is bound in a fixed order,
 * and a failure stops the rest.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.ContentWithSpaceEditText;
import com.altevia.vmoney.view.CountTimeDownTextView;
import com.altevia.vmoney.view.EditTextWithDel;

/**
 * T is bounded by OpenAccountActivity so bind can assign the activity's view fields directly;
 * those fields therefore cannot be private.
 */
public class OpenAccountActivity$$ViewBinder<T extends OpenAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local View holds each found view only until it is cast and stored in its field.
    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is not found
    // under source, so binding stops at the first missing view and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    // castView takes its return type from the field being assigned; if the view is of another
    // class it throws, using the same field text.
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edt_user_name, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edt_id_card, "field 'edtIdCard'");
    target.edtIdCard = finder.castView(view, R.id.edt_id_card, "field 'edtIdCard'");
    view = finder.findRequiredView(source, R.id.edt_bank_card, "field 'edtBankCard'");
    target.edtBankCard = finder.castView(view, R.id.edt_bank_card, "field 'edtBankCard'");
    view = finder.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName'");
    target.llBankName = finder.castView(view, R.id.ll_bank_name, "field 'llBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.ll_bank_area, "field 'llBankArea'");
    target.llBankArea = finder.castView(view, R.id.ll_bank_area, "field 'llBankArea'");
    view = finder.findRequiredView(source, R.id.tv_bank_area, "field 'tvBankArea'");
    target.tvBankArea = finder.castView(view, R.id.tv_bank_area, "field 'tvBankArea'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.edt_verification_code, "field 'edtVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_get_vcode, "field 'tvGetVcode'");
    target.tvGetVcode = finder.castView(view, R.id.tv_get_vcode, "field 'tvGetVcode'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    // The confirm view is bound last, so it is set only when every earlier lookup has succeeded.
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null drops the references to the old layout's views; a later bind sets
    // them again.
    target.tvHint = null;
    target.imgBack = null;
    target.edtUserName = null;
    target.edtIdCard = null;
    target.edtBankCard = null;
    target.llBankName = null;
    target.tvBankName = null;
    target.llBankArea = null;
    target.tvBankArea = null;
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.tvGetVcode = null;
    target.tvConfirm = null;
  }
}
