/*
 * Copies views out of an inflated investment row into the matching fields of
 * AdapterBidsList.MViewHolder, and clears them again later. bind looks up each id in the given
 * source and casts the view to the field's declared type. unbind sets the same thirteen fields
 * back to null. The holder's constructor reaches this binder through ButterKnife.bind, so the
 * fields are filled before the adapter's bind pass reads them.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * The type bound T lets one binder serve MViewHolder and any subclass of it, because the fields it
 * writes are package-visible members of that holder.
 */
public class AdapterBidsList$MViewHolder$$ViewBinder<T extends AdapterBidsList.MViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If the source lacks one of the ids, findRequiredView fails with an
     * error that quotes the field description string, so a layout change that drops an id breaks
     * row creation instead of leaving a null field. castView then assigns the view with the
     * field's type, so a view of an incompatible class also fails here.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_investmentNumber, "field 'investNumber'");
        target.investNumber = finder.castView(view, R.id.tv_investmentNumber, "field 'investNumber'");
        view = finder.findRequiredView(source, R.id.tv_investmentLevel, "field 'investLevel'");
        target.investLevel = finder.castView(view, R.id.tv_investmentLevel, "field 'investLevel'");
        view = finder.findRequiredView(source, R.id.tv_investmentAnnualInterestRate, "field 'investAnnualInterestRate'");
        target.investAnnualInterestRate = finder.castView(view, R.id.tv_investmentAnnualInterestRate, "field 'investAnnualInterestRate'");
        view = finder.findRequiredView(source, R.id.tv_investmentPeriod, "field 'investPeriod'");
        target.investPeriod = finder.castView(view, R.id.tv_investmentPeriod, "field 'investPeriod'");
        view = finder.findRequiredView(source, R.id.tv_investmentTotal, "field 'investTotal'");
        target.investTotal = finder.castView(view, R.id.tv_investmentTotal, "field 'investTotal'");
        view = finder.findRequiredView(source, R.id.donut_investmentProgress, "field 'investProgress'");
        target.investProgress = finder.castView(view, R.id.donut_investmentProgress, "field 'investProgress'");
        view = finder.findRequiredView(source, R.id.iv_investmentStatus, "field 'investStatus'");
        target.investStatus = finder.castView(view, R.id.iv_investmentStatus, "field 'investStatus'");
        view = finder.findRequiredView(source, R.id.tv_investmentGuaranteeType, "field 'investGuaranteeType'");
        target.investGuaranteeType = finder.castView(view, R.id.tv_investmentGuaranteeType, "field 'investGuaranteeType'");
        view = finder.findRequiredView(source, R.id.item_investment, "field 'rlInvest'");
        target.rlInvest = finder.castView(view, R.id.item_investment, "field 'rlInvest'");
        view = finder.findRequiredView(source, R.id.rl_click, "field 'rlClick'");
        target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
        view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
        target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
        view = finder.findRequiredView(source, R.id.tv_raise_deadline, "field 'tvRaiseDeadline'");
        target.tvRaiseDeadline = finder.castView(view, R.id.tv_raise_deadline, "field 'tvRaiseDeadline'");
        view = finder.findRequiredView(source, R.id.ll_raise_deadline, "field 'llRaiseDeadline'");
        target.llRaiseDeadline = finder.castView(view, R.id.ll_raise_deadline, "field 'llRaiseDeadline'");
    }

    /**
     * Clears every field that bind sets, so the holder no longer references the row's views. Any
     * field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.investNumber = null;
        target.investLevel = null;
        target.investAnnualInterestRate = null;
        target.investPeriod = null;
        target.investTotal = null;
        target.investProgress = null;
        target.investStatus = null;
        target.investGuaranteeType = null;
        target.rlInvest = null;
        target.rlClick = null;
        target.rlTip = null;
        target.tvRaiseDeadline = null;
        target.llRaiseDeadline = null;
    }
}
