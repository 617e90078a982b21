/*
 * Fills the five TextView fields of a TradingRecordAdapter.ViewHolder from a row view and clears
 * them again. bind looks each view up by id with findRequiredView, which fails with the quoted
 * field description when the id is absent, then casts it to TextView. unbind sets every field back
 * to null so the holder no longer refers to the row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class TradingRecordAdapter$ViewHolder$$ViewBinder<T extends TradingRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls follows the same pattern: find by id, then cast. The ids must match the
    // @Bind annotations on the holder's fields.
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = (TextView) finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_interest_date, "field 'tvEndInterestDate'");
    target.tvEndInterestDate = (TextView) finder.castView(view, R.id.tv_end_interest_date, "field 'tvEndInterestDate'");
    view = finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
    target.tvIncomeMoney = (TextView) finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
    view = finder.findRequiredView(source, R.id.tv_expend_money, "field 'tvExpendMoney'");
    target.tvExpendMoney = (TextView) finder.castView(view, R.id.tv_expend_money, "field 'tvExpendMoney'");
    view = finder.findRequiredView(source, R.id.tv_periods, "field 'tvPeriods'");
    target.tvPeriods = (TextView) finder.castView(view, R.id.tv_periods, "field 'tvPeriods'");
  }

  @Override public void unbind(T target) {
    target.tvStartDate = null;
    target.tvEndInterestDate = null;
    target.tvIncomeMoney = null;
    target.tvExpendMoney = null;
    target.tvPeriods = null;
  }
}
