/*
 * Binds nine views of MyInvestTransferActivity and nulls them on unbind. Among them are the shared
 * transfer button and the transfer_btn_agreement and transfer_cb_agreement controls. Each field is
 * looked up once per bind call, and the binder has no fields of its own.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestTransferActivity$$ViewBinder<T extends MyInvestTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // transferHint is resolved first, so a layout without transfer_hint fails before any other
    // field is set.
    view = finder.findRequiredView(source, R.id.transfer_hint, "field 'transferHint'");
    target.transferHint = finder.castView(view, R.id.transfer_hint, "field 'transferHint'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_my_invest_holding_transfer_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_transfer_investment, "field 'tvInvestment'");
    target.tvInvestment = finder.castView(view, R.id.tv_my_invest_transfer_investment, "field 'tvInvestment'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_transfer_investment_num, "field 'tvInvestmentNum'");
    target.tvInvestmentNum = finder.castView(view, R.id.tv_my_invest_transfer_investment_num, "field 'tvInvestmentNum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_trade_amount, "field 'tvTradeAmount'");
    target.tvTradeAmount = finder.castView(view, R.id.tv_my_invest_holding_transfer_trade_amount, "field 'tvTradeAmount'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_transfer_surplus_period, "field 'tvSurplusPeriod'");
    target.tvSurplusPeriod = finder.castView(view, R.id.tv_my_invest_holding_transfer_surplus_period, "field 'tvSurplusPeriod'");
    // The holding-item screen's binder also uses btn_my_account_transfer. The lookup is scoped to
    // this source, so it finds only the button in this activity's layout.
    view = finder.findRequiredView(source, R.id.btn_my_account_transfer, "field 'btnMyAcconntTransfer'");
    target.btnMyAcconntTransfer = finder.castView(view, R.id.btn_my_account_transfer, "field 'btnMyAcconntTransfer'");
    view = finder.findRequiredView(source, R.id.transfer_btn_agreement, "field 'btnTransfetAgreement'");
    target.btnTransfetAgreement = finder.castView(view, R.id.transfer_btn_agreement, "field 'btnTransfetAgreement'");
    // castView casts to cbTransferAgreement's declared type. If the transfer_cb_agreement widget
    // is of an incompatible class, bind throws here with field 'cbTransferAgreement' in the
    // message.
    view = finder.findRequiredView(source, R.id.transfer_cb_agreement, "field 'cbTransferAgreement'");
    target.cbTransferAgreement = finder.castView(view, R.id.transfer_cb_agreement, "field 'cbTransferAgreement'");
  }

  @Override public void unbind(T target) {
    target.transferHint = null;
    target.tvFee = null;
    target.tvInvestment = null;
    target.tvInvestmentNum = null;
    target.tvTradeAmount = null;
    target.tvSurplusPeriod = null;
    target.btnMyAcconntTransfer = null;
    target.btnTransfetAgreement = null;
    target.cbTransferAgreement = null;
  }
}
