/*
 * Fills the six view fields of CurrentProgressAdapter.ViewHolder0 from a progress row and nulls
 * them on unbind. bind looks up each ID in source and casts it to the field's type, including the
 * holding hint text that only this holder type has. The holder's constructor reaches bind through
 * ButterKnife.bind and then reads rlDate's layout width, so rlDate must be bound by then.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class CurrentProgressAdapter$ViewHolder0$$ViewBinder<T extends CurrentProgressAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID or wrong view type raises an error carrying the quoted field description, so the
   * layout inflated for type 0 rows must contain all six IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_progress, "field 'imgProgress'");
    target.imgProgress = (ImageView) finder.castView(view, R.id.img_progress, "field 'imgProgress'");
    view = finder.findRequiredView(source, R.id.img_current_icon, "field 'imgCurrentIcon'");
    target.imgCurrentIcon = (ImageView) finder.castView(view, R.id.img_current_icon, "field 'imgCurrentIcon'");
    view = finder.findRequiredView(source, R.id.tv_progress_name, "field 'tvProgressName'");
    target.tvProgressName = (TextView) finder.castView(view, R.id.tv_progress_name, "field 'tvProgressName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate'");
    target.rlDate = (RelativeLayout) finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view = finder.findRequiredView(source, R.id.tv_holding_hint, "field 'tvHoldingHint'");
    target.tvHoldingHint = (TextView) finder.castView(view, R.id.tv_holding_hint, "field 'tvHoldingHint'");
  }

  @Override public void unbind(T target) {
    target.imgProgress = null;
    target.imgCurrentIcon = null;
    target.tvProgressName = null;
    target.tvDate = null;
    target.rlDate = null;
    target.tvHoldingHint = null;
  }
}
