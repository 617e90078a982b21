/*
 * Shows related explanations as pages in a ViewPager with a tab strip linked to it. All setup
 * happens in instantiation: the header, a RelatedAdapter supplying the pages, and the link between
 * tabs and pager. dataBind and eventBind add nothing beyond the base class.
 */
package com.altevia.vmoney.more;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.RelatedAdapter;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.RecyclerTabLayout;

public class RelatedExplainActivity extends BaseActicity {

    @Bind(R.id.titlebar_layout_login)
    RelativeLayout titlebarLayoutLogin;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout titlebarLayoutMsg;
    @Bind(R.id.related_tablayout)
    RecyclerTabLayout relatedTablayout;
    @Bind(R.id.related_viewpager)
    ViewPager relatedViewpager;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.related_activity_layout);
        ButterKnife.bind(this);
       super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader(null,getString(R.string.related_explain));
        RelatedAdapter adapter = new RelatedAdapter(this);
        // The pager gets its adapter before the tab strip is linked, so the strip is set up
        // against a pager that already has its pages.
        relatedViewpager.setAdapter(adapter);
        relatedTablayout.setUpWithViewPager(relatedViewpager);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
