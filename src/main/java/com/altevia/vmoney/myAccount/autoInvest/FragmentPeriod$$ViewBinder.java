/*
 * Stores the target's one bound view, the one under id pie_chart, in its pieChart field. unbind
 * nulls that field so the view is no longer referenced.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FragmentPeriod$$ViewBinder<T extends FragmentPeriod> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.pieChart = finder.castView((View)finder.findRequiredView(source, R.id.pie_chart, "field 'pieChart'"), R.id.pie_chart, "field 'pieChart'");
	}

	@Override
	public void unbind(T target) {
		target.pieChart = null;
	}
}
