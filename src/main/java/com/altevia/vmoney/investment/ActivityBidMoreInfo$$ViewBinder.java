/*
 * Binds the sliddingTab and viewpager fields of an ActivityBidMoreInfo target from the source by
 * resource id, and unbind clears both.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;
import com.altevia.vmoney.view.WrapContentViewpager;

public class ActivityBidMoreInfo$$ViewBinder<T extends ActivityBidMoreInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // sliddingTab is filled from the investment_detail_layout id, so the layout must give that
        // id to a view of the field's type.
        view = finder.findRequiredView(source, R.id.investment_detail_layout, "field 'sliddingTab'");
        target.sliddingTab = finder.castView(view, R.id.investment_detail_layout, "field 'sliddingTab'");
        view = finder.findRequiredView(source, R.id.investerment_userinfo_vp, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.investerment_userinfo_vp, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.sliddingTab = null;
        target.viewpager = null;
    }
}
