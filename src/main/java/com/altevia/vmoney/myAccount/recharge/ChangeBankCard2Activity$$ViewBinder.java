/*
 * Binds seven input, label and button views onto a ChangeBankCard2Activity with ButterKnife, and
 * clears them again in unbind. Each pair of lines finds a required view by id in source, then
 * casts it to the field's declared type. The quoted text names the field in the error raised when
 * either step fails.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.ContentWithSpaceEditText;
import com.altevia.vmoney.view.CountTimeDownTextView;
import com.altevia.vmoney.view.EditTextWithDel;

public class ChangeBankCard2Activity$$ViewBinder<T extends ChangeBankCard2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, and each value is stored on the target before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.et_bank_id, "field 'etBankId'");
    target.etBankId = finder.castView(view, R.id.et_bank_id, "field 'etBankId'");
    view = finder.findRequiredView(source, R.id.tv_choose_bank, "field 'tvChooseBank'");
    target.tvChooseBank = finder.castView(view, R.id.tv_choose_bank, "field 'tvChooseBank'");
    view = finder.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea'");
    target.tvChooseArea = finder.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  /**
   * Nulls the fields in the same order that bind set them; any field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.etBankId = null;
    target.tvChooseBank = null;
    target.tvChooseArea = null;
    target.etMobile = null;
    target.etSmsCode = null;
    target.tvGetCode = null;
    target.btnConfirm = null;
  }
}
