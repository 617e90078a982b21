/*
 * Attaches six views of the change-bank-card screen to a ChangeBankCardActivity via ButterKnife:
 * the bank name and icon, the mobile label, the code entry, the code button and the confirm
 * button. bind runs one findRequiredView and castView pair per field against source, so a layout
 * missing any of these ids makes binding fail rather than leave a field null. unbind sets the six
 * fields back to null.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;
import com.altevia.vmoney.view.CountTimeDownTextView;
import com.altevia.vmoney.view.EditTextWithDel;

public class ChangeBankCardActivity$$ViewBinder<T extends ChangeBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    // et_sms_code, tv_get_code and btn_confirm reuse the same ids as the other bank card screens,
    // and each activity resolves them within its own source.
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(T target) {
    target.tvBankName = null;
    target.ivBankIcon = null;
    target.tvMobile = null;
    target.etSmsCode = null;
    target.tvGetCode = null;
    target.btnConfirm = null;
  }
}
