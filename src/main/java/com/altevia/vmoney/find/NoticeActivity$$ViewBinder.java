/*
 * Binds the noticeListview of a NoticeActivity by id and sets it back to null on unbind.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // A missing R.id.notice_listview fails here, with a message naming the field.
    target.noticeListview = finder.castView((View) finder.findRequiredView(source, R.id.notice_listview, "field 'noticeListview'"), R.id.notice_listview, "field 'noticeListview'");
  }

  @Override public void unbind(final T target) {
    target.noticeListview = null;
  }
}
