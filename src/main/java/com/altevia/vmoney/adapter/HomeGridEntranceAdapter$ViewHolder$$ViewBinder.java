/*
 * Fills and clears the three view fields of a home grid cell holder. bind finds each id in source,
 * failing on a missing one, and casts it to the field's type. unbind sets all three fields back to
 * null.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HomeGridEntranceAdapter$ViewHolder$$ViewBinder<T extends HomeGridEntranceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_home_title, "field 'itemHomeTitle'");
    target.itemHomeTitle = finder.castView(view, R.id.item_home_title, "field 'itemHomeTitle'");
    view = finder.findRequiredView(source, R.id.item_home_img, "field 'itemHomeImg'");
    target.itemHomeImg = finder.castView(view, R.id.item_home_img, "field 'itemHomeImg'");
    view = finder.findRequiredView(source, R.id.rl_grid, "field 'rlGrid'");
    target.rlGrid = finder.castView(view, R.id.rl_grid, "field 'rlGrid'");
  }

  @Override public void unbind(T target) {
    target.itemHomeTitle = null;
    target.itemHomeImg = null;
    target.rlGrid = null;
  }
}
