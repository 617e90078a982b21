/*
 * Screen where a user enters an amount to invest in one product and watches the payable sum,
 * expected return and per-period repayment update while typing. The user can pick a bonus ticket
 * and then confirm. Product parameters come from the launching Intent, while the available balance
 * and, when logged in, the ticket list arrive through QueryCallback and are kept in
 * availableBalance and luckyMoneyTickets. The amount watcher flags usable tickets,
 * UseLuckMoneyActivity returns the list with a choice marked, and onActivityResult recomputes the
 * figures for it. Confirm validates the amount, then submitInvest opens TPWebViewActivity and
 * closes this screen.
 */
package com.altevia.vmoney.investment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.LoanCalculator;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 投资购买页面
 */
public class InvestStartBuyActivity extends BaseActicity implements View.OnClickListener {

    /**
     * These annotated fields are filled by ButterKnife.bind(this) in onCreate, which is why they
     * must not be private.
     */
    @Bind(R.id.ll_investment_redpacket)
    LinearLayout mIRedpacket;
    @Bind(R.id.et_invest_money)
    EditText mInvestMoney;
    @Bind(R.id.tv_investment_balance)
    TextView mInvestBalance;
    @Bind(R.id.tv_invest_packetName)
    TextView mIPacketName;
    @Bind(R.id.tv_invest_pay)
    TextView mInvestPay;
    @Bind(R.id.tv_invest_preAnnualRate)
    TextView mIPreAnnualRate;
    @Bind(R.id.tv_invest_everyTimeRepay)
    TextView mIEveryTimeRepay;
    @Bind(R.id.tv_invest_allIn)
    TextView tvInvestAllIn;
    @Bind(R.id.invest_btn_confirm)
    TextView investConfirm;     // 立即投资  button
    @Bind(R.id.investerment_chk_agree)
    CheckBox investermentChkAgree;

    @Bind(R.id.detailsBuy_tv_agreement)
    TextView tvAgreement; // 借款协议
    @Bind(R.id.detailsBuy_tv_creditorRights_agreement)
    TextView tvCreditorAgreement; // 债权转让协议
    @Bind(R.id.iv_invest_visitkefu)
    ImageView visitKefu;        // 访问客服
    @Bind(R.id.ll_redPacke_area)
    LinearLayout redPacktArea;
    @Bind(R.id.iv_invest_lucky_money_text)
    TextView packetMoneyText;
    /**
     * Parsed from the "investId" string extra. It is sent back as the string investmentSequence
     * both to the project-details request and to TPWebViewActivity.
     */
    private int investId;   // 标ID
    /**
     * Product rate parsed from the "yRate" extra; it feeds every return and repayment calculation
     * on this screen.
     */
    private BigDecimal yearRate;


    /**
     * Used only to delay and cancel minAmountTipTask; its handleMessage adds nothing to the
     * default.
     */
    private Handler handler ;// 处理UI操作
    private Runnable minAmountTipTask ; // 提示最低金额的task
    /**
     * Raw response body of the project-details request. It stays null until that request succeeds,
     * and on confirm an empty value is replaced by "0" before parsing.
     */
    private String availableBalance  ; // 可用余额

    /**
     * Quota still open on the product, taken from the "tempSurplus" extra. It caps both the all-in
     * fill and the confirm checks.
     */
    private int remainingAmount  ; // 剩余金额
    // 静态常量
    private static final String PAGE_SIZE_ALL = "1000";   // pageSize，查询全部
    /**
     * Together with PAGE_SIZE_ALL, this makes the tickets request ask for the first page of up to
     * 1000 entries in a single call.
     */
    private static final String INITIAL_PAGE = "0";   // currentPage,开始页
    private static final int REQUEST_LUCKY_MONEY = 1 ;  // 选择红包request code
    private VolleyRequestHelper apiClient ;
    private Map<String, Object> requestParams ;

    /**
     * These values are passed to QueryCallback so that one callback class can tell which response
     * it is handling.
     */
    private final int REQUEST_PROJECT_DETAILS = 100;    // 根据投资ID 获取 用户金额
    private final int REQUEST_QUERY_TICKETS = 101;    // 获取全部用户红包
    private final int REQUEST_CONFIRM = 103;

    private int investType;             // int 产品类型
    private int period;                 // 投资期限
    /**
     * Null until the tickets response or a picker result arrives. A picker result replaces the
     * whole list, while the watcher and this screen change the choose and can-use flags on its
     * elements in place.
     */
    private ArrayList<LuckyMoneyQueryTicketsInfo> luckyMoneyTickets ;
    private Comparator<LuckyMoneyQueryTicketsInfo> ticketComparator ;    // 比较器
    /**
     * True only after a ticket is chosen in the picker with no amount edit since then, because the
     * watcher clears it on every edit. It is sent to TPWebViewActivity as HASLUCKYMONEY.
     */
    private boolean hasLuckyMoney = false;      // 是否有红包,default:false
    /**
     * Set just before submitInvest is called; submitInvest clears it on entry, so a second call
     * without a new confirm does nothing.
     */
    private boolean confirmPending = false;     // 是否事务确认中,default: false

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.investment_activity_detailsyuy_layout);
        ButterKnife.bind(this);

        // All four string extras must be present and numeric. A missing or non-numeric one makes
        // parsing throw here, before any view is filled.
        investId = Integer.parseInt(getIntent().getStringExtra("investId"));
        period = Integer.parseInt(getIntent().getStringExtra("period"));
        yearRate =  BigDecimal.valueOf(Double.parseDouble(getIntent().getStringExtra("yRate")));
        remainingAmount = Integer.parseInt(getIntent().getStringExtra("tempSurplus"));
        // Product type 1 or 2 selects the loan agreement title; when the extra is absent, 1 is
        // used.
        investType = getIntent().getIntExtra("investType", 1);
        apiClient = new VolleyRequestHelper(this);
        // Everything the overridden hooks read, such as apiClient, investId and investType, is
        // assigned before this call.
        super.init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("我要投资");
        setMinAmountHint();

        // 初始化产品协议
        if(1 == investType) {
            // Any investType other than 1 or 2 leaves the agreement title as the layout defines
            // it.
            tvAgreement.setText("《借款协议(个人信用分期产品)》");
        }
        else if(2 == investType) {
            tvAgreement.setText("《借款协议(个人消费借款产品)》");
        }

        // 最小配资金额提示 task
        minAmountTipTask = new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(InvestStartBuyActivity.this, "50元起投，且需要是50的整数倍");
            }
        };

        // UI 操作handler
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        // 比较器(根据是否可用和发放时间排序)
        ticketComparator = new Comparator<LuckyMoneyQueryTicketsInfo>(){
            @Override
            public int compare(LuckyMoneyQueryTicketsInfo x, LuckyMoneyQueryTicketsInfo y) {
                // Puts usable tickets before unusable ones and, within each group, newer issueDate
                // first. Example: A usable issued at 5, B usable at 9 and C unusable at 20 sort as
                // B, A, C.
                if (true == x.getCanUseFlag()) {
                    if(true == y.getCanUseFlag()) {
                        return x.getIssueDate() > y.getIssueDate() ? -1 : (x.getIssueDate() == y.getIssueDate() ? 0 : 1);
                    }
                    return -1;
                } else {
                    if(true == y.getCanUseFlag()) {
                        return 1;
                    }
                    return x.getIssueDate() > y.getIssueDate() ? -1 : (x.getIssueDate() == y.getIssueDate() ? 0 : 1);
                }
            }
        };

        // Tickets are fetched only when AppState.loggedIn is set. Otherwise
        // luckyMoneyTickets stays null and the watcher reports no usable ticket.
        if ( AppState.loggedIn ) {
            // 查询红包的请求参数
            requestParams = new HashMap<>();
            // Asks for tickets with bonusStatus "0". The parsed list is stored by QueryCallback
            // under REQUEST_QUERY_TICKETS.
            requestParams.put("bonusStatus", "0");
            requestParams.put("pageSize", PAGE_SIZE_ALL);
            requestParams.put("currentPage", INITIAL_PAGE);
            apiClient.postJson(apiClient.buildUrl("myaccount/queryTickets"), requestParams, new QueryCallback(REQUEST_QUERY_TICKETS));
        }
    }


    /**
     * 设置最小配资金额的UI
     */
    private void setMinAmountHint() {
        // 提示文字'50起投，且需50的整数倍'显示效果
        SpannableString spanString = new SpannableString("50起投，且需50的整数倍");
        // The true argument makes 12 a dp size, and the span covers the whole string, so the hint
        // is drawn at 12dp whatever text size the EditText uses.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spanString.setSpan(absoluteSizeSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInvestMoney.setHint(new SpannedString(spanString));
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        // Requests this product's data. QueryCallback stores the plain response body as the user's
        // available balance.
        HashMap<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put("investmentSequence", ""+investId);
        CommonUtils.log(getClass(), "xyz+++ MYACCOUNT_QUERY_TICKETS map:"
                + queryParams);
        apiClient.postJson(apiClient.buildUrl("projectdetails/projectdetails"), queryParams, new QueryCallback(REQUEST_PROJECT_DETAILS));
    }

    @Override
    protected void eventBind() {
        super.eventBind();

        // All six clickable views go to onClick, which dispatches on the view id. The agreement
        // checkbox has no listener and is only read at confirm time.
        mIRedpacket.setOnClickListener(this);
        tvInvestAllIn.setOnClickListener(this);
        investConfirm.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvCreditorAgreement.setOnClickListener(this);
        visitKefu.setOnClickListener(this);

        bindAmountWatcher();
    }

    /**
     * 绑定 投资金额的watcher
     */
    private void bindAmountWatcher() {
        mInvestMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommonUtils.log(getClass(), "xyz+++ afterTextChanged");
                // Keeps the caret at the end, including after setText calls made by onClick and by
                // this watcher itself.
                mInvestMoney.setSelection(s != null ? s.length() : 0);
                // Every edit drops the shown ticket choice: the footer hides, and hasLuckyMoney
                // stays false until a ticket is picked again.
                hasLuckyMoney = false;
                redPacktArea.setVisibility(View.GONE);
                // Empty text and a value of 0 both go to the reset branch below. The text is
                // parsed as an int, so it has to be digits that fit in an int.
                if (!TextUtils.isEmpty(s.toString()) && (0 != Integer.parseInt(s.toString()))) {
                    BigDecimal pay = BigDecimal.valueOf(Double.parseDouble(s.toString()));
                    mInvestPay.setText(CommonUtils.formatNumber(Double.parseDouble(s.toString()), "#,##0.00"));
                    try {
                        // Expected return over the whole period at the product rate. If the
                        // calculator throws, the previous value stays on screen.
                        double preRate = LoanCalculator.calculateRepaymentSchedule(pay, period, yearRate, 0, BigDecimal.ZERO);
                        mIPreAnnualRate.setText(CommonUtils.formatNumber(preRate, "#,##0.00"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Per-period repayment for the same amount, product rate and period.
                    double monthlyRepayment = LoanCalculator.monthlyInstallment(pay.doubleValue(), yearRate.doubleValue(), period);
                    mIEveryTimeRepay.setText(CommonUtils.formatNumber(monthlyRepayment, "#,##0.00"));

                    // 提示最低投资金额激活task
                    if (Integer.parseInt(s.toString()) % 50 != 0) {
                        // Removing and then posting debounces the tip, so it shows only if the
                        // amount stays off a multiple of 50 for 500 ms. Typing 1, 10 and 100
                        // quickly posts it twice, but the final 100 cancels it, so no toast
                        // appears.
                        handler.removeCallbacks(minAmountTipTask);
                        handler.postDelayed(minAmountTipTask, 500);
                    } else {
                        handler.removeCallbacks(minAmountTipTask);
                    }

                    CommonUtils.log(getClass(), "intput:"+s.toString());
                    // A leading zero such as "05" clears the field. That setText runs this watcher
                    // again with empty text, which resets all the figures.
                    if (mInvestMoney.getText().toString().startsWith("0")) {
                        mInvestMoney.setText("");
                    }
                    else if(Integer.parseInt(s.toString()) < 50) {
                        // Below the 50 minimum, no ticket count is shown.
                        mIPacketName.setVisibility(View.INVISIBLE);
                    }
                    else {
                        if (null != luckyMoneyTickets && !luckyMoneyTickets.isEmpty()) {
                            // 重置当前是否被选状态: false
                            for (LuckyMoneyQueryTicketsInfo ticket : luckyMoneyTickets) {
                                // Clearing every choose flag means a new amount discards any
                                // ticket picked earlier, and usability is worked out again from
                                // scratch.
                                ticket.setChoosedFlag(false);
                            }

                            int useCount = 0;   // 可用红包个数
                            // Cash tickets count as usable at any amount. Type 1 tickets need the
                            // amount to reach getUseConditions: with a threshold of 1000, 500 is
                            // not enough but 1000 is. Tickets with any other code keep their
                            // previous flag and are not counted.
                            for (LuckyMoneyQueryTicketsInfo ticketsInfo : luckyMoneyTickets) {
                                // bonusTypeCode: 1 加息券，2 现金券
                                if (LoanCalculator.BONUS_TYPE_TICKET == (ticketsInfo.getBonusTypeCode())) {
                                    CommonUtils.log(getClass(), "xyz+++ 现金券，抵用率"
                                            + ticketsInfo.getUseConditions() + "金额" + ticketsInfo.getBonusAmount());
                                    ticketsInfo.setCanUseFlag(true);
                                    useCount++;
                                } else if (1 == (ticketsInfo.getBonusTypeCode())) {
                                    CommonUtils.log(getClass(), "xyz+++ 加息券，门槛"
                                            + ticketsInfo.getUseConditions() + "利率" + ticketsInfo.getRateSize());
                                    // 如果加息劵门槛不大于当前输入金额，则置可用
                                    if (Double.parseDouble(s.toString()) >= ticketsInfo.getUseConditions()) {
                                        CommonUtils.log(getClass(), "xyz+++ 该加息券可用");
                                        ticketsInfo.setCanUseFlag(true);
                                        useCount++;
                                    } else {
                                        ticketsInfo.setCanUseFlag(false);
                                    }
                                }
                            }

                            // The count covers only the tickets flagged usable in the loop above.
                            if (useCount == 0) {
                                mIPacketName.setText("没有可用红包");
                            } else {
                                mIPacketName.setText(useCount + "个可用");
                            }
                            mIPacketName.setVisibility(View.VISIBLE);
                        } else {
                            // Reached when the ticket list was never loaded, as when not logged
                            // in, or is empty.
                            mIPacketName.setText("没有可用红包");
                            mIPacketName.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Reset branch for empty or zero input.
                    mInvestPay.setText("0.00");
                    mIEveryTimeRepay.setText("0.00");
                    mIPacketName.setVisibility(View.GONE);
                    mIPreAnnualRate.setText("0.00");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A fresh Intent is made for each click, and each branch sets its own target.
        Intent intent = new Intent() ;
        switch (v.getId()) {
            case R.id.ll_investment_redpacket:
                if(AppState.loggedIn) {
                    if (null != luckyMoneyTickets) {
                        // Sorting in place uses the can-use flags left by the last amount edit, so
                        // usable tickets reach the picker first.
                        Collections.sort(luckyMoneyTickets, ticketComparator);
                    }
                    // This puts null when tickets were never loaded.
                    intent.putExtra("luckyMoneyList", luckyMoneyTickets);
                    int investAmount = Integer.parseInt(TextUtils.isEmpty(mInvestMoney.getText()
                            .toString()) ? "0" : mInvestMoney.getText().toString());
                    // 投资金额若小于50，则置为0
                    intent.putExtra("investmentAmount",investAmount<50?0:investAmount);
                    intent.setClass(InvestStartBuyActivity.this, UseLuckMoneyActivity.class);
                    // Suppresses onUserLeaveHint on this activity as the picker opens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    // The list and choice it returns are handled in onActivityResult under
                    // REQUEST_LUCKY_MONEY.
                    startActivityForResult(intent,REQUEST_LUCKY_MONEY);
                }
                break;
            case R.id.tv_invest_allIn:
                if(AppState.loggedIn) {
                    // Before the balance response arrives, availableBalance is null and counts as
                    // 0.
                    double availableMoney = TextUtils.isEmpty(availableBalance) ? 0 : Double.parseDouble(availableBalance);
                    // With remaining below 50, the field gets "0", which the watcher treats as no
                    // amount. With the balance below remaining, the balance is rounded down to 50.
                    // Otherwise the full remaining amount is used unrounded: a balance of 1000 and
                    // remaining of 800 fill 800.
                    if (remainingAmount < 50) {
                        mInvestMoney.setText("0");
                    }
                    else if (availableMoney < remainingAmount) {
                        // 可用金额向下取整到50的倍数(eg. 12345:12300;199:150;6:0)
                        mInvestMoney.setText(""+(int)(availableMoney - availableMoney % 50));
                    }
                    else {
                        mInvestMoney.setText(remainingAmount + "");
                    }
                }
                else {
                    // When AppState.loggedIn is false, this button opens LoginActivity
                    // instead.
                    intent.setClass(InvestStartBuyActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.detailsBuy_tv_agreement:
                // The agreement title sent as content depends on investType; any other type sends
                // no content.
                intent.setClass(InvestStartBuyActivity.this, AgreementActivity.class);
                if(1 == investType) {
                    intent.putExtra("content", "《借款协议(个人信用分期产品)》");
                }
                else if(2 == investType) {
                    intent.putExtra("content", "《借款协议(个人消费借款产品)》");
                }
                startActivity(intent);
                break;
            case R.id.detailsBuy_tv_creditorRights_agreement:
                intent.setClass(InvestStartBuyActivity.this, AgreementActivity.class);
                intent.putExtra("content", "债权转让协议");
                startActivity(intent);
                break;
            case R.id.invest_btn_confirm:
                // 可用金额：availableBalance
                if (TextUtils.isEmpty(availableBalance)) {
                    // The "0" default is written back into the field, so it also holds on later
                    // clicks until a response arrives.
                    availableBalance = "0";
                }
                String strInputAmount = mInvestMoney.getText().toString();
                String inputAmount = TextUtils.isEmpty(strInputAmount) ? "0" : strInputAmount;
                // Only a chosen cash ticket whose getUseConditions is at least 1 counts. If
                // several match, the last one in the list is used.
                boolean useMonetaryVoucher = false;
                // 检测是否使用代金券以及所用的代金券
                LuckyMoneyQueryTicketsInfo ticket = null;
                if (null != luckyMoneyTickets) {
                    for(LuckyMoneyQueryTicketsInfo ticketsInfo : luckyMoneyTickets) {
                        if (true == ticketsInfo.getChoosedFlag()) {
                            // 选择的是代金券，且抵用额达到100%的时候，判定为使用了代金券
                            if ((LoanCalculator.BONUS_TYPE_TICKET == ticketsInfo.getBonusTypeCode())
                                    && (ticketsInfo.getUseConditions() >= 1)) {
                                useMonetaryVoucher = true;
                                ticket = ticketsInfo;
                            }
                        }
                    }
                }
                // Checks run in order and stop at the first failure: empty input, then below 50 or
                // not a multiple of 50, then over remainingAmount, then over the balance. Each
                // amount error clears the field when its dialog is confirmed.
                if(TextUtils.isEmpty(strInputAmount)) {
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "请先输入投资金额", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if(Integer.parseInt(inputAmount) < 50
                        || Integer.parseInt(inputAmount)%50 != 0) {
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "起投金额50元起，且是50的整数倍", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if(!useMonetaryVoucher
                        && (Integer.parseInt(inputAmount) > remainingAmount)) {
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "投资金额不可大于剩余金额", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if(!useMonetaryVoucher
                        && (Integer.parseInt(inputAmount) > (int) Double.parseDouble(availableBalance))) {
                    // Without a qualifying cash ticket, the amount may not exceed the balance
                    // truncated to an int, so a balance of 900.75 allows at most 900.
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "金额不可大于可用金额", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if(useMonetaryVoucher
                        && (Integer.parseInt(inputAmount) > remainingAmount)) {
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "投资金额不可大于剩余金额", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if(useMonetaryVoucher
                        && (Integer.parseInt(inputAmount) > (int) Double.parseDouble(availableBalance))
                        && (ticket.getBonusAmount() + Double.parseDouble(availableBalance)
                        < Integer.parseInt(inputAmount))) {
                    // With a qualifying cash ticket, the amount fails only when it exceeds both
                    // the balance and the balance plus the ticket's bonus amount. A balance of 900
                    // and a bonus of 100 allow 1000 but reject 1050. ticket is non-null here
                    // because it is assigned together with useMonetaryVoucher.
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "金额错误", "金额不可大于可用金额", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInvestMoney.setText("");
                        }
                    }, null, "确认", "");
                }
                else if (!investermentChkAgree.isChecked()) {
                    // The agreement checkbox is checked only after all amount checks pass.
                    CommonUtils.showDialog(InvestStartBuyActivity.this, "不能为空", "协议未勾选，请先勾选协议", null, null, "确认", "");
                }
                else {
                    // Setting this flag is what lets submitInvest proceed.
                    confirmPending = true;
                    // 提交
                    submitInvest();
                }
                break;
            case R.id.iv_invest_visitkefu:   // 访问客服系统
                intent.setClass(InvestStartBuyActivity.this, com.altevia.vmoney.kefu.ui.LoginActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens this LoginActivity without a transition.
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * 执行投资，进入投资流程
     */
    private void submitInvest() {
        // 前提：保证确认投资按钮一次点击，仅进入一次
        if(this.confirmPending) {
            // Cleared before anything else, so a repeated call cannot start a second web view.
            this.confirmPending = false;
            Intent intent = new Intent();
            String investmentAmount = mInvestMoney.getText().toString();
            investmentAmount =  TextUtils.isEmpty(investmentAmount) ? "0" : investmentAmount;
            // 判断是否使用红包
            if (null != luckyMoneyTickets && !luckyMoneyTickets.isEmpty()) {
                // Only the first chosen ticket's accountBonusSequence is added; both branches then
                // open the same web view.
                for (LuckyMoneyQueryTicketsInfo ticket : luckyMoneyTickets) {
                    if (true == ticket.getChoosedFlag()) {
                        intent.putExtra("accountBonusSequence", ticket.getAccountBonusSequence());
                        break;
                    }
                }
                startTPWebView(investmentAmount, intent);
            }
            else {
                startTPWebView(investmentAmount, intent);
            }
        }
    }

    /**
     * Closes this screen after starting the web view, so back does not return to a filled-in form.
     * "amount" is passed through CommonUtils.toBigDecimal as a string.
     */
    private void startTPWebView(String investmentAmount, Intent intent) {
        intent.setClass(this, TPWebViewActivity.class);
        // The product id is passed as a string, matching the form used in the project-details
        // request.
        intent.putExtra("investmentSequence", ""+investId);
        intent.putExtra("TYPE", 1003);
        intent.putExtra("amount", ""+ CommonUtils.toBigDecimal(investmentAmount));
        intent.putExtra("HASLUCKYMONEY", hasLuckyMoney);
        startActivity(intent);
        this.finish();
    }

    /**
     * 选择红包成功
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker result is handled, and resultCode is not checked.
        switch (requestCode) {
            // 从红包过来:需要得到红包信息
            case REQUEST_LUCKY_MONEY:
                CommonUtils.log(getClass(), "xyz+++ onActivityResult from luckmoney");
                // A return with data replaces the whole list; a return without data keeps the
                // current one.
                if (null != data) {
                    luckyMoneyTickets = (ArrayList<LuckyMoneyQueryTicketsInfo>)data
                            .getSerializableExtra("luckyMoneyList");
                    CommonUtils.log(getClass(), "xyz+++ list size"
                            + luckyMoneyTickets.size());
                }

                // Every ticket flagged as chosen updates the figures. If more than one is flagged,
                // the values from the last one stay on screen.
                if(null != luckyMoneyTickets && !luckyMoneyTickets.isEmpty()) {
                    for(LuckyMoneyQueryTicketsInfo luckyMoneyTicket : luckyMoneyTickets) {
                            CommonUtils.log(getClass(), "xyz+++ every choosedFlag:"
                                    + luckyMoneyTicket.getChoosedFlag());
                        // 获取选中的红包
                        if(true == luckyMoneyTicket.getChoosedFlag()) {
                            hasLuckyMoney = true;
                            CommonUtils.log(getClass(), "choosed luckymoney:"
                                    + luckyMoneyTicket.getBonusAmount());
                            // 选中的是【加息券】
                            // bonusTypeCode:1 加息券；2 现金券
                            if (1 == luckyMoneyTicket.getBonusTypeCode()) {
                                // 修改加息,显示联动后的利率
                                BigDecimal pay = BigDecimal.valueOf(Double.parseDouble(mInvestMoney.getText().toString()));
                                // With a rate ticket, the return is the product return over period
                                // plus a separate return at the ticket's rate over getMaxTimes
                                // periods. The sum is shown, and the payable amount stays the full
                                // input.
                                try {
                                    // 原产品利率 ： yearRate
                                    // 加息利率 ： luckyMoneyTicket.getRateSize()
                                    double preRate1 = LoanCalculator.calculateRepaymentSchedule(pay, period, yearRate, 0, BigDecimal.ZERO);
                                    double preRate2 = LoanCalculator.calculateRepaymentSchedule(pay, Integer.valueOf(luckyMoneyTicket.getMaxTimes()),
                                            BigDecimal.valueOf(luckyMoneyTicket.getRateSize()), 0, BigDecimal.ZERO);
                                    double preRate = preRate1 + preRate2;
                                    mIPreAnnualRate.setText(CommonUtils.formatNumber(preRate, "#,##0.00"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // 修改实付金额
                                mInvestPay.setText(CommonUtils.formatNumber(
                                        Double.parseDouble(mInvestMoney.getText().toString()),
                                        "#,##0.00"));
                            }
                            // 选中的是【 现金券】
                            else if(LoanCalculator.BONUS_TYPE_TICKET == luckyMoneyTicket.getBonusTypeCode()) {
                                // 修改实付金额
                                // 抵扣额取 抵用率×金额 与 券面金额 中的较小者
                                if(luckyMoneyTicket.getUseConditions() * Double.parseDouble(mInvestMoney.getText().toString()) < luckyMoneyTicket.getBonusAmount()) {
                                    // The deduction is the smaller of rate times amount and the
                                    // ticket's face value. For an amount of 1000 and a bonus of
                                    // 100, a getUseConditions of 0.05 gives 50 < 100, so 950 is
                                    // payable; 0.2 gives 200 ≥ 100, so 900 is payable.
                                    mInvestPay.setText(CommonUtils.formatNumber(Double.parseDouble(mInvestMoney.getText().toString())
                                                    - luckyMoneyTicket.getUseConditions() * Double.parseDouble(mInvestMoney.getText().toString()),
                                            "#,##0.00"));
                                }
                                else {
                                    mInvestPay.setText(CommonUtils.formatNumber(Double.parseDouble(mInvestMoney.getText().toString())
                                                    - luckyMoneyTicket.getBonusAmount(),
                                            "#,##0.00"));
                                }
                                // 修改利率--》显示为原利率
                                BigDecimal pay = BigDecimal.valueOf(Double.parseDouble(mInvestMoney.getText().toString()));
                                try {
                                    // For a cash ticket, the return is recomputed at the product
                                    // rate only and drawn in normal_orange.
                                    double preRate = LoanCalculator.calculateRepaymentSchedule(pay, period, yearRate, 0, BigDecimal.ZERO);
                                    mIPreAnnualRate.setText(CommonUtils.formatNumber(preRate, "#,##0.00"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mIPreAnnualRate.setTextColor(getResources().getColor(R.color.normal_orange));
                            }

                            // footer的红包
                            redPacktArea.setVisibility(View.VISIBLE);
                            // The footer shows the ticket source cut to its first 6 characters
                            // plus "..." when longer, and the usable-count label is hidden.
                            mIPacketName.setVisibility(View.GONE);
                            packetMoneyText.setText(luckyMoneyTicket.getBonusSource().length() <= 6 ? luckyMoneyTicket.getBonusSource()
                                    : luckyMoneyTicket.getBonusSource().substring(0, 6) + "...");
                        }
                    }
                }
                break;
            default:
                    break;
        }
    }


    /**
     *  内部类，请求回调
     */
    private class QueryCallback implements ResponseCallback {
        /**
         * Chooses which field the response fills; it is set once in the constructor.
         */
        private int requestType ;
        public QueryCallback(int type) {
            this.requestType = type;
        }
        @Override
        public void onSuccess(String result) {
            CommonUtils.log(getClass(), "xyz+++ MYACCOUNT_QUERY_TICKETS result:" + result);

            switch (requestType) {
                case REQUEST_PROJECT_DETAILS:
                    // The body is stored even when empty, but only a non-empty one is shown, and
                    // it has to parse as a double.
                    availableBalance = result;
                    if(! TextUtils.isEmpty(availableBalance)) {
                        mInvestBalance.setText(CommonUtils.formatNumber(Double.parseDouble(result), "#,##0.00"));
                    }
                    break;
                case REQUEST_QUERY_TICKETS:
                    // Replaces the list with the parsed tickets. Their usable count appears only
                    // after the next amount edit, since nothing here updates the view.
                    luckyMoneyTickets = (ArrayList<LuckyMoneyQueryTicketsInfo>) JsonUtils.parseList(result, LuckyMoneyQueryTicketsInfo.class);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onError(String error) {
            // Errors from both requests only show a toast. availableBalance and luckyMoneyTickets
            // keep their previous values.
            CommonUtils.showToast(InvestStartBuyActivity.this, error);
        }
    }

}
