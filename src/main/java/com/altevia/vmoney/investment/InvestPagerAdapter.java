/*
 * Supplies the pages of a ViewPager. Pages 0, 1 and 2 are built by ControllerHtz,
 * ControllerBidsList and ControllerBidsTransfer, and the adapter keeps the latest controller of
 * each kind. refreshPageIfDirty reads a per-page flag in AppConstants.BOOLEAN_FLAGS, which is
 * shared with code elsewhere. When the flag is set, it refreshes that page's controller, then
 * clears the flag.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.AppConstants;

public class InvestPagerAdapter extends PagerAdapter {
    /**
     * getCount reports this value, but instantiateItem builds views only for positions 0 to 2.
     */
    private int pageCount;
    private Context context;

    public InvestPagerAdapter(int pageCount, Context context) {
        this.pageCount = pageCount;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key object and the view are the
        // same.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = null;
        switch (position) {
            case 0:
                // Each time the pager instantiates a page, a new controller is built and replaces
                // the one held in the field.
                htzController = new ControllerHtz(context, R.layout.pager_htz);
                v = htzController.getView();
                break;
            case 1:
                bidsListController = new ControllerBidsList(context, R.layout.pager_bidslist);
                v = bidsListController.getRootView();
                break;
            case 2:
                transferController = new ControllerBidsTransfer(context, R.layout.pager_bidslist);
                v = transferController.getView();
                break;
            default:
                break;
        }
        container.addView(v);
        return v;
    }

    /*
        销毁View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed. The controller field still points to the last controller built
        // for that page.
        container.removeView((View) object);
    }

    private ControllerHtz htzController;
    private ControllerBidsList bidsListController;
    private ControllerBidsTransfer transferController;

    public void refreshPageIfDirty(int position) {
        // Until all three pages have been instantiated at least once, nothing is refreshed and the
        // flags stay as they are.
        if (htzController == null || bidsListController == null || transferController == null)
            return;
        boolean dirty = AppConstants.BOOLEAN_FLAGS[position];
        switch (position) {
            case 0:
                if (dirty)
                    htzController.refresh();
                // The flag is cleared whether or not a refresh ran.
                AppConstants.BOOLEAN_FLAGS[position] = false;
                break;
            case 1:
                if (dirty)
                    bidsListController.refreshToTop();
                AppConstants.BOOLEAN_FLAGS[position] = false;
                break;
            case 2:
                if (dirty)
                    transferController.refresh();
                AppConstants.BOOLEAN_FLAGS[position] = false;
                break;
            default:
                break;
        }
    }
}
