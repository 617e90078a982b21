/*
 * Connects the eight TextView fields of InvestmentDetailViewPageAdapter to the account-information
 * views of its first page for ButterKnife. bind looks up each id in the inflated page, fails
 * through findRequiredView if the id is absent, and casts the view to TextView; unbind sets all
 * eight fields back to null. The adapter binds itself as the target each time page 0 is built with
 * data, so these fields point at the most recently built page.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class InvestmentDetailViewPageAdapter$$ViewBinder<T extends InvestmentDetailViewPageAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup names its target field in the failure message, so a missing id in the page
        // layout reports which field it was meant for.
        target.mAcountUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_userName, "field 'mAcountUserName'"), R.id.tv_account_userName, "field 'mAcountUserName'");
        target.mAcountLoanType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_loanType, "field 'mAcountLoanType'"), R.id.tv_account_loanType, "field 'mAcountLoanType'");
        target.mAcountIdentifyId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_identifyId, "field 'mAcountIdentifyId'"), R.id.tv_account_identifyId, "field 'mAcountIdentifyId'");
        target.mAcountGender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_gender, "field 'mAcountGender'"), R.id.tv_account_gender, "field 'mAcountGender'");
        target.mAcountAccountBirthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_accountBirthday, "field 'mAcountAccountBirthday'"), R.id.tv_account_accountBirthday, "field 'mAcountAccountBirthday'");
        target.mAcountEducationDegree = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_educationDegree, "field 'mAcountEducationDegree'"), R.id.tv_account_educationDegree, "field 'mAcountEducationDegree'");
        target.mAcountMarryStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_marryStatus, "field 'mAcountMarryStatus'"), R.id.tv_account_marryStatus, "field 'mAcountMarryStatus'");
        target.mAcountHometownProvince = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_hometownProvince, "field 'mAcountHometownProvince'"), R.id.tv_account_hometownProvince, "field 'mAcountHometownProvince'");
    }

    @Override
    public void unbind(T target) {
        // Only the adapter's references are dropped here; the views stay in their layout.
        target.mAcountUserName = null;
        target.mAcountLoanType = null;
        target.mAcountIdentifyId = null;
        target.mAcountGender = null;
        target.mAcountAccountBirthday = null;
        target.mAcountEducationDegree = null;
        target.mAcountMarryStatus = null;
        target.mAcountHometownProvince = null;
    }

}
