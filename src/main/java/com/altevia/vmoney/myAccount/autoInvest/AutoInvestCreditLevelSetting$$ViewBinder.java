/*
 * Binds the three view fields of AutoInvestCreditLevelSetting (the title bar back view, a list and
 * a confirm view) and clears them on unbind.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestCreditLevelSetting$$ViewBinder<T extends AutoInvestCreditLevelSetting> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'ivTitleBack'");
        target.ivTitleBack = finder.castView(view, R.id.titlebar_img_back, "field 'ivTitleBack'");
        // The list is looked up under the time-limit id, and AutoInvestRateSetting's binder uses
        // the same id for its own list.
        view = finder.findRequiredView(source, R.id.lv_auto_invest_time_limit, "field 'lvTimeLimit'");
        target.lvTimeLimit = finder.castView(view, R.id.lv_auto_invest_time_limit, "field 'lvTimeLimit'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    }

    @Override public void unbind(T target) {
        target.ivTitleBack = null;
        target.lvTimeLimit = null;
        target.tvConfirm = null;
    }
}
