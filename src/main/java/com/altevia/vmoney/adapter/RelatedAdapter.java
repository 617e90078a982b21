/*
 * Supplies a ViewPager with two pages. Each page is a WebView that loads an HTML file bundled in
 * the app's assets. The page at index i uses titles[i] as its tab title and pageNames[i] as its
 * asset file name. instantiateItem inflates and adds a fresh page view and returns that view as
 * the page key. destroyItem removes it again.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RelatedAdapter extends PagerAdapter {
    /**
     * 定义标签配置
     */
    private String[] titles = new String[]{"费率说明", "本金保障计划"};

    /**
     * Must match titles in length and order, because getCount comes from titles and both arrays
     * are indexed by the same position.
     */
    private String[] pageNames = new String[]{"rate", "plan"};

    private Context context;

    public RelatedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so comparing by identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder holder = null;
        View view = null;
        // holder is null at this point every time, so each call inflates a new page view.
        if (null == holder) {

            view = LayoutInflater.from(context).inflate(R.layout.relate_activity_item, null);
            holder = new ViewHolder(view);
        } else {

            holder = (ViewHolder) view.getTag();
        }
        holder.introduceWebview.getSettings().setJavaScriptEnabled(true);
        holder.introduceWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Position 0 loads rate.html and position 1 loads plan.html from the assets folder.
        // JavaScript is enabled before the load so the page's scripts run.
        holder.introduceWebview.loadUrl("file:///android_asset/" + pageNames[position] + ".html");
        // The view has to be added to the container before it is returned, or the pager would have
        // a key with nothing shown.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is wrapped in a SpannableString, which allows styled text to be returned while
        // keeping the title's characters unchanged.
        SpannableString sb = new SpannableString(titles[position]);
        return sb;
    }

    static class ViewHolder {

        @Bind(R.id.introduce_webview)
        WebView introduceWebview;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
