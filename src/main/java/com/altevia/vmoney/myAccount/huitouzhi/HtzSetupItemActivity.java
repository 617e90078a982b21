/*
 * Shows a plan that is still being set up. Only its name and amount come from the setupingItem
 * extra; the deadline, income and rate are fixed placeholder texts. A single creditor-right page
 * fills the tab strip.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.MyAccountHtzSetupInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of an HTZ plan being set up (extra setupingItem), with its creditor rights.
 */
public class HtzSetupItemActivity extends BaseActivity {
    SlidingTabLayout setupTabLayout;
    ViewPager vpHtzSetup;
    ImageView titlebarImgBack;
    ImageView imgSetupInStatus;
    TextView tvHtzInvestmentName;
    TextView tvHtzInvestmentNum;
    TextView tvHtzInvestmentAmount;
    TextView tvHtzInvestmentDeadline;
    TextView tvHtzInvestmentIncome;
    TextView tvHtzInvestmentRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htz_setup_item);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("计划详情");
        MyAccountHtzSetupInfo item = (MyAccountHtzSetupInfo) getIntent().getSerializableExtra("setupingItem");
        String name = item.getInvestmentName();
        // The index splits the name into title and number; a negative index keeps the whole name
        // as the title.
        int index = CommonUtils.findNumberStart(name);
        tvHtzInvestmentName.setText(index < 0 ? name : name.substring(0, index));
        tvHtzInvestmentNum.setText(index < 0 ? "" : name.substring(index));
        tvHtzInvestmentAmount.setText(CommonUtils.formatNumber(item.getInvestmenAmount(), "#,##0.00"));
        // A plan in setup has no figures yet, so the deadline, income and rate fields get fixed
        // placeholders.
        tvHtzInvestmentDeadline.setText("暂无");
        tvHtzInvestmentIncome.setText("暂无收益");
        tvHtzInvestmentRate.setText("暂无");
        imgSetupInStatus.setImageResource(R.mipmap.htz_status_setup);

        List<Fragment> pages = new ArrayList<>();
        // Only the page of type 1 is built, so the tab strip gets exactly one title.
        pages.add(new HtzInvestRightFragment(1, 10, item.getInvestId(), item.getInvestmentStatus()));
        vpHtzSetup.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), pages));
        setupTabLayout.setViewPager(vpHtzSetup, new String[]{"本期权益"});
    }
}
