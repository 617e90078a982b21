/*
 * Binds the views of a UserInfoActivity layout to the activity's fields and clears them again.
 * bind looks up each of 21 view ids in source through the Finder, casts each view to its field's
 * type and assigns it. unbind sets the same 21 fields back to null. The two methods must stay in
 * step, so any field added to bind needs a matching null in unbind, and each field's type must
 * match the view its id refers to in the layout.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every one of these ids must exist
   * in the inflated layout. The quoted field description appears in that failure message, and
   * castView uses it the same way when a view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, and each pair of lines reads one id and
    // assigns one field.
    view = finder.findRequiredView(source, R.id.rl_manager_password, "field 'rlManagerPassword'");
    target.rlManagerPassword = finder.castView(view, R.id.rl_manager_password, "field 'rlManagerPassword'");
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback'");
    target.rlFeedback = finder.castView(view, R.id.rl_feedback, "field 'rlFeedback'");
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'");
    view = finder.findRequiredView(source, R.id.rl_risk_grade, "field 'rlRiskGrade'");
    target.rlRiskGrade = finder.castView(view, R.id.rl_risk_grade, "field 'rlRiskGrade'");
    view = finder.findRequiredView(source, R.id.rl_bind_email, "field 'rlBindEmail'");
    target.rlBindEmail = finder.castView(view, R.id.rl_bind_email, "field 'rlBindEmail'");
    view = finder.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin'");
    target.rlBindWeixin = finder.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'");
    view = finder.findRequiredView(source, R.id.rl_fund_account, "field 'rlFundAccount'");
    target.rlFundAccount = finder.castView(view, R.id.rl_fund_account, "field 'rlFundAccount'");
    // The exit button comes from R.id.btn_my_account_exit, whose name differs from the field
    // btnExit, so renaming either side means editing the id, the field and the description string
    // together.
    view = finder.findRequiredView(source, R.id.btn_my_account_exit, "field 'btnExit'");
    target.btnExit = finder.castView(view, R.id.btn_my_account_exit, "field 'btnExit'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_risk_assessment, "field 'tvRiskAssessment'");
    target.tvRiskAssessment = finder.castView(view, R.id.tv_risk_assessment, "field 'tvRiskAssessment'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_avatar, "field 'tvAvatar'");
    target.tvAvatar = finder.castView(view, R.id.tv_avatar, "field 'tvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_bind_email, "field 'tvBindEmail'");
    target.tvBindEmail = finder.castView(view, R.id.tv_bind_email, "field 'tvBindEmail'");
    view = finder.findRequiredView(source, R.id.tv_bind_weixin, "field 'tvBindWeixin'");
    target.tvBindWeixin = finder.castView(view, R.id.tv_bind_weixin, "field 'tvBindWeixin'");
    view = finder.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar'");
    target.rlAvatar = finder.castView(view, R.id.rl_avatar, "field 'rlAvatar'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail'");
    target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    view = finder.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin'");
    target.rlWeixin = finder.castView(view, R.id.rl_weixin, "field 'rlWeixin'");
    // Likewise, tvFundAccount comes from R.id.tv_my_account_fund_account rather than from an id
    // that mirrors the field name.
    view = finder.findRequiredView(source, R.id.tv_my_account_fund_account, "field 'tvFundAccount'");
    target.tvFundAccount = finder.castView(view, R.id.tv_my_account_fund_account, "field 'tvFundAccount'");
    // The mixed-case id rl_bankCard must match the layout's id exactly.
    view = finder.findRequiredView(source, R.id.rl_bankCard, "field 'rlBankCard'");
    target.rlBankCard = finder.castView(view, R.id.rl_bankCard, "field 'rlBankCard'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the target's references to its views, so the activity no longer
    // holds them after unbind, and any field read after this point is null.
    target.rlManagerPassword = null;
    target.rlFeedback = null;
    target.rlAbout = null;
    target.rlRiskGrade = null;
    target.rlBindEmail = null;
    target.rlBindWeixin = null;
    target.rlFundAccount = null;
    target.btnExit = null;
    target.tvUserName = null;
    target.tvRiskAssessment = null;
    target.imgAvatar = null;
    target.tvAvatar = null;
    target.tvBindEmail = null;
    target.tvBindWeixin = null;
    target.rlAvatar = null;
    target.tvEmail = null;
    target.rlEmail = null;
    target.tvWeixin = null;
    target.rlWeixin = null;
    target.tvFundAccount = null;
    target.rlBankCard = null;
  }
}
