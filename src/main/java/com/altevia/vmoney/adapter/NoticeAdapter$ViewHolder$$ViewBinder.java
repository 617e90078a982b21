/*
 * Copies the title, date and content text views of one notice row into a NoticeAdapter.ViewHolder
 * and clears them on unbind. ButterKnife.bind in the holder's constructor triggers bind. Each
 * lookup fails with the quoted field text when the row layout lacks that id, and castView then
 * yields the field's declared type.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Inner class to keep output views in ViewHolder instances
 * <p/>
 * Generated code from Butter Knife. Do not modify!
 */
public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.notice_txt_title, "field 'noticeTxtTitle'");
    target.noticeTxtTitle = finder.castView(view, R.id.notice_txt_title, "field 'noticeTxtTitle'");
    view = finder.findRequiredView(source, R.id.notice_txt_date, "field 'noticeTxtDate'");
    target.noticeTxtDate = finder.castView(view, R.id.notice_txt_date, "field 'noticeTxtDate'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
  }

  @Override public void unbind(T target) {
    target.noticeTxtTitle = null;
    target.noticeTxtDate = null;
    target.txtContent = null;
  }
}
