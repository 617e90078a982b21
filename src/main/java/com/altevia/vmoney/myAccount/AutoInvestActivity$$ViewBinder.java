/*
 * Looks up the required title bar back image in the given source and stores it in the target's
 * titlebarImgBack field; unbind sets that field back to null so the view is no longer held.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestActivity$$ViewBinder<T extends AutoInvestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
  }

  @Override public void unbind(T target) {
    target.titlebarImgBack = null;
  }
}
