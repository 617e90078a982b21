/*
 * Wires six views of the project-info screen into fields of a HwyProjectInfo, or a subclass, and
 * clears them again. ButterKnife calls bind with a finder and a source that holds the inflated
 * views, and calls unbind when the host releases them. castView casts each view to its field's
 * declared type, so a widget of an incompatible class fails at bind time with the quoted field
 * name in the message.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HwyProjectInfo$$ViewBinder<T extends HwyProjectInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order and stop at the first missing id: if tv_payment is absent, the first
   * three fields are already set when the exception is thrown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_projectIntroduction, "field 'tvProjectIntroduction'");
    target.tvProjectIntroduction = finder.castView(view, R.id.tv_projectIntroduction, "field 'tvProjectIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_totalAmt, "field 'tvTotalAmt'");
    target.tvTotalAmt = finder.castView(view, R.id.tv_totalAmt, "field 'tvTotalAmt'");
    view = finder.findRequiredView(source, R.id.tv_investmentTarget, "field 'tvInvestmentTarget'");
    target.tvInvestmentTarget = finder.castView(view, R.id.tv_investmentTarget, "field 'tvInvestmentTarget'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    view = finder.findRequiredView(source, R.id.tv_loanType, "field 'tvLoanType'");
    target.tvLoanType = finder.castView(view, R.id.tv_loanType, "field 'tvLoanType'");
    view = finder.findRequiredView(source, R.id.tv_securityMeasures, "field 'tvSecurityMeasures'");
    target.tvSecurityMeasures = finder.castView(view, R.id.tv_securityMeasures, "field 'tvSecurityMeasures'");
  }

  @Override public void unbind(T target) {
    target.tvProjectIntroduction = null;
    target.tvTotalAmt = null;
    target.tvInvestmentTarget = null;
    target.tvPayment = null;
    target.tvLoanType = null;
    target.tvSecurityMeasures = null;
  }
}
