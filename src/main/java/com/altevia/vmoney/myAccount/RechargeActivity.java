/*
 * Lets a user pick a bank card, type an amount and start a recharge in a web page. The hooks
 * instantiation, dataBind and eventBind fill the balance, request the user's cards and wire the
 * listeners. The first quick card in the server reply, or a bank chosen in
 * RechargeAddBanckActivity (request 300), becomes selectedBankCard. That card drives the limit
 * panel and the checks in validateRecharge. A valid recharge opens TPWebViewActivity (request 105)
 * and sets reloadOnResume, so cards and balance are fetched again when the user returns. The
 * available balance lives in the shared userInfo and is redrawn from there.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.BankInfo;
import com.altevia.vmoney.entities.EncashBackListInfo;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;

/**
 * 我的账户-充值
 *
 */
public class RechargeActivity extends BaseActicity implements View.OnClickListener {

    @ViewInject(R.id.edtD_recharge_amount)
    private EditText rechargeAmountEdit;

    @ViewInject(R.id.tv_recharge_current_amount)
    private TextView availableBalanceText;

    @ViewInject(R.id.tv_recharge_capital)
    private TextView capitalText;

    @ViewInject(R.id.btn_recharge_now)
    private Button rechargeButton;

    /**
     * The Bind fields below are assigned directly by ButterKnife's view binder, so they must stay
     * non-private.
     */
    @Bind(R.id.tv_recharge_rule_bank_all)
    TextView ruleBankLable;
    @Bind(R.id.recharge_img_bankNameIcon_select)
    SimpleDraweeView rechargeImgBankNameIconSelect;
    @Bind(R.id.recharge_tv_bankName_select)
    TextView rechargeTvBankNameSelect;
    @Bind(R.id.recharge_img_bankNameIcon)
    SimpleDraweeView rechargeImgBankNameIcon;
    @Bind(R.id.recharge_txt_bankName)
    TextView rechargeTxtBankName;
    @Bind(R.id.recharge_img_bankNameArrow)
    ImageView rechargeImgBankNameArrow;
    @Bind(R.id.recharge_layout_bankCard)
    LinearLayout rechargeLayoutBankCard;
    @Bind(R.id.recharge_layout_addBankCard)
    LinearLayout rechargeLayoutAddBankCard;
    @Bind(R.id.ll_recharge_rule_bank_all)
    LinearLayout llRuleBankAll;
    @Bind(R.id.tv_recharge_rule_bank_name)
    TextView tvRuleBankName;
    @Bind(R.id.tv_recharge_rule_bank_link)
    TextView tvRuleBankLint;
    @Bind(R.id.tv_recharge_rule_bank_limit)
    TextView tvRuleBankLimit;
    @Bind(R.id.tv_recharge_rule_bank_amount)
    TextView tvRuleBankAmount;

    /**
     * Becomes true once loadBankCards finds a quick card. It then makes the recharge send an empty
     * openBankId instead of the card's bank code. It is reset only in instantiation.
     */
    private  boolean quickBindCard = false;
    /**
     * Set when the recharge web page is opened, and checked once in onResume, so cards are
     * reloaded only after returning from that page.
     */
    private boolean reloadOnResume = false;
    /*
     *快捷充值银行卡
     */
    private BankCardInfo selectedBankCard = null;

    //提现选择列表
    private EncashBackListInfo encashBackInfo;
    private VolleyRequestHelper requestHelper;
    /**
     * The "return" extra from the launching intent. It is forwarded to the web page unchanged if
     * it is 301 or 302, otherwise as 300.
     */
    private int returnCode = 0;

    /**
     * The bank picked in the bank list; selectedBankCard is rebuilt from it.
     */
    private BankInfo selectedBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_recharge);
        // Both binding steps come before super.init, so the setup that follows finds the view
        // fields already set.
        ButterKnife.bind(this);
        ViewInjectUtils.inject(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();

        // 设置头部
        setHeader(getResources().getString(R.string.my_account_recharge));

        // Both flags start false each time the activity is set up.
        quickBindCard = false;
        reloadOnResume = false;

        requestHelper = new VolleyRequestHelper(this);
        // 获取可提现余额
        String availableBalance = userInfo.getFinanceInfo().getAvailableBalance();
        // A blank balance shows "0.00". Otherwise it is parsed and grouped, e.g. "12345.6" is
        // shown as "12,345.60".
        if (!TextUtils.isEmpty(availableBalance)) {
            availableBalanceText.setText(CommonUtils.formatNumber(Double.valueOf(availableBalance), "#,##0.00"));
        } else {
            availableBalanceText.setText("0.00");
        }
        // Defaults to 0 when the extra is absent.
        returnCode = getIntent().getIntExtra("return", 0);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // Cards are requested once here; later reloads happen only through onResume.
        loadBankCards();
    }

    @Override
    protected void eventBind() {
        super.eventBind();

        rechargeButton.setOnClickListener(this);
        rechargeLayoutAddBankCard.setOnClickListener(this);
        // 注册充值文本框监听
        rechargeAmountEdit.addTextChangedListener(new AmountTextWatcher());
    }

    /**
     * Each edit runs two steps. onTextChanged trims the text into a valid amount, then
     * afterTextChanged writes the value through CommonUtils.toCapitalAmount into capitalText.
     */
    private class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // formatAmountInput may call setText, which runs this watcher again on the corrected
            // text.
            formatAmountInput(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that does not parse, such as "" or ".", is passed on as 0.
            capitalText.setText(CommonUtils.toCapitalAmount(parseAmount(
                    s.toString()).doubleValue()));
        }
    }

    /**
     * 过滤金额的输入
     */
    private void formatAmountInput(CharSequence s) {
        // Keeps at most two digits after the point. "12.345" has 6 - 1 - 2 = 3 digits after index
        // 2, so it is cut to subSequence(0, 5), "12.34", with the cursor at the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                rechargeAmountEdit.setText(s);
                rechargeAmountEdit.setSelection(s.length());
            }
        }
        // A lone point becomes "0." with the cursor after the point, at index 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            rechargeAmountEdit.setText(s);
            rechargeAmountEdit.setSelection(2);
        }

        // Drops a leading zero unless a point follows it: "05" becomes "5" with the cursor at 1,
        // while "0.5" is kept. One zero goes per call, and the re-entered watcher strips the next,
        // so "005" ends as "5".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                rechargeAmountEdit.setText(s.subSequence(1, s.length()));
                rechargeAmountEdit.setSelection(s.length() - 1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after the recharge web page was opened. The flag is cleared so later resumes
        // do not refetch.
        if (reloadOnResume) {
            loadBankCards();
            reloadOnResume = false;
        }

        // 获取可提现余额
        String availableBalance = userInfo.getFinanceInfo().getAvailableBalance();
        if (!TextUtils.isEmpty(availableBalance)) {
            availableBalanceText.setText(CommonUtils.formatNumber(Double.valueOf(availableBalance), "#,##0.00"));
        } else {
            availableBalanceText.setText("0.00");
        }
        // The color is set only when a balance exists: above 0 is blue, 0 or below is gray, and a
        // blank balance keeps the previous color.
        if (!TextUtils.isEmpty(userInfo.getFinanceInfo().getAvailableBalance())) {
            // 获取可提现余额
            final double availableBalance1 = Double.parseDouble(userInfo.getFinanceInfo().getAvailableBalance());
            if (availableBalance1 > 0) {
                availableBalanceText.setTextColor(getResources().getColor(R.color.light_blue_2));
            } else {
                availableBalanceText.setTextColor(getResources().getColor(R.color.font_light_gray));
            }
        }
    }

    /**
     * 金额解析
     */
    private Double parseAmount(String amount) {
        // Any parse failure, including null or empty text, yields 0 instead of throwing.
        Double amountValue = 0d;
        try {
            amountValue = Double.parseDouble(amount);
        } catch (Exception e) {
            amountValue = 0d;
        }
        return amountValue;
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so the amount sent is the exact typed text, e.g. "100.50", not
        // the parsed number.
        String rechargeAmount = rechargeAmountEdit.getText().toString();
        switch (v.getId()) {
            //添加选择银行卡
            case R.id.recharge_layout_addBankCard:
                // Request code 300 comes back to onActivityResult, which reads the chosen bank
                // from the "bankInfo" extra.
                startActivityForResult(new Intent(this, RechargeAddBanckActivity.class), 300);
                break;
            case R.id.btn_recharge_now:
                // validateRecharge returns true only with selectedBankCard set, so the log line
                // and bank code below can dereference it.
                if (validateRecharge()) {
                    Intent intent = new Intent(this, TPWebViewActivity.class);
                    intent.putExtra("TYPE", 1001);
                    intent.putExtra("transAmt", rechargeAmount);
                    CommonUtils.log(this.getClass(), "wcy+++ quickBind" + quickBindCard + "  getBankCode"+selectedBankCard.getBankCode());
                    //快捷绑卡
                    intent.putExtra("openBankId", quickBindCard ? "" : "" + selectedBankCard.getBankCode());
                    // Keeps 301 or 302 and maps anything else to 300. An activity launched without
                    // the extra has returnCode 0, which becomes 300.
                    returnCode = (returnCode == 302 || returnCode == 301) ? returnCode : 300;
                    intent.putExtra("return", returnCode);
                    // Set before launching, so onResume reloads cards and balance when the web
                    // page closes.
                    reloadOnResume = true;
                    startActivityForResult(intent, 105);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result 301 ends this activity; in every case the amount field is cleared.
            case 105:
                if (resultCode == 301) {
                    finish();
                }
                rechargeAmountEdit.setText("");
                break;
            case 300:
             // With no data, the previous selection and views are kept.
             if(data!=null){
                 selectedBank = (BankInfo)data.getSerializableExtra("bankInfo");
                 rechargeImgBankNameIconSelect.setVisibility(View.VISIBLE);
                 rechargeImgBankNameIconSelect.setImageURI(Uri.parse(selectedBank.getBankIcon()));
                 rechargeTvBankNameSelect.setText(selectedBank.getBankName());
                 rechargeTvBankNameSelect.setTextColor(getResources().getColor(R.color.font_dark_black));
                 // The new BankCardInfo copies name, limits and bank code from the chosen bank,
                 // and the code text must parse as an int. quickBindCard is left as it was, so a
                 // quick card found earlier still sends an empty openBankId.
                 selectedBankCard = new BankCardInfo();
                 selectedBankCard.setBankName(selectedBank.getBankName());
                 selectedBankCard.setSingleLimit(selectedBank.getSingleLimit());
                 selectedBankCard.setSingleTotalLimit(selectedBank.getSingleTotalLimit());
                 selectedBankCard.setBankCode(Integer.parseInt(selectedBank.getBankCode()));
                 showBankRules(true);
             }
                break;
            default:
                break;
        }
    }

    /**
     * 验证充值
     */
    private boolean validateRecharge() {
        String rechargeAmount = rechargeAmountEdit.getText().toString();
        capitalText.getText().toString();
        // Checks run in order and stop at the first failure with a dialog: no bank, empty amount,
        // under 1, over the single limit. With a single limit of 50000, "0.5" fails the minimum
        // and "60000" fails the limit.
        if (selectedBankCard == null) {
            CommonUtils.showDialog(this, null, "请选择充值银行", null, null, "确定", null);
            return false;
        }
        if (TextUtils.isEmpty(rechargeAmount)) {
            CommonUtils.showDialog(this, null, "请输入充值金额", null, null, "确定", null);
            return false;
        }
        if (parseAmount(rechargeAmount) < 1) {
            CommonUtils.showDialog(this, null, "金额不能低于1元", null, null, "确定", null);
            return false;
        }
        if (parseAmount(rechargeAmount) > selectedBankCard.getSingleLimit()) {
            CommonUtils.showDialog(this, null, "金额不可大于单笔充值限额", null, null, "确定", null);
            return false;
        }
        return true;
    }

    /**
     * 获取银行卡
     *
     */
    private void loadBankCards() {
        // The request sends an empty parameter map.
        HashMap<String, Object> requestParams = new HashMap<>();
        String requestUrl = requestHelper.buildUrl("accountEnchashmentBankCard/queryAccountBankCard");
        requestHelper.postJson(requestUrl, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String rsp) {
                encashBackInfo = JsonUtils.fromJson(rsp, EncashBackListInfo.class);
                if (encashBackInfo != null) {
                    // The server's balance replaces the one in the shared userInfo, which onResume
                    // and the label below read.
                    userInfo.getFinanceInfo().setAvailableBalance(encashBackInfo.getAvailableBalance());
                    // Stops at the first quick card. If none is quick, selectedBankCard keeps the
                    // bank the user chose, if any, and the add-card row is shown.
                    for (BankCardInfo bankCard : encashBackInfo.getResult()) {
                        if (bankCard.getBankCardIsQuickCard() == 1) {
                            selectedBankCard = bankCard;
                            quickBindCard = true;
                            break;
                        }
                    }
                    // The label shows the bank name and the last four characters of the card
                    // number, e.g. a number ending in 6789 shows "（尾号6789）". The add-card row is
                    // hidden, so no other bank can be picked.
                    if (quickBindCard) {
                        rechargeTxtBankName.setText(selectedBankCard.getBankName() + "（尾号" + selectedBankCard.getBankCardNumber().substring(selectedBankCard.getBankCardNumber().length() - 4) + "）");
                        rechargeLayoutBankCard.setVisibility(View.VISIBLE);
                        rechargeLayoutAddBankCard.setVisibility(View.GONE);
                        rechargeImgBankNameIcon.setImageURI(Uri.parse(selectedBankCard.getBankIcon()));
                        showBankRules(true);
                    } else {
                        // Without a quick card, the limit panel is hidden even if a bank was
                        // chosen earlier.
                        rechargeLayoutBankCard.setVisibility(View.GONE);
                        rechargeLayoutAddBankCard.setVisibility(View.VISIBLE);
                        showBankRules(false);
                    }
                }else{
                    // A reply that does not parse is shown the same way as one with no quick card.
                    rechargeLayoutBankCard.setVisibility(View.GONE);
                    rechargeLayoutAddBankCard.setVisibility(View.VISIBLE);
                    showBankRules(false);
                }
                // 获取可提现余额
                String availableBalance = userInfo.getFinanceInfo().getAvailableBalance();
                // Redrawn here since the balance may have just been replaced.
                if (!TextUtils.isEmpty(availableBalance)) {
                    availableBalanceText.setText(CommonUtils.formatNumber(Double.valueOf(availableBalance), "#,##0.00"));
                } else {
                    availableBalanceText.setText("0.00");
                }
            }

            @Override
            public void onError(String msg) {
                // Only a toast is shown; the card rows keep their previous visibility.
                CommonUtils.showToast(RechargeActivity.this, msg);
            }
        });
    }


    /**
     * 显示比部卡 规则金额
     *
     * @param flag true 显示 ，false  隐藏
     */
    private void showBankRules(boolean flag) {
        // Limits show only when a card is selected; flag true with no card hides both rows. The
        // "#,###" pattern turns a single limit of 50000 into "50,000 元".
        if (flag && selectedBankCard!=null) {
            ruleBankLable.setVisibility(View.VISIBLE);
            llRuleBankAll.setVisibility(View.VISIBLE);
            tvRuleBankName.setText(selectedBankCard.getBankName());
            tvRuleBankLimit.setText(CommonUtils.formatNumber((double) selectedBankCard.getSingleLimit(), "#,###") + " 元");
            tvRuleBankAmount.setText(CommonUtils.formatNumber((double) selectedBankCard.getSingleTotalLimit(), "#,###") + " 元");
        } else {
            llRuleBankAll.setVisibility(View.GONE);
            ruleBankLable.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // 隐藏键盘
        CommonUtils.hideSoftInput(this, rechargeAmountEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理Api操作资源
        this.requestHelper.cancelAll();
    }
}
