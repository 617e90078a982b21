/*
 * Binds ActivityRiskDeclare's three views: bind finds tv_declare, btn_confirm and
 * tv_agreement_risk in the source, casts each to its field's type and stores it on the target,
 * failing with the quoted field name when one is missing; unbind nulls the same three fields.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityRiskDeclare$$ViewBinder<T extends ActivityRiskDeclare> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_declare, "field 'tvDeclare'");
    target.tvDeclare = finder.castView(view, R.id.tv_declare, "field 'tvDeclare'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_agreement_risk, "field 'tvAgreementRisk'");
    target.tvAgreementRisk = finder.castView(view, R.id.tv_agreement_risk, "field 'tvAgreementRisk'");
  }

  @Override public void unbind(T target) {
    target.tvDeclare = null;
    target.btnConfirm = null;
    target.tvAgreementRisk = null;
  }
}
