/*
 * Looks up the views an ActivityInvestmentDetail screen shows and stores each one in a field of
 * that activity, then clears those fields again. bind takes the views from source, which is
 * whatever Finder searches. For each field, findRequiredView locates the view by its resource id,
 * and castView converts it to the field's declared type. The quoted field name goes into any error
 * ButterKnife reports, so a missing id or a wrong view type shows which field failed. unbind sets
 * the same nineteen fields to null, so the activity holds no views after the layout is dropped.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityInvestmentDetail$$ViewBinder<T extends ActivityInvestmentDetail>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Assigns all nineteen fields in declaration order. findRequiredView does not return null for a
   * missing id; it fails, so the layout must contain every id listed here. An id added to the
   * activity without a matching line here leaves that field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view to the following
    // castView call.
    View view;
    view = finder.findRequiredView(source, R.id.investerment_userinfo_vp, "field 'userinfoVp'");
    target.userinfoVp = finder.castView(view, R.id.investerment_userinfo_vp, "field 'userinfoVp'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentAnnualInterestRate, "field 'mIAnnualInterestRate'");
    target.mIAnnualInterestRate = finder.castView(view, R.id.tv_buy_investmentAnnualInterestRate, "field 'mIAnnualInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentPeriod, "field 'mInvestmentPeriod'");
    target.mInvestmentPeriod = finder.castView(view, R.id.tv_buy_investmentPeriod, "field 'mInvestmentPeriod'");
    view = finder.findRequiredView(source, R.id.tv_buy_investmentTotal, "field 'mInvestmentTotal'");
    target.mInvestmentTotal = finder.castView(view, R.id.tv_buy_investmentTotal, "field 'mInvestmentTotal'");
    // This pb_ id and the tv_ id below are two different views. The pb_ view goes into
    // mITvInvestmentProgress and the text view into mInvestmentProgress, so the two fields must
    // not be swapped.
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
    // These ids use the tvj_ prefix rather than tv_. Renaming them in the layout requires the same
    // change here.
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentNumber, "field 'mInvestmentNumber'");
    target.mInvestmentNumber = finder.castView(view, R.id.tvj_buy_investmentNumber, "field 'mInvestmentNumber'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentLevel, "field 'mInvestmentLevel'");
    target.mInvestmentLevel = finder.castView(view, R.id.tvj_buy_investmentLevel, "field 'mInvestmentLevel'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentGuaranteeType, "field 'mInvestmentGuaranteeType'");
    target.mInvestmentGuaranteeType = finder.castView(view, R.id.tvj_buy_investmentGuaranteeType, "field 'mInvestmentGuaranteeType'");
    view = finder.findRequiredView(source, R.id.tvj_buy_investmentStatus, "field 'mInvestmentStatus'");
    target.mInvestmentStatus = finder.castView(view, R.id.tvj_buy_investmentStatus, "field 'mInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.tv_buy_showNextRepayDay, "field 'mINextShowRepayDay'");
    target.mINextShowRepayDay = finder.castView(view, R.id.tv_buy_showNextRepayDay, "field 'mINextShowRepayDay'");
    // The field name investFlagSyhksj is kept exactly as the activity declares it. Its text is
    // only used in the error message.
    view = finder.findRequiredView(source, R.id.investerment_flag_syhksj, "field 'investFlagSyhksj'");
    target.investFlagSyhksj = finder.castView(view, R.id.investerment_flag_syhksj, "field 'investFlagSyhksj'");
    // The whole detail container is bound like any single view, so its field type must match the
    // root view type in the layout.
    view = finder.findRequiredView(source, R.id.investment_detail_layout, "field 'investmentDetailLayout'");
    target.investmentDetailLayout = finder.castView(view, R.id.investment_detail_layout, "field 'investmentDetailLayout'");
    view = finder.findRequiredView(source, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    target.ivExplainIcon = finder.castView(view, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    view = finder.findRequiredView(source, R.id.rl_project_full_time, "field 'rlProjectFullTime'");
    target.rlProjectFullTime = finder.castView(view, R.id.rl_project_full_time, "field 'rlProjectFullTime'");
    view = finder.findRequiredView(source, R.id.tv_project_full_time, "field 'tvProjectFullTime'");
    target.tvProjectFullTime = finder.castView(view, R.id.tv_project_full_time, "field 'tvProjectFullTime'");
  }

  /**
   * Nulls the same fields that bind assigned. Any field added to bind must also be cleared here,
   * or the activity keeps a reference to a view it no longer shows.
   */
  @Override public void unbind(T target) {
    target.userinfoVp = null;
    target.mIAnnualInterestRate = null;
    target.mInvestmentPeriod = null;
    target.mInvestmentTotal = null;
    target.mITvInvestmentProgress = null;
    target.mInvestmentProgress = null;
    target.mInvestmentSurplus = null;
    target.mInvestmentPayType = null;
    target.mInvestmentEndDate = null;
    target.mInvestmentNumber = null;
    target.mInvestmentLevel = null;
    target.mInvestmentGuaranteeType = null;
    target.mInvestmentStatus = null;
    target.mINextShowRepayDay = null;
    target.investFlagSyhksj = null;
    target.investmentDetailLayout = null;
    target.ivExplainIcon = null;
    target.rlProjectFullTime = null;
    target.tvProjectFullTime = null;
  }
}
