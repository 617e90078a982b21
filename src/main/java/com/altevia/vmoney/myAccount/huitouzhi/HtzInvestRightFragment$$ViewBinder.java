/*
 * Extends the base fragment's binding with the five views that HtzInvestRightFragment adds. bind
 * and unbind each call the base binder first, so the inherited fields are handled before the five
 * below. The layout passed as source must hold ll_title, ll_htz_end_instru, tv_status, tv_check
 * and tv_periods, as well as whatever ids the base binder requires.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment$$ViewBinder;

public class HtzInvestRightFragment$$ViewBinder<T extends HtzInvestRightFragment> extends MyInvestBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
        target.llHtzEndInstru = finder.castView(finder.findRequiredView(source, R.id.ll_htz_end_instru, "field 'llHtzEndInstru'"), R.id.ll_htz_end_instru, "field 'llHtzEndInstru'");
        target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvCheck = finder.castView(finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'"), R.id.tv_check, "field 'tvCheck'");
        target.tvPeriods = finder.castView(finder.findRequiredView(source, R.id.tv_periods, "field 'tvPeriods'"), R.id.tv_periods, "field 'tvPeriods'");
    }

    @Override
    public void unbind(T target) {
        // Clears the inherited fields along with the five declared here.
        super.unbind(target);
        target.llTitle = null;
        target.llHtzEndInstru = null;
        target.tvStatus = null;
        target.tvCheck = null;
        target.tvPeriods = null;
    }
}
