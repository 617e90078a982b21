/*
 * Binds the award-name text field of the award list ViewHolder, failing with the quoted field
 * description when the row lacks that id, and unbind sets the field back to null.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AwardDetailsAdapter$ViewHolder$$ViewBinder<T extends AwardDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_award_name, "field 'tvAwardName'");
    target.tvAwardName = (TextView) finder.castView(view, R.id.tv_award_name, "field 'tvAwardName'");
  }

  @Override public void unbind(T target) {
    target.tvAwardName = null;
  }
}
