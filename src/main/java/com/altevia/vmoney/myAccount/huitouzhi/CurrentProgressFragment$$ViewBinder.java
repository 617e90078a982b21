/*
 * Looks up the list view lv_current_progress in the given source and stores it in the fragment's
 * lvCurrentProgress field; unbind sets that field back to null so the fragment stops holding the
 * view.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class CurrentProgressFragment$$ViewBinder<T extends CurrentProgressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_current_progress, "field 'lvCurrentProgress'");
    target.lvCurrentProgress = finder.castView(view, R.id.lv_current_progress, "field 'lvCurrentProgress'");
  }

  @Override public void unbind(T target) {
    target.lvCurrentProgress = null;
  }
}
