/*
 * Connects an ActivityXSDetail to the 31 views it uses from its layout. bind visits each id in
 * turn, asks the ButterKnife finder for the view, which fails when the id is missing, and casts it
 * to the type of the field it is stored in; unbind sets the same 31 fields back to null. The
 * activity's fields must be reachable from this class, since they are written directly.
 */
package com.altevia.vmoney.investment.xsinvest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.AvatarQueue;

/**
 * T may be ActivityXSDetail or a subclass, whose inherited fields are filled the same way.
 */
public class ActivityXSDetail$$ViewBinder<T extends ActivityXSDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * A failed lookup or bad cast stops bind partway, leaving the fields before it set and those
   * after it untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Stored straight from findRequiredView with no castView step, so any view class at this id is
    // accepted.
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // imgBack comes from titlebar_img_back, an id named differently from the field.
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Field names do not always match ids; each string argument names the field, so an error
    // points at the field rather than the id.
    view = finder.findRequiredView(source, R.id.ll_bottom1, "field 'llBottom1'");
    target.llBottom1 = finder.castView(view, R.id.ll_bottom1, "field 'llBottom1'");
    view = finder.findRequiredView(source, R.id.rl_bottom2, "field 'rlBottom2'");
    target.rlBottom2 = finder.castView(view, R.id.rl_bottom2, "field 'rlBottom2'");
    // sv is bound to R.id.scrollView; search by id, not by field name, when changing the layout.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'sv'");
    target.sv = finder.castView(view, R.id.scrollView, "field 'sv'");
    view = finder.findRequiredView(source, R.id.edt_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.edt_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // The text fields below are looked up one after another with nothing shared between calls;
    // order only decides which failure is reported first.
    view = finder.findRequiredView(source, R.id.tv_yearRate, "field 'tvYearRate'");
    target.tvYearRate = finder.castView(view, R.id.tv_yearRate, "field 'tvYearRate'");
    view = finder.findRequiredView(source, R.id.tv_total_account, "field 'tvTotalAccount'");
    target.tvTotalAccount = finder.castView(view, R.id.tv_total_account, "field 'tvTotalAccount'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
    target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_money_limit, "field 'tvMoneyLimit'");
    target.tvMoneyLimit = finder.castView(view, R.id.tv_money_limit, "field 'tvMoneyLimit'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // rvRule is stored from R.id.tv_rule, the cast following the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'rvRule'");
    target.rvRule = finder.castView(view, R.id.tv_rule, "field 'rvRule'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.tv_remain_money, "field 'tvRemainMoney'");
    target.tvRemainMoney = finder.castView(view, R.id.tv_remain_money, "field 'tvRemainMoney'");
    view = finder.findRequiredView(source, R.id.rl_about_xs, "field 'rlAboutXs'");
    target.rlAboutXs = finder.castView(view, R.id.rl_about_xs, "field 'rlAboutXs'");
    // rlInvestRecord and rlInvestRecorda below come from two separate ids, rl_invest_record and
    // rl_invest_recorda.
    view = finder.findRequiredView(source, R.id.rl_invest_record, "field 'rlInvestRecord'");
    target.rlInvestRecord = finder.castView(view, R.id.rl_invest_record, "field 'rlInvestRecord'");
    view = finder.findRequiredView(source, R.id.tv_except, "field 'tvExcept'");
    target.tvExcept = finder.castView(view, R.id.tv_except, "field 'tvExcept'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // Same pattern for a custom view: the cast target is whatever type avatarQueue is declared
    // with.
    view = finder.findRequiredView(source, R.id.avatarQueue, "field 'avatarQueue'");
    target.avatarQueue = finder.castView(view, R.id.avatarQueue, "field 'avatarQueue'");
    view = finder.findRequiredView(source, R.id.tv_invest_user, "field 'tvInvestUser'");
    target.tvInvestUser = finder.castView(view, R.id.tv_invest_user, "field 'tvInvestUser'");
    view = finder.findRequiredView(source, R.id.rl_invest_recorda, "field 'rlInvestRecorda'");
    target.rlInvestRecorda = finder.castView(view, R.id.rl_invest_recorda, "field 'rlInvestRecorda'");
    // The id here, investerment_chk_agree, shares no wording with the field cbAgree, so a layout
    // rename must update this line.
    view = finder.findRequiredView(source, R.id.investerment_chk_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.investerment_chk_agree, "field 'cbAgree'");
    // Four agreement views follow, each paired with an a-suffixed twin that has its own id;
    // binding one never fills the other.
    view = finder.findRequiredView(source, R.id.tv_agreement_borrow, "field 'tvAgreementBorrow'");
    target.tvAgreementBorrow = finder.castView(view, R.id.tv_agreement_borrow, "field 'tvAgreementBorrow'");
    view = finder.findRequiredView(source, R.id.tv_agreement_borrowa, "field 'tvAgreementBorrowa'");
    target.tvAgreementBorrowa = finder.castView(view, R.id.tv_agreement_borrowa, "field 'tvAgreementBorrowa'");
    view = finder.findRequiredView(source, R.id.tv_agreement_lend, "field 'tvAgreementLend'");
    target.tvAgreementLend = finder.castView(view, R.id.tv_agreement_lend, "field 'tvAgreementLend'");
    view = finder.findRequiredView(source, R.id.tv_agreement_lenda, "field 'tvAgreementLenda'");
    target.tvAgreementLenda = finder.castView(view, R.id.tv_agreement_lenda, "field 'tvAgreementLenda'");
    view = finder.findRequiredView(source, R.id.tv_sell_out, "field 'tvSellOut'");
    target.tvSellOut = finder.castView(view, R.id.tv_sell_out, "field 'tvSellOut'");
    // Last binding; every field bind sets has a matching null in unbind.
    view = finder.findRequiredView(source, R.id.iv_explain_icon, "field 'ivExplainIcon'");
    target.ivExplainIcon = finder.castView(view, R.id.iv_explain_icon, "field 'ivExplainIcon'");
  }

  /**
   * Nulls the fields in the same order bind set them, dropping all references to views of the
   * layout.
   */
  @Override public void unbind(T target) {
    target.viewStatus = null;
    target.rlTitle = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.llBottom1 = null;
    target.rlBottom2 = null;
    target.sv = null;
    target.etInput = null;
    target.tvConfirm = null;
    target.tvYearRate = null;
    target.tvTotalAccount = null;
    target.tvPeriod = null;
    target.tvMoneyLimit = null;
    target.tvMoney = null;
    target.rvRule = null;
    target.tvPayWay = null;
    target.tvRemainMoney = null;
    target.rlAboutXs = null;
    target.rlInvestRecord = null;
    target.tvExcept = null;
    target.tvTips = null;
    target.avatarQueue = null;
    target.tvInvestUser = null;
    target.rlInvestRecorda = null;
    target.cbAgree = null;
    target.tvAgreementBorrow = null;
    target.tvAgreementBorrowa = null;
    target.tvAgreementLend = null;
    target.tvAgreementLenda = null;
    target.tvSellOut = null;
    target.ivExplainIcon = null;
  }
}
