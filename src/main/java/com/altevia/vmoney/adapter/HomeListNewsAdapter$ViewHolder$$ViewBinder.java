/*
 * Fills the two text fields of a news row holder from a row view, failing when either id is
 * missing or has another type. unbind sets both fields back to null.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HomeListNewsAdapter$ViewHolder$$ViewBinder<T extends HomeListNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_type, "field 'newsType'");
    target.newsType = finder.castView(view, R.id.news_type, "field 'newsType'");
    view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.news_title, "field 'newsTitle'");
  }

  @Override public void unbind(T target) {
    target.newsType = null;
    target.newsTitle = null;
  }
}
