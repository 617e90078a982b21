/*
 * Connects seven views of the recharge confirmation screen to a RechargeConfirmActivity through
 * ButterKnife: the amount, the bank name and icon, the mobile label, the code entry, the code
 * button and the confirm button. bind resolves each view by id in source and casts it to the
 * field's type, failing with the quoted field name when a view is absent or mismatched. unbind
 * clears the same fields.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;
import com.altevia.vmoney.view.CountTimeDownTextView;
import com.altevia.vmoney.view.EditTextWithDel;

public class RechargeConfirmActivity$$ViewBinder<T extends RechargeConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvGetCode is bound first here, ahead of the display views; the order does not matter, since
    // each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  /**
   * After this call every listed field is null, so handlers must not read them once the activity
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.tvGetCode = null;
    target.tvMoney = null;
    target.tvBankName = null;
    target.ivBankIcon = null;
    target.tvMobile = null;
    target.etSmsCode = null;
    target.btnConfirm = null;
  }
}
