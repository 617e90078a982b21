/*
 * Generated view binder that looks up the required singleBar view by id when a holder is bound,
 * casts it into the holder's field, and clears that field on unbind.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterRecyclerRate$MViewHolder$$ViewBinder<T extends AdapterRecyclerRate.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.singleBar, "field 'singleBar'");
    target.singleBar = finder.castView(view, R.id.singleBar, "field 'singleBar'");
  }

  @Override
  public void unbind(T target) {
    target.singleBar = null;
  }
}
