/*
 * Binds the list, the empty-state layout and the no-data label of MyInvestBaseFragment. Because T
 * is bounded by MyInvestBaseFragment, this one binder serves any subclass whose layout carries all
 * three ids, and unbind clears the fields so that no view stays referenced.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.XListView.XListView;

public class MyInvestBaseFragment$$ViewBinder<T extends MyInvestBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_my_invest, "field 'xlvBase'");
    target.xlvBase = finder.castView(view, R.id.lv_my_invest, "field 'xlvBase'");
    view = finder.findRequiredView(source, R.id.ll_my_invest_null, "field 'llVoid'");
    target.llVoid = finder.castView(view, R.id.ll_my_invest_null, "field 'llVoid'");
    view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt_nodata, "field 'txt'");
  }

  /**
   * After unbind, each of the three fields is null until the next bind, so code that touches them
   * in between gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.xlvBase = null;
    target.llVoid = null;
    target.txt = null;
  }
}
