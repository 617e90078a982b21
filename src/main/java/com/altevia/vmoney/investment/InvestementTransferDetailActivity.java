/*
 * Shows the detail of one transferable investment and lets the user open the investment detail,
 * buy it through a web view or login screen, or open customer service. onCreate reads marketId and
 * creditorStatus from string intent extras, binds the views and hides the buy bar for status 2
 * before calling super.init. dataBind posts marketId to the transfer details endpoint, and
 * DetailResponseCallback stores the parsed reply in detailsInfo and calls populateDetails to fill
 * the views. For server status 1 a one-second countdown runs through countdownHandler, which
 * shares the hours, minutes and seconds fields with startCountdown and tickCountdown. onClick
 * reads detailsInfo, so the detail and logged-in buy actions do nothing until a reply has arrived.
 */
package com.altevia.vmoney.investment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.InvestTransgerDetailsInfo;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestementTransferDetailActivity extends BaseActicity implements View.OnClickListener {

    /**
     * These fields are assigned by the generated binder during ButterKnife.bind, which is why they
     * are package-visible rather than private.
     */
    @Bind(R.id.tv_transfer_investType)
    TextView mInvestType;
    @Bind(R.id.tv_transfer_investCode)
    TextView mInvestCode;
    @Bind(R.id.tv_transfer_investLevel)
    TextView mInvestLevel;
    @Bind(R.id.tv_transfer_investmentBaoName)
    TextView mInvestmentBaoName;
    @Bind(R.id.tv_transfer_transferAPR)
    TextView mTransferAPR;
    @Bind(R.id.tv_transfer_residualPeriod)
    TextView mResidualPeriod;
    @Bind(R.id.tv_transfer_transferAmt)
    TextView mTransferAmt;
    @Bind(R.id.iv_transfer_creditorStatus)
    ImageView mCreditorStatus;
    @Bind(R.id.tv_transfer_investAPR)
    TextView mInvestAPR;
    @Bind(R.id.tv_transfer_investPeriod)
    TextView mInvestPeriod;
    @Bind(R.id.tv_transfer_investTotalAmt)
    TextView mInvestTotalAmt;
    @Bind(R.id.tv_transfer_repaymentMethod)
    TextView mRepaymentMethod;
    @Bind(R.id.tv_transfer_repaymentMonth)
    TextView mRepaymentMonth;
    @Bind(R.id.tv_transfer_residualInvTime)
    TextView mResidualInvTime;
    @Bind(R.id.investment_btn_confirm)
    TextView mBtnConfirm;
    @Bind(R.id.btn_transfer_buy)
    RelativeLayout mTransferBuy;
    @Bind(R.id.tv_transfer_payMoney)
    TextView mPayMoney;
    @Bind(R.id.rl_invest_search_investDetail)
    RelativeLayout mSearchInvestDetail;
    @Bind(R.id.tv_invest_transferWithTime)
    TextView mTransferWithTime;
    @Bind(R.id.investerment_btn_gokefu)
    ImageView mGokefu;
    @Bind(R.id.transfer_time)
    LinearLayout transferTime;

    /**
     * Created in onCreate and used by dataBind to send the detail request.
     */
    private VolleyRequestHelper apiRequester;
    /**
     * Both values arrive as string extras and are parsed in onCreate; creditorStatus 2 hides the
     * buy bar at once, while 1 lets populateDetails show it depending on the hold flag.
     */
    private int marketId;
    private int creditorStatus;
    /**
     * Null until the first successful reply; onClick checks it before reading the nested info.
     */
    private InvestTransgerDetailsInfo detailsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investement_transfer_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a decimal
        // number, so callers must pass values such as "42".
        marketId = Integer.parseInt(intent.getStringExtra("marketId"));
        creditorStatus = Integer.parseInt(intent.getStringExtra("creditorStatus"));
        apiRequester = new VolleyRequestHelper(this);
        // Must run after creditorStatus is parsed, because the layout choice depends on it.
        applyStatusLayout();
        super.init(this);
    }

    /**
     * 转让状态（已转出、可转让）
     */
    private void applyStatusLayout() {
        if(creditorStatus == 2) {//已转出
            super.setHeader("项目详情");
            mTransferBuy.setVisibility(View.GONE);
            transferTime.setVisibility(View.GONE);//转让倒计时
        }
    }

    @Override
    protected void instantiation() {
        super.instantiation();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        mBtnConfirm.setOnClickListener(this);
        mSearchInvestDetail.setOnClickListener(this);
        mGokefu.setOnClickListener(this);
    }

    @Override
    protected void dataBind() {
        // The request body holds a single string entry, e.g. marketId 42 is sent as
        // {"marketId":"42"}.
        JSONObject perantParam = new JSONObject();
        apiRequester.setShowProgress(true);
        try {
            perantParam.put("marketId", marketId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is asynchronous with a progress indicator enabled just before; its result
        // arrives in DetailResponseCallback.
        apiRequester.postJsonObject(apiRequester.buildUrl("transferMobile/transferDetailsMobile"), perantParam,
                new DetailResponseCallback());
        CommonUtils.log(getClass(), "ibaresult = " + perantParam);
    }

    @Override
    public void onClick(View v) {
        // Each case fills in the target class and extras, and the single startActivity after the
        // switch launches it; the early returns skip that launch.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_invest_search_investDetail:
                // With no reply yet there is no invest id to pass, so the click is ignored.
                if (detailsInfo == null) return;
                intent.setClass(this, InvestmentDetailActivity.class);
                intent.putExtra("investSequence", detailsInfo.getInvestInfo().getInvestId());
                // The investment sequence and type 3002 are handed to InvestmentDetailActivity
                // unchanged.
                intent.putExtra("type", 3002);
                break;
            case R.id.investment_btn_confirm://购买
                // When logged in the purchase opens in the web view. Otherwise the
                // user is sent to login.
                if (AppState.loggedIn) {
                    if (detailsInfo == null) return;
                    // The web view receives the marketId from the server reply rather than the
                    // intent value, together with HASLUCKYMONEY false and TYPE 1012.
                    intent.putExtra("marketId", detailsInfo.getCreditorInfo().getMarketId());
                    intent.putExtra("HASLUCKYMONEY", false);
                    intent.putExtra("TYPE", 1012);
                    intent.setClass(this, TPWebViewActivity.class);
                } else {
                    intent.setClass(this, LoginActivity.class);
                }
                break;
            case R.id.investerment_btn_gokefu://去客服
                intent.setClass(this, com.altevia.vmoney.kefu.ui.LoginActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
        // Only the customer service screen opens with no transition: calling
        // overridePendingTransition(0, 0) right after startActivity turns off both animations.
        if (v.getId() == R.id.investerment_btn_gokefu) {
            this.overridePendingTransition(0, 0);
        }

    }
    /**
     * An inner class, so it can write detailsInfo and call populateDetails of the enclosing
     * activity.
     */
    public class DetailResponseCallback implements ResponseCallback {
        @Override
        public void onSuccess(String response) {
            CommonUtils.log(getClass(), "investmentDetail = " + response);
            detailsInfo = JsonUtils.fromJson(response, InvestTransgerDetailsInfo.class);
            // populateDetails expects the reply to contain both the invest info and the creditor
            // info.
            populateDetails();
        }
        @Override
        public void onError(String ex) {
            // A failure only shows a short toast; detailsInfo keeps its earlier value, so without
            // a successful reply the detail and buy clicks stay ignored.
            Toast.makeText(InvestementTransferDetailActivity.this, ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The header and buy bar follow the intent's creditorStatus and the server's hold flag, while
     * the status icon and the countdown follow the server's own creditorStatus string. Rates
     * arrive as fractions and are multiplied by 100 before formatting, e.g. 0.085 becomes 8.5.
     */
    private void populateDetails() {
        InvestTransgerDetailsInfo.InvestInfo investInfo = detailsInfo.getInvestInfo();
        InvestTransgerDetailsInfo.CreditorInfo creditorInfo = detailsInfo.getCreditorInfo();

        if (creditorStatus == 1) {
            // Status 1 with the item already held hides the buy bar and shows the detail header;
            // otherwise the investment header and buy bar are shown.
            if (creditorInfo.getHold()) {
                mTransferBuy.setVisibility(View.GONE);
                setHeader("项目详情");
            } else {
                super.setHeader("我要投资");
                mTransferBuy.setVisibility(View.VISIBLE);
            }
        } else {
            super.setHeader("项目详情");
            mTransferBuy.setVisibility(View.GONE);
            transferTime.setVisibility(View.GONE);//转让倒计时
        }
        // The server status is parsed as an integer here and again below, so a non-numeric value
        // throws NumberFormatException.
        if(1==Integer.parseInt(creditorInfo.getCreditorStatus())) {
            mCreditorStatus.setImageResource(R.mipmap.state_not_transfer);
        }else {
            mCreditorStatus.setImageResource(R.mipmap.state_have_transfer);
        }

        mInvestAPR.setText(CommonUtils.formatNumber(Float.parseFloat(investInfo.getInvestAPR())*100, "0.00") + "%");
        mInvestCode.setText(creditorInfo.getInvestCode());
        mInvestLevel.setText(creditorInfo.getInvestLevel());
        mInvestmentBaoName.setText(creditorInfo.getInvestmentBaoName());
        mInvestPeriod.setText(investInfo.getInvestPeriod() + "月");
        mInvestTotalAmt.setText(
                CommonUtils.formatNumber(Double.parseDouble(investInfo.getInvestTotalAmt()), "#,##0.00") + "元");
        mInvestType.setText(creditorInfo.getInvestType());
        mRepaymentMethod.setText(investInfo.getRepaymentMethod());
        mRepaymentMonth.setText(
                CommonUtils.formatNumber(Double.parseDouble(investInfo.getRepaymentMonth()), "#,##0.00") + "元");
        mResidualInvTime.setText(creditorInfo.getTransferDate());

       // transferDate is used both as the initial text and as the HH:mm:ss start of the countdown.
       if(1 == Integer.parseInt(creditorInfo.getCreditorStatus())) startCountdown(creditorInfo.getTransferDate());

        // No percent sign is appended here, unlike the invest rate, and the pay amount below shows
        // the raw transferAmt string without number formatting.
        mTransferAPR.setText(CommonUtils.formatNumber(Double.parseDouble(creditorInfo.getTransferAPR())*100, "0.00"));
        mResidualPeriod.setText(creditorInfo.getResidualPeriod());
        mTransferAmt.setText(
                CommonUtils.formatNumber(Double.parseDouble(creditorInfo.getTransferAmt()), "#,##0.00"));
        mPayMoney.setText(creditorInfo.getTransferAmt());
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the countdown from writing to views after the
        // activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reassigned on every tick to the message most recently queued.
     */
    private Message countdownMessage;

    /**
     * Remaining countdown time shared by startCountdown, the handler and tickCountdown, all
     * running on the main thread.
     */
    int hours = 0,minutes = 0,seconds = 0;

    /**
     * Starts the per-second countdown from a "HH:mm:ss" string.
     */
    private void startCountdown(String transferDate){
        // The first tick is queued before the fields are parsed; this works because it runs a
        // second later on the same thread, after this method has returned.
        countdownMessage = countdownHandler
                .obtainMessage(1);
        countdownHandler.sendMessageDelayed(countdownMessage, 1000);

        // Expects three colon-separated numbers, e.g. "01:02:03" gives hours 1, minutes 2, seconds
        // 3; fewer parts or non-numbers throw after the first tick has already been queued.
        String [] strsr = transferDate.split(":");
        hours = Integer.parseInt(strsr[0]);
        minutes = Integer.parseInt(strsr[1]);
        seconds = Integer.parseInt(strsr[2]);
    }

    /**
     * Created on the main thread while the activity is constructed, so it uses the main looper and
     * may update views directly.
     */
    final Handler countdownHandler = new Handler() {
        String timeText;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // One second is removed, then tickCountdown borrows from minutes and hours,
                    // e.g. 01:00:00 gives seconds -1, then minutes -1 with seconds 59, then hours
                    // 0 with minutes 59, shown as 00:59:59.
                    seconds--;
                    tickCountdown();
                    timeText = CommonUtils.formatTwoDigits(hours) + ":"
                            + CommonUtils.formatTwoDigits(minutes) + ":"
                            + CommonUtils.formatTwoDigits(seconds);
                    // Reaching zero writes the final text and queues no further tick, ending the
                    // loop; any other value reschedules one second later.
                    if (seconds == 0&&minutes == 0&&hours ==0) {
                        mResidualInvTime.setText("00:00:00");
                    } else {
                        mResidualInvTime.setText(timeText);
                        countdownMessage = countdownHandler
                                .obtainMessage(1);
                        countdownHandler.sendMessageDelayed(countdownMessage, 1000);
                    }
                }
                break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Carries a negative seconds value over into minutes and hours.
     */
    private void tickCountdown() {
        if(seconds ==0&&minutes == 0&&hours == 0){
            mResidualInvTime.setText("00:00:00");
        }
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if(minutes < 0){
                hours --;
                minutes = 59;
                if(hours <0){
                    mResidualInvTime.setText("00:00:00");
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
            }
        }
    }
}
