/*
 * Generated by ButterKnife for WebViewActivity: it looks up five views by id and stores them in
 * the activity's fields, and unbind clears them again.
 */
package com.altevia.vmoney.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so each of these ids must be
    // in the activity's layout.
    view = finder.findRequiredView(source, R.id.tp_webview, "field 'tpWebview'");
    target.tpWebview = finder.castView(view, R.id.tp_webview, "field 'tpWebview'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.titlebar_txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'iconRight'");
    target.iconRight = finder.castView(view, R.id.titlebar_img_customRight, "field 'iconRight'");
    view = finder.findRequiredView(source, R.id.sBLayout, "field 'sBLayout'");
    target.sBLayout = finder.castView(view, R.id.sBLayout, "field 'sBLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'txtTitleRight'");
    target.txtTitleRight = finder.castView(view, R.id.titlebar_txt_custom, "field 'txtTitleRight'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be garbage-collected once the activity no longer needs
    // them.
    target.tpWebview = null;
    target.txtTitle = null;
    target.iconRight = null;
    target.sBLayout = null;
    target.txtTitleRight = null;
  }
}
