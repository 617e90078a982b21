/*
 * Binds the eight views of a used-ticket row, including the status ImageView, to the matching
 * fields of LuckyMoneyUsedAdapter.ViewHolder. ViewHolder's constructor starts the binding through
 * ButterKnife.bind. bind finds each id under the row view with findRequiredView and casts it with
 * castView, and it fails with the quoted field name if a view is missing or has the wrong type.
 * unbind clears the same fields.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LuckyMoneyUsedAdapter$ViewHolder$$ViewBinder<T extends LuckyMoneyUsedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind in ViewHolder's constructor. Each quoted
   * string names the field in the failure message and should be kept in step with it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    target.rlRedPacketType = (RelativeLayout) finder.castView(view, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    view = finder.findRequiredView(source, R.id.tv_red_packet_type, "field 'tvRedPacketType'");
    target.tvRedPacketType = (TextView) finder.castView(view, R.id.tv_red_packet_type, "field 'tvRedPacketType'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_used_amount, "field 'tvLuckMoneyItemUsedAmount'");
    target.tvLuckMoneyItemUsedAmount = (TextView) finder.castView(view, R.id.tv_luck_money_item_used_amount, "field 'tvLuckMoneyItemUsedAmount'");
    // The status view is cast to ImageView, so the layout must use an ImageView, or a subclass of
    // one, for this id.
    view = finder.findRequiredView(source, R.id.img_lucky_money_status, "field 'imgLuckyMoneyStatus'");
    target.imgLuckyMoneyStatus = (ImageView) finder.castView(view, R.id.img_lucky_money_status, "field 'imgLuckyMoneyStatus'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_used_title, "field 'tvLuckMoneyItemUsedTitle'");
    target.tvLuckMoneyItemUsedTitle = (TextView) finder.castView(view, R.id.tv_luck_money_item_used_title, "field 'tvLuckMoneyItemUsedTitle'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_used_info_1, "field 'tvLuckMoneyItemUsedInfo1'");
    target.tvLuckMoneyItemUsedInfo1 = (TextView) finder.castView(view, R.id.tv_luck_money_item_used_info_1, "field 'tvLuckMoneyItemUsedInfo1'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_used_info_2, "field 'tvLuckMoneyItemUsedInfo2'");
    target.tvLuckMoneyItemUsedInfo2 = (TextView) finder.castView(view, R.id.tv_luck_money_item_used_info_2, "field 'tvLuckMoneyItemUsedInfo2'");
    view = finder.findRequiredView(source, R.id.tv_luck_money_item_used_info_3, "field 'tvLuckMoneyItemUsedInfo3'");
    target.tvLuckMoneyItemUsedInfo3 = (TextView) finder.castView(view, R.id.tv_luck_money_item_used_info_3, "field 'tvLuckMoneyItemUsedInfo3'");
  }

  /**
   * This must clear the same eight fields that bind assigns, or the holder keeps views from an
   * unbound row.
   */
  @Override public void unbind(T target) {
    target.rlRedPacketType = null;
    target.tvRedPacketType = null;
    target.tvLuckMoneyItemUsedAmount = null;
    target.imgLuckyMoneyStatus = null;
    target.tvLuckMoneyItemUsedTitle = null;
    target.tvLuckMoneyItemUsedInfo1 = null;
    target.tvLuckMoneyItemUsedInfo2 = null;
    target.tvLuckMoneyItemUsedInfo3 = null;
  }
}
