/*
 * Binds the four view fields of TPWebViewActivity to views found by resource id, and clears them
 * again. bind looks up each view as required in source through the finder and casts it to the
 * field's widget type, passing a field label for its messages. unbind nulls the same four fields
 * so the activity stops referencing the views.
 */
package com.altevia.vmoney.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class TPWebViewActivity$$ViewBinder<T extends com.altevia.vmoney.webview.TPWebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One lookup-and-cast per field, reusing the single local view; a missing id or wrong widget
   * type fails in the finder before the field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tp_webview, "field 'tpWebview'");
    target.tpWebview = (WebView) finder.castView(view, R.id.tp_webview, "field 'tpWebview'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = (ImageView) finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    target.titlebarTxtCustom = (TextView) finder.castView(view, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'txtTitle'");
    target.txtTitle = (TextView) finder.castView(view, R.id.titlebar_txt_title, "field 'txtTitle'");
  }

  /**
   * Clears exactly the fields bind set, so the two stay in step when a field is added.
   */
  @Override public void unbind(T target) {
    target.tpWebview = null;
    target.titlebarImgBack = null;
    target.titlebarTxtCustom = null;
    target.txtTitle = null;
  }
}
