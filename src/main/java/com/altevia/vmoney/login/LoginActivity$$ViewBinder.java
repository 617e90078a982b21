/*
 * Binds LoginActivity's seven view fields to the views with matching ids in the given source, and
 * clears them again on unbind. ButterKnife finds this binder by the activity's class name when
 * LoginActivity calls ButterKnife.bind(this) in onCreate. Because every field uses
 * findRequiredView, binding must happen after the layout holding all seven ids has been set.
 */
package com.altevia.vmoney.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.EditTextWithDel;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the quoted field description when the id is absent, and
    // castView reports a view of the wrong type the same way, so binding stops at the first
    // failing field.
    target.loginEdtUsername = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.login_edt_username, "field 'loginEdtUsername'"), R.id.login_edt_username, "field 'loginEdtUsername'");
    target.loginEdtPassword = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.login_edt_password, "field 'loginEdtPassword'"), R.id.login_edt_password, "field 'loginEdtPassword'");
    target.loginBtnLogin = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin'"), R.id.login_btn_login, "field 'loginBtnLogin'");
    target.loginTxtForgetPwd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.login_txt_forgetPwd, "field 'loginTxtForgetPwd'"), R.id.login_txt_forgetPwd, "field 'loginTxtForgetPwd'");
    target.loginBtnRegister = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_btn_register, "field 'loginBtnRegister'"), R.id.login_btn_register, "field 'loginBtnRegister'");
    target.loginImgEye = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.login_img_eye, "field 'loginImgEye'"), R.id.login_img_eye, "field 'loginImgEye'");
    target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields assigned in bind so the activity no longer holds the views; a field
    // added to bind needs a matching line here.
    target.loginEdtUsername = null;
    target.loginEdtPassword = null;
    target.loginBtnLogin = null;
    target.loginTxtForgetPwd = null;
    target.loginBtnRegister = null;
    target.loginImgEye = null;
    target.imgBack = null;
  }
}
