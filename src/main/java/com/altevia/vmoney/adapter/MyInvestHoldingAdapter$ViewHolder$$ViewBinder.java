/*
 * Copies the ten views of one holding row into a MyInvestHoldingAdapter.ViewHolder and releases
 * them again. ButterKnife.bind(this, view) in the holder's constructor reaches bind here, with the
 * inflated row as source, and unbind undoes it field by field. This class writes the holder's
 * fields directly, so they must stay non-private and in this package. Each id and field named here
 * must match the @Bind annotations on the holder.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Inner class to keep output views in ViewHolder instances
 * <p/>
 * Generated code from Butter Knife. Do not modify!
 */
public class MyInvestHoldingAdapter$ViewHolder$$ViewBinder<T extends MyInvestHoldingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds a view by id under source and fails with the quoted field text if the
   * layout lacks it. It then casts the view to the field's declared type, so a layout whose view
   * type differs fails here, not later in getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.rl_invest_holding, "field 'rlWhole'");
    target.rlWhole = finder.castView(view, R.id.rl_invest_holding, "field 'rlWhole'");
    view = finder.findRequiredView(source, R.id.tv_my_account_investment_name, "field 'tvInvestmentName'");
    target.tvInvestmentName = finder.castView(view, R.id.tv_my_account_investment_name, "field 'tvInvestmentName'");
    view = finder.findRequiredView(source, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    target.tvInvestAmount = finder.castView(view, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_due_date, "field 'tvDueDate'");
    target.tvDueDate = finder.castView(view, R.id.tv_due_date, "field 'tvDueDate'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_next_pay_date, "field 'tvNextPayDate'");
    target.tvNextPayDate = finder.castView(view, R.id.tv_next_pay_date, "field 'tvNextPayDate'");
    // The paid-periods field is read from tv_already_date and the total from tv_total_perdios. Ids
    // and field names differ, so renaming one side means changing both the layout and the holder's
    // @Bind.
    view = finder.findRequiredView(source, R.id.tv_already_date, "field 'tvPaidPeriods'");
    target.tvPaidPeriods = finder.castView(view, R.id.tv_already_date, "field 'tvPaidPeriods'");
    view = finder.findRequiredView(source, R.id.tv_total_perdios, "field 'tvTotalPeriods'");
    target.tvTotalPeriods = finder.castView(view, R.id.tv_total_perdios, "field 'tvTotalPeriods'");
    view = finder.findRequiredView(source, R.id.tv_my_account_investment_name_num, "field 'tvInvestmentNameNo'");
    target.tvInvestmentNameNo = finder.castView(view, R.id.tv_my_account_investment_name_num, "field 'tvInvestmentNameNo'");
    view = finder.findRequiredView(source, R.id.img_my_account_investment_holiding_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_my_account_investment_holiding_status, "field 'imgStatus'");
  }

  /**
   * After this every holder field is null, so the holder must not show data again until bind runs
   * once more.
   */
  @Override public void unbind(T target) {
    target.rlWhole = null;
    target.tvInvestmentName = null;
    target.tvInvestAmount = null;
    target.tvDueDate = null;
    target.tvDate = null;
    target.tvNextPayDate = null;
    target.tvPaidPeriods = null;
    target.tvTotalPeriods = null;
    target.tvInvestmentNameNo = null;
    target.imgStatus = null;
  }
}
