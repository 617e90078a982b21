/*
 * Binds AutoInvestRateSetting's list and confirm view by id and clears both on unbind.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestRateSetting$$ViewBinder<T extends AutoInvestRateSetting> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The yield-rate list is found under the lv_auto_invest_time_limit id, the same id the
        // credit-level binder uses.
        view = finder.findRequiredView(source, R.id.lv_auto_invest_time_limit, "field 'lvYieldRate'");
        target.lvYieldRate = finder.castView(view, R.id.lv_auto_invest_time_limit, "field 'lvYieldRate'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    }

    @Override public void unbind(T target) {
        target.lvYieldRate = null;
        target.tvConfirm = null;
    }
}
