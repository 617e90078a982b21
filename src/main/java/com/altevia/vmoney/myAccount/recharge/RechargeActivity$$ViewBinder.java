/*
 * Binds nine views of the recharge screen onto a RechargeActivity through ButterKnife and clears
 * them in unbind. bind looks up each required view by its resource id in source and casts it to
 * the field's type. It stops with an error that quotes the field name if a view is missing or of
 * the wrong type.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // Several field names differ from their ids: etInput is edt_recharge_amount, tvInputNum is
    // tv_recharge_capital and btnConfirm is btn_recharge_now. When matching these fields to the
    // layout, search by id rather than by field name.
    view = finder.findRequiredView(source, R.id.edt_recharge_amount, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.edt_recharge_amount, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_recharge_capital, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_recharge_capital, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.btn_recharge_now, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_recharge_now, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.rl_change_bank, "field 'rlChangeBank'");
    target.rlChangeBank = finder.castView(view, R.id.rl_change_bank, "field 'rlChangeBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'tvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_bank_rule, "field 'tvBankRule'");
    target.tvBankRule = finder.castView(view, R.id.tv_bank_rule, "field 'tvBankRule'");
  }

  /**
   * Clears all nine fields set in bind so the activity holds no views after teardown.
   */
  @Override public void unbind(T target) {
    target.ivBankIcon = null;
    target.tvHint = null;
    target.etInput = null;
    target.tvInputNum = null;
    target.btnConfirm = null;
    target.rlChangeBank = null;
    target.tvBankName = null;
    target.tvAccountBalance = null;
    target.tvBankRule = null;
  }
}
