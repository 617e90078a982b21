/*
 * Attaches views to the fields of an ActivityNewsCenter and later detaches them. bind resolves
 * eleven ids from the source through the ButterKnife Finder and casts each view to its field's
 * type, and unbind nulls the same eleven fields.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;

import com.altevia.vmoney.R;

/**
 * Serves ActivityNewsCenter or a subclass of it, and assigns package-visible fields directly.
 */
public class ActivityNewsCenter$$ViewBinder<T extends com.altevia.vmoney.myAccount.message.ActivityNewsCenter> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Ids are resolved one at a time in this order. findRequiredView raises an error naming the
   * field if an id is not in source, so a layout without tv_open leaves tvOpen and every field
   * after it unassigned.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.rlTradeRemind = finder.castView((View) finder.findRequiredView(source, R.id.rl_trade_remind, "field 'rlTradeRemind'"), R.id.rl_trade_remind, "field 'rlTradeRemind'");
    target.rlBonusRemind = finder.castView((View) finder.findRequiredView(source, R.id.rl_bonus_remind, "field 'rlBonusRemind'"), R.id.rl_bonus_remind, "field 'rlBonusRemind'");
    target.rlAwardRemind = finder.castView((View) finder.findRequiredView(source, R.id.rl_award_remind, "field 'rlAwardRemind'"), R.id.rl_award_remind, "field 'rlAwardRemind'");
    target.rlNoticeRemind = finder.castView((View) finder.findRequiredView(source, R.id.rl_notice_remind, "field 'rlNoticeRemind'"), R.id.rl_notice_remind, "field 'rlNoticeRemind'");
    target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
    target.tvOpen = finder.castView((View) finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'"), R.id.tv_open, "field 'tvOpen'");
    target.rlNotification = finder.castView((View) finder.findRequiredView(source, R.id.rl_notification, "field 'rlNotification'"), R.id.rl_notification, "field 'rlNotification'");
    target.tvNotReadTrade = finder.castView((View) finder.findRequiredView(source, R.id.tv_not_read_trade, "field 'tvNotReadTrade'"), R.id.tv_not_read_trade, "field 'tvNotReadTrade'");
    target.tvNotReadBonus = finder.castView((View) finder.findRequiredView(source, R.id.tv_not_read_bonus, "field 'tvNotReadBonus'"), R.id.tv_not_read_bonus, "field 'tvNotReadBonus'");
    target.tvNotReadAwards = finder.castView((View) finder.findRequiredView(source, R.id.tv_not_read_awards, "field 'tvNotReadAwards'"), R.id.tv_not_read_awards, "field 'tvNotReadAwards'");
    target.tvNotReadNotice = finder.castView((View) finder.findRequiredView(source, R.id.tv_not_read_notice, "field 'tvNotReadNotice'"), R.id.tv_not_read_notice, "field 'tvNotReadNotice'");
  }

  /**
   * Clears every field set in bind so the activity holds no view references once unbound.
   */
  @Override public void unbind(T target) {
    target.rlTradeRemind = null;
    target.rlBonusRemind = null;
    target.rlAwardRemind = null;
    target.rlNoticeRemind = null;
    target.ivDelete = null;
    target.tvOpen = null;
    target.rlNotification = null;
    target.tvNotReadTrade = null;
    target.tvNotReadBonus = null;
    target.tvNotReadAwards = null;
    target.tvNotReadNotice = null;
  }
}
