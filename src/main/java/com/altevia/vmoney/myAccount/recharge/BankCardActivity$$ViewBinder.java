/*
 * Connects five views of the bank card screen to fields of a BankCardActivity through ButterKnife.
 * bind must run before the activity touches those fields. Each findRequiredView lookup fails if
 * its id is absent from source, and castView fails if the found view does not match the field's
 * type. unbind nulls the same five fields.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tailNumber, "field 'tvTailNumber'");
    target.tvTailNumber = finder.castView(view, R.id.tv_tailNumber, "field 'tvTailNumber'");
    view = finder.findRequiredView(source, R.id.tv_change_bank, "field 'tvChangeBank'");
    target.tvChangeBank = finder.castView(view, R.id.tv_change_bank, "field 'tvChangeBank'");
    view = finder.findRequiredView(source, R.id.tv_unBindCard, "field 'tvUnBindCard'");
    target.tvUnBindCard = finder.castView(view, R.id.tv_unBindCard, "field 'tvUnBindCard'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.rl_disable_unbind, "field 'rlDisableUnbind'");
    target.rlDisableUnbind = finder.castView(view, R.id.rl_disable_unbind, "field 'rlDisableUnbind'");
  }

  @Override public void unbind(T target) {
    // Clears each field that bind set, so none of the five keeps a view after teardown.
    target.tvTailNumber = null;
    target.tvChangeBank = null;
    target.tvUnBindCard = null;
    target.tvReason = null;
    target.rlDisableUnbind = null;
  }
}
