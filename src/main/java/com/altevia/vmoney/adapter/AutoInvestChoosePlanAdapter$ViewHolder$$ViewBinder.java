/*
 * Connects each field of the plan-list ViewHolder to its view in an inflated row, and clears those
 * fields again. bind looks up every id in the source view through the finder and casts the result
 * to the field's widget type. unbind sets the same nine fields back to null, so the holder no
 * longer keeps the views. The quoted field name passed with each lookup only describes the field
 * when a lookup or cast fails.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestChoosePlanAdapter$ViewHolder$$ViewBinder<T extends AutoInvestChoosePlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the row, so
    // every id bound here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.rl_short_period, "field 'rlShortPeriod'");
    target.rlShortPeriod = (RelativeLayout) finder.castView(view, R.id.rl_short_period, "field 'rlShortPeriod'");
    view = finder.findRequiredView(source, R.id.tv_short_period_hint, "field 'tvShortPeriodHint'");
    target.tvShortPeriodHint = (TextView) finder.castView(view, R.id.tv_short_period_hint, "field 'tvShortPeriodHint'");
    view = finder.findRequiredView(source, R.id.tv_short_period_desc, "field 'tvShortPeriodDesc'");
    target.tvShortPeriodDesc = (TextView) finder.castView(view, R.id.tv_short_period_desc, "field 'tvShortPeriodDesc'");
    view = finder.findRequiredView(source, R.id.tv_short_period_profit_rate, "field 'tvShortPeriodProfitRate'");
    target.tvShortPeriodProfitRate = (TextView) finder.castView(view, R.id.tv_short_period_profit_rate, "field 'tvShortPeriodProfitRate'");
    view = finder.findRequiredView(source, R.id.iv_short_period_icon, "field 'ivShortPeriodIcon'");
    target.ivShortPeriodIcon = (ImageView) finder.castView(view, R.id.iv_short_period_icon, "field 'ivShortPeriodIcon'");
    view = finder.findRequiredView(source, R.id.ll_year_profit_rate, "field 'llYearProfitRate'");
    target.llYearProfitRate = (LinearLayout) finder.castView(view, R.id.ll_year_profit_rate, "field 'llYearProfitRate'");
    view = finder.findRequiredView(source, R.id.v_devide_line, "field 'vDevideLine'");
    // The divider field is a plain View, so it is stored without a cast.
    target.vDevideLine = view;
    view = finder.findRequiredView(source, R.id.iv_go_ahead, "field 'ivGoAhead'");
    target.ivGoAhead = (ImageView) finder.castView(view, R.id.iv_go_ahead, "field 'ivGoAhead'");
    view = finder.findRequiredView(source, R.id.iv_plan_choosed, "field 'ivPlanChoosed'");
    target.ivPlanChoosed = (ImageView) finder.castView(view, R.id.iv_plan_choosed, "field 'ivPlanChoosed'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to one method needs the matching
    // line in the other.
    target.rlShortPeriod = null;
    target.tvShortPeriodHint = null;
    target.tvShortPeriodDesc = null;
    target.tvShortPeriodProfitRate = null;
    target.ivShortPeriodIcon = null;
    target.llYearProfitRate = null;
    target.vDevideLine = null;
    target.ivGoAhead = null;
    target.ivPlanChoosed = null;
  }
}
