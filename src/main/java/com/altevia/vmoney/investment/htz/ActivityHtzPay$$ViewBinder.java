/*
 * Connects the ActivityHtzPay screen's views to its fields and detaches them again. bind runs once
 * per layout: for each id it finds the view in source, casts it to the declared field type and
 * stores it on target, so the activity can use these fields only after bind returns. unbind sets
 * the very same fields to null. Both methods must name the same fields, or a field keeps holding a
 * view after the screen is gone.
 */
package com.altevia.vmoney.investment.htz;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityHtzPay$$ViewBinder<T extends ActivityHtzPay> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from the layout, or its view is not of the
   * field's type, the Finder fails with a message built from the quoted field description. A field
   * added here therefore needs its id in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup; its value only matters between the find and
    // the cast on the next line.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_has_card, "field 'rlHasCard'");
    target.rlHasCard = finder.castView(view, R.id.rl_has_card, "field 'rlHasCard'");
    view = finder.findRequiredView(source, R.id.rl_no_card, "field 'rlNoCard'");
    target.rlNoCard = finder.castView(view, R.id.rl_no_card, "field 'rlNoCard'");
    view = finder.findRequiredView(source, R.id.cb_balance, "field 'cbBalance'");
    target.cbBalance = finder.castView(view, R.id.cb_balance, "field 'cbBalance'");
    // Field names do not always follow the ids. tv_bind_zhye goes to tvZhye, tv_bind_addBankIcon
    // to tvBankIcon and sv_bind_addBankName to svBindAddBankName. The description string must
    // carry the field name, since that name is what a failure message shows.
    view = finder.findRequiredView(source, R.id.tv_bind_zhye, "field 'tvZhye'");
    target.tvZhye = finder.castView(view, R.id.tv_bind_zhye, "field 'tvZhye'");
    view = finder.findRequiredView(source, R.id.tv_bind_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_bind_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.tv_bind_cardPay, "field 'tvCardPay'");
    target.tvCardPay = finder.castView(view, R.id.tv_bind_cardPay, "field 'tvCardPay'");
    view = finder.findRequiredView(source, R.id.tv_bind_bankName, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bind_bankName, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bind_addBankIcon, "field 'tvBankIcon'");
    target.tvBankIcon = finder.castView(view, R.id.tv_bind_addBankIcon, "field 'tvBankIcon'");
    view = finder.findRequiredView(source, R.id.sv_bind_addBankName, "field 'svBindAddBankName'");
    target.svBindAddBankName = finder.castView(view, R.id.sv_bind_addBankName, "field 'svBindAddBankName'");
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_bind_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_bind_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.rl_level, "field 'rlLevel'");
    target.rlLevel = finder.castView(view, R.id.rl_level, "field 'rlLevel'");
    view = finder.findRequiredView(source, R.id.rl_period, "field 'rlPeriod'");
    target.rlPeriod = finder.castView(view, R.id.rl_period, "field 'rlPeriod'");
    view = finder.findRequiredView(source, R.id.tv_bind_creditLevel, "field 'tvCreditLevel'");
    target.tvCreditLevel = finder.castView(view, R.id.tv_bind_creditLevel, "field 'tvCreditLevel'");
    view = finder.findRequiredView(source, R.id.tv_bind_creditPeriod, "field 'tvCreditPeriod'");
    target.tvCreditPeriod = finder.castView(view, R.id.tv_bind_creditPeriod, "field 'tvCreditPeriod'");
    // titlebar_img_customRight is looked up in the same source as the body views, so the view
    // passed in must contain the title bar with that id.
    view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'iconRight'");
    target.iconRight = finder.castView(view, R.id.titlebar_img_customRight, "field 'iconRight'");
    view = finder.findRequiredView(source, R.id.tv_bonus_tip, "field 'tvBonusTip'");
    target.tvBonusTip = finder.castView(view, R.id.tv_bonus_tip, "field 'tvBonusTip'");
    view = finder.findRequiredView(source, R.id.tv_bonus_name, "field 'tvBonusName'");
    target.tvBonusName = finder.castView(view, R.id.tv_bonus_name, "field 'tvBonusName'");
    view = finder.findRequiredView(source, R.id.rl_bonus, "field 'rlBonus'");
    target.rlBonus = finder.castView(view, R.id.rl_bonus, "field 'rlBonus'");
    view = finder.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket'");
    target.ivRedPacket = finder.castView(view, R.id.iv_redPacket, "field 'ivRedPacket'");
    // The id carries a 2 suffix while the field is ivFlagArrow; renaming either side means
    // changing the id, the field and its description here together.
    view = finder.findRequiredView(source, R.id.iv_flag_arrow2, "field 'ivFlagArrow'");
    target.ivFlagArrow = finder.castView(view, R.id.iv_flag_arrow2, "field 'ivFlagArrow'");
    view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_pay_title, "field 'tvTitle'");
  }

  /**
   * Clears all twenty-four fields set in bind. A field added to bind without a matching line here
   * keeps its view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.rlHasCard = null;
    target.rlNoCard = null;
    target.cbBalance = null;
    target.tvZhye = null;
    target.tvYue = null;
    target.tvCardPay = null;
    target.tvBankName = null;
    target.tvBankIcon = null;
    target.svBindAddBankName = null;
    target.ivBankIcon = null;
    target.tvLimit = null;
    target.btnConfirm = null;
    target.rlLevel = null;
    target.rlPeriod = null;
    target.tvCreditLevel = null;
    target.tvCreditPeriod = null;
    target.iconRight = null;
    target.tvBonusTip = null;
    target.tvBonusName = null;
    target.rlBonus = null;
    target.ivRedPacket = null;
    target.ivFlagArrow = null;
    target.tvTitle = null;
  }
}
