/*
 * Fills the phone, reward amount and gift text views of a RewardDetailAdapter2.ViewHolder from the
 * row view passed as source. The holder's constructor reaches this through ButterKnife.bind, and
 * unbind nulls all three fields.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RewardDetailAdapter2$ViewHolder$$ViewBinder<T extends RewardDetailAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_reward_money, "field 'rewardMoney'");
    target.rewardMoney = finder.castView(view, R.id.tv_reward_money, "field 'rewardMoney'");
    // tv_give_gift is also the id that RewardDetailAdapter2.onClick switches on, so the two must
    // stay the same.
    view = finder.findRequiredView(source, R.id.tv_give_gift, "field 'gift'");
    target.gift = finder.castView(view, R.id.tv_give_gift, "field 'gift'");
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.rewardMoney = null;
    target.gift = null;
  }
}
