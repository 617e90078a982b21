/*
 * Wires the asset detail screen. bind resolves nine views by id from source and assigns them to
 * AssetDetailActivity fields, including a LineChartView, a PieChatView2 and a SegmentTabLayout
 * from the app's own view package. unbind clears exactly those nine fields. One local, view, is
 * reused for every lookup, so each cast must follow its own find.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.LineChartView;
import com.altevia.vmoney.view.PieChatView2;
import com.altevia.vmoney.view.SliddingTab.SegmentTabLayout;

/**
 * 我的资产
 */

public class AssetDetailActivity$$ViewBinder<T extends AssetDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_account_line_chart, "field 'lineChartView'");
    target.lineChartView = finder.castView(view, R.id.my_account_line_chart, "field 'lineChartView'");
    view = finder.findRequiredView(source, R.id.tv_hwy_invest_amount, "field 'tvHwyAmount'");
    target.tvHwyAmount = finder.castView(view, R.id.tv_hwy_invest_amount, "field 'tvHwyAmount'");
    view = finder.findRequiredView(source, R.id.tv_htz_invest_amount, "field 'tvHtzAmount'");
    target.tvHtzAmount = finder.castView(view, R.id.tv_htz_invest_amount, "field 'tvHtzAmount'");
    view = finder.findRequiredView(source, R.id.tv_regular_invest_amount, "field 'tvRegularAmount'");
    target.tvRegularAmount = finder.castView(view, R.id.tv_regular_invest_amount, "field 'tvRegularAmount'");
    // The tab layout uses the id tl_1, not a name matching the field, so renaming either side
    // means editing both arguments here.
    view = finder.findRequiredView(source, R.id.tl_1, "field 'segmentTabLayout'");
    target.segmentTabLayout = finder.castView(view, R.id.tl_1, "field 'segmentTabLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.pie_chart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pie_chart, "field 'pieChart'");
    // viewStatus is a plain View field, so the found view is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the view hierarchy, and any use of them
    // after this point finds null.
    target.lineChartView = null;
    target.tvHwyAmount = null;
    target.tvHtzAmount = null;
    target.tvRegularAmount = null;
    target.segmentTabLayout = null;
    target.imgBack = null;
    target.pieChart = null;
    target.viewStatus = null;
    target.rlTitle = null;
  }
}
