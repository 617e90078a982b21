/*
 * Wires up a ShareActivity's views from the source by resource id: the back image, the title text
 * and the share recycler view from the title bar and body, the custom right icon, the change,
 * custom and invest-code texts, and the rl1 layout. Every lookup is required and each found view
 * is cast to its field's type, so bind stops at the first missing or mistyped view. Unbind returns
 * all eight fields to null.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Three of these ids carry the titlebar_ prefix, so the layout must include those title bar
    // views for binding to succeed.
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.titlebar_txt_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_share, "field 'recyclerShare'");
    target.recyclerShare = finder.castView(view, R.id.recycler_share, "field 'recyclerShare'");
    view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.titlebar_img_customRight, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_custom, "field 'tvCustom'");
    target.tvCustom = finder.castView(view, R.id.tv_custom, "field 'tvCustom'");
    view = finder.findRequiredView(source, R.id.tv_invest_code, "field 'tvInvestCode'");
    target.tvInvestCode = finder.castView(view, R.id.tv_invest_code, "field 'tvInvestCode'");
    // The field rl1 is filled from the view with id rl_1.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
  }

  @Override
  public void unbind(T target) {
    // The order here matches bind, and every field bind sets is cleared, so no view reference
    // survives unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerShare = null;
    target.rightIcon = null;
    target.tvChange = null;
    target.tvCustom = null;
    target.tvInvestCode = null;
    target.rl1 = null;
  }
}
