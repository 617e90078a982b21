/*
 * Binds ProtocolSuiteActivity's list and its no-data layout from source, and unbind sets both back
 * to null. Both lookups are required: a missing id or a view of the wrong type throws during bind.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ProtocolSuiteActivity$$ViewBinder<T extends ProtocolSuiteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.lvProtocolSuite = finder.castView(finder.findRequiredView(source, R.id.lv_protocol_suite, "field 'lvProtocolSuite'"), R.id.lv_protocol_suite, "field 'lvProtocolSuite'");
        target.llProtocolNoData = finder.castView(finder.findRequiredView(source, R.id.ll_protocol_no_data, "field 'llProtocolNoData'"), R.id.ll_protocol_no_data, "field 'llProtocolNoData'");
    }

    @Override
    public void unbind(T target) {
        target.lvProtocolSuite = null;
        target.llProtocolNoData = null;
    }
}
