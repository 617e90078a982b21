/*
 * Binds ten view fields of AutoInvestFirstSetting by id and clears them on unbind. The transfer
 * amount appears under two ids, et_transferInto_amount and tv_transferInto_amount, which are bound
 * to separate fields. Two arrow views are bound as ivFlagArrow1 and ivFlagArrow2.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestFirstSetting$$ViewBinder<T extends AutoInvestFirstSetting> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails if its id is absent from source, and castView converts the found view to
     * the type of the field it fills.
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
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        // This id differs from the first lookup's id only by its prefix, so swapping the two would
        // put the wrong view in each field.
        view = finder.findRequiredView(source, R.id.tv_transferInto_amount, "field 'mTvTransferIntoAmount'");
        target.mTvTransferIntoAmount = finder.castView(view, R.id.tv_transferInto_amount, "field 'mTvTransferIntoAmount'");
        view = finder.findRequiredView(source, R.id.iv_flag_arrow1, "field 'ivFlagArrow1'");
        target.ivFlagArrow1 = finder.castView(view, R.id.iv_flag_arrow1, "field 'ivFlagArrow1'");
        view = finder.findRequiredView(source, R.id.iv_flag_arrow2, "field 'ivFlagArrow2'");
        target.ivFlagArrow2 = finder.castView(view, R.id.iv_flag_arrow2, "field 'ivFlagArrow2'");
        view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'infoBtn'");
        target.infoBtn = finder.castView(view, R.id.titlebar_img_customRight, "field 'infoBtn'");
    }

    /**
     * Resets all ten fields set in bind, so the target keeps no views after unbinding.
     */
    @Override public void unbind(T target) {
        target.mEtTransferIntoAmount = null;
        target.mPeriod = null;
        target.mRlYearRate = null;
        target.mTvCreditLevel = null;
        target.mRlLevel = null;
        target.mTvConfirm = null;
        target.mTvTransferIntoAmount = null;
        target.ivFlagArrow1 = null;
        target.ivFlagArrow2 = null;
        target.infoBtn = null;
    }
}
