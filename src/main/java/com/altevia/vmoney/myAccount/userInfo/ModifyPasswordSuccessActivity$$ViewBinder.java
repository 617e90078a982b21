/*
 * Binds the login button and the title-bar back image of ModifyPasswordSuccessActivity by id, and
 * unbind nulls both fields.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * <p>
 * Description: 修改密码成功
 */
public class ModifyPasswordSuccessActivity$$ViewBinder<T extends ModifyPasswordSuccessActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_account_btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.my_account_btn_login, "field 'btnLogin'");
    // titlebar_img_back is also bound by the asset detail screen, but each lookup searches only
    // this source's hierarchy.
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
  }

  @Override
  public void unbind(T target) {
    target.btnLogin = null;
    target.imgBack = null;
  }
}
