/*
 * Binds eighteen views of an ActivityInvestementTransferDetail target to its fields. bind finds
 * each id in the source, casts the view to the field's declared type and assigns it, and unbind
 * nulls those eighteen fields in the same order. The lookups run in sequence, so the first missing
 * id or type mismatch stops bind and leaves the remaining fields unset. The activity must not read
 * these fields before bind or after unbind.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.CountTimeDownTextView;

public class ActivityInvestementTransferDetail$$ViewBinder<T extends ActivityInvestementTransferDetail> implements ButterKnife.ViewBinder<T> {
    /**
     * source is handed unchanged to the Finder, which decides how the ids are searched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The fields with the tv_transfer_ prefix all come from text ids in the layout. Each one
        // must exist there, because findRequiredView accepts no absent view.
        view = finder.findRequiredView(source, R.id.tv_transfer_investCode, "field 'mInvestCode'");
        target.mInvestCode = finder.castView(view, R.id.tv_transfer_investCode, "field 'mInvestCode'");
        view = finder.findRequiredView(source, R.id.tv_transfer_investLevel, "field 'mInvestLevel'");
        target.mInvestLevel = finder.castView(view, R.id.tv_transfer_investLevel, "field 'mInvestLevel'");
        view = finder.findRequiredView(source, R.id.tv_transfer_investmentBaoName, "field 'mInvestmentBaoName'");
        target.mInvestmentBaoName = finder.castView(view, R.id.tv_transfer_investmentBaoName, "field 'mInvestmentBaoName'");
        view = finder.findRequiredView(source, R.id.tv_transfer_transferAPR, "field 'mTransferAPR'");
        target.mTransferAPR = finder.castView(view, R.id.tv_transfer_transferAPR, "field 'mTransferAPR'");
        view = finder.findRequiredView(source, R.id.tv_transfer_residualPeriod, "field 'mResidualPeriod'");
        target.mResidualPeriod = finder.castView(view, R.id.tv_transfer_residualPeriod, "field 'mResidualPeriod'");
        view = finder.findRequiredView(source, R.id.tv_transfer_transferAmt, "field 'mTransferAmt'");
        target.mTransferAmt = finder.castView(view, R.id.tv_transfer_transferAmt, "field 'mTransferAmt'");
        // mCreditorStatus uses an iv_ id, unlike its tv_ neighbours, and is cast to whatever type
        // that field declares.
        view = finder.findRequiredView(source, R.id.iv_transfer_creditorStatus, "field 'mCreditorStatus'");
        target.mCreditorStatus = finder.castView(view, R.id.iv_transfer_creditorStatus, "field 'mCreditorStatus'");
        view = finder.findRequiredView(source, R.id.tv_transfer_investAPR, "field 'mInvestAPR'");
        target.mInvestAPR = finder.castView(view, R.id.tv_transfer_investAPR, "field 'mInvestAPR'");
        view = finder.findRequiredView(source, R.id.tv_transfer_investPeriod, "field 'mInvestPeriod'");
        target.mInvestPeriod = finder.castView(view, R.id.tv_transfer_investPeriod, "field 'mInvestPeriod'");
        view = finder.findRequiredView(source, R.id.tv_transfer_investTotalAmt, "field 'mInvestTotalAmt'");
        target.mInvestTotalAmt = finder.castView(view, R.id.tv_transfer_investTotalAmt, "field 'mInvestTotalAmt'");
        view = finder.findRequiredView(source, R.id.tv_transfer_repaymentMethod, "field 'mRepaymentMethod'");
        target.mRepaymentMethod = finder.castView(view, R.id.tv_transfer_repaymentMethod, "field 'mRepaymentMethod'");
        view = finder.findRequiredView(source, R.id.tv_transfer_repaymentMonth, "field 'mRepaymentMonth'");
        target.mRepaymentMonth = finder.castView(view, R.id.tv_transfer_repaymentMonth, "field 'mRepaymentMonth'");
        view = finder.findRequiredView(source, R.id.tv_transfer_residualInvTime, "field 'mResidualInvTime'");
        target.mResidualInvTime = finder.castView(view, R.id.tv_transfer_residualInvTime, "field 'mResidualInvTime'");
        // investment_btn_confirm and rl_invest_search_investDetail are looked up the same way as
        // the display fields. Bind only assigns them and attaches no click handling.
        view = finder.findRequiredView(source, R.id.investment_btn_confirm, "field 'mBtnConfirm'");
        target.mBtnConfirm = finder.castView(view, R.id.investment_btn_confirm, "field 'mBtnConfirm'");
        view = finder.findRequiredView(source, R.id.rl_invest_search_investDetail, "field 'mSearchInvestDetail'");
        target.mSearchInvestDetail = finder.castView(view, R.id.rl_invest_search_investDetail, "field 'mSearchInvestDetail'");
        // transferTime is bound through castView like the others, so the transfer_time view must
        // match the field's declared type.
        view = finder.findRequiredView(source, R.id.transfer_time, "field 'transferTime'");
        target.transferTime = finder.castView(view, R.id.transfer_time, "field 'transferTime'");
        // titlebar_img_customRight is also the id that ActivityHwyPay binds, there to the field
        // iconRight. Each binder searches only its own source.
        view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'titleImgRight'");
        target.titleImgRight = finder.castView(view, R.id.titlebar_img_customRight, "field 'titleImgRight'");
        // ivExplainIcon shares its id with the field of the same name in ActivityHtzHomePage and
        // is the last lookup in bind.
        view = finder.findRequiredView(source, R.id.iv_explain_icon, "field 'ivExplainIcon'");
        target.ivExplainIcon = finder.castView(view, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    }

    /**
     * All eighteen fields assigned in bind are cleared here. A field added to bind needs a
     * matching null assignment to keep the two lists in step.
     */
    @Override
    public void unbind(T target) {
        target.mInvestCode = null;
        target.mInvestLevel = null;
        target.mInvestmentBaoName = null;
        target.mTransferAPR = null;
        target.mResidualPeriod = null;
        target.mTransferAmt = null;
        target.mCreditorStatus = null;
        target.mInvestAPR = null;
        target.mInvestPeriod = null;
        target.mInvestTotalAmt = null;
        target.mRepaymentMethod = null;
        target.mRepaymentMonth = null;
        target.mResidualInvTime = null;
        target.mBtnConfirm = null;
        target.mSearchInvestDetail = null;
        target.transferTime = null;
        target.titleImgRight = null;
        target.ivExplainIcon = null;
    }
}
