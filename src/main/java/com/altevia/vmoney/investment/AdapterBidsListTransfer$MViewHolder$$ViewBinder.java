/*
 * Copies views out of an inflated transfer row into the ten matching fields of
 * AdapterBidsListTransfer.MViewHolder, and clears them again later. bind looks up each id in the
 * source and casts the view to the field's type, and unbind nulls the same fields. It looks up the
 * item_investment, rl_click and rl_tip ids that the investment row also uses, so the transfer row
 * layout must define all three.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Typed on the holder or a subclass, so it can write the holder's package-visible fields directly.
 */
public class AdapterBidsListTransfer$MViewHolder$$ViewBinder<T extends AdapterBidsListTransfer.MViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. A missing id, or a view of an incompatible class, fails the bind
     * with an error quoting the field description instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_list_transfer_investCode, "field 'investCode'");
        target.investCode = finder.castView(view, R.id.tv_list_transfer_investCode, "field 'investCode'");
        view = finder.findRequiredView(source, R.id.tv_list_transfer_investLevel, "field 'investLevel'");
        target.investLevel = finder.castView(view, R.id.tv_list_transfer_investLevel, "field 'investLevel'");
        view = finder.findRequiredView(source, R.id.tv_list_transfer_investmentBaoName, "field 'investmentBaoName'");
        target.investmentBaoName = finder.castView(view, R.id.tv_list_transfer_investmentBaoName, "field 'investmentBaoName'");
        view = finder.findRequiredView(source, R.id.tv_list_transfer_transferAPR, "field 'iTransferAPR'");
        target.iTransferAPR = finder.castView(view, R.id.tv_list_transfer_transferAPR, "field 'iTransferAPR'");
        view = finder.findRequiredView(source, R.id.tv_list_transfer_residualPeriod, "field 'iResidualPeriod'");
        target.iResidualPeriod = finder.castView(view, R.id.tv_list_transfer_residualPeriod, "field 'iResidualPeriod'");
        view = finder.findRequiredView(source, R.id.tv_list_transfer_transferAmt, "field 'iTransferAmt'");
        target.iTransferAmt = finder.castView(view, R.id.tv_list_transfer_transferAmt, "field 'iTransferAmt'");
        view = finder.findRequiredView(source, R.id.iv_list_transfer_creditorStatus, "field 'iCreditorStatus'");
        target.iCreditorStatus = finder.castView(view, R.id.iv_list_transfer_creditorStatus, "field 'iCreditorStatus'");
        view = finder.findRequiredView(source, R.id.item_investment, "field 'rlInvest'");
        target.rlInvest = finder.castView(view, R.id.item_investment, "field 'rlInvest'");
        view = finder.findRequiredView(source, R.id.rl_click, "field 'rlClick'");
        target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
        view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
        target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
    }

    /**
     * Nulls every field set in bind so the holder releases the row's views. Keep this list in step
     * with bind.
     */
    @Override public void unbind(T target) {
        target.investCode = null;
        target.investLevel = null;
        target.investmentBaoName = null;
        target.iTransferAPR = null;
        target.iResidualPeriod = null;
        target.iTransferAmt = null;
        target.iCreditorStatus = null;
        target.rlInvest = null;
        target.rlClick = null;
        target.rlTip = null;
    }
}
