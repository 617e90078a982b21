/*
 * Wires the two views of an ActivityHtzIntro's layout into its fields: bind finds each id in the
 * source, casts it to the field's type and stores it on the target, and unbind clears the same
 * fields so the views can be released.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityHtzIntro$$ViewBinder<T extends ActivityHtzIntro> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewpager = null;
  }
}
