/*
 * Copies thirteen views from a layout into package-visible fields of a RechargeActivity, and
 * clears them again. bind looks up each id in source through the Finder and then casts the view to
 * the field's declared type. Every lookup is required, so bind throws if an id is missing. unbind
 * sets the same thirteen fields back to null. bind must run before any of these fields is read,
 * and after unbind they stay null until bind runs again.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * The bound on T lets bind assign the activity's fields directly, so those fields must not be
 * private and must sit in the same package.
 */
public class RechargeActivity$$ViewBinder<T extends com.altevia.vmoney.myAccount.RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup. The quoted field name passed with each id only
    // labels the error raised when that id is missing or its view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_recharge_rule_bank_all, "field 'ruleBankLable'");
    target.ruleBankLable = finder.castView(view, R.id.tv_recharge_rule_bank_all, "field 'ruleBankLable'");
    view = finder.findRequiredView(source, R.id.recharge_img_bankNameIcon_select, "field 'rechargeImgBankNameIconSelect'");
    target.rechargeImgBankNameIconSelect = finder.castView(view, R.id.recharge_img_bankNameIcon_select, "field 'rechargeImgBankNameIconSelect'");
    view = finder.findRequiredView(source, R.id.recharge_tv_bankName_select, "field 'rechargeTvBankNameSelect'");
    target.rechargeTvBankNameSelect = finder.castView(view, R.id.recharge_tv_bankName_select, "field 'rechargeTvBankNameSelect'");
    view = finder.findRequiredView(source, R.id.recharge_img_bankNameIcon, "field 'rechargeImgBankNameIcon'");
    target.rechargeImgBankNameIcon = finder.castView(view, R.id.recharge_img_bankNameIcon, "field 'rechargeImgBankNameIcon'");
    view = finder.findRequiredView(source, R.id.recharge_txt_bankName, "field 'rechargeTxtBankName'");
    target.rechargeTxtBankName = finder.castView(view, R.id.recharge_txt_bankName, "field 'rechargeTxtBankName'");
    view = finder.findRequiredView(source, R.id.recharge_img_bankNameArrow, "field 'rechargeImgBankNameArrow'");
    target.rechargeImgBankNameArrow = finder.castView(view, R.id.recharge_img_bankNameArrow, "field 'rechargeImgBankNameArrow'");
    view = finder.findRequiredView(source, R.id.recharge_layout_bankCard, "field 'rechargeLayoutBankCard'");
    target.rechargeLayoutBankCard = finder.castView(view, R.id.recharge_layout_bankCard, "field 'rechargeLayoutBankCard'");
    view = finder.findRequiredView(source, R.id.recharge_layout_addBankCard, "field 'rechargeLayoutAddBankCard'");
    target.rechargeLayoutAddBankCard = finder.castView(view, R.id.recharge_layout_addBankCard, "field 'rechargeLayoutAddBankCard'");
    view = finder.findRequiredView(source, R.id.ll_recharge_rule_bank_all, "field 'llRuleBankAll'");
    target.llRuleBankAll = finder.castView(view, R.id.ll_recharge_rule_bank_all, "field 'llRuleBankAll'");
    view = finder.findRequiredView(source, R.id.tv_recharge_rule_bank_name, "field 'tvRuleBankName'");
    target.tvRuleBankName = finder.castView(view, R.id.tv_recharge_rule_bank_name, "field 'tvRuleBankName'");
    view = finder.findRequiredView(source, R.id.tv_recharge_rule_bank_link, "field 'tvRuleBankLint'");
    target.tvRuleBankLint = finder.castView(view, R.id.tv_recharge_rule_bank_link, "field 'tvRuleBankLint'");
    view = finder.findRequiredView(source, R.id.tv_recharge_rule_bank_limit, "field 'tvRuleBankLimit'");
    target.tvRuleBankLimit = finder.castView(view, R.id.tv_recharge_rule_bank_limit, "field 'tvRuleBankLimit'");
    view = finder.findRequiredView(source, R.id.tv_recharge_rule_bank_amount, "field 'tvRuleBankAmount'");
    target.tvRuleBankAmount = finder.castView(view, R.id.tv_recharge_rule_bank_amount, "field 'tvRuleBankAmount'");
  }

  /**
   * unbind drops only the references bind set. The views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    // Order does not matter here, since each line only clears one field.
    target.ruleBankLable = null;
    target.rechargeImgBankNameIconSelect = null;
    target.rechargeTvBankNameSelect = null;
    target.rechargeImgBankNameIcon = null;
    target.rechargeTxtBankName = null;
    target.rechargeImgBankNameArrow = null;
    target.rechargeLayoutBankCard = null;
    target.rechargeLayoutAddBankCard = null;
    target.llRuleBankAll = null;
    target.tvRuleBankName = null;
    target.tvRuleBankLint = null;
    target.tvRuleBankLimit = null;
    target.tvRuleBankAmount = null;
  }
}
