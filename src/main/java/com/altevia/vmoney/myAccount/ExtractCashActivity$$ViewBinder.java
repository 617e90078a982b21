/*
 * Finds the two bank-card image views in the source through ButterKnife's Finder and assigns them
 * to the activity's package-private fields. unbind sets the same two fields back to null so the
 * target no longer holds those views.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExtractCashActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.ExtractCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The field name passed here is the description that findRequiredView and castView use in
    // their failure message when the id is missing or of the wrong view type.
    view = finder.findRequiredView(source, R.id.myaccount_img_bankNameArrow, "field 'myaccountImgBankNameArrow'");
    target.myaccountImgBankNameArrow = finder.castView(view, R.id.myaccount_img_bankNameArrow, "field 'myaccountImgBankNameArrow'");
    view = finder.findRequiredView(source, R.id.myaccount_img_bankNameIcon, "field 'myaccountImgBankNameIcon'");
    target.myaccountImgBankNameIcon = finder.castView(view, R.id.myaccount_img_bankNameIcon, "field 'myaccountImgBankNameIcon'");
  }

  @Override
  public void unbind(T target) {
    target.myaccountImgBankNameArrow = null;
    target.myaccountImgBankNameIcon = null;
  }
}
