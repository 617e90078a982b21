/*
 * Supplies pages for a home-screen banner carousel held in a JazzyViewPager. The page count is
 * effectively endless, and each position is folded onto the banner list with position modulo its
 * size. Each page is an image view sized to the screen width, registered with the pager under its
 * position, and a tap routes to an activity chosen by the banner's page URL. instantiateItem and
 * destroyItem work as a pair through the pager's position-to-view record, so a page is removed by
 * its position rather than by the object passed in.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.BannerInfo;
import com.altevia.vmoney.find.MissionCenterActivity;
import com.altevia.vmoney.more.VmoneyIntroduceActivity;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.JazzyViewPager;
import com.altevia.vmoney.view.OutlineContainer;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.ArrayList;

/**
 * 首页banner图片适配器
 */
public class BannerPagerAdapter extends PagerAdapter {

    private Context context;

    ArrayList<BannerInfo> banners;

    /**
     * Matched with contains, so any page URL carrying this text opens the introduction screen.
     */
    private static final String introducePageUrl = "com.altevia.vmoney/introduce";
    private JazzyViewPager viewPager;

    public BannerPagerAdapter(JazzyViewPager viewPager ,Context context, ArrayList<BannerInfo> banners) {
        this.context = context;
        this.banners = banners;
        this.viewPager = viewPager ;

    }

    @Override
    public int getCount() {

        // Reports Integer.MAX_VALUE so the user can keep swiping; every lookup then folds the
        // position, e.g. with 3 banners page 7 shows banner 7 % 3 = 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // A page may arrive wrapped in an OutlineContainer; in that case the instantiated image is
        // its first child, so that child is compared instead of the container.
        if (view instanceof OutlineContainer) {
            if (((OutlineContainer) view).getChildAt(0) == object) {
                return true;
            } else {
                return false;
            }
        } else {
            return view == object;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up by position through the pager, the counterpart of setObjectForPosition
        // in instantiateItem.
        container.removeView(viewPager.findViewFromObject(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        SimpleDraweeView imageView = (SimpleDraweeView) LayoutInflater.from(context)
                .inflate(R.layout.home_banner_item, null);

        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Height keeps a 1080:607 ratio to screen width, e.g. 720 px wide gives 720 * 607 / 1080f
        // = 404.67, cast to 404.
        imageView.setLayoutParams(new DrawerLayout
                .LayoutParams(width, (int) (width * 607 / 1080f)));

        CommonUtils.log(getClass(), "xyz+++ getImageUrl:" + banners.get(position % banners.size()).getImageUrl());

        // An image URL of exactly "default" shows the bundled banner instead of loading a URI.
        if (banners.get(position % banners.size()).getImageUrl().equals("default")) {
            imageView.setImageResource(R.mipmap.vmoney_banner);
        } else {
            imageView.setImageURI(Uri.parse(banners.get(position % banners.size()).getImageUrl()));
        }

        // The -1 width and height are MATCH_PARENT.
        container.addView(imageView, -1, -1);
        // Records the view under this position so destroyItem can find it later.
        viewPager.setObjectForPosition(imageView, position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A null or empty page URL makes the tap do nothing.
                if (banners.get(position % banners.size()).getPageUrl() == null || banners.get(position % banners.size()).getPageUrl().isEmpty()) {
                } else {
                    // The task center needs an exact match and is checked before the introduce
                    // contains test; users who are not logged in are sent to the login screen
                    // instead.
                    if (banners.get(position % banners.size()).getPageUrl().equals("com.altevia.vmoney/taskCenter")) {
                        Intent intent = new Intent();
                        if (AppState.loggedIn) {
                            intent.setClass(context, MissionCenterActivity.class);
                        } else {
                            intent.setClass(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                    } else if (banners.get(position % banners.size()).getPageUrl().contains(introducePageUrl)) {
                        context.startActivity(new Intent(context, VmoneyIntroduceActivity.class));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, TPWebViewActivity.class);
                        // Any other URL opens in the web view activity, passing the URL and a TYPE
                        // extra of 1010.
                        intent.putExtra("TYPE", 1010);
                        intent.putExtra("URL", banners.get(position % banners.size()).getPageUrl());
                        CommonUtils.log(getClass(), "BannerUrl:" + banners.get(position % banners.size()).getPageUrl());
                        context.startActivity(intent);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return imageView;
    }
}
