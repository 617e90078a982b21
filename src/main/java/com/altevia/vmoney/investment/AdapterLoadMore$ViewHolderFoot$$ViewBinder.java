/*
 * Stores the footer row's tv_state TextView in ViewHolderFoot.tvState on bind, after a required
 * lookup and cast, and sets it back to null on unbind.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

// Generated code from Butter Knife. Do not modify!
public class AdapterLoadMore$ViewHolderFoot$$ViewBinder<T extends AdapterLoadMore.ViewHolderFoot> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override public void unbind(T target) {
    target.tvState = null;
  }
}
