/*
 * Binds the single list view of a RecommendSelectDateActivity by its resource id when the activity
 * is bound, failing if the view is absent, and clears that one field again in unbind.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RecommendSelectDateActivity$$ViewBinder<T extends RecommendSelectDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recommend_friend_select_date, "field 'lvRecommendFriendSelectDate'");
    target.lvRecommendFriendSelectDate = finder.castView(view, R.id.lv_recommend_friend_select_date, "field 'lvRecommendFriendSelectDate'");
  }

  @Override
  public void unbind(T target) {
    target.lvRecommendFriendSelectDate = null;
  }
}
