/*
 * Copies view references from the screen's layout into the fields of an InvestStartBuyActivity,
 * and later clears them. bind looks up each of the fifteen view ids in source through the
 * ButterKnife finder, casts the view to the type of its field and stores it on target. unbind sets
 * the same fifteen fields back to null. The assignments work because the fields are
 * package-private and this class is in the same package as the activity.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * T is the activity or a subclass, so the fields below can be assigned on target directly.
 */
public class InvestStartBuyActivity$$ViewBinder<T extends InvestStartBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_investment_redpacket, "field 'mIRedpacket'");
    target.mIRedpacket = finder.castView(view, R.id.ll_investment_redpacket, "field 'mIRedpacket'");
    view = finder.findRequiredView(source, R.id.et_invest_money, "field 'mInvestMoney'");
    target.mInvestMoney = finder.castView(view, R.id.et_invest_money, "field 'mInvestMoney'");
    view = finder.findRequiredView(source, R.id.tv_investment_balance, "field 'mInvestBalance'");
    target.mInvestBalance = finder.castView(view, R.id.tv_investment_balance, "field 'mInvestBalance'");
    view = finder.findRequiredView(source, R.id.tv_invest_packetName, "field 'mIPacketName'");
    target.mIPacketName = finder.castView(view, R.id.tv_invest_packetName, "field 'mIPacketName'");
    view = finder.findRequiredView(source, R.id.tv_invest_pay, "field 'mInvestPay'");
    target.mInvestPay = finder.castView(view, R.id.tv_invest_pay, "field 'mInvestPay'");
    view = finder.findRequiredView(source, R.id.tv_invest_preAnnualRate, "field 'mIPreAnnualRate'");
    target.mIPreAnnualRate = finder.castView(view, R.id.tv_invest_preAnnualRate, "field 'mIPreAnnualRate'");
    view = finder.findRequiredView(source, R.id.tv_invest_everyTimeRepay, "field 'mIEveryTimeRepay'");
    target.mIEveryTimeRepay = finder.castView(view, R.id.tv_invest_everyTimeRepay, "field 'mIEveryTimeRepay'");
    view = finder.findRequiredView(source, R.id.tv_invest_allIn, "field 'tvInvestAllIn'");
    target.tvInvestAllIn = finder.castView(view, R.id.tv_invest_allIn, "field 'tvInvestAllIn'");
    view = finder.findRequiredView(source, R.id.invest_btn_confirm, "field 'investConfirm'");
    target.investConfirm = finder.castView(view, R.id.invest_btn_confirm, "field 'investConfirm'");
    view = finder.findRequiredView(source, R.id.investerment_chk_agree, "field 'investermentChkAgree'");
    target.investermentChkAgree = finder.castView(view, R.id.investerment_chk_agree, "field 'investermentChkAgree'");
    view = finder.findRequiredView(source, R.id.detailsBuy_tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.detailsBuy_tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.detailsBuy_tv_creditorRights_agreement, "field 'tvCreditorAgreement'");
    target.tvCreditorAgreement = finder.castView(view, R.id.detailsBuy_tv_creditorRights_agreement, "field 'tvCreditorAgreement'");
    view = finder.findRequiredView(source, R.id.iv_invest_visitkefu, "field 'visitKefu'");
    target.visitKefu = finder.castView(view, R.id.iv_invest_visitkefu, "field 'visitKefu'");
    view = finder.findRequiredView(source, R.id.ll_redPacke_area, "field 'redPacktArea'");
    target.redPacktArea = finder.castView(view, R.id.ll_redPacke_area, "field 'redPacktArea'");
    view = finder.findRequiredView(source, R.id.iv_invest_lucky_money_text, "field 'packetMoneyText'");
    target.packetMoneyText = finder.castView(view, R.id.iv_invest_lucky_money_text, "field 'packetMoneyText'");
  }

  @Override
  public void unbind(T target) {
    target.mIRedpacket = null;
    target.mInvestMoney = null;
    target.mInvestBalance = null;
    target.mIPacketName = null;
    target.mInvestPay = null;
    target.mIPreAnnualRate = null;
    target.mIEveryTimeRepay = null;
    target.tvInvestAllIn = null;
    target.investConfirm = null;
    target.investermentChkAgree = null;
    target.tvAgreement = null;
    target.tvCreditorAgreement = null;
    target.visitKefu = null;
    target.redPacktArea = null;
    target.packetMoneyText = null;
  }
}
