/*
 * Connects the auto-invest transfer screen to its layout. bind fills eighteen fields of the
 * target, each with the view found under one resource id in the source, and unbind clears all
 * eighteen fields. The fields cover a hint, a next-step button, an amount input, a title bar view,
 * a scroll view, day-range and rate views, and an available-amount view. bind has to run before
 * any of these fields are read, and the fields are null again once unbind has run.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestmentTransferActivity$$ViewBinder<T extends AutoInvestmentTransferActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Every line follows the same pattern. findRequiredView fails with an error naming the
		// field if the id is missing from the source, and castView fails if the view cannot be
		// cast to the field's type.
		target.transferHint = finder.castView((View)finder.findRequiredView(source, R.id.transfer_hint, "field 'transferHint'"), R.id.transfer_hint, "field 'transferHint'");
		target.btnTransferNextStep = finder.castView((View)finder.findRequiredView(source, R.id.btn_transfer_next_step, "field 'btnTransferNextStep'"), R.id.btn_transfer_next_step, "field 'btnTransferNextStep'");
		target.etTransferAmt = finder.castView((View)finder.findRequiredView(source, R.id.auto_investment_transfer_amt, "field 'etTransferAmt'"), R.id.auto_investment_transfer_amt, "field 'etTransferAmt'");
		// titleBarBtnHelp receives the view with id titlebar_btn_leftTxt. The id decides which
		// view the field holds, whatever the field's name suggests.
		target.titleBarBtnHelp = finder.castView((View)finder.findRequiredView(source, R.id.titlebar_btn_leftTxt, "field 'titleBarBtnHelp'"), R.id.titlebar_btn_leftTxt, "field 'titleBarBtnHelp'");
		target.scrollView = finder.castView((View)finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
		// If a lookup fails partway through, bind stops there. Earlier fields are already set and
		// later ones stay unset, and unbind can still clear them all because it only assigns null.
		target.tvDayNoLimit = finder.castView((View)finder.findRequiredView(source, R.id.dayNoLimit, "field 'tvDayNoLimit'"), R.id.dayNoLimit, "field 'tvDayNoLimit'");
		target.tvDay3090 = finder.castView((View)finder.findRequiredView(source, R.id.day3090, "field 'tvDay3090'"), R.id.day3090, "field 'tvDay3090'");
		target.tvDay91180 = finder.castView((View)finder.findRequiredView(source, R.id.day91180, "field 'tvDay91180'"), R.id.day91180, "field 'tvDay91180'");
		target.tvDay180up = finder.castView((View)finder.findRequiredView(source, R.id.day180up, "field 'tvDay180up'"), R.id.day180up, "field 'tvDay180up'");
		target.tvCanTransferAmt = finder.castView((View)finder.findRequiredView(source, R.id.can_transfer_amt, "field 'tvCanTransferAmt'"), R.id.can_transfer_amt, "field 'tvCanTransferAmt'");
		// Each rate field maps to the id with the same suffix. Adding another rate option means
		// adding a field in the target, a line here and a matching line in unbind.
		target.tvRateNoLimit = finder.castView((View)finder.findRequiredView(source, R.id.rateNoLimit, "field 'tvRateNoLimit'"), R.id.rateNoLimit, "field 'tvRateNoLimit'");
		target.tvRate6 = finder.castView((View)finder.findRequiredView(source, R.id.rate6, "field 'tvRate6'"), R.id.rate6, "field 'tvRate6'");
		target.tvRate7 = finder.castView((View)finder.findRequiredView(source, R.id.rate7, "field 'tvRate7'"), R.id.rate7, "field 'tvRate7'");
		target.tvRate8 = finder.castView((View)finder.findRequiredView(source, R.id.rate8, "field 'tvRate8'"), R.id.rate8, "field 'tvRate8'");
		target.tvRate9 = finder.castView((View)finder.findRequiredView(source, R.id.rate9, "field 'tvRate9'"), R.id.rate9, "field 'tvRate9'");
		target.tvRate11 = finder.castView((View)finder.findRequiredView(source, R.id.rate11, "field 'tvRate11'"), R.id.rate11, "field 'tvRate11'");
		target.tvRate12 = finder.castView((View)finder.findRequiredView(source, R.id.rate12, "field 'tvRate12'"), R.id.rate12, "field 'tvRate12'");
		target.tvRate13 = finder.castView((View)finder.findRequiredView(source, R.id.rate13, "field 'tvRate13'"), R.id.rate13, "field 'tvRate13'");
	}

	@Override
	public void unbind(T target) {
		// unbind must list the same fields as bind. A field left out here would keep its view
		// referenced after the target is torn down.
		target.transferHint = null;
		target.btnTransferNextStep = null;
		target.etTransferAmt = null;
		target.titleBarBtnHelp = null;
		target.scrollView = null;
		target.tvDayNoLimit = null;
		target.tvDay3090 = null;
		target.tvDay91180 = null;
		target.tvDay180up = null;
		target.tvCanTransferAmt = null;
		target.tvRateNoLimit = null;
		target.tvRate6 = null;
		target.tvRate7 = null;
		target.tvRate8 = null;
		target.tvRate9 = null;
		target.tvRate11 = null;
		target.tvRate12 = null;
		target.tvRate13 = null;
	}
}
