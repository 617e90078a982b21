/*
 * Binds the tv_ok text and the title-bar back image of an ExitSuccessActivity, failing on either
 * missing id, and nulls both fields on unbind.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExitSuccessActivity$$ViewBinder<T extends ExitSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The shared id titlebar_img_back lands in a field named imgBack here, unlike titlebarImgBack
    // in HtzEndItemActivity.
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
  }

  @Override public void unbind(T target) {
    target.tvOk = null;
    target.imgBack = null;
  }
}
