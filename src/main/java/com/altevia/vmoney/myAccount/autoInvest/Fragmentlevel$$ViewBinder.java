/*
 * Binds just one view, id pie_chart, into the pieChart field of the target. The field is cleared
 * to null again in unbind.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class Fragmentlevel$$ViewBinder<T extends Fragmentlevel> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.pieChart = finder.castView((View)finder.findRequiredView(source, R.id.pie_chart, "field 'pieChart'"), R.id.pie_chart, "field 'pieChart'");
	}

	@Override
	public void unbind(T target) {
		target.pieChart = null;
	}
}
