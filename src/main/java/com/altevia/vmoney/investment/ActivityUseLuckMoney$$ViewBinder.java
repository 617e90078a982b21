/*
 * Binds the title text and the back image of an ActivityUseLuckMoney title bar to tv_title and
 * titleBack, and unbind sets both to null again.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityUseLuckMoney$$ViewBinder<T extends ActivityUseLuckMoney>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Both ids must exist in source, or findRequiredView fails before the activity can use either
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.titlebar_txt_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.titlebar_img_back, "field 'titleBack'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.titleBack = null;
  }
}
