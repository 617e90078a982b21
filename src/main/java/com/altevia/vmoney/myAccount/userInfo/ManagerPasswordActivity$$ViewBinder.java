/*
 * Connects ManagerPasswordActivity to its layout. bind finds eight views by id in source and
 * assigns each to a target field, cast to the field's type, and unbind nulls all eight. Every
 * lookup is required, so the layout has to contain each id. The fields stay null until bind runs
 * and are null again after unbind.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * 账号管理
 */
public class ManagerPasswordActivity$$ViewBinder<T extends ManagerPasswordActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_modify_password, "field 'rlModifyPassword'");
    target.rlModifyPassword =
        finder.castView(view, R.id.rl_modify_password, "field 'rlModifyPassword'");
    view = finder.findRequiredView(source, R.id.rl_modify_trading, "field 'rlModifyTrading'");
    target.rlModifyTrading =
        finder.castView(view, R.id.rl_modify_trading, "field 'rlModifyTrading'");
    // Field names do not follow the ids here. tbtn_modify_gestrue fills tbtnGestureOnOff and
    // tbtn_modify_track fills tbtnGestureTrackOnOff, so trace a view by its id, not its field
    // name.
    view = finder.findRequiredView(source, R.id.tbtn_modify_gestrue, "field 'tbtnGestureOnOff'");
    target.tbtnGestureOnOff =
        finder.castView(view, R.id.tbtn_modify_gestrue, "field 'tbtnGestureOnOff'");
    view = finder.findRequiredView(source, R.id.tbtn_modify_track, "field 'tbtnGestureTrackOnOff'");
    target.tbtnGestureTrackOnOff =
        finder.castView(view, R.id.tbtn_modify_track, "field 'tbtnGestureTrackOnOff'");
    view = finder.findRequiredView(source, R.id.tbtn_finger_print, "field 'tbtnFingerPrint'");
    target.tbtnFingerPrint = finder.castView(view, R.id.tbtn_finger_print, "field 'tbtnFingerPrint'");
    // The fingerprint row and its toggle are separate ids, rl_finger_print and tbtn_finger_print,
    // and each is bound to its own field.
    view = finder.findRequiredView(source, R.id.rl_finger_print, "field 'rlFingerPrint'");
    target.rlFingerPrint = finder.castView(view, R.id.rl_finger_print, "field 'rlFingerPrint'");
    view = finder.findRequiredView(source, R.id.rl_avoid_auth, "field 'rlAvoidAuth'");
    target.rlAvoidAuth = finder.castView(view, R.id.rl_avoid_auth, "field 'rlAvoidAuth'");
    view = finder.findRequiredView(source, R.id.tbtn_avoid_auth, "field 'tbtnAvoidAuth'");
    target.tbtnAvoidAuth = finder.castView(view, R.id.tbtn_avoid_auth, "field 'tbtnAvoidAuth'");
  }

  @Override
  public void unbind(T target) {
    target.rlModifyPassword = null;
    target.rlModifyTrading = null;
    target.tbtnGestureOnOff = null;
    target.tbtnGestureTrackOnOff = null;
    target.tbtnFingerPrint = null;
    target.rlFingerPrint = null;
    target.rlAvoidAuth = null;
    target.tbtnAvoidAuth = null;
  }
}
