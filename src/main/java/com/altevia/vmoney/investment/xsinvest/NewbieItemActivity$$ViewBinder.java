/*
 * Binds six views of the NewbieItemActivity layout into the activity's fields by resource id, and
 * clears them again on unbind. Bind runs first and fills the fields that unbind later nulls.
 */
package com.altevia.vmoney.investment.xsinvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class NewbieItemActivity$$ViewBinder<T extends com.altevia.vmoney.investment.xsinvest.NewbieItemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up the id in source, fails if the view is absent, and casts it to the
   * field's type. The quoted text names the field in any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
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
   * Nulls the same six fields set in bind, so the target no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.llTitle = null;
    target.recyclerView = null;
    target.rlNodata = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
  }
}
