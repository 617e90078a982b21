/*
 * Binds and releases the four TextView fields of a reward-record row holder. bind looks up each id
 * in the source with findRequiredView and then casts it with castView, passing a field description
 * that ButterKnife uses in its error if the view is missing or of the wrong type. unbind nulls the
 * same four fields, so the holder no longer keeps the row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Called through ButterKnife.bind(holder, view). T is the holder type or a subclass of it, which
 * lets this binder write the package-private fields.
 */
public class RecommendInfoAdapter$ViewHolder$$ViewBinder<T extends RecommendInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls, find then cast, and both use the same id and description.
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_name, "field 'tvRecommendFriendName'");
    target.tvRecommendFriendName = finder.castView(view, R.id.tv_recommend_friend_name, "field 'tvRecommendFriendName'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_mode, "field 'tvRecommendFriendMode'");
    target.tvRecommendFriendMode = finder.castView(view, R.id.tv_recommend_friend_mode, "field 'tvRecommendFriendMode'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_deal_amount, "field 'tvRecommendFriendDealAmount'");
    target.tvRecommendFriendDealAmount = finder.castView(view, R.id.tv_recommend_friend_deal_amount, "field 'tvRecommendFriendDealAmount'");
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_deal_status, "field 'tvRecommendFriendDealStatus'");
    target.tvRecommendFriendDealStatus = finder.castView(view, R.id.tv_recommend_friend_deal_status, "field 'tvRecommendFriendDealStatus'");
  }

  /**
   * The order matches bind, but it does not need to, because each assignment is independent.
   */
  @Override public void unbind(T target) {
    target.tvRecommendFriendName = null;
    target.tvRecommendFriendMode = null;
    target.tvRecommendFriendDealAmount = null;
    target.tvRecommendFriendDealStatus = null;
  }
}
