/*
 * Fills the plan-chooser activity's three view fields from its layout and clears them again. bind
 * looks each id up in source, failing with the quoted field name if the view is absent, then casts
 * it to the field's type; unbind nulls the same fields.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestNewChoosePlanActivity$$ViewBinder<T extends AutoInvestNewChoosePlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    view = finder.findRequiredView(source, R.id.lv_plan_list, "field 'lvPlanList'");
    target.lvPlanList = finder.castView(view, R.id.lv_plan_list, "field 'lvPlanList'");
    view = finder.findRequiredView(source, R.id.btn_choose_plan_next, "field 'btnChoosePlanNext'");
    target.btnChoosePlanNext = finder.castView(view, R.id.btn_choose_plan_next, "field 'btnChoosePlanNext'");
  }

  /**
   * Nulling the fields drops the activity's references to its views once ButterKnife.unbind runs
   * in onDestroy.
   */
  @Override
  public void unbind(T target) {
    target.titlebarImgBack = null;
    target.lvPlanList = null;
    target.btnChoosePlanNext = null;
  }
}
