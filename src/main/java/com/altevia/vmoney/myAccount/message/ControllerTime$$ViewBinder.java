/*
 * Wires the time filter popup's views into a ControllerTime: bind looks up each required view by
 * id and stores it in the matching field, casting it to the declared type where needed, and unbind
 * sets the same fields back to null.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerTime$$ViewBinder<T extends ControllerTime> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent, naming the quoted field in the error.
    view = finder.findRequiredView(source, R.id.center_view, "field 'centerView'");
    // centerView and bottomView are plain View fields, so they need no cast.
    target.centerView = view;
    view = finder.findRequiredView(source, R.id.tv_timeS, "field 'tvTimeS'");
    target.tvTimeS = finder.castView(view, R.id.tv_timeS, "field 'tvTimeS'");
    view = finder.findRequiredView(source, R.id.tv_timeE, "field 'tvTimeE'");
    target.tvTimeE = finder.castView(view, R.id.tv_timeE, "field 'tvTimeE'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.loopViewYear, "field 'loopViewYear'");
    target.loopViewYear = finder.castView(view, R.id.loopViewYear, "field 'loopViewYear'");
    view = finder.findRequiredView(source, R.id.loopViewMonth, "field 'loopViewMonth'");
    target.loopViewMonth = finder.castView(view, R.id.loopViewMonth, "field 'loopViewMonth'");
    view = finder.findRequiredView(source, R.id.rl_timePicker, "field 'rlTimePicker'");
    target.rlTimePicker = finder.castView(view, R.id.rl_timePicker, "field 'rlTimePicker'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = view;
  }

  /**
   * After this, the controller's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.centerView = null;
    target.tvTimeS = null;
    target.tvTimeE = null;
    target.btnConfirm = null;
    target.loopViewYear = null;
    target.loopViewMonth = null;
    target.rlTimePicker = null;
    target.tvConfirm = null;
    target.bottomView = null;
  }
}
