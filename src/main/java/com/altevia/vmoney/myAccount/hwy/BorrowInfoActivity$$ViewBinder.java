/*
 * Fills twenty-four view fields of BorrowInfoActivity from its layout via ButterKnife, one lookup
 * per resource id, and nulls all of them in unbind. The activity shows its data through these
 * fields, so they are valid only after bind and before unbind. Field names are used exactly as
 * declared on the activity.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class BorrowInfoActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.hwy.BorrowInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of the twenty-four ids
   * makes bind throw with that field's description instead of leaving a silent null. castView then
   * checks that the found view matches the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused for each pair of lines. Each lookup must be followed by
    // its own cast before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tv_accountBirthday, "field 'tvAccountBirthday'");
    target.tvAccountBirthday = finder.castView(view, R.id.tv_accountBirthday, "field 'tvAccountBirthday'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
    view = finder.findRequiredView(source, R.id.tv_educationDegree, "field 'tvEducationDegree'");
    target.tvEducationDegree = finder.castView(view, R.id.tv_educationDegree, "field 'tvEducationDegree'");
    view = finder.findRequiredView(source, R.id.tv_marryStatus, "field 'tvMarryStatus'");
    target.tvMarryStatus = finder.castView(view, R.id.tv_marryStatus, "field 'tvMarryStatus'");
    view = finder.findRequiredView(source, R.id.tv_hometownProvince, "field 'tvHometownProvince'");
    target.tvHometownProvince = finder.castView(view, R.id.tv_hometownProvince, "field 'tvHometownProvince'");
    view = finder.findRequiredView(source, R.id.tv_houseProperty, "field 'tvHouseProperty'");
    target.tvHouseProperty = finder.castView(view, R.id.tv_houseProperty, "field 'tvHouseProperty'");
    view = finder.findRequiredView(source, R.id.tv_accountHouseLoan, "field 'tvAccountHouseLoan'");
    target.tvAccountHouseLoan = finder.castView(view, R.id.tv_accountHouseLoan, "field 'tvAccountHouseLoan'");
    // Fields are assigned in this fixed order. If a lookup throws partway through, the fields
    // already assigned stay set and those after it stay null.
    view = finder.findRequiredView(source, R.id.tv_workCity, "field 'tvWorkCity'");
    target.tvWorkCity = finder.castView(view, R.id.tv_workCity, "field 'tvWorkCity'");
    view = finder.findRequiredView(source, R.id.tv_companyInustry, "field 'tvCompanyInustry'");
    target.tvCompanyInustry = finder.castView(view, R.id.tv_companyInustry, "field 'tvCompanyInustry'");
    view = finder.findRequiredView(source, R.id.tv_companySize, "field 'tvCompanySize'");
    target.tvCompanySize = finder.castView(view, R.id.tv_companySize, "field 'tvCompanySize'");
    view = finder.findRequiredView(source, R.id.tv_companyProperty, "field 'tvCompanyProperty'");
    target.tvCompanyProperty = finder.castView(view, R.id.tv_companyProperty, "field 'tvCompanyProperty'");
    view = finder.findRequiredView(source, R.id.tv_workTime, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, R.id.tv_workTime, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_salaryDate, "field 'tvSalaryDate'");
    target.tvSalaryDate = finder.castView(view, R.id.tv_salaryDate, "field 'tvSalaryDate'");
    // These numeric-named text fields are plain views like the rest. Nothing here formats or
    // converts values, and the activity writes into them after bind.
    view = finder.findRequiredView(source, R.id.tv_overdueAccountNum, "field 'tvOverdueAccountNum'");
    target.tvOverdueAccountNum = finder.castView(view, R.id.tv_overdueAccountNum, "field 'tvOverdueAccountNum'");
    view = finder.findRequiredView(source, R.id.tv_overdue30AccountNum, "field 'tvOverdue30AccountNum'");
    target.tvOverdue30AccountNum = finder.castView(view, R.id.tv_overdue30AccountNum, "field 'tvOverdue30AccountNum'");
    view = finder.findRequiredView(source, R.id.tv_openInterestTotal, "field 'tvOpenInterestTotal'");
    target.tvOpenInterestTotal = finder.castView(view, R.id.tv_openInterestTotal, "field 'tvOpenInterestTotal'");
    view = finder.findRequiredView(source, R.id.tv_normalPayingTotal, "field 'tvNormalPayingTotal'");
    target.tvNormalPayingTotal = finder.castView(view, R.id.tv_normalPayingTotal, "field 'tvNormalPayingTotal'");
    view = finder.findRequiredView(source, R.id.tv_normalPayingInstitutionNum, "field 'tvNormalPayingInstitutionNum'");
    target.tvNormalPayingInstitutionNum = finder.castView(view, R.id.tv_normalPayingInstitutionNum, "field 'tvNormalPayingInstitutionNum'");
    // The last lookup in bind. tvLevel is assigned only when all twenty-three earlier lookups
    // succeed.
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
  }

  /**
   * Clears the same twenty-four fields that bind set, so the activity stops referencing its views.
   * Calling it twice only assigns null again.
   */
  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.tvGender = null;
    target.tvAccountBirthday = null;
    target.tvQuality = null;
    target.tvEducationDegree = null;
    target.tvMarryStatus = null;
    target.tvHometownProvince = null;
    target.tvHouseProperty = null;
    target.tvAccountHouseLoan = null;
    target.tvWorkCity = null;
    target.tvCompanyInustry = null;
    target.tvCompanySize = null;
    target.tvCompanyProperty = null;
    target.tvWorkTime = null;
    target.tvDepartment = null;
    target.tvPosition = null;
    target.tvIncome = null;
    target.tvSalaryDate = null;
    target.tvOverdueAccountNum = null;
    target.tvOverdue30AccountNum = null;
    target.tvOpenInterestTotal = null;
    target.tvNormalPayingTotal = null;
    target.tvNormalPayingInstitutionNum = null;
    target.tvLevel = null;
  }
}
