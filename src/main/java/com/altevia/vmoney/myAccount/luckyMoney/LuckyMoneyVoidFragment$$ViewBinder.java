/*
 * Binds the single text view with id tv_void_text_show to LuckyMoneyVoidFragment's tvVoidShow
 * field, failing if it is missing or not castable, and clears the field in unbind.
 */
package com.altevia.vmoney.myAccount.luckyMoney;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LuckyMoneyVoidFragment$$ViewBinder<T extends LuckyMoneyVoidFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_void_text_show, "field 'tvVoidShow'");
    target.tvVoidShow = finder.castView(view, R.id.tv_void_text_show, "field 'tvVoidShow'");
  }

  @Override
  public void unbind(T target) {
    target.tvVoidShow = null;
  }
}
