/*
 * Binds the single WebView of a pager page holder by id and clears it again on unbind.
 * findRequiredView and castView report a missing or mistyped view under the field name.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RelatedAdapter$ViewHolder$$ViewBinder<T extends RelatedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.introduce_webview, "field 'introduceWebview'");
    target.introduceWebview = finder.castView(view, R.id.introduce_webview, "field 'introduceWebview'");
  }

  @Override public void unbind(T target) {
    target.introduceWebview = null;
  }
}
