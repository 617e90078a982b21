/*
 * Binds the single view tv_void_text_show into MyInvestVoidFragment's tvVoidShow field and clears
 * it on unbind. The id must be in the fragment's layout, or bind throws an error naming field
 * 'tvVoidShow'.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MyInvestVoidFragment$$ViewBinder<T extends MyInvestVoidFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_void_text_show, "field 'tvVoidShow'");
    target.tvVoidShow = finder.castView(view, R.id.tv_void_text_show, "field 'tvVoidShow'");
  }

  @Override public void unbind(T target) {
    target.tvVoidShow = null;
  }
}
