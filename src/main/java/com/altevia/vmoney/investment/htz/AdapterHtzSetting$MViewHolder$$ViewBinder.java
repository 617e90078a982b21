/*
 * Fills an AdapterHtzSetting.MViewHolder's tvKey, cbValue and rl fields from one row view;
 * ButterKnife reaches this binder from the holder's constructor. Note that the rl_item id goes to
 * the field named rl. unbind clears all three fields.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterHtzSetting$MViewHolder$$ViewBinder<T extends AdapterHtzSetting.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.cb_value, "field 'cbValue'");
    target.cbValue = finder.castView(view, R.id.cb_value, "field 'cbValue'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl_item, "field 'rl'");
  }

  @Override public void unbind(T target) {
    target.tvKey = null;
    target.cbValue = null;
    target.rl = null;
  }
}
