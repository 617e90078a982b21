/*
 * Fills and clears the two view fields of InvestmentCategoryPagesAdapter.ViewHolder for
 * ButterKnife. bind looks up each required view by id in the inflated page and casts it to its
 * field type, and unbind nulls both fields so the holder stops referencing the page's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.XListView.XListView;

public class InvestmentCategoryPagesAdapter$ViewHolder$$ViewBinder<T extends InvestmentCategoryPagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent from the page
        // layout.
        target.listviewProject = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.investment_listview_project, "field 'listviewProject'"), R.id.investment_listview_project, "field 'listviewProject'");
        target.noData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.invest_no_data, "field 'noData'"), R.id.invest_no_data, "field 'noData'");
    }

    @Override
    public void unbind(T target) {
        target.listviewProject = null;
        target.noData = null;
    }

}
