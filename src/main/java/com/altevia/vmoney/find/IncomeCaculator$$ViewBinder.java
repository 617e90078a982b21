/*
 * Binds the vpIc view of an IncomeCaculator from its layout source and clears it on unbind.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class IncomeCaculator$$ViewBinder<T extends IncomeCaculator> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // Assigns directly into target.vpIc, so that field must stay non-private within this package.
    target.vpIc = finder.castView((View) finder.findRequiredView(source, R.id.vp_IC, "field 'vpIc'"), R.id.vp_IC, "field 'vpIc'");
  }

  @Override public void unbind(final T target) {
    target.vpIc = null;
  }
}
