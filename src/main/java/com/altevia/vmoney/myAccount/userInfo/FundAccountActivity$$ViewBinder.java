/*
 * Binds the fund account screen of FundAccountActivity. One RelativeLayout row and four TextViews
 * are found by id in source and stored on the target, and unbind nulls the same five fields.
 * Lookup order does not change the result, since each pair of calls writes only its own field.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * 账户管理---资金账户
 */

public class FundAccountActivity$$ViewBinder<T extends FundAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time before later fields are assigned, so a failure leaves every
    // field after it unset.
    view = finder.findRequiredView(source, R.id.rl_huifu_fund_account, "field 'rlHuifuFundAccount'");
    target.rlHuifuFundAccount = finder.castView(view, R.id.rl_huifu_fund_account, "field 'rlHuifuFundAccount'");
    view = finder.findRequiredView(source, R.id.tv_huifu_fund_account, "field 'tvHuifuFundAccount'");
    target.tvHuifuFundAccount = finder.castView(view, R.id.tv_huifu_fund_account, "field 'tvHuifuFundAccount'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_id_card_no, "field 'tvIdCardNo'");
    target.tvIdCardNo = finder.castView(view, R.id.tv_id_card_no, "field 'tvIdCardNo'");
  }

  @Override
  public void unbind(T target) {
    target.rlHuifuFundAccount = null;
    target.tvHuifuFundAccount = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvIdCardNo = null;
  }
}
