/*
 * Copies ten views from a layout into the fields of a RecommendActivity, and clears them again
 * later. bind pairs each lookup with a cast: finder.findRequiredView fetches the view for an id,
 * and finder.castView turns it into the field's declared type before it is assigned straight onto
 * the target. unbind sets the same ten fields back to null, so the activity no longer holds the
 * views. The fields are written directly, so each bound field in RecommendActivity must be visible
 * to this package, and adding or removing one needs a matching line in both methods.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. The quoted text such as "field
   * 'tvTitleCustom'" is only used in the error ButterKnife raises when a required view is missing
   * or has the wrong type. Every id here must therefore exist in the layout the activity inflated,
   * or bind stops at that line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is used by the cast on the following
    // line.
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'tvTitleCustom'");
    target.tvTitleCustom = finder.castView(view, R.id.titlebar_txt_custom, "field 'tvTitleCustom'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_number, "field 'tvRecommendFriendNumber'");
    target.tvRecommendFriendNumber = finder.castView(view, R.id.tv_recommend_friend_number, "field 'tvRecommendFriendNumber'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_deal_reward, "field 'tvRecommendFriendDealReward'");
    target.tvRecommendFriendDealReward = finder.castView(view, R.id.tv_recommend_friend_deal_reward, "field 'tvRecommendFriendDealReward'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_total_reward, "field 'tvRecommendFriendTotalReward'");
    target.tvRecommendFriendTotalReward = finder.castView(view, R.id.tv_recommend_friend_total_reward, "field 'tvRecommendFriendTotalReward'");
    view = finder.findRequiredView(source, R.id.btn_recommend_friend_now, "field 'btnRecommendFriendNow'");
    target.btnRecommendFriendNow = finder.castView(view, R.id.btn_recommend_friend_now, "field 'btnRecommendFriendNow'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_select_date, "field 'tvRecommendFriendSelectDate'");
    target.tvRecommendFriendSelectDate = finder.castView(view, R.id.tv_recommend_friend_select_date, "field 'tvRecommendFriendSelectDate'");
    view = finder.findRequiredView(source, R.id.rl_credit_repayment_input_reserve_date, "field 'rlCreditRepaymentInputReserveDate'");
    target.rlCreditRepaymentInputReserveDate = finder.castView(view, R.id.rl_credit_repayment_input_reserve_date, "field 'rlCreditRepaymentInputReserveDate'");
    view = finder.findRequiredView(source, R.id.lv_recommend_friend_record, "field 'lvRecommendFriendRecord'");
    target.lvRecommendFriendRecord = finder.castView(view, R.id.lv_recommend_friend_record, "field 'lvRecommendFriendRecord'");
    view = finder.findRequiredView(source, R.id.ll_recommend_friend_record, "field 'llRecommendFriendRecord'");
    target.llRecommendFriendRecord = finder.castView(view, R.id.ll_recommend_friend_record, "field 'llRecommendFriendRecord'");
    view = finder.findRequiredView(source, R.id.ll_recommend_friend_no_record, "field 'llRecommendFriendNoRecord'");
    target.llRecommendFriendNoRecord = finder.castView(view, R.id.ll_recommend_friend_no_record, "field 'llRecommendFriendNoRecord'");
  }

  /**
   * Clears every field set in bind, in the same order. After this the views must not be reached
   * through the target until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleCustom = null;
    target.tvRecommendFriendNumber = null;
    target.tvRecommendFriendDealReward = null;
    target.tvRecommendFriendTotalReward = null;
    target.btnRecommendFriendNow = null;
    target.tvRecommendFriendSelectDate = null;
    target.rlCreditRepaymentInputReserveDate = null;
    target.lvRecommendFriendRecord = null;
    target.llRecommendFriendRecord = null;
    target.llRecommendFriendNoRecord = null;
  }
}
