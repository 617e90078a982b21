/*
 * Binds ten views of a VmoneyIntroduceActivity from its source by id: the title bar login and
 * message layouts, a custom title text, a view pager, five plain views and an arrow image. On
 * unbind it nulls each one.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class VmoneyIntroduceActivity$$ViewBinder<T extends VmoneyIntroduceActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // Every lookup uses findRequiredView, so a missing id in any layout that shows this screen
    // fails during binding, with a message naming the field.
    target.layoutLogin = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'layoutLogin'"), R.id.titlebar_layout_login, "field 'layoutLogin'");
    target.layoutMsg = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'layoutMsg'"), R.id.titlebar_layout_msg, "field 'layoutMsg'");
    target.titlebarTxtCustom = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'"), R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    target.introduceViewpager = finder.castView((View) finder.findRequiredView(source, R.id.introduce_viewpager, "field 'introduceViewpager'"), R.id.introduce_viewpager, "field 'introduceViewpager'");
    // These five are used as plain View fields, so unlike the cast lookups they cannot fail on
    // type, only on a missing id.
    target.introduceView1 = (View) finder.findRequiredView(source, R.id.introduce_view1, "field 'introduceView1'");
    target.introduceView2 = (View) finder.findRequiredView(source, R.id.introduce_view2, "field 'introduceView2'");
    target.introduceView3 = (View) finder.findRequiredView(source, R.id.introduce_view3, "field 'introduceView3'");
    target.introduceView4 = (View) finder.findRequiredView(source, R.id.introduce_view4, "field 'introduceView4'");
    target.introduceView5 = (View) finder.findRequiredView(source, R.id.introduce_view5, "field 'introduceView5'");
    // castView makes the found view match introduceImgArrow's declared type and fails with a
    // message if it does not.
    target.introduceImgArrow = finder.castView((View) finder.findRequiredView(source, R.id.introduce_img_arrow, "field 'introduceImgArrow'"), R.id.introduce_img_arrow, "field 'introduceImgArrow'");
  }

  /**
   * Each of the ten fields set in bind is reset here, so the target holds none of these views
   * after unbind.
   */
  @Override public void unbind(final T target) {
    target.layoutLogin = null;
    target.layoutMsg = null;
    target.titlebarTxtCustom = null;
    target.introduceViewpager = null;
    target.introduceView1 = null;
    target.introduceView2 = null;
    target.introduceView3 = null;
    target.introduceView4 = null;
    target.introduceView5 = null;
    target.introduceImgArrow = null;
  }
}
