/*
 * Fills the nine view fields of a UseLuckyMoneyUnusedAdapter.ViewHolder from a row view and clears
 * them again. bind looks each id up with findRequiredView, which fails with the quoted field
 * description if the row lacks that id, and casts the result to the field's type. unbind nulls
 * every field so the holder stops referring to the row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class UseLuckyMoneyUnusedAdapter$ViewHolder$$ViewBinder<T extends UseLuckyMoneyUnusedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in the order written here. The order only decides which missing id is reported
    // first.
    view = finder.findRequiredView(source, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    target.rlRedPacketType = (RelativeLayout) finder.castView(view, R.id.rl_red_packet_type, "field 'rlRedPacketType'");
    // The quoted descriptions use the Java field names rather than the ids, so a failure message
    // names the holder field.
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
    view = finder.findRequiredView(source, R.id.img_use_luck_money_item_use, "field 'imgUseLuckMoneyItemUse'");
    target.imgUseLuckMoneyItemUse = (ImageView) finder.castView(view, R.id.img_use_luck_money_item_use, "field 'imgUseLuckMoneyItemUse'");
    // The grey cover is kept as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_used_lucky_money_cover, "field 'viewGray'");
    target.viewGray = view;
    view = finder.findRequiredView(source, R.id.tv_red_packet_type, "field 'tvPacketType'");
    target.tvPacketType = (TextView) finder.castView(view, R.id.tv_red_packet_type, "field 'tvPacketType'");
  }

  /**
   * Clears exactly the fields that bind sets. A field added to one method must also be added to
   * the other.
   */
  @Override public void unbind(T target) {
    target.rlRedPacketType = null;
    target.tvLuckMoneyItemAmount = null;
    target.tvLuckMoneyItemTitle = null;
    target.tvLuckMoneyItemInfo1 = null;
    target.tvLuckMoneyItemInfo2 = null;
    target.tvLuckMoneyItemInfo3 = null;
    target.imgUseLuckMoneyItemUse = null;
    target.viewGray = null;
    target.tvPacketType = null;
  }
}
