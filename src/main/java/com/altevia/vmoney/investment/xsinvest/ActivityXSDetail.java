/*
 * Shows one newbie plan and validates the amount the user types before payment. The plan comes
 * from the xsInfo extra or, without it, from the newPeoplemMarkDetails request. showDetail fills
 * the page once projectInfo is known, and the amount field's watcher previews simple-interest
 * earnings from the same object. On confirm, the amount is checked against the plan's minimum, its
 * single-investment ceiling and the remaining amount. It is then copied with the plan into the
 * XsPayInfo singleton and passed on to ActivityXsPay, or to the page built by authorizationPage,
 * which ActivityHtzPay also uses.
 */
package com.altevia.vmoney.investment.xsinvest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.XsPayInfo;
import com.altevia.vmoney.entities.XsProjectInfo;
import com.altevia.vmoney.investment.AgreementActivity;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.AvatarQueue;
import com.altevia.vmoney.webview.TPWebViewActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

/**
 * The newbie plan: its terms, who joined, and the amount to invest. A valid amount fills
 * XsPayInfo and opens ActivityXsPay; an account without the tender authorisation is sent to the
 * custody authorisation first, whose page comes back through Android.htzConfirmPay().
 */
public class ActivityXSDetail extends BaseActicity implements View.OnClickListener {

    @Bind(R.id.view_status)
    View viewStatus;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.titlebar_img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @Bind(R.id.rl_bottom2)
    RelativeLayout rlBottom2;
    @Bind(R.id.scrollView)
    ScrollView sv;
    @Bind(R.id.edt_input)
    EditText etInput;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_yearRate)
    TextView tvYearRate;
    @Bind(R.id.tv_total_account)
    TextView tvTotalAccount;
    @Bind(R.id.tv_period)
    TextView tvPeriod;
    @Bind(R.id.tv_money_limit)
    TextView tvMoneyLimit;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_rule)
    TextView rvRule;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.tv_remain_money)
    TextView tvRemainMoney;
    @Bind(R.id.rl_about_xs)
    RelativeLayout rlAboutXs;
    @Bind(R.id.rl_invest_record)
    RelativeLayout rlInvestRecord;
    @Bind(R.id.tv_except)
    TextView tvExcept;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.avatarQueue)
    AvatarQueue avatarQueue;
    @Bind(R.id.tv_invest_user)
    TextView tvInvestUser;
    @Bind(R.id.rl_invest_recorda)
    RelativeLayout rlInvestRecorda;
    @Bind(R.id.investerment_chk_agree)
    CheckBox cbAgree;
    @Bind(R.id.tv_agreement_borrow)
    TextView tvAgreementBorrow;
    @Bind(R.id.tv_agreement_borrowa)
    TextView tvAgreementBorrowa;
    @Bind(R.id.tv_agreement_lend)
    TextView tvAgreementLend;
    @Bind(R.id.tv_agreement_lenda)
    TextView tvAgreementLenda;
    @Bind(R.id.tv_sell_out)
    TextView tvSellOut;
    @Bind(R.id.iv_explain_icon)
    ImageView ivExplainIcon;

    /**
     * Null until the extra or the request supplies it. The watcher and the confirm click check for
     * null because the request may still be running.
     */
    private XsProjectInfo projectInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xs_detail);
        ButterKnife.bind(this);
        projectInfo = (XsProjectInfo) getIntent().getSerializableExtra("xsInfo");
        init(this);
    }

    @Override
    protected void dataBind() {
        // A plan passed in by the caller skips the network request entirely.
        if (projectInfo != null) {
            showDetail();
            return;
        }
        VolleyRequestHelper httpClient = new VolleyRequestHelper(this);
        // The request sends no parameters.
        httpClient.postRequest(httpClient.buildUrl("investment/newPeoplemMarkDetails"), new HashMap<String, String>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                projectInfo = JsonUtils.fromJson(result, XsProjectInfo.class);
                // A response without a product name leaves the page unfilled.
                if (projectInfo != null && projectInfo.getSelectedProductName() != null) showDetail();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    @Override
    protected void eventBind() {
        imgBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvAgreementBorrow.setOnClickListener(this);
        tvAgreementBorrowa.setOnClickListener(this);
        tvAgreementLend.setOnClickListener(this);
        tvAgreementLenda.setOnClickListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Expected earnings: amount × yearly rate × days / 365.
                if (projectInfo == null) return;
                // Example: typing 10000 into a plan at "8%" with a 30-day horizon gives 10000 ×
                // 0.08 × 30 / 365 ≈ 65.75.
                double earn = CommonUtils.parseDouble(s.toString()) * rate() * days() / 365;
                tvExcept.setText(CommonUtils.formatNumber(earn, "#,##0.00"));
            }
        });
    }

    private double rate() {
        // Turns a percent string such as "8.5%" into the fraction 0.085.
        return CommonUtils.parseDouble(projectInfo.getYearAnnual().replace("%", "")) / 100;
    }

    private int days() {
        // Keeps only the digits of the horizon text and joins them all, so a horizon of 30
        // followed by a unit word gives 30.
        return CommonUtils.parseInt(projectInfo.getInvestmentHorizon().replaceAll("\\D", ""));
    }

    private void showDetail() {
        // A non-empty projectName extra overrides the plan's own name in the title.
        String name = getIntent().getStringExtra("projectName");
        tvTitle.setText(TextUtils.isEmpty(name) ? projectInfo.getSelectedProductName() : name);
        tvYearRate.setText(projectInfo.getYearAnnual());
        tvTotalAccount.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(projectInfo.getInvestmentAmount()), "#,##0.00"));
        tvPeriod.setText(projectInfo.getInvestmentHorizon());
        tvMoney.setText(projectInfo.getInvestAmount());
        tvMoneyLimit.setText(projectInfo.getInvestmentUpper());
        rvRule.setText(projectInfo.getTransferableTime());
        tvPayWay.setText(projectInfo.getRefundWay());
        tvRemainMoney.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(projectInfo.getRemainingAmount()), "#,##0.00"));
        tvTips.setText(projectInfo.getSurplusTime());
        tvInvestUser.setText(projectInfo.getCountinvest() + "人");
        // Cleared first so that a repeated call does not stack a second row of avatars.
        avatarQueue.removeAllViews();
        for (XsProjectInfo.UserInfoBean user : projectInfo.getUserInfo()) {
            SimpleDraweeView avatar = new SimpleDraweeView(this);
            if (!TextUtils.isEmpty(user.getAvatarUrl())) avatar.setImageURI(Uri.parse(user.getAvatarUrl()));
            // Each avatar slot is 30 dp square. A user without an avatar URL still gets an empty
            // slot.
            avatarQueue.addView(avatar, CommonUtils.dpToPx(this, 30), CommonUtils.dpToPx(this, 30));
        }
        // A remaining amount of zero or less counts as sold out. The input bar is then hidden and
        // the sold-out bar and label are shown.
        boolean soldOut = CommonUtils.parseDouble(projectInfo.getRemainingAmount()) <= 0;
        llBottom1.setVisibility(soldOut ? View.GONE : View.VISIBLE);
        rlBottom2.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        tvSellOut.setVisibility(soldOut ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                finish();
                break;
            case R.id.tv_confirm:
                // A logged-out user is sent to login. The amount is not checked until they come
                // back and tap again.
                if (!AppState.loggedIn) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (projectInfo != null) {
                    confirm();
                }
                break;
            default:
                // The agreement links open the agreement their text names.
                Intent intent = new Intent(this, AgreementActivity.class);
                // Every view that reaches the default case is one of the four agreement links
                // registered in eventBind, and all are TextViews, so the cast holds.
                intent.putExtra("content", ((TextView) v).getText().toString());
                startActivity(intent);
                break;
        }
    }

    private void confirm() {
        // The empty check runs first, so the limits below only ever judge real input. The limits
        // are parsed from the plan's strings on each tap.
        String input = etInput.getText().toString().trim();
        double amount = CommonUtils.parseDouble(input);
        if (TextUtils.isEmpty(input)) {
            showDialog("请先输入投资金额");
        } else if (amount < CommonUtils.parseDouble(projectInfo.getInvestAmount())) {
            showDialog("起投金额" + projectInfo.getInvestAmount() + "元");
        } else if (amount > CommonUtils.parseDouble(projectInfo.getInvestmentUpper())) {
            showDialog("单笔投资不可超过" + projectInfo.getInvestmentUpper() + "元");
        } else if (amount > CommonUtils.parseDouble(projectInfo.getRemainingAmount())) {
            showDialog("投资金额不可大于剩余金额");
        } else if (!cbAgree.isChecked()) {
            showDialog("协议未勾选，请先勾选协议");
        } else {
            // ActivityXsPay reads this singleton in its onCreate, so it must be filled before that
            // screen starts.
            XsPayInfo pay = XsPayInfo.getXsPayInfo();
            pay.setSelectedProductName(projectInfo.getSelectedProductName());
            pay.setSelectedProductNumber(projectInfo.getSelectedProductNumber());
            pay.setInvestmentHorizon(projectInfo.getInvestmentHorizon());
            pay.setNinetyRnnualReturn(projectInfo.getYearAnnual());
            pay.setInvestmentUpper(projectInfo.getInvestmentUpper());
            pay.setMoney(amount);
            if (projectInfo.isAuthorized()) {
                startActivity(new Intent(this, ActivityXsPay.class));
            } else {
                // Sets the shared FLAG_ACTIVE before leaving for authorisation. In this branch the
                // pay screen is not started from here.
                AppConstants.FLAG_ACTIVE = true;
                startActivity(authorizationPage(this));
            }
        }
    }

    /** The custody tender authorisation for the plans; its page calls Android.htzConfirmPay(). */
    public static Intent authorizationPage(android.content.Context context) {
        // The request description travels URL-encoded in the jsonStr query parameter appended to
        // the web view base URL.
        String json = "{\"url\":\"-channelPay-autoInvestmentStartMobile\",\"param\":{\"tenderPlanType\":\"H\"}}";
        Intent intent = new Intent(context, TPWebViewActivity.class);
        intent.putExtra("TYPE", 1011);
        intent.putExtra("title", "授权");
        intent.putExtra("URL", ApiEndpoints.webViewBaseUrl + "?jsonStr=" + Uri.encode(json));
        return intent;
    }
}
