/*
 * Binds and releases the label, check image and clickable container of a month-picker row holder.
 * The ids are resolved with findRequiredView and castView, and unbind nulls all three fields.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Called through ButterKnife.bind(this, convertView) in the holder constructor. Each description
 * names the field that appears in ButterKnife's error.
 */
public class RecommendSelctDateAdapter$ViewHolder$$ViewBinder<T extends RecommendSelctDateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recommend_friend_select_date_item, "field 'tvSelectDateItem'");
    target.tvSelectDateItem = finder.castView(view, R.id.tv_recommend_friend_select_date_item, "field 'tvSelectDateItem'");
    view = finder.findRequiredView(source, R.id.img_recommend_friend_select_date_item, "field 'imgSelectDateItem'");
    target.imgSelectDateItem = finder.castView(view, R.id.img_recommend_friend_select_date_item, "field 'imgSelectDateItem'");
    view = finder.findRequiredView(source, R.id.rl_recommend_friend_select_date_item, "field 'rlSelectDateItem'");
    target.rlSelectDateItem = finder.castView(view, R.id.rl_recommend_friend_select_date_item, "field 'rlSelectDateItem'");
  }

  /**
   * After this, touching the holder's views throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvSelectDateItem = null;
    target.imgSelectDateItem = null;
    target.rlSelectDateItem = null;
  }
}
