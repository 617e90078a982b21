/*
 * Shows the user's investments in three swipeable tabs (holding, applying, ended) and loads their
 * lists with three chained POST requests. initData sends only the holding request. Each
 * InvestListCallback, in onSuccess (also reached from onError), parses its list into a field and
 * sends the next request, so the lists come in holding, applying, ended order. Only the ended
 * callback builds the fragment list, sets the pager adapter and selects the first tab, and it uses
 * an empty page for any list that is null or empty. All three requests share one parameter map
 * asking for page 1 with 10 rows.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.entities.MyAccountMyInvestApplicationInfo;
import com.altevia.vmoney.entities.MyAccountMyInvestEndInfo;
import com.altevia.vmoney.entities.MyAccountMyInvestHoldingInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestApplyFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestEndFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestHoldingFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestVoidFragment;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 我的账户-我的出借主页面
 */
public class MyInvestActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * 持有标签索引
     */
    private static final int TAB_HOLDING = 0;
    /**
     * 申请中标签索引
     */
    private static final int TAB_APPLY = 1;
    /**
     * 已完结标签索引
     */
    private static final int TAB_END = 2;

    /**
     * These fields are assigned nowhere in this class, so they stay null unless
     * ViewInjectUtils.inject(this) sets them; onCreate calls it before initData or bindListeners
     * reads them.
     */
    @ViewInject(R.id.vp_my_invest)
    private ViewPager viewPager;// 页卡容器

    // 标题栏相关组件
    @ViewInject(R.id.titlebar_txt_title)
    private TextView titleText;// 标题栏标题文字
    @ViewInject(R.id.titlebar_img_back)
    private ImageView backImage;// 返回按钮

    // 标签相关组件
    @ViewInject(R.id.tv_my_invest_title_holding)
    private TextView holdingTab;// 持有标签
    @ViewInject(R.id.tv_my_invest_title_apply)
    private TextView applyTab;// 申请中标签
    @ViewInject(R.id.tv_my_invest_title_end)
    private TextView endTab;// 已完结标签
    @ViewInject(R.id.rl_my_invest_holding)
    private RelativeLayout holdingTabLayout;
    @ViewInject(R.id.rl_my_invest_apply)
    private RelativeLayout applyTabLayout;
    @ViewInject(R.id.rl_my_invest_end)
    private RelativeLayout endTabLayout;

    @ViewInject(R.id.img_my_invest_holding)
    private ImageView holdingIndicator;
    @ViewInject(R.id.img_my_invest_apply)
    private ImageView applyIndicator;
    @ViewInject(R.id.img_my_invest_end)
    private ImageView endIndicator;

    private Fragment holdingFragment;// 持有页
    private Fragment applyFragment;// 申请中页
    private Fragment endFragment;// 已完结页
    private Fragment emptyFragment;// 空页面，在没有数据显示时

    private ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Filled only in the ended callback, at indices TAB_HOLDING, TAB_APPLY and TAB_END, and empty
     * until then, which is what onClick checks before switching tabs.
     */
    private ArrayList<Fragment> fragments;// 各Tab页的list列表
    private VolleyRequestHelper requestManager;

    private List<MyAccountMyInvestHoldingInfo> holdingList;
    private List<MyAccountMyInvestApplicationInfo> applyList;
    private List<MyAccountMyInvestEndInfo> endList;

    /**
     * selectTab scrolls the pager to this field, not to its argument, so callers must set it
     * before each selectTab call.
     */
    private int currentTab = TAB_HOLDING;// 当前标签标志，默认为第一个标签
    /**
     * Both flags start true and are set true again in initData; the apply flag gates sending the
     * applying request and is cleared in the applying callback, and the end flag gates the ended
     * request and is cleared in the ended callback.
     */
    private boolean applyLoadPending = true;// 申请中数据未加载完成标志
    private boolean endLoadPending = true;// 已完结数据未加载完成标志

    /**
     * Created once in initData and passed unchanged to all three requests, so pageSize 10 and
     * currentPage 1 apply to every list.
     */
    private Map<String, Object> requestParams;// 请求参数集

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_invest_mian);
        ViewInjectUtils.inject(this);// 依赖注入

        initData();
        bindListeners();
    }

    /**
     * @description 初始化
     */
    private void initData() {
        // 标题栏初始化
        titleText.setText(getResources().getString(R.string.my_account_my_invest));

        // 标签初始化

        currentTab = TAB_HOLDING;// 当前页的标志
        // Highlights the holding label before any data arrives; the indicator images are not
        // touched until selectTab runs.
        updateTabColors(currentTab);
        fragments = new ArrayList<Fragment>();// 设置Fragment列表
        applyLoadPending = true;
        endLoadPending = true;

        // 加载持有列表 --- 请求第一个标签的列表
        requestManager = new VolleyRequestHelper(this);
        requestParams = new HashMap<String, Object>();
        requestParams.put("pageSize", 10);
        requestParams.put("currentPage", 1);
        // Starts the chain: the applying and ended requests are sent later from the callbacks,
        // never from here.
        requestManager.postJson(requestManager.buildUrl("selectionretrievalTwo/myinvestment"),
                requestParams, new InvestListCallback(TAB_HOLDING));
    }

    /**
     * @description 全局事件绑定
     */
    private void bindListeners() {
        // Swipes reach onPageSelected through this listener and taps reach onClick; onClick
        // matches only the back image and the three tab layouts, so taps on the indicator images
        // do nothing there.
        viewPager.setOnPageChangeListener(this);
        backImage.setOnClickListener(this);
        holdingTabLayout.setOnClickListener(this);
        applyTabLayout.setOnClickListener(this);
        endTabLayout.setOnClickListener(this);
        holdingIndicator.setOnClickListener(this);
        applyIndicator.setOnClickListener(this);
        endIndicator.setOnClickListener(this);
    }

    private void setHoldings(List<MyAccountMyInvestHoldingInfo> holdingList) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored first because selectTab scrolls to currentTab; here the pager is
        // already on that page.
        currentTab = position;
        selectTab(currentTab);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:// 返回
                // Reuses the intent that started this activity, with its extras, retargets it at
                // MainActivity with ToMain set to false, and then finishes this activity.
                Intent intent = getIntent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("ToMain", false);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_my_invest_holding:// 持有标签页
                // fragments stays empty until the ended list has loaded, so a tap before that
                // changes neither the tab nor the pager.
                if (!fragments.isEmpty()) {
                    currentTab = TAB_HOLDING;
                    selectTab(currentTab);
                }
                break;
            case R.id.rl_my_invest_apply:// 申请中标签页
                if (!fragments.isEmpty()) {
                    currentTab = TAB_APPLY;
                    selectTab(currentTab);
                }
                break;
            case R.id.rl_my_invest_end:// 已完结标签页
                if (!fragments.isEmpty()) {
                    currentTab = TAB_END;
                    selectTab(currentTab);
                }
                break;
        }
    }

    /**
     * @param index 页编号
     * @description 页面换页，有点击换页和滑动换页，将相关操作提出到测函数中
     */
    private void selectTab(int index) {
        // Colors and indicators follow index while the pager page follows currentTab; every caller
        // sets currentTab to index first, so they agree. An index outside 0 to 2 falls to the
        // default branch and shows the holding indicator.
        updateTabColors(index);
        viewPager.setCurrentItem(currentTab);

        switch (index) {
            case TAB_HOLDING:
                holdingIndicator.setVisibility(View.VISIBLE);
                applyIndicator.setVisibility(View.GONE);
                endIndicator.setVisibility(View.GONE);
                break;
            case TAB_APPLY:
                holdingIndicator.setVisibility(View.GONE);
                applyIndicator.setVisibility(View.VISIBLE);
                endIndicator.setVisibility(View.GONE);
                break;
            case TAB_END:
                holdingIndicator.setVisibility(View.GONE);
                applyIndicator.setVisibility(View.GONE);
                endIndicator.setVisibility(View.VISIBLE);
                break;
            default:// 默认显示持有页面
                holdingIndicator.setVisibility(View.VISIBLE);
                applyIndicator.setVisibility(View.GONE);
                endIndicator.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each request is sent only from the previous request's callback, so if cancelling stops a
        // pending callback, none of the later requests are sent.
        requestManager.cancelAll();// 取消所有生命周期内的请求
    }

    /**
     * @description 点击改变标题栏颜色
     */
    private void updateTabColors(int index) {
        // The label whose tab equals index gets light_blue_4 and the other two get
        // font_light_gray; for index 1 only the applying label turns blue.
        holdingTab.setTextColor(getResources().getColor(TAB_HOLDING == index ? R.color.light_blue_4 : R.color.font_light_gray));
        applyTab.setTextColor(getResources().getColor(TAB_APPLY == index ? R.color.light_blue_4 : R.color.font_light_gray));
        endTab.setTextColor(getResources().getColor(TAB_END == index ? R.color.light_blue_4 : R.color.font_light_gray));
    }

    /**
     * @description 出借列表的回调事件
     */
    private class InvestListCallback implements ResponseCallback {

        /**
         * 0:持有
         * 1:申请中
         * 2:已完结
         */
        int requestType = 0;

        /**
         * requestType picks which list onSuccess parses and which request it sends next; instances
         * are created with TAB_HOLDING, TAB_APPLY and TAB_END in turn.
         */
        public InvestListCallback(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(String data) {
            switch (requestType) {
                case TAB_HOLDING:// 持有
                    CommonUtils.log(getClass(), "first data = " + data);
                    holdingList = JsonUtils.parseList(data, MyAccountMyInvestHoldingInfo.class);

                    // 发送第二个请求，申请中列表
                    if (applyLoadPending) {
                        // The holding callback clears no flag, and applyLoadPending is still true
                        // from initData at this point, so the applying request goes out.
                        requestManager.postJson(requestManager.buildUrl(
                                        "selectionretrievalTwo/myinvestmentapplication"),
                                requestParams, new InvestListCallback(TAB_APPLY));
                    }
                    break;
                case TAB_APPLY:// 申请中
                    applyList = JsonUtils.parseList(data, MyAccountMyInvestApplicationInfo.class);
                    // Cleared before the ended request is sent, so the check in the ended callback
                    // finds it false.
                    applyLoadPending = false;

                    // 发送第三个请求，已完结列表
                    if (endLoadPending) {
                        requestManager.postJson(requestManager.buildUrl(
                                        "selectionretrievalTwo/myinvestmentend"),
                                requestParams, new InvestListCallback(TAB_END));
                    }
                    break;
                case TAB_END:// 已完结
                    // This branch runs after both earlier lists have been assigned, so all three
                    // lists can be checked together here.
                    endList = JsonUtils.parseList(data, MyAccountMyInvestEndInfo.class);

                    if (holdingList == null || holdingList.isEmpty()) {
                        // A null or empty list gets its own MyInvestVoidFragment; the emptyFragment field
                        // keeps only the last one created.
                        emptyFragment = new MyInvestVoidFragment("暂无符合条件的项目");
                        // Adding at 0, then 1, then 2 to the empty list leaves the pages in tab
                        // order.
                        fragments.add(TAB_HOLDING, emptyFragment);
                    } else {
                        holdingFragment = new MyInvestHoldingFragment(0);
                        fragments.add(TAB_HOLDING, holdingFragment);
                    }
                    if (applyList == null || applyList.isEmpty()) {
                        emptyFragment = new MyInvestVoidFragment("暂无符合条件的项目");
                        fragments.add(TAB_APPLY, emptyFragment);
                    } else {
                        applyFragment = new MyInvestApplyFragment(0);
                        fragments.add(TAB_APPLY, applyFragment);
                    }
                    if (endList == null || endList.isEmpty()) {
                        emptyFragment = new MyInvestVoidFragment("暂无符合条件的项目");
                        fragments.add(TAB_END, emptyFragment);
                    } else {
                        endFragment = new MyInvestEndFragment(0);
                        fragments.add(TAB_END, endFragment);
                    }

                    endLoadPending = false;

                    // A new adapter over the now-filled list is set on the pager, and from here on
                    // the pager has pages to show.
                    pagerAdapter = new ViewPagerFragmentAdapter(
                            getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                    // Both flags are false by this point, because the ended request is sent only
                    // from the applying callback, so the first tab is selected once the lists are
                    // in.
                    if (!endLoadPending && !applyLoadPending) {
                        currentTab = TAB_HOLDING;// 当前页的标志
                        viewPager.setCurrentItem(currentTab);
                        selectTab(currentTab);
                    }
                    break;
            }
        }

        @Override
        public void onError(String error) {
            // The error text is shown as a toast before null goes through onSuccess.
            CommonUtils.showToast(MyInvestActivity.this, error);
            // A failed list shows as its tab's empty page and the chain goes on to the next list.
            onSuccess(null);
        }
    }
}
