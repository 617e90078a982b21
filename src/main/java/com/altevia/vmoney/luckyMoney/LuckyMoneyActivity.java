/*
 * Shows lucky money tickets in three tabs (unused, used and expired), paged by a ViewPager with a
 * clickable header for each tab. onCreate binds the views, styles the header and posts the first
 * of three queryTickets requests. Each PageResultCallback stores its parsed list and, from its own
 * onSuccess, posts the next status, so the requests run one after another. Only the last callback
 * builds the fragment list and the pager adapter, picking a list fragment or an empty-message
 * fragment for each tab. The callbacks and the activity share currentTab, the three ticket lists
 * and the two fetch flags.
 */
package com.altevia.vmoney.luckyMoney;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.myAccount.luckyMoney.ExpiredLuckyMoneyFragment;
import com.altevia.vmoney.myAccount.luckyMoney.LuckyMoneyVoidFragment;
import com.altevia.vmoney.myAccount.luckyMoney.UnusedLuckyMoneyFragment;
import com.altevia.vmoney.myAccount.luckyMoney.UsedLuckyMoneyFragment;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckyMoneyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * The tab indices also serve as ViewPager positions and as indices into fragments, so they
     * must stay 0, 1 and 2 in the order the fragments are added.
     */
    private static final int TAB_UNUSED = 0;
    private static final int TAB_USED = 1;
    private static final int TAB_EXPIRED = 2;
    /**
     * Both values are sent as strings in the request map. Every request asks for the first page of
     * ten tickets.
     */
    private static final String PAGE_SIZE = "10";
    private static final String START_PAGE = "0";

    @Bind(R.id.tv_lucky_money_title_unUse)
    TextView tvLuckyMoneyTitleUnUse;
    @Bind(R.id.img_lucky_money_title_unUse)
    ImageView imgLuckyMoneyTitleUnUse;
    @Bind(R.id.rl_lucky_money_title_unUse)
    RelativeLayout rlLuckyMoneyTitleUnUse;
    @Bind(R.id.tv_lucky_money_title_used)
    TextView tvLuckyMoneyTitleUsed;
    @Bind(R.id.img_lucky_money_title_used)
    ImageView imgLuckyMoneyTitleUsed;
    @Bind(R.id.rl_lucky_money_title_used)
    RelativeLayout rlLuckyMoneyTitleUsed;
    @Bind(R.id.tv_lucky_money_title_expired)
    TextView tvLuckyMoneyTitleExpired;
    @Bind(R.id.img_lucky_money_title_expired)
    ImageView imgLuckyMoneyTitleExpired;
    @Bind(R.id.rl_lucky_money_title_expired)
    RelativeLayout rlLuckyMoneyTitleExpired;
    @Bind(R.id.vp_lucky_money)
    ViewPager vpLuckyMoney;
    @Bind(R.id.titlebar_txt_title) TextView tv_title;
    @Bind(R.id.titlebar_img_back) ImageView titleBack;

    private Fragment unusedFragment, usedFragment, expiredFragment, emptyFragment;
    private ViewPagerFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private VolleyRequestHelper requestClient;
    private int currentTab = TAB_UNUSED;
    /**
     * Cleared once the used response has been handled, whether it succeeded or failed. The unused
     * callback posts the used query only while this flag is true.
     */
    private boolean fetchUsedNext = true;
    private boolean fetchExpiredNext = true;  // 是否需要请求后续页面的内容
    /**
     * The callbacks fill these lists one at a time, and the lists are only read in the TAB_EXPIRED
     * branch, after all three responses have been handled.
     */
    private List<LuckyMoneyQueryTicketsInfo> unusedTickets, usedTickets, expiredTickets;
    /**
     * Each chained request gets a new map. bonusStatus 0, 1 and 2 are paired with the unused, used
     * and expired callbacks.
     */
    private Map<String, Object> queryParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luck_money_main);
        // Binding must come before initData, which writes tv_title and styles the header views.
        // bindListeners also needs the bound views.
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    /**
     * Resets the tab and fetch state, styles the header for the unused tab and posts the
     * bonusStatus 0 query. The pager has no adapter yet, so no pages show until the third response
     * has been handled.
     */
    private void initData() {
        tv_title.setText(getResources().getString(R.string.lucky_money));
        currentTab = TAB_UNUSED;
        requestClient = new VolleyRequestHelper(LuckyMoneyActivity.this);
        fetchUsedNext = true;
        fetchExpiredNext = true;
        fragments = new ArrayList<>();

        selectTab(currentTab);
        queryParams = new HashMap<>();
        queryParams.put("bonusStatus", "0");
        queryParams.put("pageSize", PAGE_SIZE);
        queryParams.put("currentPage", START_PAGE);
        requestClient.postJson(requestClient.buildUrl("myaccount/queryTickets"), queryParams, new PageResultCallback(TAB_UNUSED));
    }

    /**
     * The back button and the three tab headers all use this activity as their click listener.
     * Swipes come back through onPageSelected.
     */
    private void bindListeners() {
        vpLuckyMoney.setOnPageChangeListener(this);
        titleBack.setOnClickListener(this);
        rlLuckyMoneyTitleUnUse.setOnClickListener(this);
        rlLuckyMoneyTitleUsed.setOnClickListener(this);
        rlLuckyMoneyTitleExpired.setOnClickListener(this);
    }

    /**
     * A header tap moves the pager through selectTab. When the page actually changes, ViewPager
     * also reports it to onPageSelected, which restyles the header with the same index.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                finish();
                break;
            case R.id.rl_lucky_money_title_unUse:
                currentTab = TAB_UNUSED;
                selectTab(currentTab);
                break;
            case R.id.rl_lucky_money_title_used:
                currentTab = TAB_USED;
                selectTab(currentTab);
                break;
            case R.id.rl_lucky_money_title_expired:
                currentTab = TAB_EXPIRED;
                selectTab(currentTab);
                break;
            default:
                break;
        }
    }

    /**
     * Restyles all three headers from one index. The selected tab gets the fontSize_14 size, the
     * light_blue_7 colour and a visible image; the others get fontSize_12, grey and GONE. The
     * dimensions are read in pixels and converted to sp because setTextSize with a plain number
     * takes sp.
     */
    private void selectTab(final int pageIndex) {
        int titleSizeHit = CommonUtils.px2sp(this, getResources().getDimension(R.dimen.fontSize_14));  //按钮被选中的字体大小
        int titleSizeNorm = CommonUtils.px2sp(this, getResources().getDimension(R.dimen.fontSize_12));  // 按钮没有被选中字体大小
        vpLuckyMoney.setCurrentItem(pageIndex);
        // 未使用
        tvLuckyMoneyTitleUnUse.setTextColor(getResources().getColor(pageIndex == TAB_UNUSED ?
                R.color.light_blue_7 : R.color.font_light_gray));
        tvLuckyMoneyTitleUnUse.setTextSize(pageIndex == TAB_UNUSED ? titleSizeHit : titleSizeNorm);
        imgLuckyMoneyTitleUnUse.setVisibility(pageIndex == TAB_UNUSED ? View.VISIBLE : View.GONE);
        // 已使用
        tvLuckyMoneyTitleUsed.setTextColor(getResources().getColor(pageIndex == TAB_USED ?
                R.color.light_blue_7 : R.color.font_light_gray));
        tvLuckyMoneyTitleUsed.setTextSize(pageIndex == TAB_USED ? titleSizeHit : titleSizeNorm);
        imgLuckyMoneyTitleUsed.setVisibility(pageIndex == TAB_USED ? View.VISIBLE : View.GONE);
        // 已过期
        tvLuckyMoneyTitleExpired.setTextColor(getResources().getColor(pageIndex == TAB_EXPIRED ?
                R.color.light_blue_7 : R.color.font_light_gray));
        tvLuckyMoneyTitleExpired.setTextSize(pageIndex == TAB_EXPIRED ? titleSizeHit : titleSizeNorm);
        imgLuckyMoneyTitleExpired.setVisibility(pageIndex == TAB_EXPIRED ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
    }

    /**
     * Keeps currentTab and the header in step with swipes as well as taps.
     */
    @Override
    public void onPageSelected(final int position) {
        currentTab = position;
        selectTab(currentTab);
    }

    @Override
    public void onPageScrollStateChanged(final int arg0) {
    }

    @Override
    public void onDestroy() {
        // requestClient is created in initData, so this check skips cancelAll if that never ran.
        super.onDestroy();
        if (requestClient != null) {
            requestClient.cancelAll();
        }
    }

    /**
     * There is one callback per request, and pageIndex decides which list the response fills and
     * what happens next: 0 posts status 1, 1 posts status 2, and 2 builds the pager. Any other
     * index does nothing.
     */
    private class PageResultCallback implements ResponseCallback {
        int pageIndex = 0;

        public PageResultCallback(int pager) {
            this.pageIndex = pager;
        }

        @Override
        public void onSuccess(final String content) {
            Log.i("LuckyMoney", "pager" + pageIndex + " result==" + content);
            switch (pageIndex) {
                case TAB_UNUSED:
                    // The list may be null or empty. Both cases are checked only when the pager is
                    // built in case TAB_EXPIRED.
                    unusedTickets = JsonUtils.parseList(content, LuckyMoneyQueryTicketsInfo.class);
                    if (fetchUsedNext) {  // 还未获取到已使用的紅包列表
                        if(queryParams!=null) queryParams.clear();
                        queryParams = new HashMap<>();
                        queryParams.put("bonusStatus", "1");
                        queryParams.put("pageSize", PAGE_SIZE);
                        queryParams.put("currentPage", START_PAGE);
                        requestClient.postJson(requestClient.buildUrl("myaccount/queryTickets"), queryParams, new PageResultCallback(TAB_USED));
                    }
                    break;
                case TAB_USED:
                    usedTickets = JsonUtils.parseList(content, LuckyMoneyQueryTicketsInfo.class);
                    // Marks the used list as handled. It is always false by the time the expired
                    // callback runs.
                    fetchUsedNext = false;
                    if (fetchExpiredNext) {  // 还未获取到已过期的紅包列表
                        if(queryParams!=null) queryParams.clear();
                        queryParams = new HashMap<>();
                        queryParams.put("bonusStatus", "2");
                        queryParams.put("pageSize", PAGE_SIZE);
                        queryParams.put("currentPage", START_PAGE);
                        requestClient.postJson(requestClient.buildUrl("myaccount/queryTickets"), queryParams, new PageResultCallback(TAB_EXPIRED));
                    }
                    break;
                case TAB_EXPIRED:
                    expiredTickets = JsonUtils.parseList(content, LuckyMoneyQueryTicketsInfo.class);
                    // 加载未使用的紅包
                    if (unusedTickets != null && !unusedTickets.isEmpty()) {
                        // A non-empty list gets its own fragment. A null or empty list gets an
                        // LuckyMoneyVoidFragment with a fixed message instead.
                        unusedFragment = new UnusedLuckyMoneyFragment();
                        // fragments starts empty and the three branches add at 0, 1 and 2 in that
                        // order. For example, with tickets only in the used list the result is
                        // [void, UsedLuckyMoneyFragment, void], which lines up with the tab
                        // indices.
                        fragments.add(TAB_UNUSED, unusedFragment);
                    } else {
                        // Each else branch reassigns emptyFragment, so afterwards it refers only
                        // to the last void fragment created.
                        emptyFragment = new LuckyMoneyVoidFragment("\u60a8\u76ee\u524d\u6c92\u6709\u53ef\u4f7f\u7528\u7ea2\u5305");
                        fragments.add(TAB_UNUSED, emptyFragment);
                    }

                    // 加载已使用的紅包
                    if (usedTickets != null && !usedTickets.isEmpty()) {
                        usedFragment = new UsedLuckyMoneyFragment();
                        fragments.add(TAB_USED, usedFragment);
                    } else {
                        emptyFragment = new LuckyMoneyVoidFragment("\u60a8\u76ee\u524d\u6c92\u6709\u5df2\u4f7f\u7528\u7ea2\u5305");
                        fragments.add(TAB_USED, emptyFragment);
                    }

                    // 已过期的紅包
                    if (expiredTickets != null && !expiredTickets.isEmpty()) {
                        expiredFragment = new ExpiredLuckyMoneyFragment();
                        fragments.add(TAB_EXPIRED, expiredFragment);
                    } else {
                        emptyFragment = new LuckyMoneyVoidFragment("\u60a8\u76ee\u524d\u6c92\u6709\u5df2\u8fc7\u671f\u7ea2\u5305");
                        fragments.add(TAB_EXPIRED, emptyFragment);
                    }
                    fetchExpiredNext = false; // 完成所有请求
                    // 填充ViewPager内容
                    pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
                    vpLuckyMoney.setAdapter(pagerAdapter);
                    // Both flags are false on this path: this callback is only posted after
                    // fetchUsedNext is cleared, and fetchExpiredNext is cleared just above. So the
                    // pager always goes back to the unused tab, even if the user picked another
                    // tab while the requests ran.
                    if (!fetchUsedNext && !fetchExpiredNext) {
                        currentTab = TAB_UNUSED;
                        vpLuckyMoney.setCurrentItem(currentTab);
                        selectTab(currentTab);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(final String error) {
            // The error text is shown to the user and logged with the tab index.
            CommonUtils.showToast(LuckyMoneyActivity.this, error);
            Log.i("LuckyMoney", "pager" + pageIndex + " printMe==" + error);
            // A failed list shows as its tab's empty page and the chain goes on to the next status.
            onSuccess(null);
        }
    }
}
