/*
 * Binds five views of a RewardDetailActivity by resource id: an expandable list, the link to the
 * receive record, a load-more text, and the detail and no-data layouts. Each lookup is required
 * and its result is cast to the field's type, so a layout without one of these ids fails at bind
 * time. Unbind nulls all five fields.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RewardDetailActivity$$ViewBinder<T extends RewardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string carries the field name, so an error points at expandableListView
    // rather than at the numeric id.
    view = finder.findRequiredView(source, R.id.expandable_list_view, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandable_list_view, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.tv_to_receive_record, "field 'tvToReceiveRecord'");
    target.tvToReceiveRecord = finder.castView(view, R.id.tv_to_receive_record, "field 'tvToReceiveRecord'");
    view = finder.findRequiredView(source, R.id.tv_reward_detail_load_more, "field 'tvRewardDetailLoadMore'");
    target.tvRewardDetailLoadMore = finder.castView(view, R.id.tv_reward_detail_load_more, "field 'tvRewardDetailLoadMore'");
    view = finder.findRequiredView(source, R.id.ll_reward_detail, "field 'llRewardDetail'");
    target.llRewardDetail = finder.castView(view, R.id.ll_reward_detail, "field 'llRewardDetail'");
    view = finder.findRequiredView(source, R.id.ll_reward_detail_nodata, "field 'llRewardDetailNodata'");
    target.llRewardDetailNodata = finder.castView(view, R.id.ll_reward_detail_nodata, "field 'llRewardDetailNodata'");
  }

  @Override
  public void unbind(T target) {
    // These are the same five fields bind assigned, cleared in the same order.
    target.expandableListView = null;
    target.tvToReceiveRecord = null;
    target.tvRewardDetailLoadMore = null;
    target.llRewardDetail = null;
    target.llRewardDetailNodata = null;
  }
}
