/*
 * Finds the views of an ActivityProjectRob screen and assigns them to its fields, then releases
 * them. bind runs findRequiredView and then castView for each of nineteen resource ids, so every
 * id must be present in source and each view must match its field's type. unbind nulls the same
 * nineteen fields. Several ids also appear in other screens' layouts, such as
 * tvj_buy_investmentLevel and iv_explain_icon. Each binder resolves them only within its own
 * source, so sharing an id does not link the screens.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityProjectRob$$ViewBinder<T extends ActivityProjectRob> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is looked up and then cast, and the quoted name labels any error. The field names
   * differ from the id names in several places, such as tvSyed for tv_bind_syed and tvTitleRight
   * for titlebar_txt_custom, so a rename has to keep both sides in step.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is spelled dountProgress while the id says donut. The binding uses the field name
    // exactly as the activity declares it.
    view = finder.findRequiredView(source, R.id.donut_bind_investmentProgress, "field 'dountProgress'");
    target.dountProgress = finder.castView(view, R.id.donut_bind_investmentProgress, "field 'dountProgress'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentAnnualInterestRate, "field 'tvAnnualRate'");
    target.tvAnnualRate = finder.castView(view, R.id.tv_bind_investmentAnnualInterestRate, "field 'tvAnnualRate'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentPeriod, "field 'tvInvestPeriod'");
    target.tvInvestPeriod = finder.castView(view, R.id.tv_bind_investmentPeriod, "field 'tvInvestPeriod'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentTotal, "field 'tvInvestTotal'");
    target.tvInvestTotal = finder.castView(view, R.id.tv_bind_investmentTotal, "field 'tvInvestTotal'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_bind_investmentPayType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentEndDate, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_bind_investmentEndDate, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_bind_syed, "field 'tvSyed'");
    target.tvSyed = finder.castView(view, R.id.tv_bind_syed, "field 'tvSyed'");
    // etInput and btnConfirm are found by short, generic ids. If the screen includes another
    // layout that reuses et_input or btn_confirm, the first match that findRequiredView returns is
    // the one stored.
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_bind_investmentType, "field 'tvInvestType'");
    target.tvInvestType = finder.castView(view, R.id.tv_bind_investmentType, "field 'tvInvestType'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.titlebar_txt_custom, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.detailsBuy_tv_agreement, "field 'tvLendAgreement'");
    target.tvLendAgreement = finder.castView(view, R.id.detailsBuy_tv_agreement, "field 'tvLendAgreement'");
    view = finder.findRequiredView(source, R.id.detailsBuy_tv_creditorRights_agreement, "field 'tvTransferAgreement'");
    target.tvTransferAgreement = finder.castView(view, R.id.detailsBuy_tv_creditorRights_agreement, "field 'tvTransferAgreement'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // The field tvInvestmentL takes the view with id tvj_buy_investmentLevel. The detail screen
    // binds the same id under another field name.
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentLevel, "field 'tvInvestmentL'");
    target.tvInvestmentL = finder.castView(view, R.id.tvj_buy_investmentLevel, "field 'tvInvestmentL'");
    view = finder.findRequiredView(source, R.id.tv_raise_deadline, "field 'tvRaiseDeadline'");
    target.tvRaiseDeadline = finder.castView(view, R.id.tv_raise_deadline, "field 'tvRaiseDeadline'");
    view = finder.findRequiredView(source, R.id.tv_lend_money_risk_warning, "field 'tvLendMoneyRiskWarning'");
    target.tvLendMoneyRiskWarning = finder.castView(view, R.id.tv_lend_money_risk_warning, "field 'tvLendMoneyRiskWarning'");
    view = finder.findRequiredView(source, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    target.ivExplainIcon = finder.castView(view, R.id.iv_explain_icon, "field 'ivExplainIcon'");
  }

  /**
   * Clears every field bound above, in the same order, so the activity holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.dountProgress = null;
    target.tvAnnualRate = null;
    target.tvInvestPeriod = null;
    target.tvInvestTotal = null;
    target.tvPayType = null;
    target.tvEndDate = null;
    target.tvSyed = null;
    target.etInput = null;
    target.btnConfirm = null;
    target.tvInvestType = null;
    target.checkbox = null;
    target.tvTitleRight = null;
    target.tvLendAgreement = null;
    target.tvTransferAgreement = null;
    target.llContent = null;
    target.tvInvestmentL = null;
    target.tvRaiseDeadline = null;
    target.tvLendMoneyRiskWarning = null;
    target.ivExplainIcon = null;
  }
}
