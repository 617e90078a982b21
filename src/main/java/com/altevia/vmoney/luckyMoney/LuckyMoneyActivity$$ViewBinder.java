/*
 * Connects the views of LuckyMoneyActivity's layout to its fields and later drops them. bind looks
 * up each of twelve view ids in the source, casts each found view to the type of its matching
 * field and stores it on the target. unbind sets the same twelve fields back to null. bind has to
 * run before the activity touches any of these fields, and after unbind they are null again.
 */
package com.altevia.vmoney.luckyMoney;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LuckyMoneyActivity$$ViewBinder<T extends LuckyMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls is a lookup followed by a cast. The quoted text names the field, so a
   * missing view or a view of the wrong type fails with a message pointing at that field. The type
   * castView returns is inferred from the field it is assigned to, so a field's declared type
   * decides the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lucky_money_title_unUse, "field 'tvLuckyMoneyTitleUnUse'");
    target.tvLuckyMoneyTitleUnUse = finder.castView(view, R.id.tv_lucky_money_title_unUse, "field 'tvLuckyMoneyTitleUnUse'");
    view = finder.findRequiredView(source, R.id.img_lucky_money_title_unUse, "field 'imgLuckyMoneyTitleUnUse'");
    target.imgLuckyMoneyTitleUnUse = finder.castView(view, R.id.img_lucky_money_title_unUse, "field 'imgLuckyMoneyTitleUnUse'");
    view = finder.findRequiredView(source, R.id.rl_lucky_money_title_unUse, "field 'rlLuckyMoneyTitleUnUse'");
    target.rlLuckyMoneyTitleUnUse = finder.castView(view, R.id.rl_lucky_money_title_unUse, "field 'rlLuckyMoneyTitleUnUse'");
    view = finder.findRequiredView(source, R.id.tv_lucky_money_title_used, "field 'tvLuckyMoneyTitleUsed'");
    target.tvLuckyMoneyTitleUsed = finder.castView(view, R.id.tv_lucky_money_title_used, "field 'tvLuckyMoneyTitleUsed'");
    view = finder.findRequiredView(source, R.id.img_lucky_money_title_used, "field 'imgLuckyMoneyTitleUsed'");
    target.imgLuckyMoneyTitleUsed = finder.castView(view, R.id.img_lucky_money_title_used, "field 'imgLuckyMoneyTitleUsed'");
    view = finder.findRequiredView(source, R.id.rl_lucky_money_title_used, "field 'rlLuckyMoneyTitleUsed'");
    target.rlLuckyMoneyTitleUsed = finder.castView(view, R.id.rl_lucky_money_title_used, "field 'rlLuckyMoneyTitleUsed'");
    view = finder.findRequiredView(source, R.id.tv_lucky_money_title_expired, "field 'tvLuckyMoneyTitleExpired'");
    target.tvLuckyMoneyTitleExpired = finder.castView(view, R.id.tv_lucky_money_title_expired, "field 'tvLuckyMoneyTitleExpired'");
    view = finder.findRequiredView(source, R.id.img_lucky_money_title_expired, "field 'imgLuckyMoneyTitleExpired'");
    target.imgLuckyMoneyTitleExpired = finder.castView(view, R.id.img_lucky_money_title_expired, "field 'imgLuckyMoneyTitleExpired'");
    view = finder.findRequiredView(source, R.id.rl_lucky_money_title_expired, "field 'rlLuckyMoneyTitleExpired'");
    target.rlLuckyMoneyTitleExpired = finder.castView(view, R.id.rl_lucky_money_title_expired, "field 'rlLuckyMoneyTitleExpired'");
    // The ViewPager is bound like every other view here. Its adapter is set later by the activity,
    // not by this binder.
    view = finder.findRequiredView(source, R.id.vp_lucky_money, "field 'vpLuckyMoney'");
    target.vpLuckyMoney = finder.castView(view, R.id.vp_lucky_money, "field 'vpLuckyMoney'");
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.titlebar_txt_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.titlebar_img_back, "field 'titleBack'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no references to the views of a
   * layout that is being torn down.
   */
  @Override public void unbind(T target) {
    target.tvLuckyMoneyTitleUnUse = null;
    target.imgLuckyMoneyTitleUnUse = null;
    target.rlLuckyMoneyTitleUnUse = null;
    target.tvLuckyMoneyTitleUsed = null;
    target.imgLuckyMoneyTitleUsed = null;
    target.rlLuckyMoneyTitleUsed = null;
    target.tvLuckyMoneyTitleExpired = null;
    target.imgLuckyMoneyTitleExpired = null;
    target.rlLuckyMoneyTitleExpired = null;
    target.vpLuckyMoney = null;
    target.tv_title = null;
    target.titleBack = null;
  }
}
