/*
 * Fills RegisterProtocolActivity's back image and web view fields from the layout and clears them
 * on unbind. Both lookups are required, so a missing id or a view of the wrong type ends the bind
 * with an error that names the field.
 */
package com.altevia.vmoney.register;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RegisterProtocolActivity$$ViewBinder<T extends RegisterProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = finder.findRequiredView(source, R.id.investment_loanagreement_webview, "field 'investmentLoanagreementWebview'");
    target.investmentLoanagreementWebview = finder.castView(view, R.id.investment_loanagreement_webview, "field 'investmentLoanagreementWebview'");
  }

  @Override
  public void unbind(T target) {
    target.titlebarImgBack = null;
    target.investmentLoanagreementWebview = null;
  }
}
