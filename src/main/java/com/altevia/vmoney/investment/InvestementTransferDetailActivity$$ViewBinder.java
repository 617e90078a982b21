/*
 * Connects each view field of the transfer detail activity to the view with the matching resource
 * id inside source, and clears those fields again. bind runs through twenty-one lookup-then-cast
 * pairs in a fixed order: findRequiredView finds the id in source and castView converts the result
 * to the field's declared type. Both calls carry a "field '...'" description that names the field
 * in the error thrown when the lookup or the cast fails. unbind sets the same twenty-one fields
 * back to null. ButterKnife.bind(this) in the activity's onCreate reaches this binder after
 * setContentView has inflated the layout.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * T is bounded by the activity so the binder can assign its package-visible fields directly, and
 * it keeps no state of its own between bind and unbind.
 */
public class InvestementTransferDetailActivity$$ViewBinder<T extends com.altevia.vmoney.investment.InvestementTransferDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When an activity binds itself, source is that same activity, so the ids are searched in its
   * content view; every id must be present even if the view is later hidden.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The local is reused as a scratch holder for each lookup before the cast stores it in the
    // target field.
    View view;
    // The cast takes its return type from the field being assigned, so a layout view of another
    // type fails here with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_transfer_investType, "field 'mInvestType'");
    target.mInvestType = finder.castView(view, R.id.tv_transfer_investType, "field 'mInvestType'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investCode, "field 'mInvestCode'");
    target.mInvestCode = finder.castView(view, R.id.tv_transfer_investCode, "field 'mInvestCode'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investLevel, "field 'mInvestLevel'");
    target.mInvestLevel = finder.castView(view, R.id.tv_transfer_investLevel, "field 'mInvestLevel'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investmentBaoName, "field 'mInvestmentBaoName'");
    target.mInvestmentBaoName = finder.castView(view, R.id.tv_transfer_investmentBaoName, "field 'mInvestmentBaoName'");
    view = finder.findRequiredView(source, R.id.tv_transfer_transferAPR, "field 'mTransferAPR'");
    target.mTransferAPR = finder.castView(view, R.id.tv_transfer_transferAPR, "field 'mTransferAPR'");
    view = finder.findRequiredView(source, R.id.tv_transfer_residualPeriod, "field 'mResidualPeriod'");
    target.mResidualPeriod = finder.castView(view, R.id.tv_transfer_residualPeriod, "field 'mResidualPeriod'");
    view = finder.findRequiredView(source, R.id.tv_transfer_transferAmt, "field 'mTransferAmt'");
    target.mTransferAmt = finder.castView(view, R.id.tv_transfer_transferAmt, "field 'mTransferAmt'");
    // This id holds an ImageView, so the cast targets ImageView; the binder follows each field's
    // declared type, not the id prefix.
    view = finder.findRequiredView(source, R.id.iv_transfer_creditorStatus, "field 'mCreditorStatus'");
    target.mCreditorStatus = finder.castView(view, R.id.iv_transfer_creditorStatus, "field 'mCreditorStatus'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investAPR, "field 'mInvestAPR'");
    target.mInvestAPR = finder.castView(view, R.id.tv_transfer_investAPR, "field 'mInvestAPR'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investPeriod, "field 'mInvestPeriod'");
    target.mInvestPeriod = finder.castView(view, R.id.tv_transfer_investPeriod, "field 'mInvestPeriod'");
    view = finder.findRequiredView(source, R.id.tv_transfer_investTotalAmt, "field 'mInvestTotalAmt'");
    target.mInvestTotalAmt = finder.castView(view, R.id.tv_transfer_investTotalAmt, "field 'mInvestTotalAmt'");
    view = finder.findRequiredView(source, R.id.tv_transfer_repaymentMethod, "field 'mRepaymentMethod'");
    target.mRepaymentMethod = finder.castView(view, R.id.tv_transfer_repaymentMethod, "field 'mRepaymentMethod'");
    view = finder.findRequiredView(source, R.id.tv_transfer_repaymentMonth, "field 'mRepaymentMonth'");
    target.mRepaymentMonth = finder.castView(view, R.id.tv_transfer_repaymentMonth, "field 'mRepaymentMonth'");
    view = finder.findRequiredView(source, R.id.tv_transfer_residualInvTime, "field 'mResidualInvTime'");
    target.mResidualInvTime = finder.castView(view, R.id.tv_transfer_residualInvTime, "field 'mResidualInvTime'");
    view = finder.findRequiredView(source, R.id.investment_btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.investment_btn_confirm, "field 'mBtnConfirm'");
    // The buy target is bound as a RelativeLayout container, whose visibility the activity
    // toggles.
    view = finder.findRequiredView(source, R.id.btn_transfer_buy, "field 'mTransferBuy'");
    target.mTransferBuy = finder.castView(view, R.id.btn_transfer_buy, "field 'mTransferBuy'");
    view = finder.findRequiredView(source, R.id.tv_transfer_payMoney, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.tv_transfer_payMoney, "field 'mPayMoney'");
    // Also a RelativeLayout; the activity uses it as a clickable row.
    view = finder.findRequiredView(source, R.id.rl_invest_search_investDetail, "field 'mSearchInvestDetail'");
    target.mSearchInvestDetail = finder.castView(view, R.id.rl_invest_search_investDetail, "field 'mSearchInvestDetail'");
    view = finder.findRequiredView(source, R.id.tv_invest_transferWithTime, "field 'mTransferWithTime'");
    target.mTransferWithTime = finder.castView(view, R.id.tv_invest_transferWithTime, "field 'mTransferWithTime'");
    // The customer service entry is an ImageView used as a button.
    view = finder.findRequiredView(source, R.id.investerment_btn_gokefu, "field 'mGokefu'");
    target.mGokefu = finder.castView(view, R.id.investerment_btn_gokefu, "field 'mGokefu'");
    // transferTime is a LinearLayout that wraps the countdown row, which the activity hides for
    // transferred items.
    view = finder.findRequiredView(source, R.id.transfer_time, "field 'transferTime'");
    target.transferTime = finder.castView(view, R.id.transfer_time, "field 'transferTime'");
  }

  /**
   * Nulls the fields in the same order bind set them; it does not change listeners or the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mInvestType = null;
    target.mInvestCode = null;
    target.mInvestLevel = null;
    target.mInvestmentBaoName = null;
    target.mTransferAPR = null;
    target.mResidualPeriod = null;
    target.mTransferAmt = null;
    target.mCreditorStatus = null;
    target.mInvestAPR = null;
    target.mInvestPeriod = null;
    target.mInvestTotalAmt = null;
    target.mRepaymentMethod = null;
    target.mRepaymentMonth = null;
    target.mResidualInvTime = null;
    target.mBtnConfirm = null;
    target.mTransferBuy = null;
    target.mPayMoney = null;
    target.mSearchInvestDetail = null;
    target.mTransferWithTime = null;
    target.mGokefu = null;
    target.transferTime = null;
  }
}
