/*
 * Binds four views of a RewardDetailActivity2 by resource id and clears them in unbind. It uses
 * the same ids as RewardDetailActivity's binder for the receive-record link and the detail and
 * no-data layouts. In place of the expandable list, it binds the reward_list view into rewardList.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RewardDetailActivity2$$ViewBinder<T extends RewardDetailActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_to_receive_record, "field 'tvToReceiveRecord'");
    target.tvToReceiveRecord = finder.castView(view, R.id.tv_to_receive_record, "field 'tvToReceiveRecord'");
    view = finder.findRequiredView(source, R.id.ll_reward_detail, "field 'llRewardDetail'");
    target.llRewardDetail = finder.castView(view, R.id.ll_reward_detail, "field 'llRewardDetail'");
    view = finder.findRequiredView(source, R.id.ll_reward_detail_nodata, "field 'llRewardDetailNodata'");
    target.llRewardDetailNodata = finder.castView(view, R.id.ll_reward_detail_nodata, "field 'llRewardDetailNodata'");
    // rewardList is the list that RewardDetailAdapter2's rows are meant for; a missing reward_list
    // id stops binding here.
    view = finder.findRequiredView(source, R.id.reward_list, "field 'rewardList'");
    target.rewardList = finder.castView(view, R.id.reward_list, "field 'rewardList'");
  }

  @Override
  public void unbind(T target) {
    target.tvToReceiveRecord = null;
    target.llRewardDetail = null;
    target.llRewardDetailNodata = null;
    target.rewardList = null;
  }
}
