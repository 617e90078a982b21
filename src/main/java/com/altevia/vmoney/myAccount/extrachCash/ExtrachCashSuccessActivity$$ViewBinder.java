/*
 * Binds one view, id my_account_btn_back, into the target's btnLogin field and clears it in
 * unbind. The id, not the field's name, decides which view the field holds.
 */
package com.altevia.vmoney.myAccount.extrachCash;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExtrachCashSuccessActivity$$ViewBinder<T extends ExtrachCashSuccessActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.btnLogin = finder.castView((View)finder.findRequiredView(source, R.id.my_account_btn_back, "field 'btnLogin'"), R.id.my_account_btn_back, "field 'btnLogin'");
	}

	@Override
	public void unbind(T target) {
		target.btnLogin = null;
	}
}
