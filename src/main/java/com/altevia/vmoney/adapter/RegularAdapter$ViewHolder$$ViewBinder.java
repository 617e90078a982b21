/*
 * Binds and releases the seven views of an investment row holder: name, status icon, trade amount,
 * uncollected earnings, period, yearly rate and the whole-row container. bind resolves each id
 * with findRequiredView and then castView, so a missing or mistyped view is reported under the
 * quoted field name. unbind nulls all seven fields so the holder stops referencing the row's
 * views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * The generic bound on T lets this binder assign the holder's package-private fields, and also
 * those of any subclass.
 */
public class RegularAdapter$ViewHolder$$ViewBinder<T extends RegularAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_investment_name, "field 'tvInvestmentName'");
    target.tvInvestmentName = finder.castView(view, R.id.tv_investment_name, "field 'tvInvestmentName'");
    view = finder.findRequiredView(source, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    target.imgInvestmentStatus = finder.castView(view, R.id.img_investment_status, "field 'imgInvestmentStatus'");
    view = finder.findRequiredView(source, R.id.tv_trade_amount, "field 'tvTradeAmount'");
    target.tvTradeAmount = finder.castView(view, R.id.tv_trade_amount, "field 'tvTradeAmount'");
    view = finder.findRequiredView(source, R.id.tv_uncollected_earnings, "field 'tvUncollectedEarnings'");
    target.tvUncollectedEarnings = finder.castView(view, R.id.tv_uncollected_earnings, "field 'tvUncollectedEarnings'");
    view = finder.findRequiredView(source, R.id.tv_invest_period, "field 'tvInvestmentPeriod'");
    target.tvInvestmentPeriod = finder.castView(view, R.id.tv_invest_period, "field 'tvInvestmentPeriod'");
    view = finder.findRequiredView(source, R.id.tv_year_rate, "field 'tvYearRate'");
    target.tvYearRate = finder.castView(view, R.id.tv_year_rate, "field 'tvYearRate'");
    // llWhole is the container that RegularAdapter gives a click listener for opening the detail
    // screen.
    view = finder.findRequiredView(source, R.id.ll_whole, "field 'llWhole'");
    target.llWhole = finder.castView(view, R.id.ll_whole, "field 'llWhole'");
  }

  /**
   * These assignments mirror the seven assignments in bind.
   */
  @Override public void unbind(T target) {
    target.tvInvestmentName = null;
    target.imgInvestmentStatus = null;
    target.tvTradeAmount = null;
    target.tvUncollectedEarnings = null;
    target.tvInvestmentPeriod = null;
    target.tvYearRate = null;
    target.llWhole = null;
  }
}
