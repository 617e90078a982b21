/*
 * Assigns LaunchActivity's skip button and countdown label from its layout and releases them
 * again. Each id is looked up as required and cast to Button, so a missing or wrongly typed view
 * fails at bind time with the field name; unbind nulls both fields.
 */
package com.altevia.vmoney.start;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_launch_jump, "field 'btnLaunchJump'");
    target.btnLaunchJump = (Button) finder.castView(view, R.id.btn_launch_jump, "field 'btnLaunchJump'");
    view = finder.findRequiredView(source, R.id.btn_launch_second_time, "field 'btnLaunchSecondTime'");
    target.btnLaunchSecondTime = (Button) finder.castView(view, R.id.btn_launch_second_time, "field 'btnLaunchSecondTime'");
  }

  @Override public void unbind(T target) {
    target.btnLaunchJump = null;
    target.btnLaunchSecondTime = null;
  }
}
