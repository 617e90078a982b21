/*
 * Connects the add-bank-card screen to its layout. bind stores a list view and two title bar views
 * from the source in three fields of the target. unbind sets those three fields back to null.
 */
package com.altevia.vmoney.myAccount.extrachCash;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExtrachCashAddBanckCardActivity$$ViewBinder<T extends ExtrachCashAddBanckCardActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// All three lookups are required. The layout must contain every one of these ids, or bind
		// fails at the first one it cannot find and names that field in the error.
		target.lvAddBankCard = finder.castView((View)finder.findRequiredView(source, R.id.lv_extract_cash_add_bank_card, "field 'lvAddBankCard'"), R.id.lv_extract_cash_add_bank_card, "field 'lvAddBankCard'");
		target.tvRightTitle = finder.castView((View)finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'tvRightTitle'"), R.id.titlebar_txt_custom, "field 'tvRightTitle'");
		target.imgTitleBack = finder.castView((View)finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgTitleBack'"), R.id.titlebar_img_back, "field 'imgTitleBack'");
	}

	@Override
	public void unbind(T target) {
		target.lvAddBankCard = null;
		target.tvRightTitle = null;
		target.imgTitleBack = null;
	}
}
