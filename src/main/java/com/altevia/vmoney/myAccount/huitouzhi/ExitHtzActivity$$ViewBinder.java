/*
 * Wires sixteen views of the exit screen's layout into fields of an ExitHtzActivity and clears
 * them again. bind looks up each id in the source with findRequiredView, which fails with the
 * quoted field description if the id is absent. castView then returns the view typed to match the
 * field it is assigned to. unbind nulls the same sixteen fields, so the two methods must be kept
 * in step whenever a field is added or removed.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ExitHtzActivity$$ViewBinder<T extends ExitHtzActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run top to bottom and stop at the first missing id: if tv_week were absent, tvLast,
   * tvactualToAccountMoney and tvDate would already be set when the failure is raised.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_last, "field 'tvLast'");
    target.tvLast = finder.castView(view, R.id.tv_last, "field 'tvLast'");
    view = finder.findRequiredView(source, R.id.tv_actual_to_account_money, "field 'tvactualToAccountMoney'");
    target.tvactualToAccountMoney = finder.castView(view, R.id.tv_actual_to_account_money, "field 'tvactualToAccountMoney'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    // The found view is cast to the field's declared type, so the layout's view under cb_agreement
    // must really be of that type, or the assignment fails with a cast error.
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.register_txt_agreement, "field 'registerTxtAgreement'");
    target.registerTxtAgreement = finder.castView(view, R.id.register_txt_agreement, "field 'registerTxtAgreement'");
    view = finder.findRequiredView(source, R.id.btn_rights_agreement, "field 'btnRightsAgreement'");
    target.btnRightsAgreement = finder.castView(view, R.id.btn_rights_agreement, "field 'btnRightsAgreement'");
    view = finder.findRequiredView(source, R.id.img_instru_tips, "field 'imgInstruTips'");
    target.imgInstruTips = finder.castView(view, R.id.img_instru_tips, "field 'imgInstruTips'");
    view = finder.findRequiredView(source, R.id.rl_exit_instru, "field 'rlExitInstru'");
    target.rlExitInstru = finder.castView(view, R.id.rl_exit_instru, "field 'rlExitInstru'");
    view = finder.findRequiredView(source, R.id.tv_exit_instru, "field 'tvExitInstru'");
    target.tvExitInstru = finder.castView(view, R.id.tv_exit_instru, "field 'tvExitInstru'");
    // imgAllRights and rlAllRights are separate fields bound to their own ids, img_all_rights and
    // rl_all_rights, not one shared view.
    view = finder.findRequiredView(source, R.id.img_all_rights, "field 'imgAllRights'");
    target.imgAllRights = finder.castView(view, R.id.img_all_rights, "field 'imgAllRights'");
    view = finder.findRequiredView(source, R.id.rl_all_rights, "field 'rlAllRights'");
    target.rlAllRights = finder.castView(view, R.id.rl_all_rights, "field 'rlAllRights'");
    view = finder.findRequiredView(source, R.id.tv_exit_huz, "field 'tvExitHuz'");
    target.tvExitHuz = finder.castView(view, R.id.tv_exit_huz, "field 'tvExitHuz'");
    view = finder.findRequiredView(source, R.id.img_pre, "field 'imgPre'");
    target.imgPre = finder.castView(view, R.id.img_pre, "field 'imgPre'");
    view = finder.findRequiredView(source, R.id.img_next, "field 'imgNext'");
    target.imgNext = finder.castView(view, R.id.img_next, "field 'imgNext'");
    view = finder.findRequiredView(source, R.id.fl_fragment_all_rights, "field 'flFragmentAllRights'");
    target.flFragmentAllRights = finder.castView(view, R.id.fl_fragment_all_rights, "field 'flFragmentAllRights'");
  }

  /**
   * Clears every field bound above, in the same order, so the activity keeps no view references
   * after unbinding; reading any of them afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.tvLast = null;
    target.tvactualToAccountMoney = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.cbAgreement = null;
    target.registerTxtAgreement = null;
    target.btnRightsAgreement = null;
    target.imgInstruTips = null;
    target.rlExitInstru = null;
    target.tvExitInstru = null;
    target.imgAllRights = null;
    target.rlAllRights = null;
    target.tvExitHuz = null;
    target.imgPre = null;
    target.imgNext = null;
    target.flFragmentAllRights = null;
  }
}
