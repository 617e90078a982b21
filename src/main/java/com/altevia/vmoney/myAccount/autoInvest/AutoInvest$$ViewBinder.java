/*
 * Connects the AutoInvest target's fifteen view fields to the views with the matching ids under
 * source, and sets every one of them back to null on unbind. Each lookup goes through
 * findRequiredView, whose last argument names the field in ButterKnife's error message when the id
 * is not found. castView then converts the found view to the field's type.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvest$$ViewBinder<T extends AutoInvest> implements ButterKnife.ViewBinder<T> {
    /**
     * The single local view is reused for each lookup. Every field is assigned on its own, so the
     * order of the lookups does not affect the result.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack'");
        target.rlTitleBack = finder.castView(view, R.id.rl_title_back, "field 'rlTitleBack'");
        view = finder.findRequiredView(source, R.id.my_account_line_chart, "field 'lineChartView'");
        target.lineChartView = finder.castView(view, R.id.my_account_line_chart, "field 'lineChartView'");
        view = finder.findRequiredView(source, R.id.rl_transfer_in, "field 'rlTransferInto'");
        target.rlTransferInto = finder.castView(view, R.id.rl_transfer_in, "field 'rlTransferInto'");
        view = finder.findRequiredView(source, R.id.tv_yesterdayIncome, "field 'tvYesterdayIncome'");
        target.tvYesterdayIncome = finder.castView(view, R.id.tv_yesterdayIncome, "field 'tvYesterdayIncome'");
        view = finder.findRequiredView(source, R.id.tv_accumulatedIncome, "field 'tvAccumulatedIncome'");
        target.tvAccumulatedIncome = finder.castView(view, R.id.tv_accumulatedIncome, "field 'tvAccumulatedIncome'");
        view = finder.findRequiredView(source, R.id.tv_totalAssets, "field 'tvTotalAssets'");
        target.tvTotalAssets = finder.castView(view, R.id.tv_totalAssets, "field 'tvTotalAssets'");
        // vbLine is assigned directly, without castView, so its field only needs to accept a plain
        // View.
        view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'vbLine'");
        target.vbLine = view;
        // These ids belong to the title bar views in the target's layout, and like every lookup
        // here they are required.
        view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'imgCustomR'");
        target.imgCustomR = finder.castView(view, R.id.titlebar_img_customRight, "field 'imgCustomR'");
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgback'");
        target.imgback = finder.castView(view, R.id.titlebar_img_back, "field 'imgback'");
        view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'title'");
        target.title = finder.castView(view, R.id.titlebar_txt_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rl_transfer_out, "field 'rlTransOut'");
        target.rlTransOut = finder.castView(view, R.id.rl_transfer_out, "field 'rlTransOut'");
        view = finder.findRequiredView(source, R.id.rl_invest_detail, "field 'rlInvestDetail'");
        target.rlInvestDetail = finder.castView(view, R.id.rl_invest_detail, "field 'rlInvestDetail'");
        view = finder.findRequiredView(source, R.id.rl_invest_settting, "field 'rlInvestSettting'");
        target.rlInvestSettting = finder.castView(view, R.id.rl_invest_settting, "field 'rlInvestSettting'");
        view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch'");
        target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
        view = finder.findRequiredView(source, R.id.tv_transmissible, "field 'tvTransmissible'");
        target.tvTransmissible = finder.castView(view, R.id.tv_transmissible, "field 'tvTransmissible'");
    }

    /**
     * Clears every field set in bind, so the target holds no view references after unbinding. A
     * field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.rlTitleBack = null;
        target.lineChartView = null;
        target.rlTransferInto = null;
        target.tvYesterdayIncome = null;
        target.tvAccumulatedIncome = null;
        target.tvTotalAssets = null;
        target.vbLine = null;
        target.imgCustomR = null;
        target.imgback = null;
        target.title = null;
        target.rlTransOut = null;
        target.rlInvestDetail = null;
        target.rlInvestSettting = null;
        target.ivSwitch = null;
        target.tvTransmissible = null;
    }
}
