/*
 * Binds thirteen views of UseLuckMoneyActivity's layout to its fields and releases them again.
 * bind looks up each id in the source through the finder, casts the view to the field's declared
 * type and stores it on the target. unbind sets the same thirteen fields back to null. bind has to
 * run after the layout is inflated, because every lookup is required.
 */
package com.altevia.vmoney.investment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * The type bound T lets one binder serve the activity or any subclass, since it writes only fields
 * declared on UseLuckMoneyActivity.
 */
public class UseLuckMoneyActivity$$ViewBinder<T extends UseLuckMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, and each value is consumed by the following
    // castView before it is overwritten.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // string names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_lucky_money_title_unUse, "field 'tvLuckyMoneyTitleUnUse'");
    // castView converts the view to the field's type by inference, so a layout element of a
    // different class fails here with the same field name in the message.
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
    // After bind returns, the pager is known to exist, which initData relies on when it calls
    // setAdapter.
    view = finder.findRequiredView(source, R.id.vp_lucky_money, "field 'vpLuckyMoney'");
    target.vpLuckyMoney = finder.castView(view, R.id.vp_lucky_money, "field 'vpLuckyMoney'");
    // The title bar ids use a different naming scheme from their field names, so a rename of
    // either side must be matched in both the id and the description string.
    view = finder.findRequiredView(source, R.id.titlebar_txt_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.titlebar_txt_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.titlebar_img_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.rl_lucky_money_all_tab, "field 'rlLuckyMoneyAllTab'");
    target.rlLuckyMoneyAllTab = finder.castView(view, R.id.rl_lucky_money_all_tab, "field 'rlLuckyMoneyAllTab'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views, and any later access to
    // them throws NullPointerException until bind runs again.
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
    target.rlLuckyMoneyAllTab = null;
  }
}
