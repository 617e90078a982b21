/*
 * Binds AgreementActivity's web view and back-button fields from the layout by id, and clears them
 * again on unbind.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AgreementActivity$$ViewBinder<T extends com.altevia.vmoney.investment.AgreementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and its error names the field from
   * the description string. The layout must therefore contain both views before ButterKnife.bind
   * runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.investment_loanagreement_webview, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.investment_loanagreement_webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'ImgBack'");
    target.ImgBack = (ImageView) finder.castView(view, R.id.titlebar_img_back, "field 'ImgBack'");
  }

  /**
   * Nulling the fields releases the views. Any later use of them throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.ImgBack = null;
  }
}
