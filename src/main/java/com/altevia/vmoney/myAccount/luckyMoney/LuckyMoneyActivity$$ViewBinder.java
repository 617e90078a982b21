/*
 * Binds the LuckyMoneyActivity's view pager, tab layout and back-button image to its fields by
 * resource id, failing if any of the three is missing or of the wrong type. unbind sets the same
 * three fields back to null.
 */
package com.altevia.vmoney.myAccount.luckyMoney;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

public class LuckyMoneyActivity$$ViewBinder<T extends LuckyMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup is what appears in the error when the id is
    // absent or the cast fails.
    view = finder.findRequiredView(source, R.id.vp_lucky_money, "field 'viewPagerLuckyMoney'");
    target.viewPagerLuckyMoney = finder.castView(view, R.id.vp_lucky_money, "field 'viewPagerLuckyMoney'");
    view = finder.findRequiredView(source, R.id.luck_money_tabLayout, "field 'luckMoneyTabLayout'");
    target.luckMoneyTabLayout = finder.castView(view, R.id.luck_money_tabLayout, "field 'luckMoneyTabLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
  }

  @Override
  public void unbind(T target) {
    target.viewPagerLuckyMoney = null;
    target.luckMoneyTabLayout = null;
    target.titlebarImgBack = null;
  }
}
