/*
 * Assigns TradingRecordActivity's five view fields through ButterKnife by looking each one up by
 * resource ID, and releases them again in unbind.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * 交易记录
 */
public class TradingRecordActivity$$ViewBinder<T extends TradingRecordActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field description when the ID is missing from source.
     * castView then converts the view to the field's declared type, so a layout with a missing or
     * wrongly typed view fails here rather than on first use.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTradeAmount = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_trade_amount, "field 'tvTradeAmount'"), R.id.tv_trade_amount, "field 'tvTradeAmount'");
        target.tvStartDate = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_start_date, "field 'tvStartDate'"), R.id.tv_start_date, "field 'tvStartDate'");
        target.tvStartInterestDate = finder.castView((View)finder.findRequiredView(source,
                R.id.tv_start_interest_date, "field 'tvStartInterestDate'"), R.id.tv_start_interest_date,
                "field 'tvStartInterestDate'");
        target.lvRecord = finder.castView((View) finder.findRequiredView(source,
                R.id.lv_record, "field 'lvRecord'"), R.id.lv_record, "field 'lvRecord'");
        target.llTradingRecordNodata = finder.castView((View) finder.findRequiredView(source,
                R.id.ll_trading_record_nodata, "field 'llTradingRecordNodata'"),
                R.id.ll_trading_record_nodata, "field 'llTradingRecordNodata'");

    }

    /**
     * Sets every bound field to null so the target keeps no view references; bind has to run again
     * before the fields are used.
     */
    @Override
    public void unbind(T target) {
        target.tvTradeAmount = null;
        target.tvStartDate = null;
        target.tvStartInterestDate = null;
        target.lvRecord = null;
        target.llTradingRecordNodata = null;
    }
}
