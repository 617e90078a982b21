/*
 * Binds the view pager, sliding tab layout and title-bar back image of RegularActivity from the
 * source, and nulls all of them on unbind.
 */
package com.altevia.vmoney.myAccount.regular;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

// Referenced classes of package com.altevia.vmoney.myAccount.regular:
//            RegularActivity

public class RegularActivity$$ViewBinder<T extends RegularActivity>
    implements ButterKnife.ViewBinder<T>
{

    public RegularActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T regularactivity, Object obj)
    {
        regularactivity.viewPagerRegular = (ViewPager)finder.castView((View)finder.findRequiredView(obj, R.id.vp_regular, "field 'viewPagerRegular'"), R.id.vp_regular, "field 'viewPagerRegular'");
        // The tab layout is the app's own SlidingTabLayout, so the element at regular_tabLayout
        // must be that class or a subclass for castView to succeed.
        regularactivity.regularTabLayout = (SlidingTabLayout)finder.castView((View)finder.findRequiredView(obj, R.id.regular_tabLayout, "field 'regularTabLayout'"), R.id.regular_tabLayout, "field 'regularTabLayout'");
        regularactivity.titlebarImgBack = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.titlebar_img_back, "field 'titlebarImgBack'"), R.id.titlebar_img_back, "field 'titlebarImgBack'");
    }

    @Override
    public void unbind(T regularactivity)
    {
        // Nulling the pager, tabs and back image drops the activity's hold on the view tree once
        // unbinding happens.
        regularactivity.viewPagerRegular = null;
        regularactivity.regularTabLayout = null;
        regularactivity.titlebarImgBack = null;
    }
}
