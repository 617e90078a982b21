/*
 * Binds and clears the single date text field of CurrentProgressAdapter.ViewHolder2, failing with
 * an error naming the field if the row lacks tv_date.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class CurrentProgressAdapter$ViewHolder2$$ViewBinder<T extends CurrentProgressAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
  }
}
