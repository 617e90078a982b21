/*
 * Fetches the selectable periods and credit levels, lets the user change them on two picker
 * screens, and submits an amount with the chosen sets. The periods and levels lists are state
 * shared by the methods: dataBind fills them from the first request, onClick passes them to the
 * pickers, and onActivityResult replaces them with the lists the pickers return. On confirm, the
 * amount is validated and posted. On success the cached user is marked as auto-investing, and the
 * next screen depends on the isAuthorized answer.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.AutoInvestOpenAndModifyResultInfo;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.entities.MyAccountAutoInvestInfo;
import com.altevia.vmoney.myAccount.AutoInvestActivity;
import com.altevia.vmoney.myAccount.AutoInvestCreditGradeActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewActivity;
import com.altevia.vmoney.myAccount.AutoInvestTimeLimitActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Auto-invest setting opened by the web bridge (after a recharge for auto invest, or when closing
 * failed): amount to put in, periods and credit levels, then myaccount/openAutoInvest as a custom
 * (type 4) plan. Extra "isAutoInvest": a plan exists, so its saved choices are shown.
 */
public class AutoInvestFirstSetting extends BaseActicity implements View.OnClickListener {

    EditText mEtTransferIntoAmount;
    TextView mPeriod;
    RelativeLayout mRlYearRate;
    TextView mTvCreditLevel;
    RelativeLayout mRlLevel;
    TextView mTvConfirm;
    TextView mTvTransferIntoAmount;
    ImageView ivFlagArrow1;
    ImageView ivFlagArrow2;
    ImageView infoBtn;

    /**
     * The same helper sends both requests, and onDestroy cancels its pending work.
     */
    private VolleyRequestHelper requestManager;
    private boolean isAutoInvest;
    /**
     * Stays null until the choices request succeeds; onClick treats null as "not loaded yet".
     */
    private List<KeyValue> periods;
    private List<KeyValue> levels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_invest_first_setting);
        ButterKnife.bind(this);
        isAutoInvest = getIntent().getBooleanExtra("isAutoInvest", false);
        requestManager = new VolleyRequestHelper(this);
        super.init(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        setHeader(getResources().getString(R.string.common_auto_invest));
        // An existing plan gets the 保存 label and a new one the 开启 label; the request sent is the
        // same in both cases.
        mTvConfirm.setText(isAutoInvest ? "保存" : "开启");
        requestManager.postJson(requestManager.buildUrl("accountEnchashmentBankCard/autonomousinvestment"),
                new HashMap<String, Object>(), new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        MyAccountAutoInvestInfo info = JsonUtils.fromJson(result, MyAccountAutoInvestInfo.class);
                        // An unparsable response leaves periods null, so the pickers and the
                        // confirm button stay inert.
                        if (info == null) {
                            return;
                        }
                        periods = info.getPeriodList();
                        levels = info.getCreditLevelList();
                        // For an existing plan, the saved amount is filled in and the selection
                        // flags of each item are shown as the server sent them.
                        if (isAutoInvest) {
                            mEtTransferIntoAmount.setText(info.getPerMaxAmt());
                        } else {
                            // A first plan takes every period and level.
                            for (KeyValue k : periods) k.setSelect(true);
                            for (KeyValue k : levels) k.setSelect(true);
                        }
                        // Periods get the 期 suffix on each value; levels are joined bare.
                        mPeriod.setText(label(periods, "期"));
                        mTvCreditLevel.setText(label(levels, ""));
                    }

                    @Override
                    public void onError(String error) {
                        CommonUtils.showToast(AutoInvestFirstSetting.this, error);
                    }
                });
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        mPeriod.setOnClickListener(this);
        mRlLevel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        infoBtn.setOnClickListener(this);
    }

    /** "全部" when every item is selected, else the selected values joined with "/". */
    private String label(List<KeyValue> list, String unit) {
        StringBuilder sb = new StringBuilder();
        boolean all = true;
        for (KeyValue k : list) {
            if (k.isSelect()) {
                // The "/" goes only between entries. For example, with 3 and 6 selected out of 3,
                // 6 and 12, the result is "3期/6期".
                sb.append(sb.length() > 0 ? "/" : "").append(k.getValue()).append(unit);
            } else {
                // A single unselected item makes the method return the joined list instead of 全部.
                all = false;
            }
        }
        // An empty list never clears the all flag, so it also yields 全部.
        return all ? "全部" : sb.toString();
    }

    @Override
    public void onClick(View v) {
        // The help icon works at any time. Every other click is dropped while periods is null;
        // levels is set in the same callback, so it is loaded whenever periods is.
        if (periods == null && v.getId() != R.id.titlebar_img_customRight) {
            return; // the choices have not loaded yet
        }
        switch (v.getId()) {
            case R.id.tv_period:
                // The list is passed as a Serializable extra, and the picker's answer comes back
                // in onActivityResult under request code 100; levels use code 200.
                startActivityForResult(new Intent(this, AutoInvestTimeLimitActivity.class)
                        .putExtra("period", (Serializable) periods), 100);
                break;
            case R.id.rl_level:
                startActivityForResult(new Intent(this, AutoInvestCreditGradeActivity.class)
                        .putExtra("creditLevel", (Serializable) levels), 200);
                break;
            case R.id.titlebar_img_customRight:
                startActivity(new Intent(this, TPWebViewActivity.class).putExtra("TYPE", 1008)
                        .putExtra("URL", ApiEndpoints.AUTO_INVEST_HELP_TITLE_EXPORT));
                break;
            case R.id.tv_confirm:
                String amount = mEtTransferIntoAmount.getText().toString();
                // Empty text, or text that parses to zero or below, stops here before the range
                // check.
                if (TextUtils.isEmpty(amount) || CommonUtils.parseDouble(amount) <= 0) {
                    CommonUtils.showToast(this, "请输入转入金额");
                    return;
                }
                // The amount is truncated to an int for the shared range check, so 1000.9 is
                // checked as 1000 while the typed text is still what gets sent. A non-null message
                // means the amount was rejected.
                String error = AutoInvestActivity.amountError((int) CommonUtils.parseDouble(amount));
                if (error != null) {
                    CommonUtils.showToast(this, error);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("autoinvestType", 4);
                // perMaxAmt carries the text as typed, not the parsed number.
                map.put("perMaxAmt", amount);
                map.put("period", KeyValue.joinSelected(periods, false));
                map.put("creditLevel", KeyValue.joinSelected(levels, true));
                requestManager.setShowProgress(true);
                requestManager.postJson(requestManager.buildUrl("myaccount/openAutoInvest"), map, new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AutoInvestOpenAndModifyResultInfo open = JsonUtils.fromJson(result, AutoInvestOpenAndModifyResultInfo.class);
                        // A response that does not parse and a non-zero resultCode are both
                        // reported as a failed save.
                        if (open == null || open.getResultCode() != 0) {
                            CommonUtils.showToast(AutoInvestFirstSetting.this, "保存自动投资失败");
                            return;
                        }
                        // The cached user info is flagged as auto-investing before this screen is
                        // left.
                        userInfo.getUserInfo().setIsAutoInvest("true");
                        Intent intent = new Intent();
                        // If isAuthorized is "true", the new auto-invest screen opens with the
                        // activities above it cleared. Any other value opens the web page of type
                        // 1004 instead.
                        if ("true".equals(open.getIsAuthorized())) {
                            intent.setClass(AutoInvestFirstSetting.this, AutoInvestNewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            intent.setClass(AutoInvestFirstSetting.this, TPWebViewActivity.class);
                            intent.putExtra("TYPE", 1004);
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        CommonUtils.showToast(AutoInvestFirstSetting.this, error);
                    }
                });
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data leaves the current selection as it was.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // The returned list replaces the shared one, so both the label and the next confirm
            // use the picker's choice.
            periods = (List<KeyValue>) data.getSerializableExtra("period");
            mPeriod.setText(label(periods, "期"));
        } else if (requestCode == 200) {
            levels = (List<KeyValue>) data.getSerializableExtra("level");
            mTvCreditLevel.setText(label(levels, ""));
        }
    }

    @Override
    public void onDestroy() {
        // Views are unbound and the helper's pending requests are cancelled before the activity is
        // torn down.
        ButterKnife.unbind(this);
        requestManager.cancelAll();
        super.onDestroy();
    }
}
