/*
 * Binds HuitouzhiActivity's pager, tab layout and back image from source, and clears them again in
 * unbind. Each of the three lookups is required: bind throws if the layout lacks the id or if the
 * view's type does not match its field.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HuitouzhiActivity$$ViewBinder<T extends HuitouzhiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.viewPagerHtz = finder.castView(finder.findRequiredView(source, R.id.vp_htz, "field 'viewPagerHtz'"), R.id.vp_htz, "field 'viewPagerHtz'");
        target.htzTabLayout = finder.castView(finder.findRequiredView(source, R.id.htz_tabLayout, "field 'htzTabLayout'"), R.id.htz_tabLayout, "field 'htzTabLayout'");
        target.titlebarImgBack = finder.castView(finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'"), R.id.titlebar_img_back, "field 'titlebarImgBack'");
    }

    /**
     * All three fields read null after this call.
     */
    @Override
    public void unbind(T target) {
        target.viewPagerHtz = null;
        target.htzTabLayout = null;
        target.titlebarImgBack = null;
    }
}
