/*
 * Shows one open bid and takes an amount to invest in it. onCreate reads the investSequence extra
 * and creates the HTTP client before init. dataBind then requests the bid details and, for a
 * logged-in user, the available balance. showDetail fills the views and stores the bid in info;
 * confirm needs both info and availableBalance. A valid amount is written to the shared
 * BidPayInfo, the pay page is opened and this screen closes.
 */
package com.altevia.vmoney.investment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BidPayInfo;
import com.altevia.vmoney.entities.InvestmentDetailsInfo;
import com.altevia.vmoney.entities.InvestmentInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.DonutProgress;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Invest in an open bid: the bid's figures, the amount and the agreements. A valid amount fills
 * BidPayInfo and opens the pay page, whose confirm button calls Android.buyBids().
 */
public class ActivityProjectRob extends BaseActicity implements View.OnClickListener {

    @Bind(R.id.donut_bind_investmentProgress)
    DonutProgress dountProgress;
    @Bind(R.id.tv_bind_investmentAnnualInterestRate)
    TextView tvAnnualRate;
    @Bind(R.id.tv_bind_investmentPeriod)
    TextView tvInvestPeriod;
    @Bind(R.id.tv_bind_investmentTotal)
    TextView tvInvestTotal;
    @Bind(R.id.tv_bind_investmentPayType)
    TextView tvPayType;
    @Bind(R.id.tv_bind_investmentEndDate)
    TextView tvEndDate;
    @Bind(R.id.tv_bind_syed)
    TextView tvSyed;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_bind_investmentType)
    TextView tvInvestType;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.titlebar_txt_custom)
    TextView tvTitleRight;
    @Bind(R.id.detailsBuy_tv_agreement)
    TextView tvLendAgreement;
    @Bind(R.id.detailsBuy_tv_creditorRights_agreement)
    TextView tvTransferAgreement;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tvj_buy_investmentLevel)
    TextView tvInvestmentL;
    @Bind(R.id.tv_raise_deadline)
    TextView tvRaiseDeadline;
    @Bind(R.id.tv_lend_money_risk_warning)
    TextView tvLendMoneyRiskWarning;
    @Bind(R.id.iv_explain_icon)
    ImageView ivExplainIcon;

    /**
     * Created in onCreate before init(this), because dataBind uses it to send the requests.
     */
    private VolleyRequestHelper httpClient;
    private String investSequence;
    private InvestmentInfo info;
    /**
     * Stays 0 until the balance reply arrives, so until then every amount of 50 or more fails the
     * balance check in confirm.
     */
    private double availableBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_rob);
        ButterKnife.bind(this);
        investSequence = getIntent().getStringExtra("investSequence");
        httpClient = new VolleyRequestHelper(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("我要投资");
        tvTitleRight.setText("项目详情");
        tvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dataBind() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("investmentSequence", investSequence);
        // Both requests send the same params, the bid's investSequence.
        httpClient.postJson(httpClient.buildUrl("projectdetails/projectdetailsById"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                showDetail(JsonUtils.fromJson(result, InvestmentDetailsInfo.class));
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
        // The balance is only fetched when logged in; a logged-out confirm goes to login instead.
        if (AppState.loggedIn) {
            // The reply is the user's available balance.
            httpClient.postJson(httpClient.buildUrl("projectdetails/projectdetails"), params, new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    availableBalance = CommonUtils.parseDouble(result);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }
            });
        }
    }

    @Override
    protected void eventBind() {
        btnConfirm.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvLendAgreement.setOnClickListener(this);
        tvTransferAgreement.setOnClickListener(this);
    }

    private void showDetail(InvestmentDetailsInfo details) {
        // When the details fail to parse, the views stay blank and info stays null, so the confirm
        // button does nothing.
        if (details == null) return;
        info = details.getInvestInfo();
        // The progress is a fraction turned into a whole percent; for example, "0.4567" moves to
        // 45.67 and intValue truncates it to 45. Going through BigDecimal avoids binary rounding
        // when the decimal point is moved.
        dountProgress.setProgress(new BigDecimal(String.valueOf(CommonUtils.parseDouble(info.getInvestmentProgress()))).movePointRight(2).intValue());
        // The rate is a fraction; for example, 0.085 becomes "8.50%".
        tvAnnualRate.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(info.getInvestmentAnnualInterestRate()) * 100, "0.00") + "%");
        tvInvestPeriod.setText(info.getInvestmentPeriod() + "个月");
        tvInvestTotal.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(info.getInvestmentTotal()), "#,##0.00"));
        tvSyed.setText(CommonUtils.formatNumber(CommonUtils.parseDouble(info.getInvestmentSurplus()), "#,##0.00"));
        tvPayType.setText(AppConstants.repaymentTypeName(CommonUtils.parseInt(info.getInvestmentPayType())));
        // The remaining time is the end timestamp minus the current date sent with the details,
        // formatted by CommonUtils.
        tvEndDate.setText(CommonUtils.formatTime(Long.parseLong(info.getInvestmentEndDate()) - details.getCurrentDate()));
        tvRaiseDeadline.setText(details.getInvestmentRaiseTime());
        tvInvestType.setText(info.getInvestmentName());
        int level = CommonUtils.parseInt(info.getInvestmentLevel());
        // Only levels 0 to 6 index the label slots; any other value leaves the level text as it
        // is.
        if (level >= 0 && level < 7) tvInvestmentL.setText(AppConstants.DEFAULT_STRING_SLOTS[level]);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // All four clickable views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.titlebar_txt_custom:
                intent.setClass(this, InvestmentDetailActivity.class);
                intent.putExtra("investSequence", investSequence);
                intent.putExtra("type", 3000);
                startActivity(intent);
                break;
            case R.id.detailsBuy_tv_agreement:
                intent.setClass(this, AgreementActivity.class);
                intent.putExtra("content", "《借款协议(个人信用分期产品)》");
                startActivity(intent);
                break;
            case R.id.detailsBuy_tv_creditorRights_agreement:
                intent.setClass(this, AgreementActivity.class);
                intent.putExtra("content", "债权转让协议");
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // info is checked because a click can come before the details reply, or after a
                // reply that failed to parse.
                if (!AppState.loggedIn) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (info != null) {
                    confirm();
                }
                break;
        }
    }

    /** The amount rules: 50 and up in steps of 50, no more than remains or than the balance. */
    private void confirm() {
        String input = etInput.getText().toString().trim();
        int amount = CommonUtils.parseInt(input);
        // The empty check runs first so a blank field gets its own message before the amount rules
        // apply.
        if (TextUtils.isEmpty(input)) {
            showDialog("请先输入投资金额");
        } else if (amount < 50 || amount % 50 != 0) {
            showDialog("起投金额50元起，且是50的整数倍");
        } else if (amount > CommonUtils.parseDouble(info.getInvestmentSurplus())) {
            showDialog("投资金额不可大于剩余金额");
        } else if (amount > availableBalance) {
            showDialog("金额不可大于可用金额");
        } else if (!checkbox.isChecked()) {
            showDialog("协议未勾选，请先勾选协议");
        } else {
            // The pay page is handed the order through this shared instance rather than through
            // intent extras.
            BidPayInfo pay = BidPayInfo.getBidPayInfo();
            pay.setTYPE(0);
            pay.setInvestmentSequence(investSequence);
            // The amount goes as a plain integer string; for example, 150 becomes "150".
            pay.setInvestmentMoney(String.valueOf(amount));
            pay.setHasBounus(false);
            Intent intent = new Intent(this, TPWebViewActivity.class);
            intent.putExtra("TYPE", 1011);
            intent.putExtra("title", "确认支付");
            intent.putExtra("URL", ApiEndpoints.baseUrl + "mobile/app2.0/hwyPay.html");
            startActivity(intent);
            // This screen closes, so backing out of the pay page returns to the screen that opened
            // it.
            finish();
        }
    }
}
