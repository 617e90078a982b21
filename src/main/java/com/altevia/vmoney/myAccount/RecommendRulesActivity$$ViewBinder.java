/*
 * Binds the twelve views of the rules screen onto a RecommendRulesActivity and releases them
 * again. These are the title-bar images, texts, layouts and buttons, plus the WebView. bind looks
 * up each id with finder.findRequiredView, narrows it with finder.castView to the field's type
 * (including the SimpleDraweeView logo), then assigns the field directly; unbind nulls the same
 * twelve fields. Because the fields are written from outside the activity they cannot be private,
 * and every @Bind field added there needs a line here in both methods.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;

public class RecommendRulesActivity$$ViewBinder<T extends RecommendRulesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in the layout the activity set before binding. A missing or wrongly
   * typed view makes the finder fail with the quoted field text in its message. bind then stops at
   * that point, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = finder.findRequiredView(source, R.id.titlebar_img_logo, "field 'titlebarImgLogo'");
    target.titlebarImgLogo = finder.castView(view, R.id.titlebar_img_logo, "field 'titlebarImgLogo'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'titlebarTxtTitle'");
    target.titlebarTxtTitle = finder.castView(view, R.id.titlebar_txt_title, "field 'titlebarTxtTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_login, "field 'titlebarTxtLogin'");
    target.titlebarTxtLogin = finder.castView(view, R.id.titlebar_txt_login, "field 'titlebarTxtLogin'");
    view = finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
    target.titlebarLayoutLogin = finder.castView(view, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
    view = finder.findRequiredView(source, R.id.titlebar_img_msg, "field 'titlebarImgMsg'");
    target.titlebarImgMsg = finder.castView(view, R.id.titlebar_img_msg, "field 'titlebarImgMsg'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_msg, "field 'titlebarTxtMsg'");
    target.titlebarTxtMsg = finder.castView(view, R.id.titlebar_txt_msg, "field 'titlebarTxtMsg'");
    view = finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
    target.titlebarLayoutMsg = finder.castView(view, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    target.titlebarTxtCustom = finder.castView(view, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    view = finder.findRequiredView(source, R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'");
    target.titlebarBtnCustomLeft = finder.castView(view, R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'");
    view = finder.findRequiredView(source, R.id.titlebar_btn_quit, "field 'titlebarBtnQuit'");
    target.titlebarBtnQuit = finder.castView(view, R.id.titlebar_btn_quit, "field 'titlebarBtnQuit'");
    // The WebView is bound last. The activity's instantiation, dataBind and eventBind all
    // configure or load it through this field.
    view = finder.findRequiredView(source, R.id.webView_recommend_rules, "field 'webViewRecommendRules'");
    target.webViewRecommendRules = finder.castView(view, R.id.webView_recommend_rules, "field 'webViewRecommendRules'");
  }

  /**
   * Drops the activity's references to all twelve views. None of them should be used through the
   * target again until the next bind.
   */
  @Override public void unbind(T target) {
    target.titlebarImgBack = null;
    target.titlebarImgLogo = null;
    target.titlebarTxtTitle = null;
    target.titlebarTxtLogin = null;
    target.titlebarLayoutLogin = null;
    target.titlebarImgMsg = null;
    target.titlebarTxtMsg = null;
    target.titlebarLayoutMsg = null;
    target.titlebarTxtCustom = null;
    target.titlebarBtnCustomLeft = null;
    target.titlebarBtnQuit = null;
    target.webViewRecommendRules = null;
  }
}
