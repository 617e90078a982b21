/*
 * Reads the ended plan from the intent, splits its name into a title and a number, and formats its
 * figures. A failed plan shows dashes instead of its figures. Two creditor-right pages are built
 * for the tabs. The plan is kept in item because the agreement row's listener, set in eventBind,
 * reads its PDF address later.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.MyAccountHtzEndInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of an ended HTZ plan (extra endItem): figures, creditor rights, service agreement.
 */
public class HtzEndItemActivity extends BaseActivity {
    SlidingTabLayout endTabLayout;
    ViewPager vpHtzEnd;
    ImageView titlebarImgBack;
    ImageView imgEndInStatus;
    TextView tvHtzInvestmentName;
    TextView tvHtzInvestmentNum;
    TextView tvHtzInvestmentAmount;
    TextView tvHtzInvestmentDeadline;
    TextView tvHtzInvestmentIncome;
    TextView tvHtzInvestmentRate;
    RelativeLayout rlCheckAgreement;
    View viewLine1;

    /**
     * Set in dataBind and read later by the agreement click listener.
     */
    private MyAccountHtzEndInfo item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htz_end_item);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("计划详情");
        // The endItem extra must be present, because item is used right away without a check.
        item = (MyAccountHtzEndInfo) getIntent().getSerializableExtra("endItem");
        String name = item.getInvestmentName();
        // The name is cut where findNumberStart points. For an index of 4, the first four
        // characters become the title and the rest become the number; a negative index keeps the
        // whole name and leaves the number blank.
        int index = CommonUtils.findNumberStart(name);
        tvHtzInvestmentName.setText(index < 0 ? name : name.substring(0, index));
        tvHtzInvestmentNum.setText(index < 0 ? "" : name.substring(index));
        // The amount arrives as text and is parsed, then shown with grouping and two decimals;
        // 12345.6 becomes 12,345.60.
        tvHtzInvestmentAmount.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(item.getInvestmenAmount()), "#,##0.00"));
        // Status 3 hides the deadline, income and rate; every other status shows them with the
        // ended icon.
        if (item.getInvestmentStatus() == 3) {// 成立失败
            imgEndInStatus.setImageResource(R.mipmap.htz_status_fail);
            tvHtzInvestmentDeadline.setText("--");
            tvHtzInvestmentIncome.setText("--");
            tvHtzInvestmentRate.setText("--");
        } else {
            imgEndInStatus.setImageResource(R.mipmap.htz_status_over);
            tvHtzInvestmentDeadline.setText(item.getInvestmentProgress().getActualToAccountDate());
            tvHtzInvestmentIncome.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(item.getDueIncome()), "#,##0.00"));
            // The rate is a fraction scaled by 100, so 0.085 shows as 8.50%.
            tvHtzInvestmentRate.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(item.getIncomeRate()) * 100, "#,##0.00") + "%");
        }

        List<Fragment> pages = new ArrayList<>();
        // The leading 1 and 2 put the pages in the same order as the two tab titles below; both
        // pages share the plan's investId and status.
        pages.add(new HtzInvestRightFragment(1, 10, item.getInvestId(), item.getInvestmentStatus()));
        pages.add(new HtzInvestRightFragment(2, 10, item.getInvestId(), item.getInvestmentStatus()));
        vpHtzEnd.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), pages));
        // The titles are matched to the pages by position, so this array must follow the order of
        // pages.
        endTabLayout.setViewPager(vpHtzEnd, new String[]{"本期权益", "已转让债权"});
    }

    @Override
    protected void eventBind() {
        rlCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HtzEndItemActivity.this, PdfReaderActivity.class);
                // The agreement address is passed on as agreementUrl, the extra PdfReaderActivity
                // downloads.
                intent.putExtra("agreementUrl", item.getServiceAgreementUrl());
                startActivity(intent);
            }
        });
    }
}
