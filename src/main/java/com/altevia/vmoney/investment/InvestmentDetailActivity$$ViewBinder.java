/*
 * Connects the view fields of InvestmentDetailActivity to the views of its inflated layout, and
 * later disconnects them. bind looks up each view by resource id in source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. bind must run after the layout exists and before any code reads those
 * fields, and unbind ends their use.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.WrapContentViewpager;

/**
 * The type parameter lets the binder accept InvestmentDetailActivity or a subclass. It writes the
 * fields directly, so they must stay non-private and visible from this package.
 */
public class InvestmentDetailActivity$$ViewBinder<T extends com.altevia.vmoney.investment.InvestmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries the found view into castView.
    View view;
    // The cast is to WrapContentViewpager, so the layout view under this id must be one.
    view = finder.findRequiredView(source, R.id.investerment_userinfo_vp, "field 'userinfoVp'");
    target.userinfoVp = finder.castView(view, R.id.investerment_userinfo_vp, "field 'userinfoVp'");
    view = finder.findRequiredView(source, R.id.investerment_buy_click_borrow_info, "field 'clickBorrowInfo'");
    target.clickBorrowInfo = finder.castView(view, R.id.investerment_buy_click_borrow_info, "field 'clickBorrowInfo'");
    view = finder.findRequiredView(source, R.id.investerment_buy_click_invest_record, "field 'clickInvestRecord'");
    target.clickInvestRecord = finder.castView(view, R.id.investerment_buy_click_invest_record, "field 'clickInvestRecord'");
    view = finder.findRequiredView(source, R.id.investerment_buy_click_repay_plan, "field 'clickRepayPlan'");
    target.clickRepayPlan = finder.castView(view, R.id.investerment_buy_click_repay_plan, "field 'clickRepayPlan'");
    view = finder.findRequiredView(source, R.id.investment_img_indicator1, "field 'imgIndicator1'");
    target.imgIndicator1 = finder.castView(view, R.id.investment_img_indicator1, "field 'imgIndicator1'");
    view = finder.findRequiredView(source, R.id.investment_img_indicator2, "field 'imgIndicator2'");
    target.imgIndicator2 = finder.castView(view, R.id.investment_img_indicator2, "field 'imgIndicator2'");
    view = finder.findRequiredView(source, R.id.investment_img_indicator3, "field 'imgIndicator3'");
    target.imgIndicator3 = finder.castView(view, R.id.investment_img_indicator3, "field 'imgIndicator3'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentAnnualInterestRate, "field 'mIAnnualInterestRate'");
    target.mIAnnualInterestRate = finder.castView(view, R.id.tv_buy_investmentAnnualInterestRate, "field 'mIAnnualInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentPeriod, "field 'mInvestmentPeriod'");
    target.mInvestmentPeriod = finder.castView(view, R.id.tv_buy_investmentPeriod, "field 'mInvestmentPeriod'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentTotal, "field 'mInvestmentTotal'");
    target.mInvestmentTotal = finder.castView(view, R.id.tv_buy_investmentTotal, "field 'mInvestmentTotal'");
    // This id is the ProgressBar, separate from the TextView bound just below that shows the same
    // progress as a percentage.
    view = finder.findRequiredView(source, R.id.pb_buy_investmentProgress, "field 'mITvInvestmentProgress'");
    target.mITvInvestmentProgress = finder.castView(view, R.id.pb_buy_investmentProgress, "field 'mITvInvestmentProgress'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentProgress, "field 'mInvestmentProgress'");
    target.mInvestmentProgress = finder.castView(view, R.id.tv_buy_investmentProgress, "field 'mInvestmentProgress'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentSurplus, "field 'mInvestmentSurplus'");
    target.mInvestmentSurplus = finder.castView(view, R.id.tv_buy_investmentSurplus, "field 'mInvestmentSurplus'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentPayType, "field 'mInvestmentPayType'");
    target.mInvestmentPayType = finder.castView(view, R.id.tv_buy_investmentPayType, "field 'mInvestmentPayType'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentEndDate, "field 'mInvestmentEndDate'");
    target.mInvestmentEndDate = finder.castView(view, R.id.tv_buy_investmentEndDate, "field 'mInvestmentEndDate'");
    // The tvj_ ids cover the project attribute rows; note that mInvestmentStatus under
    // tvj_buy_investmentStatus is cast to ImageView, not TextView.
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentType, "field 'mInvestmentType'");
    target.mInvestmentType = finder.castView(view, R.id.tvj_buy_investmentType, "field 'mInvestmentType'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentNumber, "field 'mInvestmentNumber'");
    target.mInvestmentNumber = finder.castView(view, R.id.tvj_buy_investmentNumber, "field 'mInvestmentNumber'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentLevel, "field 'mInvestmentLevel'");
    target.mInvestmentLevel = finder.castView(view, R.id.tvj_buy_investmentLevel, "field 'mInvestmentLevel'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentGuaranteeType, "field 'mInvestmentGuaranteeType'");
    target.mInvestmentGuaranteeType = finder.castView(view, R.id.tvj_buy_investmentGuaranteeType, "field 'mInvestmentGuaranteeType'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentStatus, "field 'mInvestmentStatus'");
    target.mInvestmentStatus = finder.castView(view, R.id.tvj_buy_investmentStatus, "field 'mInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.investerment_buy_want_invest, "field 'mIBuyWantInvest'");
    target.mIBuyWantInvest = finder.castView(view, R.id.investerment_buy_want_invest, "field 'mIBuyWantInvest'");
    view = finder.findRequiredView(source, R.id.tv_buy_showNextRepayDay, "field 'mINextShowRepayDay'");
    target.mINextShowRepayDay = finder.castView(view, R.id.tv_buy_showNextRepayDay, "field 'mINextShowRepayDay'");
    // This is the label whose text the activity switches per project type between its
    // remaining-time and repayment captions.
    view = finder.findRequiredView(source, R.id.investerment_flag_syhksj, "field 'investFlagSyhksj'");
    target.investFlagSyhksj = finder.castView(view, R.id.investerment_flag_syhksj, "field 'investFlagSyhksj'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity holds no view
   * references afterwards; any later read of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.userinfoVp = null;
    target.clickBorrowInfo = null;
    target.clickInvestRecord = null;
    target.clickRepayPlan = null;
    target.imgIndicator1 = null;
    target.imgIndicator2 = null;
    target.imgIndicator3 = null;
    target.mIAnnualInterestRate = null;
    target.mInvestmentPeriod = null;
    target.mInvestmentTotal = null;
    target.mITvInvestmentProgress = null;
    target.mInvestmentProgress = null;
    target.mInvestmentSurplus = null;
    target.mInvestmentPayType = null;
    target.mInvestmentEndDate = null;
    target.mInvestmentType = null;
    target.mInvestmentNumber = null;
    target.mInvestmentLevel = null;
    target.mInvestmentGuaranteeType = null;
    target.mInvestmentStatus = null;
    target.mIBuyWantInvest = null;
    target.mINextShowRepayDay = null;
    target.investFlagSyhksj = null;
  }
}
