/*
 * Fills the view fields of an IntroduceActivity from its layout and clears them again. bind looks
 * up each id through the Finder, which names the field in its error if a view is missing, and
 * casts only the pager; the four indicator views keep the plain View type.
 */
package com.altevia.vmoney.start;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class IntroduceActivity$$ViewBinder<T extends IntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intr_viewpager, "field 'intrViewpager'");
    target.intrViewpager = (ViewPager) finder.castView(view, R.id.intr_viewpager, "field 'intrViewpager'");
    view = finder.findRequiredView(source, R.id.intr_view1, "field 'intrView1'");
    target.intrView1 = view;
    view = finder.findRequiredView(source, R.id.intr_view2, "field 'intrView2'");
    target.intrView2 = view;
    view = finder.findRequiredView(source, R.id.intr_view3, "field 'intrView3'");
    target.intrView3 = view;
    view = finder.findRequiredView(source, R.id.intr_view4, "field 'intrView4'");
    target.intrView4 = view;
  }

  /**
   * Sets the same five fields to null so the activity stops holding the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.intrViewpager = null;
    target.intrView1 = null;
    target.intrView2 = null;
    target.intrView3 = null;
    target.intrView4 = null;
  }
}
