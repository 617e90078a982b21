/*
 * Connects the fields of an HtzHoldingItemActivity to views in its layout, and lets go of them
 * again. bind finds each of seventeen ids in source through the Finder, casts each view to its
 * field's declared type and stores it on target. unbind sets those same seventeen fields back to
 * null. The two methods must cover the same set of fields, so a field added to one belongs in the
 * other. The layout passed as source must contain every id listed here.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzHoldingItemActivity$$ViewBinder<T extends HtzHoldingItemActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. findRequiredView throws when source has no view with that id,
     * and castView throws when the view is not of the field's type. Either failure stops binding
     * at that field: the fields above it stay set and the fields below it stay unset. The quoted
     * text in each call only names the field in that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // castView is generic, so the cast type comes from the field's declared type in the
        // activity. Changing a field's type there changes what kind of view the layout must hold
        // under that id.
        target.holdingTabLayout = finder.castView(finder.findRequiredView(source, R.id.holding_tab_layout, "field 'holdingTabLayout'"), R.id.holding_tab_layout, "field 'holdingTabLayout'");
        target.vpHtzHolding = finder.castView(finder.findRequiredView(source, R.id.vp_htz_holding, "field 'vpHtzHolding'"), R.id.vp_htz_holding, "field 'vpHtzHolding'");
        target.titlebarImgBack = finder.castView(finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'"), R.id.titlebar_img_back, "field 'titlebarImgBack'");
        target.tvExit = finder.castView(finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'"), R.id.tv_exit, "field 'tvExit'");
        target.tvStopExit = finder.castView(finder.findRequiredView(source, R.id.tv_stop_exit, "field 'tvStopExit'"), R.id.tv_stop_exit, "field 'tvStopExit'");
        target.imgHoldingInStatus = finder.castView(finder.findRequiredView(source, R.id.img_holiding_in_status, "field 'imgHoldingInStatus'"), R.id.img_holiding_in_status, "field 'imgHoldingInStatus'");
        target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
        target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
        target.tvHtzInvestmentName = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'"), R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'");
        target.tvHtzInvestmentNum = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'"), R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'");
        target.tvHtzInvestmentAmount = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'"), R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'");
        target.tvHtzInvestmentDeadline = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'"), R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'");
        target.tvHtzInvestmentIncome = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'"), R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'");
        target.tvHtzInvestmentRate = finder.castView(finder.findRequiredView(source, R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'"), R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'");
        // This is the last required lookup. A layout that lacks rl_check_agreement still gets
        // every field above it bound before the exception is thrown.
        target.rlCheckAgreement = finder.castView(finder.findRequiredView(source, R.id.rl_check_agreement, "field 'rlCheckAgreement'"), R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    }

    /**
     * Clears all seventeen references so the activity no longer holds its views. Every field reads
     * null afterwards, so code that runs after unbind must not touch them.
     */
    @Override
    public void unbind(T target) {
        target.holdingTabLayout = null;
        target.vpHtzHolding = null;
        target.titlebarImgBack = null;
        target.tvExit = null;
        target.tvStopExit = null;
        target.imgHoldingInStatus = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tvHtzInvestmentName = null;
        target.tvHtzInvestmentNum = null;
        target.tvHtzInvestmentAmount = null;
        target.tvHtzInvestmentDeadline = null;
        target.tvHtzInvestmentIncome = null;
        target.tvHtzInvestmentRate = null;
        target.rlCheckAgreement = null;
    }
}
