/*
 * Looks up each of the activity's bound views by id in the source and stores it in the matching
 * field of the target, casting it when the field is narrower than View; unbind nulls the same ten
 * fields so the activity stops holding the views. bind must run after the layout is set, since
 * every lookup is required.
 */
package com.altevia.vmoney.more;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class VmoneyIntroduceActivity$$ViewBinder<T extends com.altevia.vmoney.more.VmoneyIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, and
    // castView converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'layoutLogin'");
    target.layoutLogin = finder.castView(view, R.id.titlebar_layout_login, "field 'layoutLogin'");
    view = finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.titlebar_layout_msg, "field 'layoutMsg'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    target.titlebarTxtCustom = finder.castView(view, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    view = finder.findRequiredView(source, R.id.introduce_viewpager, "field 'introduceViewpager'");
    target.introduceViewpager = finder.castView(view, R.id.introduce_viewpager, "field 'introduceViewpager'");
    // The five indicator fields are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.introduce_view1, "field 'introduceView1'");
    target.introduceView1 = view;
    view = finder.findRequiredView(source, R.id.introduce_view2, "field 'introduceView2'");
    target.introduceView2 = view;
    view = finder.findRequiredView(source, R.id.introduce_view3, "field 'introduceView3'");
    target.introduceView3 = view;
    view = finder.findRequiredView(source, R.id.introduce_view4, "field 'introduceView4'");
    target.introduceView4 = view;
    view = finder.findRequiredView(source, R.id.introduce_view5, "field 'introduceView5'");
    target.introduceView5 = view;
    view = finder.findRequiredView(source, R.id.introduce_img_arrow, "field 'introduceImgArrow'");
    target.introduceImgArrow = finder.castView(view, R.id.introduce_img_arrow, "field 'introduceImgArrow'");
  }

  /**
   * Clears every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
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
