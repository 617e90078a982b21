/*
 * Supplies three kinds of ViewPager pages, each built fresh by a controller when requested:
 * position 0 uses ControllerAbout with the webview layout, 1 ControllerRecord and 2
 * ControllerProduct, both with page_product. The page view itself is the key returned from
 * instantiateItem, which is why isViewFromObject compares identity.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.altevia.vmoney.R;

public class InvestPagerAdapter extends PagerAdapter {
    private Context context;
    private int count;

    public InvestPagerAdapter(int count, Context context) {
        this.count = count;
        this.context = context;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        switch (position) {
            case 0:
                view = new ControllerAbout(context, R.layout.webview).getView();
                break;
            case 1:
                view = new ControllerRecord(context, R.layout.page_product).getView();
                break;
            case 2:
                view = new ControllerProduct(context, R.layout.page_product).getView();
                break;
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is dropped; returning to that position builds a new controller, which
        // loads page 1 again.
        container.removeView((View) object);
    }
}
