/*
 * Connects the fields of a ControllerBidsTransfer to the views inside its inflated layout, and
 * later drops those references. bind looks up each view by its resource id in source, casts it to
 * the field's declared type and assigns it. unbind sets the same eight fields back to null. bind
 * must run before the controller touches any of these fields, which is why the controller calls
 * ButterKnife.bind right after inflating its layout.
 */
package com.altevia.vmoney.investment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SelectionSortView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ControllerBidsTransfer$$ViewBinder<T extends ControllerBidsTransfer>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from source, and the quoted description
        // names the field in that message; castView fails the same way when the found view is not
        // of the field's type.
        target.tvDefult = finder.castView(
                (View) finder.findRequiredView(source, R.id.investment_tv_defult,
                        "field 'tvDefult'"), R.id.investment_tv_defult, "field 'tvDefult'");
        target.sortViewTerm = finder.castView(
                (View) finder.findRequiredView(source, R.id.investment_SelectionSortView_term,
                        "field 'sortViewTerm'"), R.id.investment_SelectionSortView_term, "field 'sortViewTerm'");
        target.sortViewMoney = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.investment_SelectionSortView_money, "field 'sortViewMoney'"), R.id.investment_SelectionSortView_money, "field 'sortViewMoney'");
        target.sortViewAnnualRate = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.investment_SelectionSortView_annual_rate, "field 'sortViewAnnualRate'"), R.id.investment_SelectionSortView_annual_rate, "field 'sortViewAnnualRate'");
        target.investmentLvNavigation = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.investment_lv_navigation, "field 'investmentLvNavigation'"), R.id.investment_lv_navigation, "field 'investmentLvNavigation'");
        target.ptrFrameLayout = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.ptrFrameLayout, "field 'ptrFrameLayout'"), R.id.ptrFrameLayout, "field 'ptrFrameLayout'");
        target.mLv = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.investment_listview_project, "field 'mLv'"), R.id.investment_listview_project, "field 'mLv'");
        target.mErrorpage = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.invest_no_data, "field 'mErrorpage'"), R.id.invest_no_data, "field 'mErrorpage'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so any later use of them in the controller throws
        // NullPointerException.
        target.tvDefult = null;
        target.sortViewTerm = null;
        target.sortViewMoney = null;
        target.sortViewAnnualRate = null;
        target.investmentLvNavigation = null;
        target.ptrFrameLayout = null;
        target.mLv = null;
        target.mErrorpage = null;
    }
}
