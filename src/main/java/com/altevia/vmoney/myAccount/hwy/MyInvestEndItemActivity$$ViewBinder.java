/*
 * Copies seventeen views from MyInvestEndItemActivity's layout into its fields: twelve tv_ views
 * and five rl_ rows, each found by a fixed R.id and cast to its field's type. The fields are
 * written directly from this class, so they must not be private. The binder holds no state of its
 * own. The activity's fields are the only thing bind and unbind share, and unbind resets exactly
 * the fields that bind set.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestEndItemActivity$$ViewBinder<T extends MyInvestEndItemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all seventeen ids. If one is missing, for
   * example tv_my_invest_end_fine, tvEndName through tvReceived are already set, and the exception
   * message quotes field 'tvFine'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_name_in, "field 'tvEndName'");
    target.tvEndName = finder.castView(view, R.id.tv_my_invest_end_name_in, "field 'tvEndName'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_name_num_in, "field 'tvEndNameNum'");
    target.tvEndNameNum = finder.castView(view, R.id.tv_my_invest_end_name_num_in, "field 'tvEndNameNum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_limit_time, "field 'tvLimitTime'");
    target.tvLimitTime = finder.castView(view, R.id.tv_my_invest_end_limit_time, "field 'tvLimitTime'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_amount, "field 'tvAmountMoney'");
    target.tvAmountMoney = finder.castView(view, R.id.tv_my_invest_end_amount, "field 'tvAmountMoney'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_rate, "field 'tvInterestRate'");
    target.tvInterestRate = finder.castView(view, R.id.tv_my_invest_end_rate, "field 'tvInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_period_num, "field 'tvPeriodNum'");
    target.tvPeriodNum = finder.castView(view, R.id.tv_my_invest_end_period_num, "field 'tvPeriodNum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_received, "field 'tvReceived'");
    target.tvReceived = finder.castView(view, R.id.tv_my_invest_end_received, "field 'tvReceived'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_fine, "field 'tvFine'");
    target.tvFine = finder.castView(view, R.id.tv_my_invest_end_fine, "field 'tvFine'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_in_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_my_invest_end_in_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_transfer_amount, "field 'tvTransferAmount'");
    target.tvTransferAmount = finder.castView(view, R.id.tv_my_invest_transfer_amount, "field 'tvTransferAmount'");
    view = finder.findRequiredView(source, R.id.tv_total_account, "field 'tvTotalAccount'");
    target.tvTotalAccount = finder.castView(view, R.id.tv_total_account, "field 'tvTotalAccount'");
    view = finder.findRequiredView(source, R.id.rl_transfer_money, "field 'rlTransferMoney'");
    target.rlTransferMoney = finder.castView(view, R.id.rl_transfer_money, "field 'rlTransferMoney'");
    // rl_trading_record, rl_check_agreement, rl_borrow_info and rl_project_info are also bound by
    // MyInvestHoldingItemActivity's binder. Each lookup searches only the source passed in, so the
    // shared ids do not clash between the two screens.
    view = finder.findRequiredView(source, R.id.rl_trading_record, "field 'rlTradingRecord'");
    target.rlTradingRecord = finder.castView(view, R.id.rl_trading_record, "field 'rlTradingRecord'");
    view = finder.findRequiredView(source, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    target.rlCheckAgreement = finder.castView(view, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_end_raiseDay, "field 'tvRaiseDay'");
    target.tvRaiseDay = finder.castView(view, R.id.tv_my_invest_end_raiseDay, "field 'tvRaiseDay'");
    view = finder.findRequiredView(source, R.id.rl_borrow_info, "field 'rlBorrowInfo'");
    target.rlBorrowInfo = finder.castView(view, R.id.rl_borrow_info, "field 'rlBorrowInfo'");
    view = finder.findRequiredView(source, R.id.rl_project_info, "field 'rlProjectInfo'");
    target.rlProjectInfo = finder.castView(view, R.id.rl_project_info, "field 'rlProjectInfo'");
  }

  /**
   * Nulling all seventeen fields drops the activity's references to the views. Any access to them
   * before a new bind reads null.
   */
  @Override public void unbind(T target) {
    target.tvEndName = null;
    target.tvEndNameNum = null;
    target.tvLimitTime = null;
    target.tvAmountMoney = null;
    target.tvInterestRate = null;
    target.tvPeriodNum = null;
    target.tvReceived = null;
    target.tvFine = null;
    target.tvStatus = null;
    target.tvTransferAmount = null;
    target.tvTotalAccount = null;
    target.rlTransferMoney = null;
    target.rlTradingRecord = null;
    target.rlCheckAgreement = null;
    target.tvRaiseDay = null;
    target.rlBorrowInfo = null;
    target.rlProjectInfo = null;
  }
}
