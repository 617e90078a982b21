/*
 * Connects AboutActivity's view fields to the views in its content layout. bind looks up each
 * field's id in source and stores the cast view on the target, and unbind clears the same eight
 * fields. ButterKnife.bind(this) in the activity reaches this binder, so the field names used here
 * must match the activity's package-visible fields.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AboutActivity$$ViewBinder<T extends com.altevia.vmoney.more.AboutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids makes binding fail
   * with the quoted field name in the message instead of leaving the field null. castView also
   * fails if the view's type does not match the field, such as a TextView found for a
   * RelativeLayout field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'layoutLogin'");
    target.layoutLogin = finder.castView(view, R.id.titlebar_layout_login, "field 'layoutLogin'");
    view = finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.titlebar_layout_msg, "field 'layoutMsg'");
    view = finder.findRequiredView(source, R.id.about_img_appIcon, "field 'aboutImgAppIcon'");
    target.aboutImgAppIcon = finder.castView(view, R.id.about_img_appIcon, "field 'aboutImgAppIcon'");
    view = finder.findRequiredView(source, R.id.about_txt_versionsFlag, "field 'aboutTxtVersionsFlag'");
    target.aboutTxtVersionsFlag = finder.castView(view, R.id.about_txt_versionsFlag, "field 'aboutTxtVersionsFlag'");
    view = finder.findRequiredView(source, R.id.about_txt_versionsNo, "field 'aboutTxtVersionsNo'");
    target.aboutTxtVersionsNo = finder.castView(view, R.id.about_txt_versionsNo, "field 'aboutTxtVersionsNo'");
    view = finder.findRequiredView(source, R.id.about_layout_tel, "field 'aboutLayoutTel'");
    target.aboutLayoutTel = finder.castView(view, R.id.about_layout_tel, "field 'aboutLayoutTel'");
    view = finder.findRequiredView(source, R.id.about_layout_wechat, "field 'aboutLayoutWechat'");
    target.aboutLayoutWechat = finder.castView(view, R.id.about_layout_wechat, "field 'aboutLayoutWechat'");
    view = finder.findRequiredView(source, R.id.about_txt_phoneNumber, "field 'aboutTxtPhoneNumber'");
    target.aboutTxtPhoneNumber = finder.castView(view, R.id.about_txt_phoneNumber, "field 'aboutTxtPhoneNumber'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no references to the old views. Any use
   * of these fields after this and before another bind throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.layoutLogin = null;
    target.layoutMsg = null;
    target.aboutImgAppIcon = null;
    target.aboutTxtVersionsFlag = null;
    target.aboutTxtVersionsNo = null;
    target.aboutLayoutTel = null;
    target.aboutLayoutWechat = null;
    target.aboutTxtPhoneNumber = null;
  }
}
