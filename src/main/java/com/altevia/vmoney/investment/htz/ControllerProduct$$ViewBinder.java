/*
 * Connects a ControllerProduct to the views inside its inflated layout. bind looks up each of five
 * ids in source through the ButterKnife finder, which fails when an id is absent, then casts the
 * view to the type of the matching field and stores it; unbind nulls the same five fields.
 */
package com.altevia.vmoney.investment.htz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerProduct$$ViewBinder<T extends ControllerProduct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
    target.tvMiddle = finder.castView(view, R.id.tv_middle, "field 'tvMiddle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  /**
   * Runs after bind on the same target; once it returns, the controller's list, empty view and
   * three header labels are all null.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlNodata = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
  }
}
