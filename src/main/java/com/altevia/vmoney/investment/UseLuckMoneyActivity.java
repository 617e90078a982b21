/*
 * Shows the lucky money list passed in the launching Intent inside a ViewPager and hands that list
 * back as a result. onCreate inflates the layout and binds the views with ButterKnife. initData
 * then reads the Intent extras, builds one fragment (a list page or an empty-state page) and
 * attaches it to the pager, and initListeners wires up the pager and the click handlers. When the
 * investment amount is zero, every entry is marked unusable. finishWithResult returns the list
 * with result code 101 and finishes the activity it is given.
 */
package com.altevia.vmoney.investment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.myAccount.luckyMoney.LuckyMoneyVoidFragment;

import java.util.ArrayList;

/**
 * The activity registers itself as the pager's page listener and as the click listener for the
 * back button and the three status headers, so all of those events arrive in the methods below.
 */
public class UseLuckMoneyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{

    /**
     * Result code passed to setResult in finishWithResult.
     */
    private static final int RESULT_LUCKY_MONEY = 101;
    private static final int DEFAULT_TAB = 0;

    /**
     * 头部状态栏
     */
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

    @Bind(R.id.titlebar_txt_title)
    TextView tv_title;
    @Bind(R.id.titlebar_img_back)
    ImageView titleBack;

    @Bind(R.id.rl_lucky_money_all_tab)
    RelativeLayout rlLuckyMoneyAllTab;

    //vp中当前的位置，默认为0
    private int currentPosition = 0;
    private Fragment luckyMoneyFragment,emptyFragment;   //用于适配vp中的fragment数据和UI
    private ArrayList<Fragment> fragments; //用于存放vp中的数据——即fragment
    private ViewPagerFragmentAdapter pagerAdapter;     //界面适配器
    ArrayList<LuckyMoneyQueryTicketsInfo> luckyMoneyList;       //从页面传过来的红包列表


    private int investmentAmount = 0;            //投资金额，从页面传过来;为0时红包不可使用

    //是否是默认选中，在initData()中赋初始值
    private boolean defaultSelected = true; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.luck_money_main);
        // Must come after setContentView, because bind looks up views in the inflated layout, and
        // before initData, which dereferences those fields.
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    private void initData() {
        // Defaults to 0 when the extra is absent, and 0 later marks every entry unusable.
        investmentAmount = getIntent().getIntExtra("investmentAmount",0);       //投资金额
        // The cast is unchecked, and a missing extra yields null, which the checks below handle.
        luckyMoneyList = (ArrayList<LuckyMoneyQueryTicketsInfo>)getIntent().getSerializableExtra("luckyMoneyList");
        tv_title.setText(getResources().getString(R.string.investmentDetails_lucky_money));

        currentPosition = DEFAULT_TAB;
        defaultSelected = true;
        rlLuckyMoneyAllTab.setVisibility(View.GONE);
        fragments = new ArrayList<Fragment>();
        // This runs before any adapter is attached, and the same position is applied again after
        // the adapter is set below.
        selectTab(currentPosition);
        // Exactly one page is added: the list page when the list is non-empty, otherwise an
        // empty-state page with a fixed message.
        if (luckyMoneyList != null && !luckyMoneyList.isEmpty()){
            luckyMoneyFragment = new LuckyMoneyListFragment(luckyMoneyList);
            fragments.add(0,luckyMoneyFragment);
        } else {
            emptyFragment = new LuckyMoneyVoidFragment("您目前沒有可使用红包");
            fragments.add(0, emptyFragment);
        }

        // For example, an amount of 0 with three entries sets the flag to false on all three. A
        // null list skips the loop, and a nonzero amount leaves the flags as passed in. This runs
        // after the list fragment has been given the same list reference.
        if (investmentAmount == 0 && luckyMoneyList != null) {//如果没有金额，则红包不可使用
            for (LuckyMoneyQueryTicketsInfo info : luckyMoneyList
                    ) {
                info.setCanUseFlag(false);
            }
        }
        // The adapter receives the one-element list built above, so the pager has a single page.
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                fragments);
        vpLuckyMoney.setAdapter(pagerAdapter);
        vpLuckyMoney.setCurrentItem(currentPosition);
    }

    private void initListeners() {
        vpLuckyMoney.setOnPageChangeListener(this);
        titleBack.setOnClickListener(this);
        rlLuckyMoneyTitleUnUse.setOnClickListener(this);
        rlLuckyMoneyTitleUsed.setOnClickListener(this);
        rlLuckyMoneyTitleExpired.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back button closes the screen without setting a result here.
            case R.id.titlebar_img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 将vp切换到position位置
     * @param position  vp中的位置
     */
    private void selectTab(int position) {
        vpLuckyMoney.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition in step with swipes, and selectTab then points the pager at the
        // page it already shows.
        currentPosition = position;
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 将红包列表作为结果返回，并结束传入的activity
     * @param activity 要结束的activity
     */
    public void finishWithResult(Activity activity){
        CommonUtils.log(getClass(),"dev+++ finishWithResult");
        Intent intent = new Intent(activity, InvestmentDetailActivity.class);
        // The list is carried back with any flags that initData cleared.
        intent.putExtra("luckyMoneyList",luckyMoneyList);
        // The result is set on the passed activity and that activity is finished, which need not
        // be this one.
        activity.setResult(RESULT_LUCKY_MONEY,intent);
        activity.finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
