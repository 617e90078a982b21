/*
 * Binds the five views of the number keypad layout into the fields of a ControllerInputNumber, and
 * clears them again. bind looks each view up by id as a required view, then casts it to the type
 * of the field it fills. unbind sets every bound field back to null, so the target no longer holds
 * the inflated views.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerInputNumber$$ViewBinder<T extends ControllerInputNumber> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name is only a description that ButterKnife puts in its error message when
    // the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_done, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tv_done, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.gv_keyboard, "field 'gvKeyboard'");
    target.gvKeyboard = finder.castView(view, R.id.gv_keyboard, "field 'gvKeyboard'");
    view = finder.findRequiredView(source, R.id.ll_inputArea, "field 'llInputArea'");
    target.llInputArea = finder.castView(view, R.id.ll_inputArea, "field 'llInputArea'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDone = null;
    target.gvKeyboard = null;
    target.llInputArea = null;
    target.rl = null;
  }
}
