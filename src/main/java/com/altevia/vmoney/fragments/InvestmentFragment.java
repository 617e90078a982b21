/*
 * Hosts three investment tabs in a ViewPager with a sliding tab strip. instantiation builds a
 * three-page adapter and links the tab titles, and eventBind makes the fragment the page listener
 * so that each selection passes the new position to refreshPageIfDirty. Resume behaviour is driven
 * by shared static state. When AppConstants.FLAG_ENABLED is set, AppState.unreadCount is used once
 * as the tab index. Otherwise the visible fragment marks only the current tab in
 * AppConstants.BOOLEAN_FLAGS and refreshes it after a delay.
 */
package com.altevia.vmoney.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseFragment;
import com.altevia.vmoney.investment.InvestPagerAdapter;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.StatusBarUtil;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

@NBSInstrumented
public class InvestmentFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener {
    @Bind(R.id.investerment_category_pages)
    public ViewPager categoryPages;
    @Bind(R.id.investment_tabLayout)
    SlidingTabLayout investTabLayout;
    @Bind(R.id.statusBar_view)
    View statusBarView;

    public VolleyRequestHelper investmentTabs;
    private FragmentActivity hostActivity;
    /**
     * Tab i in the strip labels pager position i, which is the same index used into BOOLEAN_FLAGS.
     */
    private String[] tabTitles = {"荟投智", "荟稳赢", "转让专区"};
    private InvestPagerAdapter tabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = View.inflate(getActivity(),
                R.layout.investment_fragment_layout, null);
        ButterKnife.bind(this, view);

        hostActivity = getActivity();
        investmentTabs = new VolleyRequestHelper(hostActivity);
        super.init(getActivity(), view);
        return view;
    }

    @Override
    protected void instantiation() {
        super.instantiation();

        tabAdapter = new InvestPagerAdapter(3, getActivity());
        categoryPages.setAdapter(tabAdapter);
        investTabLayout.setViewPager(categoryPages, tabTitles);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so all
        // three stay created while switching.
        categoryPages.setOffscreenPageLimit(2);

        categoryPages.setCurrentItem(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusBarView != null) {
                statusBarView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        categoryPages.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        categoryPages = null;
        // Together with the nulling of categoryPages, this makes the delayed refresh posted in
        // onResume do nothing once the view is gone.
        tabAdapter = null;
        ButterKnife.unbind(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        CommonUtils.log(getClass(), "onPageSelected");
        // Only the newly selected position is passed to refreshPageIfDirty.
        tabAdapter.refreshPageIfDirty(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onResume() {
        super.onResume();

        StatusBarUtil.setStatusBarLightMode(getActivity());
        setStatusBarColor(getResources().getColor(R.color.bg_white));
        // When the flag is set, unreadCount is taken as the tab index; for example, 2 selects the
        // third tab without animation. Clearing the flag and zeroing the count make the jump
        // happen only once.
        if (AppConstants.FLAG_ENABLED) {
            AppConstants.FLAG_ENABLED = false;
            categoryPages.setCurrentItem(AppState.unreadCount, false);
            AppState.unreadCount = 0;
        } else {
            if (isVisible()) {
                // Only the current tab's flag is left true; for example, current item 1 gives
                // false, true, false.
                AppConstants.BOOLEAN_FLAGS[0] = false;
                AppConstants.BOOLEAN_FLAGS[1] = false;
                AppConstants.BOOLEAN_FLAGS[2] = false;
                AppConstants.BOOLEAN_FLAGS[categoryPages.getCurrentItem()] = true;
                // The handler is created on the main thread in onResume. After 300 ms it re-reads
                // the current item, and the null checks cover a view destroyed in the meantime.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (tabAdapter != null && categoryPages != null) {
                            tabAdapter.refreshPageIfDirty(categoryPages.getCurrentItem());
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, this jumps to unreadCount without checking FLAG_ENABLED and sets all
        // three flags before refreshing. Because the count is then zeroed, the next show defaults
        // to tab 0.
        if (!hidden) {
            categoryPages.setCurrentItem(AppState.unreadCount, false);
            AppConstants.BOOLEAN_FLAGS[0] = true;
            AppConstants.BOOLEAN_FLAGS[1] = true;
            AppConstants.BOOLEAN_FLAGS[2] = true;
            tabAdapter.refreshPageIfDirty(
                    categoryPages.getCurrentItem());
            AppState.unreadCount = 0;
        }
    }

}
