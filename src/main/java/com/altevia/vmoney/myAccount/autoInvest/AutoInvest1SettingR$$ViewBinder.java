/*
 * Binds the AutoInvest1SettingR target's four view fields from their ids under source, and sets
 * each one back to null on unbind.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvest1SettingR$$ViewBinder<T extends AutoInvest1SettingR> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when an id is absent, so the layout must contain all four ids,
        // including the title bar's back view.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.tv_reTransfer, "field 'tvReTransfer'");
        target.tvReTransfer = finder.castView(view, R.id.tv_reTransfer, "field 'tvReTransfer'");
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    }

    /**
     * Each field assigned in bind is reset here, so the target drops its view references.
     */
    @Override public void unbind(T target) {
        target.ivIcon = null;
        target.tvTips = null;
        target.tvReTransfer = null;
        target.imgBack = null;
    }
}
