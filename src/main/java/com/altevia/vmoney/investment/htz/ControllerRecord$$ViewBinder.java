/*
 * Connects a ControllerRecord to its list and empty-state views: bind finds each id in source,
 * failing when one is absent, casts it to the field's type and stores it, and unbind returns both
 * fields to null.
 */
package com.altevia.vmoney.investment.htz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerRecord$$ViewBinder<T extends ControllerRecord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlNodata = null;
  }
}
