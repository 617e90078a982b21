/*
 * Only an investId arrives in the intent. dataBind requests the first page of up to 100 holdings
 * and passes each entry whose investId matches to showPlan. showPlan fills the header figures and
 * status icon and builds the two creditor-right tabs. If no entry matches, the screen keeps its
 * layout defaults.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.MyAccountHtzHoldingListInfo;
import com.altevia.vmoney.entities.NewHtzHoldingInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.SliddingTab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail of a held HTZ plan (extra investId), read from the holding list, with its creditor rights.
 */
public class HtzHoldingItemActivity extends BaseActivity {
    SlidingTabLayout holdingTabLayout;
    ViewPager vpHtzHolding;
    ImageView titlebarImgBack;
    TextView tvExit;
    TextView tvStopExit;
    ImageView imgHoldingInStatus;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tvHtzInvestmentName;
    TextView tvHtzInvestmentNum;
    TextView tvHtzInvestmentAmount;
    TextView tvHtzInvestmentDeadline;
    TextView tvHtzInvestmentIncome;
    TextView tvHtzInvestmentRate;
    RelativeLayout rlCheckAgreement;

    /**
     * Read from the intent with 0 as the default; the matching loop and the tab pages both use it.
     */
    private long investId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htz_holding_item);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("计划详情");
        investId = getIntent().getLongExtra("investId", 0);
        Map<String, Object> params = new HashMap<>();
        // One page of 100 entries is requested, so a plan outside those first 100 entries never
        // matches.
        params.put("pageSize", 100);
        params.put("currentPage", 1);
        mHttpUtil.postJson(mHttpUtil.buildUrl("myHtz/myHtzHolding"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                NewHtzHoldingInfo info = JsonUtils.fromJson(result, NewHtzHoldingInfo.class);
                // The loop does not stop at the first match; if several entries carry the same id,
                // each calls showPlan and the last one fills the screen.
                for (MyAccountHtzHoldingListInfo item : info.getMyhtPlaInfolist()) {
                    if (item.getInvestId() == investId) {
                        showPlan(item);
                    }
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    private void showPlan(MyAccountHtzHoldingListInfo item) {
        String name = item.getInvestmentName();
        // The same split as the other detail screens: the text before the index is the title, the
        // rest is the number, and a negative index keeps the whole name.
        int index = CommonUtils.findNumberStart(name);
        tvHtzInvestmentName.setText(index < 0 ? name : name.substring(0, index));
        tvHtzInvestmentNum.setText(index < 0 ? "" : name.substring(index));
        // Here the figures arrive as numbers, so they are formatted without parsing; the income
        // shown is the uncollected income.
        tvHtzInvestmentAmount.setText(CommonUtils.formatNumber(item.getInvestmenAmount(), "#,##0.00"));
        tvHtzInvestmentDeadline.setText(item.getInvestDeadline());
        tvHtzInvestmentIncome.setText(CommonUtils.formatNumber(item.getUncollectedIncome(), "#,##0.00"));
        // The rate is a fraction, so 0.085 shows as 8.50%.
        tvHtzInvestmentRate.setText(CommonUtils.formatNumber(item.getIncomeRate() * 100, "#,##0.00") + "%");
        int status = item.getInvestmentStatus();
        // Status 2 shows the exit-allowed icon, status 4 the exiting icon, and any other status
        // the closed icon.
        imgHoldingInStatus.setImageResource(status == 2 ? R.mipmap.htz_status_allow_exit
                : status == 4 ? R.mipmap.htz_status_exiting : R.mipmap.htz_status_close);

        List<Fragment> pages = new ArrayList<>();
        // The pages take investId from the field, which equals the matched entry's id.
        pages.add(new HtzInvestRightFragment(1, 10, investId, status));
        pages.add(new HtzInvestRightFragment(2, 10, investId, status));
        vpHtzHolding.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), pages));
        holdingTabLayout.setViewPager(vpHtzHolding, new String[]{"本期权益", "已转让债权"});
    }
}
