/*
 * Connects the cash-withdrawal screen to its layout. bind looks up nine views by id in the source,
 * among them the bank icon, bank name, balance, amount input, confirm and hint views. It stores
 * each one in the matching field of the target, and unbind sets all nine fields back to null.
 */
package com.altevia.vmoney.myAccount.extrachCash;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExtractCashActivity$$ViewBinder<T extends ExtractCashActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each call fails with an error naming the field if its id is absent from the source or
		// the view's type does not fit the field.
		target.ivBankIcon = finder.castView((View)finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'"), R.id.iv_bank_icon, "field 'ivBankIcon'");
		target.tvBankName = finder.castView((View)finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'");
		target.rlChangeBank = finder.castView((View)finder.findRequiredView(source, R.id.rl_change_bank, "field 'rlChangeBank'"), R.id.rl_change_bank, "field 'rlChangeBank'");
		target.tvAccountBalance = finder.castView((View)finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'"), R.id.tv_account_balance, "field 'tvAccountBalance'");
		target.etMoney = finder.castView((View)finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
		target.tvConfirm = finder.castView((View)finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"), R.id.tv_confirm, "field 'tvConfirm'");
		target.tvHint = finder.castView((View)finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
		// tvInputNum receives the view with id tv_recharge_capital. The field name and id differ,
		// so trace this view through the layout by its id.
		target.tvInputNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_recharge_capital, "field 'tvInputNum'"), R.id.tv_recharge_capital, "field 'tvInputNum'");
		target.tvExpectedTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_expected_time, "field 'tvExpectedTime'"), R.id.tv_expected_time, "field 'tvExpectedTime'");
	}

	@Override
	public void unbind(T target) {
		target.ivBankIcon = null;
		target.tvBankName = null;
		target.rlChangeBank = null;
		target.tvAccountBalance = null;
		target.etMoney = null;
		target.tvConfirm = null;
		target.tvHint = null;
		target.tvInputNum = null;
		target.tvExpectedTime = null;
	}
}
