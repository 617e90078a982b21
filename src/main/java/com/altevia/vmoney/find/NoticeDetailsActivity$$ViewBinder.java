/*
 * Fills the title, time, content and iKnow fields of a NoticeDetailsActivity with views found by
 * id in the source. On unbind all four are reset to null.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class NoticeDetailsActivity$$ViewBinder<T extends NoticeDetailsActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    target.detailsTxtTitle = finder.castView((View) finder.findRequiredView(source, R.id.details_txt_title, "field 'detailsTxtTitle'"), R.id.details_txt_title, "field 'detailsTxtTitle'");
    target.detailsTxtTime = finder.castView((View) finder.findRequiredView(source, R.id.details_txt_time, "field 'detailsTxtTime'"), R.id.details_txt_time, "field 'detailsTxtTime'");
    target.detailsTxtContent = finder.castView((View) finder.findRequiredView(source, R.id.details_txt_content, "field 'detailsTxtContent'"), R.id.details_txt_content, "field 'detailsTxtContent'");
    // The id is iv_i_know while the field is iKnow, so renaming either side means changing this
    // string and id together.
    target.iKnow = finder.castView((View) finder.findRequiredView(source, R.id.iv_i_know, "field 'iKnow'"), R.id.iv_i_know, "field 'iKnow'");
  }

  /**
   * Every field set in bind is nulled here, in the same set, so none of the views stays reachable
   * through the target.
   */
  @Override public void unbind(final T target) {
    target.detailsTxtTitle = null;
    target.detailsTxtTime = null;
    target.detailsTxtContent = null;
    target.iKnow = null;
  }
}
