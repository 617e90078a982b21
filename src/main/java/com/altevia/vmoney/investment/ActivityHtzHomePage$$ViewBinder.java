/*
 * Connects fifteen views of an ActivityHtzHomePage target to its fields. bind looks up each id in
 * the source through the Finder, type-checks the result with castView and assigns it, and unbind
 * nulls all fifteen fields again. The lookups run in the order written, so a missing or wrongly
 * typed view ends bind at that step and leaves every later field unassigned. The Finder decides
 * how the source is searched, so bind itself never depends on what kind of object the source is.
 */
package com.altevia.vmoney.investment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityHtzHomePage$$ViewBinder<T extends ActivityHtzHomePage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup and only holds each result until it is cast
        // and assigned.
        View view;
        // Every lookup passes a description of the target field, which appears in the error
        // message if the id is missing or the cast fails.
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.rl_move, "field 'rlMove'");
        target.rlMove = finder.castView(view, R.id.rl_move, "field 'rlMove'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.titlebar_txt_custom, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rv_rateTrend, "field 'rvRateTrend'");
        target.rvRateTrend = finder.castView(view, R.id.rv_rateTrend, "field 'rvRateTrend'");
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
        target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
        // viewOver takes the found View directly, with no castView step, so no type check is made
        // for this id and any View is accepted.
        view = finder.findRequiredView(source, R.id.view_over, "field 'viewOver'");
        target.viewOver = view;
        view = finder.findRequiredView(source, R.id.tv_yearRate, "field 'tvYearRate'");
        target.tvYearRate = finder.castView(view, R.id.tv_yearRate, "field 'tvYearRate'");
        view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
        target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        // The borrow, lend and transfer agreement fields each use their own id, so all three views
        // must be present in the layout even when only one is of interest.
        view = finder.findRequiredView(source, R.id.tv_agreement_borrow, "field 'tvAgreementBorrow'");
        target.tvAgreementBorrow = finder.castView(view, R.id.tv_agreement_borrow, "field 'tvAgreementBorrow'");
        view = finder.findRequiredView(source, R.id.tv_agreement_lend, "field 'tvAgreementLend'");
        target.tvAgreementLend = finder.castView(view, R.id.tv_agreement_lend, "field 'tvAgreementLend'");
        view = finder.findRequiredView(source, R.id.tv_agreement_transfer, "field 'tvAgreementTransfer'");
        target.tvAgreementTransfer = finder.castView(view, R.id.tv_agreement_transfer, "field 'tvAgreementTransfer'");
        // The id investerment_chk_agree is spelled here exactly as in the resources, so renaming
        // it in the layout means changing both of its uses below.
        view = finder.findRequiredView(source, R.id.investerment_chk_agree, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.investerment_chk_agree, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.iv_explain_icon, "field 'ivExplainIcon'");
        target.ivExplainIcon = finder.castView(view, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    }

    /**
     * unbind nulls the same fifteen fields that bind fills, viewOver included. A field added to
     * bind needs a matching line here, or the target keeps that view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.etInput = null;
        target.rlMove = null;
        target.btnConfirm = null;
        target.tvTitleRight = null;
        target.rvRateTrend = null;
        target.tvAgree = null;
        target.viewOver = null;
        target.tvYearRate = null;
        target.tvPeriod = null;
        target.tvAmount = null;
        target.tvAgreementBorrow = null;
        target.tvAgreementLend = null;
        target.tvAgreementTransfer = null;
        target.cbAgreement = null;
        target.ivExplainIcon = null;
    }
}
