/*
 * Looks up the title bar login and message layouts and a tab layout and view pager for a
 * RelatedExplainActivity, then assigns them to its fields. On unbind the four fields are reset to
 * null.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class RelatedExplainActivity$$ViewBinder<T extends RelatedExplainActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // The two title bar ids, titlebar_layout_login and titlebar_layout_msg, are shared with
    // VmoneyIntroduceActivity, so the layouts of both screens must contain them.
    target.titlebarLayoutLogin = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'"), R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
    target.titlebarLayoutMsg = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'"), R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
    target.relatedTablayout = finder.castView((View) finder.findRequiredView(source, R.id.related_tablayout, "field 'relatedTablayout'"), R.id.related_tablayout, "field 'relatedTablayout'");
    target.relatedViewpager = finder.castView((View) finder.findRequiredView(source, R.id.related_viewpager, "field 'relatedViewpager'"), R.id.related_viewpager, "field 'relatedViewpager'");
  }

  /**
   * Nulls exactly the fields bound above, so adding a binding in bind needs a matching line here.
   */
  @Override public void unbind(final T target) {
    target.titlebarLayoutLogin = null;
    target.titlebarLayoutMsg = null;
    target.relatedTablayout = null;
    target.relatedViewpager = null;
  }
}
