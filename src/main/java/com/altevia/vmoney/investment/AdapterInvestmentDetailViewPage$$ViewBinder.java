/*
 * Copies ten TextView references from an inflated layout into the package-visible fields of
 * AdapterInvestmentDetailViewPage, and clears them again. bind resolves each id in turn with
 * findRequiredView and then castView, so the source layout must contain every one of the ten ids.
 * unbind sets the same fields back to null.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

// Generated code from Butter Knife. Do not modify!
public class AdapterInvestmentDetailViewPage$$ViewBinder<T extends AdapterInvestmentDetailViewPage> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this, view) when the pager builds its borrower page. The
   * quoted text in each call names the target field in the error raised if that id is absent or
   * its view is not a TextView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused: each id is looked up, then cast to the field's declared
    // TextView type before the next lookup starts.
    view = finder.findRequiredView(source, R.id.tv_account_userName, "field 'mAcountUserName'");
    target.mAcountUserName = finder.castView(view, R.id.tv_account_userName, "field 'mAcountUserName'");
    view = finder.findRequiredView(source, R.id.tv_account_loanType, "field 'mAcountLoanType'");
    target.mAcountLoanType = finder.castView(view, R.id.tv_account_loanType, "field 'mAcountLoanType'");
    view = finder.findRequiredView(source, R.id.tv_account_identifyId, "field 'mAcountIdentifyId'");
    target.mAcountIdentifyId = finder.castView(view, R.id.tv_account_identifyId, "field 'mAcountIdentifyId'");
    view = finder.findRequiredView(source, R.id.tv_account_gender, "field 'mAcountGender'");
    target.mAcountGender = finder.castView(view, R.id.tv_account_gender, "field 'mAcountGender'");
    view = finder.findRequiredView(source, R.id.tv_account_accountBirthday, "field 'mAcountAccountBirthday'");
    target.mAcountAccountBirthday = finder.castView(view, R.id.tv_account_accountBirthday, "field 'mAcountAccountBirthday'");
    view = finder.findRequiredView(source, R.id.tv_account_educationDegree, "field 'mAcountEducationDegree'");
    target.mAcountEducationDegree = finder.castView(view, R.id.tv_account_educationDegree, "field 'mAcountEducationDegree'");
    view = finder.findRequiredView(source, R.id.tv_account_marryStatus, "field 'mAcountMarryStatus'");
    target.mAcountMarryStatus = finder.castView(view, R.id.tv_account_marryStatus, "field 'mAcountMarryStatus'");
    view = finder.findRequiredView(source, R.id.tv_account_hometownProvince, "field 'mAcountHometownProvince'");
    target.mAcountHometownProvince = finder.castView(view, R.id.tv_account_hometownProvince, "field 'mAcountHometownProvince'");
    view = finder.findRequiredView(source, R.id.tv_read_more, "field 'mTvReadMore'");
    target.mTvReadMore = finder.castView(view, R.id.tv_read_more, "field 'mTvReadMore'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
  }

  /**
   * Drops every view reference bound above, leaving the target's fields null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mAcountUserName = null;
    target.mAcountLoanType = null;
    target.mAcountIdentifyId = null;
    target.mAcountGender = null;
    target.mAcountAccountBirthday = null;
    target.mAcountEducationDegree = null;
    target.mAcountMarryStatus = null;
    target.mAcountHometownProvince = null;
    target.mTvReadMore = null;
    target.tvQuality = null;
  }
}
