/*
 * Connects the fields of an HtzSetupItemActivity to ten views in its layout, and lets go of them
 * again. bind looks up each id in source, casts the view to its field's declared type and stores
 * it on target. unbind sets the same ten fields back to null. Both methods must list the same
 * fields, so a field added to one belongs in the other. The layout passed as source must contain
 * every id used here.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzSetupItemActivity$$ViewBinder<T extends HtzSetupItemActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. findRequiredView throws when the id is missing from source,
     * and castView throws when the view has the wrong type. The quoted text only names the field
     * in that error message. A failure stops binding at that field: the fields above it stay bound
     * and the fields below it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // The cast type comes from the field's declared type, so changing setupTabLayout's type in
        // the activity changes what view vp_htz_setup's neighbour setup_tab_layout must be.
        target.setupTabLayout = finder.castView(finder.findRequiredView(source, R.id.setup_tab_layout, "field 'setupTabLayout'"), R.id.setup_tab_layout, "field 'setupTabLayout'");
        target.vpHtzSetup = finder.castView(finder.findRequiredView(source, R.id.vp_htz_setup, "field 'vpHtzSetup'"), R.id.vp_htz_setup, "field 'vpHtzSetup'");
        target.titlebarImgBack = finder.castView(finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'"), R.id.titlebar_img_back, "field 'titlebarImgBack'");
        target.imgSetupInStatus = finder.castView(finder.findRequiredView(source, R.id.img_setup_in_status, "field 'imgSetupInStatus'"), R.id.img_setup_in_status, "field 'imgSetupInStatus'");
        target.tvHtzInvestmentName = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'"), R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'");
        target.tvHtzInvestmentNum = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'"), R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'");
        target.tvHtzInvestmentAmount = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'"), R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'");
        target.tvHtzInvestmentDeadline = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'"), R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'");
        target.tvHtzInvestmentIncome = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'"), R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'");
        target.tvHtzInvestmentRate = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'"), R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'");
    }

    /**
     * Clears all ten references so the activity no longer holds its views. Every field reads null
     * afterwards and must not be used.
     */
    @Override
    public void unbind(T target) {
        target.setupTabLayout = null;
        target.vpHtzSetup = null;
        target.titlebarImgBack = null;
        target.imgSetupInStatus = null;
        target.tvHtzInvestmentName = null;
        target.tvHtzInvestmentNum = null;
        target.tvHtzInvestmentAmount = null;
        target.tvHtzInvestmentDeadline = null;
        target.tvHtzInvestmentIncome = null;
        target.tvHtzInvestmentRate = null;
    }
}
