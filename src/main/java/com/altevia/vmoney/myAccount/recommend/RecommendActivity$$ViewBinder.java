/*
 * Fills the eight view fields of a RecommendActivity from the source by resource id: the title bar
 * button, the friend-count, extra-reward and total-reward texts, the reward image, the
 * recommend-now text, and the detail and rule layouts. Each pair of calls first finds the view,
 * which must exist, and then casts it to the field's declared type. Unbind clears the same eight
 * fields.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field titleBarBtnHelp takes the view whose id is titlebar_btn_leftTxt. The quoted text
    // names the field, not the id, and is what an error about a missing or mistyped view shows.
    view = finder.findRequiredView(source, R.id.titlebar_btn_leftTxt, "field 'titleBarBtnHelp'");
    target.titleBarBtnHelp = finder.castView(view, R.id.titlebar_btn_leftTxt, "field 'titleBarBtnHelp'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_count, "field 'tvRecommendFriendCount'");
    target.tvRecommendFriendCount = finder.castView(view, R.id.tv_recommend_friend_count, "field 'tvRecommendFriendCount'");
    view = finder.findRequiredView(source, R.id.tv_extra_rewards, "field 'tvExtraRewards'");
    target.tvExtraRewards = finder.castView(view, R.id.tv_extra_rewards, "field 'tvExtraRewards'");
    view = finder.findRequiredView(source, R.id.tv_total_rewards, "field 'tvTotalRewards'");
    target.tvTotalRewards = finder.castView(view, R.id.tv_total_rewards, "field 'tvTotalRewards'");
    view = finder.findRequiredView(source, R.id.img_get_reward, "field 'imgGetReward'");
    target.imgGetReward = finder.castView(view, R.id.img_get_reward, "field 'imgGetReward'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_now, "field 'tvRecommendFriendNow'");
    target.tvRecommendFriendNow = finder.castView(view, R.id.tv_recommend_friend_now, "field 'tvRecommendFriendNow'");
    view = finder.findRequiredView(source, R.id.rl_recommend_detail, "field 'rlRecommendDetail'");
    target.rlRecommendDetail = finder.castView(view, R.id.rl_recommend_detail, "field 'rlRecommendDetail'");
    view = finder.findRequiredView(source, R.id.rl_recommend_rule, "field 'rlRecommendRule'");
    target.rlRecommendRule = finder.castView(view, R.id.rl_recommend_rule, "field 'rlRecommendRule'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, so a view added to bind needs a matching line in this
    // method.
    target.titleBarBtnHelp = null;
    target.tvRecommendFriendCount = null;
    target.tvExtraRewards = null;
    target.tvTotalRewards = null;
    target.imgGetReward = null;
    target.tvRecommendFriendNow = null;
    target.rlRecommendDetail = null;
    target.rlRecommendRule = null;
  }
}
