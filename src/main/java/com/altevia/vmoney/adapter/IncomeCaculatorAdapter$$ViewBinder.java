/*
 * Binds six views of the income calculator page onto an IncomeCaculatorAdapter, which serves as
 * its own binding target, and later clears them. bind looks up each required view by resource id
 * and casts it to the field's type. unbind nulls the same six fields.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class IncomeCaculatorAdapter$$ViewBinder<T extends IncomeCaculatorAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each time the adapter binds itself to a freshly inflated page, so the fields point at the
   * most recently bound page's views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_invest_period, "field 'rlInvestPeriod'");
    target.rlInvestPeriod = finder.castView(view, R.id.rl_invest_period, "field 'rlInvestPeriod'");
    view = finder.findRequiredView(source, R.id.rl_year_rate, "field 'rlYearRate'");
    target.rlYearRate = finder.castView(view, R.id.rl_year_rate, "field 'rlYearRate'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
    target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_yearRate, "field 'tvYearRate'");
    target.tvYearRate = finder.castView(view, R.id.tv_yearRate, "field 'tvYearRate'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
  }

  /**
   * Clears the same six fields that bind sets, leaving the adapter with no view references.
   */
  @Override public void unbind(T target) {
    target.rlInvestPeriod = null;
    target.rlYearRate = null;
    target.tvPeriod = null;
    target.tvYearRate = null;
    target.btnConfirm = null;
    target.etInput = null;
  }
}
