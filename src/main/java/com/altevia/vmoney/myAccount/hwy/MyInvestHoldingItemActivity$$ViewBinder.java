/*
 * Looks up twenty views of MyInvestHoldingItemActivity's layout by R.id, casts each to its field's
 * type and stores it on the activity. unbind later sets the same twenty fields back to null. Most
 * are tv_ views, plus one img_, one btn_ and four rl_ ids, and the rl_ ids are the same ones bound
 * for MyInvestEndItemActivity. The binder keeps nothing between calls, so bind can run again on a
 * fresh layout after unbind.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestHoldingItemActivity$$ViewBinder<T extends MyInvestHoldingItemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding at that point. If btn_my_account_transfer is absent, the thirteen
   * fields above it are set, btnTransfer and every field after it keep their previous values, and
   * the thrown message names field 'btnTransfer'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_name, "field 'tvHoldingName'");
    target.tvHoldingName = finder.castView(view, R.id.tv_my_invest_holding_name, "field 'tvHoldingName'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_name_num, "field 'tvHoldingNameNum'");
    target.tvHoldingNameNum = finder.castView(view, R.id.tv_my_invest_holding_name_num, "field 'tvHoldingNameNum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_my_invest_holding_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_my_invest_holding_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_amount, "field 'tvAmountMoney'");
    target.tvAmountMoney = finder.castView(view, R.id.tv_my_invest_holding_amount, "field 'tvAmountMoney'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_rate, "field 'tvInterestRate'");
    target.tvInterestRate = finder.castView(view, R.id.tv_my_invest_holding_rate, "field 'tvInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_remain_principal_interest, "field 'tvRemainPrincipalAndInterest'");
    target.tvRemainPrincipalAndInterest = finder.castView(view, R.id.tv_my_invest_remain_principal_interest, "field 'tvRemainPrincipalAndInterest'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_overdue_penalty_sum, "field 'tvOverduePenaltySum'");
    target.tvOverduePenaltySum = finder.castView(view, R.id.tv_my_invest_overdue_penalty_sum, "field 'tvOverduePenaltySum'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_has_pay, "field 'tvHadPay'");
    target.tvHadPay = finder.castView(view, R.id.tv_my_invest_holding_has_pay, "field 'tvHadPay'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_total_period, "field 'tvTotalperoiod'");
    target.tvTotalperoiod = finder.castView(view, R.id.tv_my_invest_holding_total_period, "field 'tvTotalperoiod'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_next_pay_time, "field 'tvNextPayTime'");
    target.tvNextPayTime = finder.castView(view, R.id.tv_my_invest_holding_next_pay_time, "field 'tvNextPayTime'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_month_received, "field 'tvMonthRecevied'");
    target.tvMonthRecevied = finder.castView(view, R.id.tv_my_invest_holding_month_received, "field 'tvMonthRecevied'");
    // The id img_my_account_investment_holiding_in_status must exist verbatim in the layout.
    // Renaming it there without changing this line makes bind throw at this step.
    view = finder.findRequiredView(source, R.id.img_my_account_investment_holiding_in_status, "field 'imgHoldingStatus'");
    target.imgHoldingStatus = finder.castView(view, R.id.img_my_account_investment_holiding_in_status, "field 'imgHoldingStatus'");
    // MyInvestTransferActivity's binder binds the same btn_my_account_transfer id as
    // btnMyAcconntTransfer. Each binder searches only its own source, so the two do not interfere.
    view = finder.findRequiredView(source, R.id.btn_my_account_transfer, "field 'btnTransfer'");
    target.btnTransfer = finder.castView(view, R.id.btn_my_account_transfer, "field 'btnTransfer'");
    view = finder.findRequiredView(source, R.id.rl_trading_record, "field 'rlTradingRecord'");
    target.rlTradingRecord = finder.castView(view, R.id.rl_trading_record, "field 'rlTradingRecord'");
    view = finder.findRequiredView(source, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    target.rlCheckAgreement = finder.castView(view, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    view = finder.findRequiredView(source, R.id.tv_my_invest_holding_raiseDay, "field 'tvRaiseDay'");
    target.tvRaiseDay = finder.castView(view, R.id.tv_my_invest_holding_raiseDay, "field 'tvRaiseDay'");
    // tvWarmPrompt is required like the rest, so every layout used with this activity must include
    // tv_warm_prompt.
    view = finder.findRequiredView(source, R.id.tv_warm_prompt, "field 'tvWarmPrompt'");
    target.tvWarmPrompt = finder.castView(view, R.id.tv_warm_prompt, "field 'tvWarmPrompt'");
    view = finder.findRequiredView(source, R.id.rl_borrow_info, "field 'rlBorrowInfo'");
    target.rlBorrowInfo = finder.castView(view, R.id.rl_borrow_info, "field 'rlBorrowInfo'");
    view = finder.findRequiredView(source, R.id.rl_project_info, "field 'rlProjectInfo'");
    target.rlProjectInfo = finder.castView(view, R.id.rl_project_info, "field 'rlProjectInfo'");
  }

  /**
   * The order here mirrors bind but has no dependency between lines; each line only drops one
   * reference.
   */
  @Override public void unbind(T target) {
    target.tvHoldingName = null;
    target.tvHoldingNameNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAmountMoney = null;
    target.tvInterestRate = null;
    target.tvRemainPrincipalAndInterest = null;
    target.tvOverduePenaltySum = null;
    target.tvHadPay = null;
    target.tvTotalperoiod = null;
    target.tvNextPayTime = null;
    target.tvMonthRecevied = null;
    target.imgHoldingStatus = null;
    target.btnTransfer = null;
    target.rlTradingRecord = null;
    target.rlCheckAgreement = null;
    target.tvRaiseDay = null;
    target.tvWarmPrompt = null;
    target.rlBorrowInfo = null;
    target.rlProjectInfo = null;
  }
}
