/*
 * Extends the base-fragment binder with the exit-all text and the holding-list layout of an
 * HtzHoldingFragment.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HtzHoldingFragment$$ViewBinder<T extends HtzHoldingFragment> extends HtzBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bind runs first, so xlvBase, llVoid and txt are set before tvExitAll and llHtzList.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_exit_all, "field 'tvExitAll'");
    target.tvExitAll = finder.castView(view, R.id.tv_exit_all, "field 'tvExitAll'");
    view = finder.findRequiredView(source, R.id.ll_htz_list, "field 'llHtzList'");
    target.llHtzList = finder.castView(view, R.id.ll_htz_list, "field 'llHtzList'");
  }

  @Override public void unbind(T target) {
    // unbind mirrors bind: the base fields are cleared first, then the two added here.
    super.unbind(target);

    target.tvExitAll = null;
    target.llHtzList = null;
  }
}
