/*
 * Connects the auto-invest settings screen to its layout. bind looks up six views by resource id
 * in the source and stores each one in a field of the target, and unbind sets the same six fields
 * back to null. The target's fields must be visible from this package, because they are assigned
 * directly.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SwithButton.SwitchButton;

public class AutoInvestSettting$$ViewBinder<T extends AutoInvestSettting> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup first calls findRequiredView, which fails with an error naming the field if
		// the id is absent. It then calls castView, which fails if the view does not match the
		// field's type.
		target.mRlAntiYearRate = finder.castView((View)finder.findRequiredView(source, R.id.rl_anticipateYearRate, "field 'mRlAntiYearRate'"), R.id.rl_anticipateYearRate, "field 'mRlAntiYearRate'");
		target.mRlAutoTransfer = finder.castView((View)finder.findRequiredView(source, R.id.rl_auto_transfer, "field 'mRlAutoTransfer'"), R.id.rl_auto_transfer, "field 'mRlAutoTransfer'");
		target.mRlLevel = finder.castView((View)finder.findRequiredView(source, R.id.rl_level, "field 'mRlLevel'"), R.id.rl_level, "field 'mRlLevel'");
		target.mYearYieldRate = finder.castView((View)finder.findRequiredView(source, R.id.tv_yearYieldRate, "field 'mYearYieldRate'"), R.id.tv_yearYieldRate, "field 'mYearYieldRate'");
		target.mCreditLevel = finder.castView((View)finder.findRequiredView(source, R.id.tv_creditLevel, "field 'mCreditLevel'"), R.id.tv_creditLevel, "field 'mCreditLevel'");
		target.sbIsTransferInto = finder.castView((View)finder.findRequiredView(source, R.id.sb_isTransferInto, "field 'sbIsTransferInto'"), R.id.sb_isTransferInto, "field 'sbIsTransferInto'");
	}

	@Override
	public void unbind(T target) {
		target.mRlAntiYearRate = null;
		target.mRlAutoTransfer = null;
		target.mRlLevel = null;
		target.mYearYieldRate = null;
		target.mCreditLevel = null;
		target.sbIsTransferInto = null;
	}
}
