/*
 * Connects an ActivityXsPay to its twelve views. bind takes each id from source through the
 * ButterKnife finder, which fails when the id is absent, casts it to the type of the matching
 * field and stores it; unbind later clears all twelve.
 */
package com.altevia.vmoney.investment.xsinvest;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;

public class ActivityXsPay$$ViewBinder<T extends ActivityXsPay> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through source, whatever object the finder searches, so the same code serves
   * any finder passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bids_name, "field 'tvBidsName'");
    target.tvBidsName = finder.castView(view, R.id.tv_bids_name, "field 'tvBidsName'");
    view = finder.findRequiredView(source, R.id.tv_bids_period, "field 'tvBidsPeriod'");
    target.tvBidsPeriod = finder.castView(view, R.id.tv_bids_period, "field 'tvBidsPeriod'");
    view = finder.findRequiredView(source, R.id.tv_bids_rate, "field 'tvBidsRate'");
    target.tvBidsRate = finder.castView(view, R.id.tv_bids_rate, "field 'tvBidsRate'");
    view = finder.findRequiredView(source, R.id.tv_bids_money, "field 'tvBidsMoney'");
    target.tvBidsMoney = finder.castView(view, R.id.tv_bids_money, "field 'tvBidsMoney'");
    // tvBidsAccount is read from R.id.tv_account, not from an id with the bids prefix the fields
    // above use.
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvBidsAccount'");
    target.tvBidsAccount = finder.castView(view, R.id.tv_account, "field 'tvBidsAccount'");
    view = finder.findRequiredView(source, R.id.tv_yue_pay, "field 'tvYuePay'");
    target.tvYuePay = finder.castView(view, R.id.tv_yue_pay, "field 'tvYuePay'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_pay, "field 'tvBankPay'");
    target.tvBankPay = finder.castView(view, R.id.tv_bank_pay, "field 'tvBankPay'");
    view = finder.findRequiredView(source, R.id.tv_card_limit, "field 'tvCardLimit'");
    target.tvCardLimit = finder.castView(view, R.id.tv_card_limit, "field 'tvCardLimit'");
    // cbYue is cast to its field's type; if the view at cb_yue is of another class, bind fails
    // here.
    view = finder.findRequiredView(source, R.id.cb_yue, "field 'cbYue'");
    target.cbYue = finder.castView(view, R.id.cb_yue, "field 'cbYue'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // ivBank is taken from R.id.iv_bank_icon; this is the last binding, so a failure here leaves
    // every earlier field already set.
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBank'");
    target.ivBank = finder.castView(view, R.id.iv_bank_icon, "field 'ivBank'");
  }

  /**
   * Nulls each field bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvBidsName = null;
    target.tvBidsPeriod = null;
    target.tvBidsRate = null;
    target.tvBidsMoney = null;
    target.tvBidsAccount = null;
    target.tvYuePay = null;
    target.tvBankName = null;
    target.tvBankPay = null;
    target.tvCardLimit = null;
    target.cbYue = null;
    target.btnConfirm = null;
    target.ivBank = null;
  }
}
