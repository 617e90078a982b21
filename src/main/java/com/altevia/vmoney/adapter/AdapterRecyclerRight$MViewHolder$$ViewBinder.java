/*
 * Binds the three text views of an AdapterRecyclerRight row holder by resource id, and clears them
 * on unbind. Each view is fetched as a required view and cast to the field's type, so a row layout
 * lacking tv_left, tv_middle or tv_right fails when the holder is built.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterRecyclerRight$MViewHolder$$ViewBinder<T extends AdapterRecyclerRight.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
    target.tvMiddle = finder.castView(view, R.id.tv_middle, "field 'tvMiddle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  @Override
  public void unbind(T target) {
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
  }
}
