/*
 * Wires every view field of AutoInvestNewActivity to the view with the matching resource id, and
 * later clears those same fields. ButterKnife calls bind with a Finder and a source, which is the
 * activity itself here because the activity calls ButterKnife.bind(this). It calls unbind from
 * ButterKnife.unbind in onDestroy. Both methods cover the same eighteen fields, so after unbinding
 * no field still points into the old view hierarchy.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestNewActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.AutoInvestNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in the source and fails with the
   * quoted field description if the layout lacks it. castView then converts the result to the
   * field's declared type and reports the same description if the types don't match. Adding a
   * field to the activity means adding the same pair here and a matching null assignment in
   * unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = finder.findRequiredView(source, R.id.btn_open_auto_invest, "field 'btnOpenAutoInvest'");
    target.btnOpenAutoInvest = finder.castView(view, R.id.btn_open_auto_invest, "field 'btnOpenAutoInvest'");
    view = finder.findRequiredView(source, R.id.iv_auto_invest_new_introduce, "field 'ivInvestNewIntroduce'");
    target.ivInvestNewIntroduce = finder.castView(view, R.id.iv_auto_invest_new_introduce, "field 'ivInvestNewIntroduce'");
    view = finder.findRequiredView(source, R.id.rl_auto_invest_new_introduce, "field 'rlAutoInvestNewIntroduce'");
    target.rlAutoInvestNewIntroduce = finder.castView(view, R.id.rl_auto_invest_new_introduce, "field 'rlAutoInvestNewIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_auto_invest_status, "field 'tvAutoInvestStatus'");
    target.tvAutoInvestStatus = finder.castView(view, R.id.tv_auto_invest_status, "field 'tvAutoInvestStatus'");
    view = finder.findRequiredView(source, R.id.rl_total_and_time, "field 'rlTotalAndTime'");
    target.rlTotalAndTime = finder.castView(view, R.id.rl_total_and_time, "field 'rlTotalAndTime'");
    view = finder.findRequiredView(source, R.id.tv_invest_total_status, "field 'tvInvestTotalStatus'");
    target.tvInvestTotalStatus = finder.castView(view, R.id.tv_invest_total_status, "field 'tvInvestTotalStatus'");
    view = finder.findRequiredView(source, R.id.tv_invest_started_time_status, "field 'tvInvestStartedTimeStatus'");
    target.tvInvestStartedTimeStatus = finder.castView(view, R.id.tv_invest_started_time_status, "field 'tvInvestStartedTimeStatus'");
    // vDoubleCircle is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.tv_double_circle, "field 'vDoubleCircle'");
    target.vDoubleCircle = view;
    view = finder.findRequiredView(source, R.id.tv_runned_days_num, "field 'tvRunnedDaysNum'");
    target.tvRunnedDaysNum = finder.castView(view, R.id.tv_runned_days_num, "field 'tvRunnedDaysNum'");
    view = finder.findRequiredView(source, R.id.tv_saved_hours, "field 'tvSavedHours'");
    target.tvSavedHours = finder.castView(view, R.id.tv_saved_hours, "field 'tvSavedHours'");
    view = finder.findRequiredView(source, R.id.tv_saved_clicks, "field 'tvSavedClicks'");
    target.tvSavedClicks = finder.castView(view, R.id.tv_saved_clicks, "field 'tvSavedClicks'");
    view = finder.findRequiredView(source, R.id.tv_finished_invest_amount, "field 'tvFinishedInvestAmount'");
    target.tvFinishedInvestAmount = finder.castView(view, R.id.tv_finished_invest_amount, "field 'tvFinishedInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_finished_invest_times, "field 'tvFinishedInvestTimes'");
    target.tvFinishedInvestTimes = finder.castView(view, R.id.tv_finished_invest_times, "field 'tvFinishedInvestTimes'");
    view = finder.findRequiredView(source, R.id.tv_now_queen_rank, "field 'tvNowQueenRank'");
    target.tvNowQueenRank = finder.castView(view, R.id.tv_now_queen_rank, "field 'tvNowQueenRank'");
    view = finder.findRequiredView(source, R.id.ll_close_and_modify_auto_invest, "field 'llCloseAndModifyAutoInvest'");
    target.llCloseAndModifyAutoInvest = finder.castView(view, R.id.ll_close_and_modify_auto_invest, "field 'llCloseAndModifyAutoInvest'");
    view = finder.findRequiredView(source, R.id.ll_close_auto_invest, "field 'llCloseAutoInvest'");
    target.llCloseAutoInvest = finder.castView(view, R.id.ll_close_auto_invest, "field 'llCloseAutoInvest'");
    view = finder.findRequiredView(source, R.id.ll_modify_auto_invest, "field 'llModifyAutoInvest'");
    target.llModifyAutoInvest = finder.castView(view, R.id.ll_modify_auto_invest, "field 'llModifyAutoInvest'");
  }

  /**
   * Sets every bound field back to null. Any code that runs after this, such as a late request
   * callback, would find null views.
   */
  @Override public void unbind(T target) {
    target.titlebarImgBack = null;
    target.btnOpenAutoInvest = null;
    target.ivInvestNewIntroduce = null;
    target.rlAutoInvestNewIntroduce = null;
    target.tvAutoInvestStatus = null;
    target.rlTotalAndTime = null;
    target.tvInvestTotalStatus = null;
    target.tvInvestStartedTimeStatus = null;
    target.vDoubleCircle = null;
    target.tvRunnedDaysNum = null;
    target.tvSavedHours = null;
    target.tvSavedClicks = null;
    target.tvFinishedInvestAmount = null;
    target.tvFinishedInvestTimes = null;
    target.tvNowQueenRank = null;
    target.llCloseAndModifyAutoInvest = null;
    target.llCloseAutoInvest = null;
    target.llModifyAutoInvest = null;
  }
}
