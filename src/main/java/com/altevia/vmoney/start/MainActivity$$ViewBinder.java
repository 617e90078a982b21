/*
 * Binds MainActivity's layout views into its fields and clears them again. bind looks up each id
 * in source with findRequiredView, which throws with the quoted field description if the view is
 * absent, then casts it to the field's type. unbind nulls the same seven fields so the activity
 * stops holding the views.
 */
package com.altevia.vmoney.start;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_bottom_line, "field 'mainBottomLine'");
    // mainBottomLine is declared as a plain View, so it is assigned without castView.
    target.mainBottomLine = view;
    view = finder.findRequiredView(source, R.id.main_layout_bottom, "field 'mainLayoutBottom'");
    target.mainLayoutBottom = finder.castView(view, R.id.main_layout_bottom, "field 'mainLayoutBottom'");
    view = finder.findRequiredView(source, R.id.rl_main_activity, "field 'mainRelativeLayout'");
    target.mainRelativeLayout = finder.castView(view, R.id.rl_main_activity, "field 'mainRelativeLayout'");
    view = finder.findRequiredView(source, R.id.main_tabHome, "field 'mainTabReLayout'");
    target.mainTabReLayout = finder.castView(view, R.id.main_tabHome, "field 'mainTabReLayout'");
    view = finder.findRequiredView(source, R.id.main_tabInvest, "field 'investTabReLayout'");
    target.investTabReLayout = finder.castView(view, R.id.main_tabInvest, "field 'investTabReLayout'");
    view = finder.findRequiredView(source, R.id.main_tabAccount, "field 'accountTabReLayout'");
    target.accountTabReLayout = finder.castView(view, R.id.main_tabAccount, "field 'accountTabReLayout'");
    view = finder.findRequiredView(source, R.id.main_tabMore, "field 'moreTabReLayout'");
    target.moreTabReLayout = finder.castView(view, R.id.main_tabMore, "field 'moreTabReLayout'");
  }

  /**
   * Must clear exactly the fields bind sets; a field added to bind but not here keeps its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.mainBottomLine = null;
    target.mainLayoutBottom = null;
    target.mainRelativeLayout = null;
    target.mainTabReLayout = null;
    target.investTabReLayout = null;
    target.accountTabReLayout = null;
    target.moreTabReLayout = null;
  }
}
