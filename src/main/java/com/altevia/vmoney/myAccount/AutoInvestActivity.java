/*
 * Lets a logged-in user open or edit an automatic investment plan made of a maximum amount per
 * investment, the allowed investment periods and the allowed credit levels. Loading is a chain:
 * loadAccountInfo fetches the balance, its success starts loadAutoInvestConfig, and the AUTO_GET
 * reply fills autoInvestInfo and runs initTextShow and then matchSelections, which set the select
 * flags on investmentPeriods and creditLevels. Those two lists are the shared state: onClick hands
 * them to the picker screens through startActivityForResult, and onActivityResult replaces them
 * with the lists the pickers return. Saving first validates the amount; openAutoInvest then sends
 * only the selected items, and ResultCallback routes the reply to the next screen.
 */
package com.altevia.vmoney.myAccount;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.AutoInvestOpenAndModifyResultInfo;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.entities.MyAccountAutoInvestInfo;
import com.altevia.vmoney.entities.SysEnumsInfo;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建自动投资界面
 */
public class AutoInvestActivity extends BaseActicity implements
        View.OnClickListener {
    private static final int STATUS_NONE = 0;
    private static final int STATUS_OPEN = 1;
    private static final int STATUS_CLOSED = 2;
    
    @ViewInject(R.id.ll_auto_invest_show_content)
    private LinearLayout contentLayout;
    @ViewInject(R.id.Rl_auto_invest_limit_time)
    private RelativeLayout limitTimeLayout;
    @ViewInject(R.id.Rl_auto_invest_credit_grade)
    private RelativeLayout creditGradeLayout;
    @ViewInject(R.id.btn_auto_invest_save)
    private Button saveButton;
    @ViewInject(R.id.tv_auto_invest_available_balance)
    private TextView availableBalanceText;
    @ViewInject(R.id.edt_auto_invest_maximum_amount)
    private EditText maxAmountEdit;
    @ViewInject(R.id.tv_auto_invest_period)
    private TextView periodText;
    @ViewInject(R.id.tv_auto_invest_credit_level)
    private TextView creditLevelText;
    @ViewInject(R.id.titlebar_txt_custom)
    private TextView titleText;

    /**
     * Created in instantiation; every request on this screen goes through it, and onDestroy
     * cancels them.
     */
    private VolleyRequestHelper requestManager;

    /**
     * Null until matchSelections runs on the AUTO_GET reply; openAutoInvest sends the values of
     * the items flagged as selected.
     */
    private List<KeyValue> investmentPeriods; // 所有投资期限项
    /**
     * Taken from the system enums in matchSelections or replaced by the credit grade picker's
     * result; on save the keys of the selected items are sent, not their values.
     */
    private List<KeyValue> creditLevels;
    

    /**
     * Set from the AUTO_GET reply; matchSelections does nothing while it is null.
     */
    private MyAccountAutoInvestInfo autoInvestInfo;
    private SysEnumsInfo sysEnums;

    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;
    /**
     * Parsed reply of the last open request; resultCode 0 counts as success.
     */
    private AutoInvestOpenAndModifyResultInfo closeResult;

    private double availableBalance = 0;
    /**
     * The starting amount, which is also the value the reset dialog restores: 1000 for a new plan,
     * or the saved amount truncated to an int when modifying.
     */
    private int defaultMaxAmount = 1000;
    /**
     * Set from each picker result and cleared before each save.
     */
    private Boolean isReturn = false;
    private boolean selectionUntouched = true;
    private String amountText = "";
    /**
     * Read from the launching intent's isModify extra. false, the default, opens a new plan with
     * every option selected; true shows the saved choices and amount.
     */
    private boolean isModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not return, so the layout, the binding and init below still run after the
        // login screen has been started.
        if (!AppState.loggedIn) {

            Intent intent = new Intent(AutoInvestActivity.this,
                    LoginActivity.class);
            startActivity(intent);
            AutoInvestActivity.this.finish();
        }
        setContentView(R.layout.my_account_atuo_invest_layout);

        // Two binders run here: ButterKnife fills titlebarImgBack through
        // AutoInvestActivity$$ViewBinder, and ViewInjectUtils fills the @ViewInject fields.
        ButterKnife.bind(this);
        ViewInjectUtils.inject(this);

        isModify = getIntent().getBooleanExtra("isModify", false);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        super.setHeader(getResources().getString(R.string.common_auto_invest));

        // matchSelections takes the credit level options from these system enums, and
        // onActivityResult reads them again.
        sysEnums = CommonUtils.getSysEnums();
        titleText.setVisibility(View.GONE);
        requestManager = new VolleyRequestHelper(this);

        // Sizes the amount field to half the display width with a 15 dp margin on each side; on a
        // 1080 px wide display the field becomes 540 px wide.
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width / 2;
        layoutParams.rightMargin = CommonUtils.dpToPx(this, 15.0F);
        layoutParams.leftMargin = CommonUtils.dpToPx(this, 15.0F);
        maxAmountEdit.setLayoutParams(layoutParams);
        // A new plan labels the save button 开启 (open); when modifying, the label from the layout
        // is kept.
        if(!isModify){
        	saveButton.setText("开启");
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        // Starts the load chain; the config request is sent only after the account request
        // succeeds.
        loadAccountInfo();
    }

    @Override
    protected void eventBind() {
        super.eventBind();

        limitTimeLayout.setOnClickListener(this);
        creditGradeLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        titlebarImgBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts an empty body to the account endpoint and copies the auto-invest flag and the
     * available balance into the inherited userInfo. It then shows the content and requests the
     * plan config. onError is empty, so a failed request stops the chain here.
     */
    private void loadAccountInfo() {
        String url = requestManager.buildUrl("myaccountTwo/myaccount");
        HashMap<String, Object> map = new HashMap<String, Object>();
        requestManager.postJson(url, map, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "auto_invest = " + result);
                UserInfo tempUserInfo = JsonUtils.fromJson(result,
                        UserInfo.class);
                userInfo.getUserInfo().setIsAutoInvest(tempUserInfo.getUserInfo().getIsAutoInvest());

                contentLayout.setVisibility(View.VISIBLE);
                userInfo.getFinanceInfo().setAvailableBalance(
                        tempUserInfo.getFinanceInfo().getAvailableBalance());
                CommonUtils.log(getClass(), "availableBalance="
                        + userInfo.getFinanceInfo().getAvailableBalance());
                availableBalanceText.setText(""
                        + userInfo.getFinanceInfo().getAvailableBalance());
                // Double.parseDouble throws on non-numeric text, and in that case
                // loadAutoInvestConfig below is not reached.
                availableBalance = Double.parseDouble(userInfo.getFinanceInfo()
                        .getAvailableBalance());
                loadAutoInvestConfig();
            }

            @Override
            public void onError(String error) {
            }
        });

    }

    /**
     * The reply goes to ResultCallback with AUTO_GET, which stores autoInvestInfo and fills the
     * form.
     */
    private void loadAutoInvestConfig() {
        String url = requestManager
                .buildUrl("accountEnchashmentBankCard/autonomousinvestment");
        HashMap<String, Object> map = new HashMap<String, Object>();
        requestManager.postJson(url, map, new ResultCallback(
                ResultCallback.AUTO_GET));
    }

    /**
     * Returns the selected values of data as one label, or an empty string for null data.
     * investmentPeriods must be non-null, and non-empty whenever any item is selected, because it
     * is read below.
     */
    private String formatPeriodLabels(List<KeyValue> data) {
        if (data == null)
            return "";
        String result = "";

        boolean isFirst = true;
        CommonUtils.log(getClass(), "dbg+++1 tempPeriod:" + investmentPeriods);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                // When data's first value equals the first investment period's value, data is
                // treated as a period list and each separator becomes 期/; otherwise a plain / is
                // used.
                if (investmentPeriods.get(0).getValue()
                        .equals(data.get(0).getValue())) {
                    if (i != data.size() && !isFirst) {
                        result += "期/";
                    }
                } else {
                    if (i != data.size() && !isFirst) {
                        result += "/";
                    }
                }

                result += data.get(i).getValue();
                isFirst = false;
            }
        }

        // Appends 期 once for each investment period whose value equals data's first value. For
        // periods 3, 6 and 12 with 3 and 12 selected, the label is 3期/12期; for a list whose first
        // value matches no period, it is X/Y.
        if (investmentPeriods.size() > 0 && data.size() > 0) {
            for (int i = 0; i < investmentPeriods.size(); i++) {
                if (investmentPeriods.get(i).getValue()
                        .equals(data.get(0).getValue())) {
                    result += "期";
                }
            }

        }

        return result;
    }

    /**
     * Comma-joins the values of the selected items only. Items 3 (selected), 6 and 12 (selected)
     * give 3,12; null gives an empty string.
     */
    private String joinSelectedValues(List<KeyValue> data) {
        if (data == null)
            return "";
        String result = "";
        boolean isFirst = true;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                if (i != data.size() && !isFirst) {
                    result += ",";
                }
                result += data.get(i).getValue();
                isFirst = false;
            }
        }
        return result;
    }

    /**
     * Comma-joins the key of every item, whether selected or not; openAutoInvest passes it a list
     * already filtered by getSelectedItems. Null gives an empty string.
     */
    private String joinSelectedKeys(List<KeyValue> data) {
        if (data == null)
            return "";
        String result = "";
        boolean isFirst = true;
        for (int i = 0; i < data.size(); i++) {

            if (i != data.size() && !isFirst) {
                result += ",";
            }
            result += data.get(i).getKey();
            isFirst = false;

        }
        return result;
    }

    /**
     * Runs on the AUTO_GET reply: it shows the balance, fills the amount field and then applies
     * the saved or the default selections.
     */
    private void initTextShow() {
        availableBalanceText.setText(userInfo.getFinanceInfo()
                .getAvailableBalance());

        if (!isModify) {
            defaultMaxAmount = 1000;
        } else
            defaultMaxAmount = (int) parseAmount(autoInvestInfo.getAvailableBalance());
        maxAmountEdit.setText(Integer.toString(defaultMaxAmount));
        // Puts the cursor after the last digit, at position 4 for 1000.
        maxAmountEdit.setSelection(Integer.toString(defaultMaxAmount).length());

        CommonUtils.log(getClass(), "dbg+++2 initTextShow()--- matchData()");
        matchSelections();
    }

    /**
     * Sets the select flags on investmentPeriods and creditLevels from the saved plan and then
     * sets both labels; for a new plan, every item is afterwards selected instead. Nothing happens
     * while autoInvestInfo is null.
     */
    private void matchSelections() {
        if (autoInvestInfo != null) {
            CommonUtils.log(getClass(),
                    "dbg+++666 autoInvestInfo:" + autoInvestInfo.toString());
            investmentPeriods = autoInvestInfo.getInvestmentperiod();
            CommonUtils.log(getClass(), "dbg+++3 getInvestmentperiod length:"
                    + investmentPeriods.size());
            creditLevels = sysEnums.getECreditLevel();

            // A level ends up selected only when its key appears among the saved credit levels; an
            // empty saved list leaves every level unselected.
            boolean creditLevelFlag = (autoInvestInfo.getCreditLevel().size() == 0) ? true
                    : false;
            int credtNum = 0;
            for (int i = 0; i < creditLevels.size(); i++) {
                if (!creditLevelFlag) {
                    for (int j = 0; j < autoInvestInfo.getCreditLevel().size(); j++) {
                        if (creditLevels.get(i).getKey()
                                .equals(autoInvestInfo.getCreditLevel().get(j)
                                        .getKey())) {
                            credtNum++;
                            creditLevels.get(i).setSelect(true);
                            break;
                        } else {
                            creditLevels.get(i).setSelect(false);
                        }
                    }
                } else {
                    creditLevels.get(i).setSelect(false);
                }
            }

            // Periods follow the same rule, with keys compared against the saved periods.
            boolean perioByFlag = (autoInvestInfo.getPeriod().size() == 0) ? true
                    : false;
            int periodNum = 0;
            for (int i = 0; i < investmentPeriods.size(); i++) {
                if (!perioByFlag) {
                    for (int j = 0; j < autoInvestInfo.getPeriod().size(); j++) {
                        if (investmentPeriods
                                .get(i)
                                .getKey()
                                .equals(autoInvestInfo.getPeriod().get(j)
                                        .getKey())) {
                            periodNum++;
                            investmentPeriods.get(i).setSelect(true);
                            break;
                        } else {
                            investmentPeriods.get(i).setSelect(false);
                        }
                    }
                } else {
                    investmentPeriods.get(i).setSelect(false);
                }
            }

            // Modify mode shows labels built from the saved lists. A new plan shows 全部 (all) and
            // selects every period and credit level, so saving without opening a picker sends all
            // of them.
            if (isModify) {
                CommonUtils.log(getClass(), "dbg+++ setPeriod CreditLevel");
                periodText.setText(formatPeriodLabels(autoInvestInfo.getPeriod()));
                creditLevelText.setText(formatPeriodLabels(autoInvestInfo
                        .getCreditLevel()));
            } else {
                CommonUtils.log(getClass(), "dbg+++ setPeriod 全部");
                periodText.setText("全部");
                investmentPeriods = autoInvestInfo.getInvestmentperiod();
                CommonUtils.log(getClass(), "dbg+++4 getPeriod length:"
                        + investmentPeriods.size());
                if (investmentPeriods != null) {
                    for (int i = 0; i < investmentPeriods.size(); i++) {
                        investmentPeriods.get(i).setSelect(true);
                    }
                }
                creditLevelText.setText("全部");

                creditLevels = sysEnums.getECreditLevel();
                if (creditLevels != null) {
                    for (int i = 0; i < creditLevels.size(); i++) {
                        creditLevels.get(i).setSelect(true);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the requests this screen has started through the helper.
        requestManager.cancelAll();
    }

    /**
     * Handles the replies to both requests; requestType, fixed at construction, decides how the
     * body is parsed. A null body is ignored.
     */
    private class ResultCallback implements ResponseCallback {
        public static final int AUTO_GET = 2;

        public static final int OPEN_NEW_AUTO_INVEST = 1;

        int requestType = -1;

        public ResultCallback(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(String result) {
            CommonUtils.log(getClass(), "dbg+++ result = " + result);
            if (result != null) {
                switch (requestType) {
                    case OPEN_NEW_AUTO_INVEST:
                        closeResult = JsonUtils
                                .fromJson(result,
                                        AutoInvestOpenAndModifyResultInfo.class);
                        if (closeResult != null) {
                            // resultCode 0 marks the user as auto-investing. An authorized account
                            // then goes to AutoInvestNewActivity with FLAG_ACTIVITY_CLEAR_TOP; any
                            // other account goes to TPWebViewActivity with TYPE 1004. Any other
                            // code shows 保存自动投资失败 (saving auto invest failed).
                            if (closeResult.getResultCode() == 0) {
                                userInfo.getUserInfo().setIsAutoInvest("true");

                                if ("true".equals(closeResult.getIsAuthorized())) {
                                    Intent intent = new Intent();
                                    intent.setClass(AutoInvestActivity.this,
                                            AutoInvestNewActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    CommonUtils.log(getClass(), "dbg+++ 跳汇付");
                                    Intent intent = new Intent(
                                            AutoInvestActivity.this,
                                            TPWebViewActivity.class);
                                    intent.putExtra("TYPE", 1004);
                                    startActivity(intent);

                                }
                            } else {
                                CommonUtils.showToast(AutoInvestActivity.this,
                                        "保存自动投资失败");
                            }

                        }
                        break;
                    case AUTO_GET:

                        // The toString call below expects this parse to return a non-null object.
                        autoInvestInfo = JsonUtils.fromJson(result,
                                MyAccountAutoInvestInfo.class);
                        CommonUtils.log(getClass(), "dbg+++ AUTO_GET autoInvestInfo ="
                                + autoInvestInfo.toString());
                        CommonUtils.log(getClass(), "dbg+++ AUTO_GET result:" + result);
                        initTextShow();
                        break;
                }
            }
        }

        @Override
        public void onError(String error) {
            // Both request types only show the error text; the switch takes no further action.
            CommonUtils.showToast(AutoInvestActivity.this, error);
            switch (requestType) {
                case AUTO_GET:
                    break;
                case OPEN_NEW_AUTO_INVEST:
                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sysEnums = CommonUtils.getSysEnums();
        if (data != null) {
            switch (requestCode) {
                case 100:
                    // Clears the flags on the old period list before the picker's returned list
                    // replaces it; the flags on the returned list are what openAutoInvest sends.
                    for (int i = 0; i < investmentPeriods.size(); i++) {
                        investmentPeriods.get(i).setSelect(false);
                    }
                    CommonUtils.log(getClass(), "dbg+++6 chooseperiod end clear tempPeriod");
                    investmentPeriods = (List<KeyValue>) data.getSerializableExtra("period");
                    CommonUtils.log(getClass(), "dbg+++66 chooseperiod end return tempPeriod" + investmentPeriods.toString());
                    isReturn = data.getBooleanExtra("isReturn", false);
                    boolean tempFlag = data.getBooleanExtra("isAllSelect", false);

                    // When the picker reports that every item is selected, the label is 全部;
                    // otherwise it lists the chosen periods, for example 3期/12期.
                    if (tempFlag) {
                        periodText.setText("全部");
                    } else {
                        periodText.setText(formatPeriodLabels(investmentPeriods));
                    }
                    selectionUntouched = false;
                    break;
                case 200:
                    // Empties the current credit level list before the field switches to the
                    // returned one.
                    creditLevels.clear();
                    creditLevels = (List<KeyValue>) data.getSerializableExtra("level");
                    isReturn = data.getBooleanExtra("isReturn", false);
                    boolean allFlag = data.getBooleanExtra("isAllSelect", false);
                    if (allFlag) {
                        creditLevelText.setText("全部");
                    } else {
                        creditLevelText.setText(formatPeriodLabels(creditLevels));
                    }
                    selectionUntouched = false;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                // Finishes the screen, then hides the soft keyboard from this window.
                this.finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.Rl_auto_invest_limit_time:
                // Hands the current period list to the picker; its reply arrives in
                // onActivityResult under request code 100.
                Intent period = new Intent(this, AutoInvestTimeLimitActivity.class);
                period.putExtra("period", (Serializable) investmentPeriods);
                startActivityForResult(period, 100);
                selectionUntouched = false;
                break;
            case R.id.Rl_auto_invest_credit_grade:
                // The picker reads the list from the creditLevel extra and returns it under level,
                // with request code 200.
                Intent level = new Intent(this, AutoInvestCreditGradeActivity.class);
                level.putExtra("creditLevel", (Serializable) creditLevels);
                startActivityForResult(level, 200);

                selectionUntouched = false;
                break;
            case R.id.btn_auto_invest_save:
                // The amount is checked first; an invalid value shows a dialog and no request is
                // sent.
                if (validateAmount()) {
                    isReturn = false;
                    openAutoInvest();
                }
                break;
        }
    }

    /**
     * Returns without a request or a message until the config load has set both lists.
     */
    private void openAutoInvest() {
        if (investmentPeriods == null || creditLevels == null)
            return;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("autoinvestType", 4);
        // perMaxAmt is the raw field text, already checked by validateAmount.
        map.put("perMaxAmt", maxAmountEdit.getText().toString());

        // period carries the values of the selected periods, for example 3,12, while creditLevel
        // carries the keys of the selected levels.
        List<KeyValue> tempPeriodList = getSelectedItems(investmentPeriods);
        map.put("period", joinSelectedValues(tempPeriodList));

        List<KeyValue> tempLevelList = getSelectedItems(creditLevels);
        map.put("creditLevel", joinSelectedKeys(tempLevelList));

        String url = requestManager.buildUrl("myaccount/openAutoInvest");
        requestManager.postJson(url, map, new ResultCallback(
                ResultCallback.OPEN_NEW_AUTO_INVEST));
    }

    /**
     * 筛选已选中的项
     */
    public List<KeyValue> getSelectedItems(List<KeyValue> list) {
        // Keeps the original order and the same item objects; list must be non-null.
        List<KeyValue> mList = new ArrayList<KeyValue>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect())
                mList.add(list.get(i));
        }
        return mList;
    }

    /**
     * Any fraction is dropped before the checks, and unparsable text counts as 0, which fails the
     * range check.
     */
    private boolean validateAmount() {
        int amount = (int) parseAmount(maxAmountEdit.getText().toString());
        // The dialog's confirm button resets the field to defaultMaxAmount through
        // ResetAmountListener.
        if (amountError(amount) != null) {
            CommonUtils.showDialog(this, amountError(amount),
                    new ResetAmountListener(), null, "确认", null);
            return false;
        }

        return true;
    }

    /**
     * The amount must lie between 50 and 50000 inclusive and be a multiple of 50 (null), else the
     * message. For example, 125 fails and 150 passes.
     */
    public static String amountError(int amount) {
        if (amount < 50 || amount > 50000) return "金额需在50或是50000之间";
        // The range check comes first, so 30 gets the range message even though it is also not a
        // multiple of 50.
        return amount % 50 != 0 ? "金额需是50的整数倍" : null;
    }

    /**
     * Restores the starting amount, 1000 for a new plan or the saved amount when modifying, and
     * moves the cursor to its end.
     */
    private class ResetAmountListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            maxAmountEdit.setText(Integer.toString(defaultMaxAmount));
            maxAmountEdit.setSelection(Integer.toString(defaultMaxAmount)
                    .length());
        }
    }

    /**
     * Returns 0 for null or empty text and for any text Double.parseDouble rejects, such as 12a;
     * 1e3 gives 1000.0.
     */
    public double parseAmount(String amountStr) {
        double amount = 0;
        try {
            if (!TextUtils.isEmpty(amountStr))
                amount = Double.parseDouble(amountStr);
        } catch (Exception ex) {
        }

        return amount;
    }

}
