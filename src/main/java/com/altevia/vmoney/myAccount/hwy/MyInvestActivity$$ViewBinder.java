/*
 * Resolves the views of the investment screen into fields of a MyInvestActivity and nulls them on
 * unbind: the pager, the sliding tab layout, title-bar parts, a transfer label, a popup anchor and
 * a wrapper layout. bind must run after the layout is set on the source, because findRequiredView
 * throws when an id is absent. unbind should follow once the views are released, so that the
 * activity keeps no references to them.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

public class MyInvestActivity$$ViewBinder<T extends MyInvestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_my_invest, "field 'viewPagerMyInvest'");
    target.viewPagerMyInvest = finder.castView(view, R.id.vp_my_invest, "field 'viewPagerMyInvest'");
    view = finder.findRequiredView(source, R.id.invest_tabLayout, "field 'investTabLayout'");
    target.investTabLayout = finder.castView(view, R.id.invest_tabLayout, "field 'investTabLayout'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_withsubhead_title_invest, "field 'llTitleInvest'");
    target.llTitleInvest = finder.castView(view, R.id.ll_titlebar_withsubhead_title_invest, "field 'llTitleInvest'");
    view = finder.findRequiredView(source, R.id.img_titlebar_withsubhead_condition_choose, "field 'imgTitleConditionChoose'");
    target.imgTitleConditionChoose = finder.castView(view, R.id.img_titlebar_withsubhead_condition_choose, "field 'imgTitleConditionChoose'");
    // Field and id names differ here and again at ll_wohle. Lookups match on the R.id constant
    // alone, so renaming the field or the id means changing this line as well.
    view = finder.findRequiredView(source, R.id.tv_titlebar_withsubhead_title2, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_titlebar_withsubhead_title2, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.titlebar_with_subhead_img_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.titlebar_with_subhead_img_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.tv_to_transfer, "field 'tvToTransfer'");
    target.tvToTransfer = finder.castView(view, R.id.tv_to_transfer, "field 'tvToTransfer'");
    // There is no castView step, so showPopupWindow takes whatever View class sits under
    // show_popup_window.
    view = finder.findRequiredView(source, R.id.show_popup_window, "field 'showPopupWindow'");
    target.showPopupWindow = view;
    view = finder.findRequiredView(source, R.id.ll_wohle, "field 'llWhole'");
    target.llWhole = finder.castView(view, R.id.ll_wohle, "field 'llWhole'");
  }

  @Override public void unbind(T target) {
    target.viewPagerMyInvest = null;
    target.investTabLayout = null;
    target.llTitleInvest = null;
    target.imgTitleConditionChoose = null;
    target.tvTitle1 = null;
    target.titleBack = null;
    target.tvToTransfer = null;
    target.showPopupWindow = null;
    target.llWhole = null;
  }
}
