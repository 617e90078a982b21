/*
 * Binds a DiscoverFragment's web view, back image and title text by resource id, and clears those
 * fields again on unbind.
 */
package com.altevia.vmoney.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class DiscoverFragment$$ViewBinder<T extends com.altevia.vmoney.fragments.DiscoverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; castView then converts the
    // found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'title'");
    target.title = finder.castView(view, R.id.titlebar_txt_title, "field 'title'");
  }

  /**
   * After unbind, any later use of these fields in the fragment sees null.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.imgBack = null;
    target.title = null;
  }
}
