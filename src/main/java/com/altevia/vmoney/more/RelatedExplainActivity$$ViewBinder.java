/*
 * Connects the related-explanation screen to its layout. bind finds the two title-bar containers,
 * the tab strip and the pager by id, casts each to its field type and stores it in the target.
 * unbind sets all four fields back to null.
 */
package com.altevia.vmoney.more;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.RecyclerTabLayout;

public class RelatedExplainActivity$$ViewBinder<T extends com.altevia.vmoney.more.RelatedExplainActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        target.titlebarLayoutLogin = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        target.titlebarLayoutMsg = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        view = (View) finder.findRequiredView(source, R.id.related_tablayout, "field 'relatedTablayout'");
        // The tab strip is cast to the app's RecyclerTabLayout and the pager to the support
        // ViewPager, so the layout elements with these ids must be of those types.
        target.relatedTablayout = (RecyclerTabLayout) finder.castView(view, R.id.related_tablayout, "field 'relatedTablayout'");
        view = (View) finder.findRequiredView(source, R.id.related_viewpager, "field 'relatedViewpager'");
        target.relatedViewpager = (ViewPager) finder.castView(view, R.id.related_viewpager, "field 'relatedViewpager'");
    }

    @Override
    public void unbind(T target) {
        target.titlebarLayoutLogin = null;
        target.titlebarLayoutMsg = null;
        target.relatedTablayout = null;
        target.relatedViewpager = null;
    }
}
