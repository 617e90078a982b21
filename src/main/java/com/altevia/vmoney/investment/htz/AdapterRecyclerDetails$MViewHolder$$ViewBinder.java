/*
 * Binds the tvLeft, tvMiddle and tvRight fields of an AdapterRecyclerDetails.MViewHolder from the
 * ids tv_left, tv_middle and tv_right in its row view, failing with the quoted field name when an
 * id is missing; unbind sets the three fields to null.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterRecyclerDetails$MViewHolder$$ViewBinder<T extends AdapterRecyclerDetails.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
    target.tvMiddle = finder.castView(view, R.id.tv_middle, "field 'tvMiddle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
  }
}
