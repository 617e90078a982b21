/*
 * Puts the single view with id pie_chart into the target's pieChart field when bind runs. unbind
 * sets that field back to null.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FragmentNlv$$ViewBinder<T extends FragmentNlv> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.pieChart = finder.castView((View)finder.findRequiredView(source, R.id.pie_chart, "field 'pieChart'"), R.id.pie_chart, "field 'pieChart'");
	}

	@Override
	public void unbind(T target) {
		target.pieChart = null;
	}
}
