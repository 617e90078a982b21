/*
 * Fills twelve view fields of an HtzEndItemActivity from its layout: a sliding tab bar and view
 * pager, the back image, a status image, six tv_htz_investment_* views, an agreement row and a
 * divider line. Each required lookup fails with the quoted field name if its id is missing. unbind
 * sets all twelve fields to null so the activity drops its view references.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

public class HtzEndItemActivity$$ViewBinder<T extends HtzEndItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView hands back the found view typed as the SlidingTabLayout and ViewPager fields
    // expect; if the layout holds a different view type under these ids, the assignment fails with
    // a cast error.
    view = finder.findRequiredView(source, R.id.end_tab_tayout, "field 'endTabLayout'");
    target.endTabLayout = finder.castView(view, R.id.end_tab_tayout, "field 'endTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_htz_end, "field 'vpHtzEnd'");
    target.vpHtzEnd = finder.castView(view, R.id.vp_htz_end, "field 'vpHtzEnd'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = finder.findRequiredView(source, R.id.img_end_in_status, "field 'imgEndInStatus'");
    target.imgEndInStatus = finder.castView(view, R.id.img_end_in_status, "field 'imgEndInStatus'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'");
    target.tvHtzInvestmentName = finder.castView(view, R.id.tv_htz_investment_name, "field 'tvHtzInvestmentName'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'");
    target.tvHtzInvestmentNum = finder.castView(view, R.id.tv_htz_investment_num, "field 'tvHtzInvestmentNum'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'");
    target.tvHtzInvestmentAmount = finder.castView(view, R.id.tv_htz_investment_amount, "field 'tvHtzInvestmentAmount'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'");
    target.tvHtzInvestmentDeadline = finder.castView(view, R.id.tv_htz_investment_deadline, "field 'tvHtzInvestmentDeadline'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'");
    target.tvHtzInvestmentIncome = finder.castView(view, R.id.tv_htz_investment_income, "field 'tvHtzInvestmentIncome'");
    view = finder.findRequiredView(source, R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'");
    target.tvHtzInvestmentRate = finder.castView(view, R.id.tv_htz_investment_rate, "field 'tvHtzInvestmentRate'");
    // rl_check_agreement is looked up as required like the rest, and so is view_line_1 below, so a
    // layout lacking the divider still fails binding.
    view = finder.findRequiredView(source, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    target.rlCheckAgreement = finder.castView(view, R.id.rl_check_agreement, "field 'rlCheckAgreement'");
    // viewLine1 is a plain View field, so the found view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.viewLine1 = view;
  }

  /**
   * Clears the fields in the same order they were bound; a field added to bind must also be added
   * here, or the activity keeps holding that view.
   */
  @Override public void unbind(T target) {
    target.endTabLayout = null;
    target.vpHtzEnd = null;
    target.titlebarImgBack = null;
    target.imgEndInStatus = null;
    target.tvHtzInvestmentName = null;
    target.tvHtzInvestmentNum = null;
    target.tvHtzInvestmentAmount = null;
    target.tvHtzInvestmentDeadline = null;
    target.tvHtzInvestmentIncome = null;
    target.tvHtzInvestmentRate = null;
    target.rlCheckAgreement = null;
    target.viewLine1 = null;
  }
}
