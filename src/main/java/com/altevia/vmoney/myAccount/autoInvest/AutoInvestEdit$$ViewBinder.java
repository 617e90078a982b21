/*
 * Binds eight view fields of AutoInvestEdit by id and resets them to null on unbind. The first
 * five lookups use the same ids and field names as AutoInvestFirstSetting's binder, so both
 * screens share that part of their layouts. The remaining lookups bind the close view, the edit
 * view and the title bar's right-hand view.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestEdit$$ViewBinder<T extends AutoInvestEdit> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails for any id that is missing from source, so the layout must contain
     * all eight ids.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_transferInto_amount, "field 'mEtTransferIntoAmount'");
        target.mEtTransferIntoAmount = finder.castView(view, R.id.et_transferInto_amount, "field 'mEtTransferIntoAmount'");
        view = finder.findRequiredView(source, R.id.tv_period, "field 'mPeriod'");
        target.mPeriod = finder.castView(view, R.id.tv_period, "field 'mPeriod'");
        view = finder.findRequiredView(source, R.id.rl_anticipateYearRate, "field 'mRlYearRate'");
        target.mRlYearRate = finder.castView(view, R.id.rl_anticipateYearRate, "field 'mRlYearRate'");
        view = finder.findRequiredView(source, R.id.tv_creditLevel, "field 'mTvCreditLevel'");
        target.mTvCreditLevel = finder.castView(view, R.id.tv_creditLevel, "field 'mTvCreditLevel'");
        view = finder.findRequiredView(source, R.id.rl_level, "field 'mRlLevel'");
        target.mRlLevel = finder.castView(view, R.id.rl_level, "field 'mRlLevel'");
        view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose'");
        target.mTvClose = finder.castView(view, R.id.tv_close, "field 'mTvClose'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        // The title bar's right-hand view is stored as infoBtn, as it is in
        // AutoInvestFirstSetting's binder.
        view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'infoBtn'");
        target.infoBtn = finder.castView(view, R.id.titlebar_img_customRight, "field 'infoBtn'");
    }

    /**
     * Clears each field bound above; this list must stay in step with bind.
     */
    @Override public void unbind(T target) {
        target.mEtTransferIntoAmount = null;
        target.mPeriod = null;
        target.mRlYearRate = null;
        target.mTvCreditLevel = null;
        target.mRlLevel = null;
        target.mTvClose = null;
        target.mTvEdit = null;
        target.infoBtn = null;
    }
}
