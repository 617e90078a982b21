/*
 * Binds the nine views of an unused-ticket row to the matching fields of
 * LuckyMoneyUnusedAdapter.ViewHolder, whose constructor starts the binding through
 * ButterKnife.bind. bind finds each id under the row view with findRequiredView and casts it to
 * the field's type with castView. If an id is missing or has the wrong type, the call fails and
 * names the field. unbind clears the same nine fields so the holder no longer refers to the row's
 * views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LuckyMoneyUnusedAdapter$ViewHolder$$ViewBinder<T extends LuckyMoneyUnusedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that ViewHolder passes to ButterKnife.bind. The quoted string only
   * names the target field in the error raised when a lookup or cast fails, so keep it in step
   * with the field name if a field is renamed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup. Each value is only kept long enough to be cast
    // into its field.
    View view;
    view = finder.findRequiredView(source, R.id.rl_unused_lucky_money_all, "field 'rlLuckyMoneyAll'");
    target.rlLuckyMoneyAll = (RelativeLayout) finder.castView(view, R.id.rl_unused_lucky_money_all, "field 'rlLuckyMoneyAll'");
    view = finder.findRequiredView(source, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    target.rlRedPacketType = (RelativeLayout) finder.castView(view, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    view = finder.findRequiredView(source, R.id.tv_red_packet_type, "field 'tvRedPacketType'");
    target.tvRedPacketType = (TextView) finder.castView(view, R.id.tv_red_packet_type, "field 'tvRedPacketType'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_unused_amount, "field 'tvLuckMoneyItemAmount'");
    target.tvLuckMoneyItemAmount = (TextView) finder.castView(view, R.id.tv_luck_money_item_unused_amount, "field 'tvLuckMoneyItemAmount'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_unused_title, "field 'tvLuckMoneyItemTitle'");
    target.tvLuckMoneyItemTitle = (TextView) finder.castView(view, R.id.tv_luck_money_item_unused_title, "field 'tvLuckMoneyItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_unused_info_1, "field 'tvLuckMoneyItemInfo1'");
    target.tvLuckMoneyItemInfo1 = (TextView) finder.castView(view, R.id.tv_luck_money_item_unused_info_1, "field 'tvLuckMoneyItemInfo1'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_unused_info_2, "field 'tvLuckMoneyItemInfo2'");
    target.tvLuckMoneyItemInfo2 = (TextView) finder.castView(view, R.id.tv_luck_money_item_unused_info_2, "field 'tvLuckMoneyItemInfo2'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_unused_info_3, "field 'tvLuckMoneyItemInfo3'");
    target.tvLuckMoneyItemInfo3 = (TextView) finder.castView(view, R.id.tv_luck_money_item_unused_info_3, "field 'tvLuckMoneyItemInfo3'");
    view = finder.findRequiredView(source, R.id.tv_red_packet_instr, "field 'tvRedPacketInstr'");
    target.tvRedPacketInstr = (TextView) finder.castView(view, R.id.tv_red_packet_instr, "field 'tvRedPacketInstr'");
  }

  /**
   * This must clear every field that bind assigns. A field added to bind but left out here would
   * keep its view alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.rlLuckyMoneyAll = null;
    target.rlRedPacketType = null;
    target.tvRedPacketType = null;
    target.tvLuckMoneyItemAmount = null;
    target.tvLuckMoneyItemTitle = null;
    target.tvLuckMoneyItemInfo1 = null;
    target.tvLuckMoneyItemInfo2 = null;
    target.tvLuckMoneyItemInfo3 = null;
    target.tvRedPacketInstr = null;
  }
}
