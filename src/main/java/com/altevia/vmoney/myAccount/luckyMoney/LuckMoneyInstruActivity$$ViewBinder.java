/*
 * Attaches a LuckMoneyInstruActivity's views to its fields. bind looks up each view by resource id
 * in the given source and casts it to the field's type, and unbind clears the same eight fields.
 * Butter Knife finds this class by the "$$ViewBinder" suffix on the target's class name, so the
 * name must stay in step with the activity.
 */
package com.altevia.vmoney.myAccount.luckyMoney;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class LuckMoneyInstruActivity$$ViewBinder<T extends LuckMoneyInstruActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, and
    // castView fails the same way if the view is not of the field's type, so layout ids and field
    // types must match.
    view = finder.findRequiredView(source, R.id.tv_use_range_detail, "field 'tvUseRangeDetail'");
    target.tvUseRangeDetail = finder.castView(view, R.id.tv_use_range_detail, "field 'tvUseRangeDetail'");
    view = finder.findRequiredView(source, R.id.tv_use_ruler_detail, "field 'tvUseRulerDetail'");
    target.tvUseRulerDetail = finder.castView(view, R.id.tv_use_ruler_detail, "field 'tvUseRulerDetail'");
    view = finder.findRequiredView(source, R.id.luck_money_using_example, "field 'tvLuckMoneyUsingExample'");
    target.tvLuckMoneyUsingExample = finder.castView(view, R.id.luck_money_using_example, "field 'tvLuckMoneyUsingExample'");
    view = finder.findRequiredView(source, R.id.go_invest_now, "field 'goInvestNow'");
    target.goInvestNow = finder.castView(view, R.id.go_invest_now, "field 'goInvestNow'");
    view = finder.findRequiredView(source, R.id.rl_lucky_money_example, "field 'rlLuckyMoneyExample'");
    target.rlLuckyMoneyExample = finder.castView(view, R.id.rl_lucky_money_example, "field 'rlLuckyMoneyExample'");
    view = finder.findRequiredView(source, R.id.tv_income_method_detail, "field 'tvIncomeMethodDetail'");
    target.tvIncomeMethodDetail = finder.castView(view, R.id.tv_income_method_detail, "field 'tvIncomeMethodDetail'");
    view = finder.findRequiredView(source, R.id.rl_income_method, "field 'rlIncomeMethod'");
    target.rlIncomeMethod = finder.castView(view, R.id.rl_income_method, "field 'rlIncomeMethod'");
    // viewMethod is stored as a plain View with no cast, so any view type carrying this id is
    // accepted.
    view = finder.findRequiredView(source, R.id.view_method, "field 'viewMethod'");
    target.viewMethod = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every reference set in bind so the target no longer holds its views after unbinding.
    target.tvUseRangeDetail = null;
    target.tvUseRulerDetail = null;
    target.tvLuckMoneyUsingExample = null;
    target.goInvestNow = null;
    target.rlLuckyMoneyExample = null;
    target.tvIncomeMethodDetail = null;
    target.rlIncomeMethod = null;
    target.viewMethod = null;
  }
}
