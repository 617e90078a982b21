/*
 * Shows the details of one investment project and, when the project type is 3000, offers an invest
 * button that leads to the buy screen or to login. onCreate reads the project sequence and type
 * from the Intent, falling back to values kept in AppState and writing them back. instantiation
 * sets the header, labels and ViewPager for that type, and dataBind posts the sequence to the
 * project detail endpoint. The reply reaches DetailResponseCallback, which parses it into
 * investDetails and calls updateDetailViews to fill the fields, start the countdown for type 3000
 * and hand the data to the three-page ViewPager. The handler and startCountdown share sytzsj and
 * the clock counters, ticking once a second until the time runs out or onDestroy removes the
 * pending tick.
 */
package com.altevia.vmoney.investment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.InvestmentDetailViewPageAdapter;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.InvestmentDetailsInfo;
import com.altevia.vmoney.entities.InvestmentInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.WrapContentViewpager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestmentDetailActivity extends BaseActicity implements View.OnClickListener {
    private VolleyRequestHelper apiClient;
    /**
     * Project sequence sent in the detail request; it is also copied to AppState so a later launch
     * without the extra reuses it.
     */
    private long investSequence;
    /**
     * Category code 3000 to 3004 that picks the header, the labels and how updateDetailViews fills
     * the end-date field.
     */
    private int projectType;
    @Bind(R.id.investerment_userinfo_vp)
    WrapContentViewpager userinfoVp;
    @Bind(R.id.investerment_buy_click_borrow_info)
    TextView clickBorrowInfo;
    @Bind(R.id.investerment_buy_click_invest_record)
    TextView clickInvestRecord;
    @Bind(R.id.investerment_buy_click_repay_plan)
    TextView clickRepayPlan;
    @Bind(R.id.investment_img_indicator1)
    ImageView imgIndicator1;
    @Bind(R.id.investment_img_indicator2)
    ImageView imgIndicator2;
    @Bind(R.id.investment_img_indicator3)
    ImageView imgIndicator3;

    /**
     * This same list instance is given to the pager adapter in setupViewPager, so updates must
     * change this list in place rather than replace it.
     */
    private ArrayList<InvestmentDetailsInfo> detailList = new ArrayList<>();
    private InvestmentDetailViewPageAdapter viewPagerAdapter;

    //标详情字段
    @Bind(R.id.tv_buy_investmentAnnualInterestRate)
    TextView mIAnnualInterestRate; //预期年化率
    @Bind(R.id.tv_buy_investmentPeriod)
    TextView mInvestmentPeriod;    //项目期限
    @Bind(R.id.tv_buy_investmentTotal)
    TextView mInvestmentTotal;   //项目总额
    @Bind(R.id.pb_buy_investmentProgress)
    ProgressBar mITvInvestmentProgress;   //进度条
    @Bind(R.id.tv_buy_investmentProgress)
    TextView mInvestmentProgress;   //投资进度
    @Bind(R.id.tv_buy_investmentSurplus)
    TextView mInvestmentSurplus;   //剩余可投
    @Bind(R.id.tv_buy_investmentPayType)
    TextView mInvestmentPayType;  //还款方式

    @Bind(R.id.tv_buy_investmentEndDate)
    TextView mInvestmentEndDate;  //剩余时间
    @Bind(R.id.tvj_buy_investmentType)
    TextView mInvestmentType; //投资类型
    @Bind(R.id.tvj_buy_investmentNumber)
    TextView mInvestmentNumber; //项目编号
    @Bind(R.id.tvj_buy_investmentLevel)
    TextView mInvestmentLevel;   //项目等级
    @Bind(R.id.tvj_buy_investmentGuaranteeType)
    TextView mInvestmentGuaranteeType; //项目标识，是否担保
    @Bind(R.id.tvj_buy_investmentStatus)
    ImageView mInvestmentStatus;   //投标状态
    @Bind(R.id.investerment_buy_want_invest)
    TextView mIBuyWantInvest;   //投资
    @Bind(R.id.tv_buy_showNextRepayDay)
    TextView mINextShowRepayDay;
    @Bind(R.id.investerment_flag_syhksj)
    TextView investFlagSyhksj;  //剩余时间和下期还款时间标识
    //标详情数据
    private InvestmentDetailsInfo investDetails;
    //计算剩余时间
    private long sytzsj;
    /**
     * Clock parts derived from sytzsj in startCountdown and stepped down by convertSeconds; only
     * hours dropping below zero affects the display.
     */
    int hours = 0, minutes = 0, seconds = 0;
    // 显示时间
    private Message msg;

    /**
     * Created while the activity is built, so it uses that thread's looper and its messages run on
     * the main thread, where views may be changed. Only what == 1 is handled.
     */
    final Handler handler = new Handler() {
        String timeText;

        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Example: starting from sytzsj 2500, the first tick shows 1500 and reschedules,
                // the next shows 500 and reschedules, and the third reaches -500, shows 00:00:00
                // and schedules nothing, which ends the loop.
                case 1:
                    // sytzsj is in milliseconds: one second per 1000 ms tick.
                    sytzsj -= 1000;
                    seconds--;
                    convertSeconds();
                    timeText = CommonUtils.formatTime(sytzsj);
                    if (sytzsj > 0) {
                        mInvestmentEndDate.setText(timeText);
                        msg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg, 1000);
                    } else {
                        mInvestmentEndDate.setText("00:00:00");
                    }
                    break;
            }
            super.handleMessage(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.investment_activity_buy_layout);
        ButterKnife.bind(this);
        apiClient=new VolleyRequestHelper(this);
        // A missing extra falls back to the stored AppState value; whichever source is used must
        // parse as a long, or parseLong throws.
        investSequence = Long.parseLong(getIntent().getStringExtra("investSequence") == null ? AppState.investSequence + "" : getIntent().getStringExtra("investSequence"));
        AppState.investSequence = investSequence;
        //项目类型，流标，还款，满标，投标
        projectType = getIntent().getIntExtra("type", 0);
        // investType 1 later sets the type label in instantiation, and the value is forwarded to
        // the buy screen.
        AppState.investType = getIntent().getIntExtra("investType", 0);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // Priority is a nonzero status extra, then the type extra read in onCreate, then the
        // stored AppState.projectStatus; for example status 0 with type 3002 gives 3002. The
        // result is stored back for the next launch.
        int type = getIntent().getIntExtra("status", 0);
        projectType = type == 0 ? projectType : type;
        if (projectType == 0) {
            projectType = AppState.projectStatus;
        }
        AppState.projectStatus = projectType;
        // Only 3000 shows the invest button, and any code outside 3000 to 3004 keeps the layout
        // defaults. The fixed participant text set here is replaced by the real count when details
        // with an end date arrive.
        switch (projectType) {
            case 3000:
                setHeader("我要投资");
                mIBuyWantInvest.setVisibility(View.VISIBLE);
                break;
            case 3001:
                setHeader("项目详情");
                mIBuyWantInvest.setVisibility(View.GONE);
                mINextShowRepayDay.setText("共12人加入该项目,剩余金额：");
                investFlagSyhksj.setText("满标用时");
                break;
            case 3002:
                setHeader("项目详情");
                mIBuyWantInvest.setVisibility(View.GONE);
                mINextShowRepayDay.setText("共12人加入该项目,剩余金额：");
                investFlagSyhksj.setText("下期还款日");
                break;
            case 3003:
                setHeader("项目详情");
                mIBuyWantInvest.setVisibility(View.GONE);
                break;
            case 3004:
                setHeader("项目详情");
                mIBuyWantInvest.setVisibility(View.GONE);
                investFlagSyhksj.setText("下期还款日");
                break;
        }
        if (AppState.investType==1)
            mInvestmentType.setText("个人信用分期");
        //初始化ViewPager
        setupViewPager();
    }

    //初始化ViewPager
    private void setupViewPager() {
        // ViewPager raises a limit below 1 to 1, so neighbouring pages are still kept.
        userinfoVp.setOffscreenPageLimit(0);
        // The adapter starts with the empty list; updateDetailViews fills it and notifies the
        // adapter.
        viewPagerAdapter = new InvestmentDetailViewPageAdapter(this, detailList);
        userinfoVp.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void eventBind() {
        // Tab clicks only move the pager, and the highlight is changed in the page listener, so
        // taps and swipes update it the same way.
        bindPageListener();
        mIBuyWantInvest.setOnClickListener(this);
        clickBorrowInfo.setOnClickListener(this);
        clickInvestRecord.setOnClickListener(this);
        clickRepayPlan.setOnClickListener(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        JSONObject params = new JSONObject();
        // The request is sent with the helper's progress display turned on.
        apiClient.setShowProgress(true);
        try {
            params.put("investmentSequence", "" + investSequence);
        } catch (JSONException e) {
            e.printStackTrace();
        }

       // DetailResponseCallback handles the reply asynchronously; the log below records the
       // request parameters, not the reply.
       apiClient.postJsonObject(apiClient.buildUrl("projectdetails/projectdetailsById"), params, new DetailResponseCallback());

        CommonUtils.log(getClass(), "ibaresult = " + params);
    }

    private void bindPageListener() {
        userinfoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets the light colour and its indicator, while the other two
                // are darkened and their indicators hidden. Positions other than 0 to 2 change
                // nothing.
                int lightColor = getResources().getColor(R.color.light_blue_5);
                int darkColor = getResources().getColor(R.color.font_title_black);
                switch (position) {
                    case 0:
                        clickBorrowInfo.setTextColor(lightColor);
                        clickInvestRecord.setTextColor(darkColor);
                        clickRepayPlan.setTextColor(darkColor);
                        imgIndicator1.setVisibility(View.VISIBLE);
                        imgIndicator2.setVisibility(View.GONE);
                        imgIndicator3.setVisibility(View.GONE);
                        break;
                    case 1:
                        clickBorrowInfo.setTextColor(darkColor);
                        clickInvestRecord.setTextColor(lightColor);
                        clickRepayPlan.setTextColor(darkColor);
                        imgIndicator1.setVisibility(View.GONE);
                        imgIndicator2.setVisibility(View.VISIBLE);
                        imgIndicator3.setVisibility(View.GONE);
                        break;
                    case 2:
                        clickBorrowInfo.setTextColor(darkColor);
                        clickInvestRecord.setTextColor(darkColor);
                        clickRepayPlan.setTextColor(lightColor);
                        imgIndicator1.setVisibility(View.GONE);
                        imgIndicator2.setVisibility(View.GONE);
                        imgIndicator3.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the handler stops writing to the views of a
        // destroyed activity.
        handler.removeMessages(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.investerment_buy_click_borrow_info:
                // false switches pages without smooth scrolling; onPageSelected still fires and
                // updates the tab highlight.
                userinfoVp.setCurrentItem(0, false);
                break;
            case R.id.investerment_buy_click_invest_record:
                userinfoVp.setCurrentItem(1, false);
                break;
            case R.id.investerment_buy_click_repay_plan:
                userinfoVp.setCurrentItem(2, false);
                break;
            case R.id.investerment_buy_want_invest:
                Intent intent;
                // The buy branch reads investDetails, so it relies on the detail reply having
                // arrived, and does nothing until then. When not logged in the user is sent to login.
                if (AppState.loggedIn && investDetails == null) {
                    break;
                }
                if (AppState.loggedIn) {
                	 // The buy screen receives the project id, period, annual rate and remaining
                	 // amount from the loaded details, plus the stored investType.
                	 intent = new Intent(this, InvestStartBuyActivity.class);
                    intent.putExtra("investId", investDetails.getInvestInfo().getInvestmentSequence());
                    intent.putExtra("period", investDetails.getInvestInfo().getInvestmentPeriod());
                    intent.putExtra("yRate", investDetails.getInvestInfo().getInvestmentAnnualInterestRate());
                    intent.putExtra("tempSurplus", investDetails.getInvestInfo().getInvestmentSurplus());
                    intent.putExtra("investType", AppState.investType);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }

    }

    /**
     * Does nothing until investDetails has been parsed. The numeric fields are strings parsed
     * here, so a null or non-numeric value throws.
     */
    private void updateDetailViews() {
        if (investDetails != null) {
            final InvestmentInfo info = investDetails.getInvestInfo();
            // The rate arrives as a fraction: 0.085 becomes 8.5 and is formatted with the pattern
            // 0.00 as 8.50.
            mIAnnualInterestRate.setText(CommonUtils.formatNumber(Double.parseDouble(info.getInvestmentAnnualInterestRate()) * 100, "0.00"));
            if (info.getInvestmentEndDate() != null) {
                // The end-date field depends on projectType: 3000 counts down to the end date,
                // 3001 shows how long filling took, and other types show the next repayment day.
                // The whole block is skipped when the end date is null.
                if (projectType == 3000) {
                    // End date minus the server's current date, both in milliseconds, so the
                    // starting amount comes from the server clock, not the device clock.
                    sytzsj = Long.parseLong(info.getInvestmentEndDate()) - investDetails.getCurrentDate();
                    mInvestmentEndDate.setText(CommonUtils.formatTime(sytzsj));
                    startCountdown(sytzsj);
                    CommonUtils.log(getClass(), "sytzsj: " + sytzsj);
                } else if (projectType == 3001) {
                    /*
                    * 满标用时
                    */
                    long mbys;
                    // Fill date minus start date in milliseconds, shown through the same
                    // formatTime as the countdown.
                    mbys = Long.parseLong(info.getInvestmentFillDate()) - Long.parseLong(info.getInvestmentStartDate());

                    mInvestmentEndDate.setText(CommonUtils.formatTime(mbys));
                    // The participant count is the size of the record list in the repayment plan.
                    mINextShowRepayDay.setText("共" + investDetails.getRecordRepaymentPlan().gettRecord().size() + "人加入该项目,剩余金额：");
                    CommonUtils.log(getClass(), "mbys: " + (Long.parseLong(info.getInvestmentFillDate())
                            - Long.parseLong(info.getInvestmentStartDate()) + ""));
                } else {
                    //下期还款日
                    String xqhkr = investDetails.getNextRepaymentDay();
                    if (TextUtils.isEmpty(xqhkr)) {
                        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // With no next repayment day, the end date plus one day (24*1000*60*60 =
                        // 86,400,000 ms, within int range) is shown as yyyy-MM-dd.
                        mInvestmentEndDate.setText(sdf.format(investDetails.getEndDate() + 24 * 1000 * 60 * 60));
                    } else {
                        StringBuffer sb = new StringBuffer();
                        // Replaces each '.' with '-', so a value shaped yyyy.MM.dd is shown as
                        // yyyy-MM-dd.
                        for (int i = 0; i < investDetails.getNextRepaymentDay().length(); i++) {
                            char chr = investDetails.getNextRepaymentDay().charAt(i);
                            if (chr == '.') {
                                sb.append("-");
                            } else {
                                sb.append(chr);
                            }
                        }
                        mInvestmentEndDate.setText(sb.toString());
                        CommonUtils.log(getClass(), "xqhqr : " + xqhkr);
                    }
                    mINextShowRepayDay.setText("共" + investDetails.getRecordRepaymentPlan().gettRecord().size() + "人加入该项目,剩余金额：");
                }
            }

            mInvestmentPayType.setText(AppConstants.repaymentTypeName(Integer.parseInt(info.getInvestmentPayType()))); //还款方式
            mInvestmentPeriod.setText(info.getInvestmentPeriod());
            // Progress is a fraction string: " 0.456 " trims to 0.456, moves two places to 45.6,
            // and intValue truncates it to 45, shown as 45%. The bar below uses the same number.
            mInvestmentProgress.setText(String.valueOf(new BigDecimal(info.getInvestmentProgress().trim()).movePointRight(2).intValue()) + "%");
            mInvestmentSurplus.setText(CommonUtils.formatNumber((Double.parseDouble(info.getInvestmentSurplus())), "#,##0.00")); //剩余可投
            mITvInvestmentProgress.setProgress(new BigDecimal(info.getInvestmentProgress().trim()).movePointRight(2).intValue());
            mInvestmentTotal.setText(CommonUtils.formatNumber(Double.parseDouble(info.getInvestmentTotal()), "#,##0.00"));
            mInvestmentNumber.setText(info.getInvestmentNumber());

            // The icon follows the server status mapped to a category, not projectType. Because
            // this runs after the end-date block, categories 3003 and 3004 overwrite what that
            // block wrote.
            int investmentStatus = AppConstants.mapCodeToCategory(Integer.parseInt(info.getInvestmentStatus()));
            switch (investmentStatus) {
                case 3000:
                    mInvestmentStatus.setImageResource(R.mipmap.state_investrob);
                    break;
                case 3001:
                    mInvestmentStatus.setImageResource(R.mipmap.state_fullmark);
                    break;
                case 3002:
                    mInvestmentStatus.setImageResource(R.mipmap.state_repayment);
                    break;
                case 3003:
                    mInvestmentStatus.setImageResource(R.mipmap.state_flow);
                    mInvestmentEndDate.setText("00:00:00");
                    CommonUtils.log(getClass(), "projectState: 流标" + info.getInvestmentStatus());
                    break;
                case 3004:
                    mInvestmentStatus.setImageResource(R.mipmap.state_investe_r);
                    mInvestmentEndDate.setText("-");
                    break;
            }
            //是否是担保项目
            int guranteType = info.getInvestmentGuaranteeType();
            // Any value other than 1 hides the guarantee label, and nothing here makes it visible
            // again.
            if (1 != guranteType) {
                mInvestmentGuaranteeType.setVisibility(View.INVISIBLE);
            }
            //投资等级
            int investmentLevel = Integer.parseInt(info.getInvestmentLevel());
            // Guards the DEFAULT_STRING_SLOTS index to 0 to 6. A level out of range leaves the label
            // unchanged.
            if (investmentLevel >= 0 && investmentLevel < 7) {
                mInvestmentLevel.setText(AppConstants.DEFAULT_STRING_SLOTS[investmentLevel]);
            }
            // Clearing and re-adding keeps the list at one element holding the latest details, and
            // the notify call lets the pager rebuild its pages from it.
            detailList.clear();
            detailList.add(investDetails);
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    //计算剩余时间
    private void convertSeconds() {
        // Borrows like a clock: seconds at -1 become 59 and one minute is taken, and minutes at -1
        // become 59 and one hour is taken. Hours below zero write 00:00:00.
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                hours--;
                minutes = 59;
                if (hours < 0) {
                    mInvestmentEndDate.setText("00:00:00");
                }
            }
        }
    }

    //剩余时间动态显示----秒差
    private void startCountdown(long sytzsj) {
        // The first tick is queued before the fields are set. This is fine because the handler
        // cannot run until this UI-thread call returns.
        this.sytzsj = sytzsj;
        msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
        // Splits milliseconds into clock parts: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and
        // 3725 % 60 = 5 seconds.
        hours = (int) (sytzsj / 3600000);
        minutes = (int) (sytzsj / 60000 % 60);
        seconds = (int) (sytzsj / 1000 % 60);
    }

    /**
     * An inner class, so the callbacks can set investDetails and update this activity's views.
     */
    public class DetailResponseCallback implements ResponseCallback {
        /**
         * 加载成功
         */
        @Override
        public void onSuccess(String s) {
            CommonUtils.log(getClass(), "investmentDetail = " + s);
            // The whole reply string is parsed into InvestmentDetailsInfo before the views are
            // filled.
            investDetails = JsonUtils.fromJson(s, InvestmentDetailsInfo.class);
            updateDetailViews();
        }

        @Override
        public void onError(String s) {
            // Errors only show the message as a short toast. investDetails keeps its previous
            // value, so if it was null the invest button does nothing for a logged-in user.
            Toast.makeText(InvestmentDetailActivity.this, s, Toast.LENGTH_SHORT).show();
        }
    }
}
