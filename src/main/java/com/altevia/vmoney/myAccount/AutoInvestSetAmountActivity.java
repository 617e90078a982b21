/*
 * Lets the user pick the maximum auto-invest amount, either the whole available balance or a
 * custom sum, plus whether profits are reinvested, and submits it as openAutoInvest. onCreate
 * reads the mode and preset values from intent extras, and instantiation selects the matching row
 * and prefills the field in modify mode. The selection lives only in view visibility: each option
 * has a bordered (selected) and a borderless (unselected) row, and onClick swaps them and later
 * reads which bordered row is visible to build the request. OpenAutoInvestCallback then either
 * returns to AutoInvestNewActivity or opens the web view page, depending on whether the account is
 * already authorised.
 */
package com.altevia.vmoney.myAccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.AutoInvestOpenAndModifyResultInfo;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动投资金额设置页面
 */

public class AutoInvestSetAmountActivity extends BaseActicity implements View.OnClickListener {

    /**
     * Tag telling OpenAutoInvestCallback which response it parses; both submit paths use it.
     */
    private final static int CALLBACK_OPEN = 1;

    private VolleyRequestHelper apiClient;

    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;
    @Bind(R.id.rl_all_available)
    RelativeLayout rlAllAvailable;
    @Bind(R.id.rl_all_available_no_border)
    RelativeLayout rlAllAvailableNoBorder;
    @Bind(R.id.rl_self_define_amount)
    RelativeLayout rlSelfDefineAmount;
    @Bind(R.id.rl_self_define_amount_no_border)
    RelativeLayout rlSelfDefineAmountNoBorder;
    @Bind(R.id.cb_profit_reinvest)
    CheckBox cbProfitReinvest;
    @Bind(R.id.edt_amount)
    EditText edtAmount;
    @Bind(R.id.btn_set_invest_amount_open)
    Button btnOpen;

    /**
     * Scheme type from the type extra, sent unchanged as autoinvestType; 0 when the extra is
     * missing.
     */
    private int autoInvestType = 0;
    private boolean isAllAvailable = false;
    private boolean isModify = false;  //标识是否是修改
    private boolean reInvestFlag;
    /**
     * Holds the setedValue extra, which the plan chooser sets only when a custom quota exists, so
     * it is null when absent; it is read only in the modify-with-custom-amount case.
     */
    private String presetAmount = "";

    private AutoInvestOpenAndModifyResultInfo openResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.my_account_auto_invest_set_amount_layout);
        ButterKnife.bind(this);
        // Extras are read before init because instantiation uses them to set the initial
        // selection.
        autoInvestType = this.getIntent().getIntExtra("type", 0);
        isAllAvailable = this.getIntent().getBooleanExtra("isAllAva", false);
        isModify = this.getIntent().getBooleanExtra("isModify", false);
        presetAmount = this.getIntent().getStringExtra("setedValue");
        reInvestFlag = this.getIntent().getBooleanExtra("reInvestFlag", false);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        apiClient = new VolleyRequestHelper(this);
        // Example: a caller passing isModify true, isAllAva false and setedValue "5000" gets the
        // custom row selected, "5000" in the field and the cursor after its last digit.
        if (isModify && !isAllAvailable) {  //已经有设定值
            rlSelfDefineAmountNoBorder.setVisibility(View.INVISIBLE);
            rlSelfDefineAmount.setVisibility(View.VISIBLE);
            rlAllAvailable.setVisibility(View.INVISIBLE);
            rlAllAvailableNoBorder.setVisibility(View.VISIBLE);
            edtAmount.setText(presetAmount);
            edtAmount.setSelection(presetAmount.length());
            cbProfitReinvest.setChecked(reInvestFlag);
        }
        // In modify mode the button label changes and the saved reinvest state is shown; the
        // request sent is still openAutoInvest.
        if (isModify) {
            cbProfitReinvest.setChecked(reInvestFlag);
            btnOpen.setText("保存");
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        super.setHeader(this.getResources().getString(R.string.common_auto_invest));
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        titlebarImgBack.setOnClickListener(this);
        // Bordered rows are registered too but match no case in onClick, so tapping the already
        // selected option does nothing.
        rlAllAvailable.setOnClickListener(this);
        rlAllAvailableNoBorder.setOnClickListener(this);
        rlSelfDefineAmount.setOnClickListener(this);
        rlSelfDefineAmountNoBorder.setOnClickListener(this);
        btnOpen.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        apiClient.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                this.finish();
                break;
            // Tapping the unselected all-available row makes it the selected one and demotes the
            // custom row; the next case mirrors this. The open button later reads these
            // visibilities.
            case R.id.rl_all_available_no_border:
                rlAllAvailableNoBorder.setVisibility(View.INVISIBLE);
                rlAllAvailable.setVisibility(View.VISIBLE);
                rlSelfDefineAmount.setVisibility(View.INVISIBLE);
                rlSelfDefineAmountNoBorder.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_self_define_amount_no_border:
                rlSelfDefineAmountNoBorder.setVisibility(View.INVISIBLE);
                rlSelfDefineAmount.setVisibility(View.VISIBLE);
                rlAllAvailable.setVisibility(View.INVISIBLE);
                rlAllAvailableNoBorder.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_set_invest_amount_open:
                // All-available mode sends the fixed quota "total" with customMaxAmtFlag 2, and
                // the field's content is ignored.
                if (rlAllAvailable.getVisibility() == View.VISIBLE) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("autoinvestType", autoInvestType);
                    map.put("maxInvestQuota", "total");
                    map.put("customMaxAmtFlag", 2);
                    // interestInvestFlag is 1 when reinvestment is checked and 2 otherwise.
                    map.put("interestInvestFlag", cbProfitReinvest.isChecked() ? 1 : 2);
                    apiClient.setShowProgress(true);
                    apiClient.postJson(apiClient.buildUrl("myaccount/openAutoInvest"), map,
                            new OpenAutoInvestCallback(CALLBACK_OPEN));
                } else if (rlSelfDefineAmount.getVisibility() == View.VISIBLE) {
                    // The custom amount is checked in order: empty, then below 1000 or not a
                    // multiple of 1000, then above 100000000. Each failure shows a dialog whose
                    // confirm button clears the field, and nothing is sent.
                    if (TextUtils.isEmpty(edtAmount.getText().toString())){
                        CommonUtils.showDialog(this,
                                "金额错误", "请先输入定制金额", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        edtAmount.setText("");
                                    }
                                }, null, "确定", null);
                    }else {
                        // Examples: 999 fails the minimum, 2500 fails because 2500 % 1000 is 500,
                        // 3000 passes, and 200000000 passes this check but fails the upper limit.
                        if (CommonUtils.parseInt(edtAmount.getText().toString())<1000
                                ||Integer.parseInt(edtAmount.getText().toString())%1000!=0){
                            CommonUtils.showDialog(this,
                                    "金额错误", "须为1000元或1000元整数倍", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            edtAmount.setText("");
                                        }
                                    }, null, "确定", null);
                        }else {
                            if (Integer.parseInt(edtAmount.getText().toString())>100000000){
                                CommonUtils.showDialog(this,
                                        "金额错误", "上限最高1亿元", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                edtAmount.setText("");
                                            }
                                        }, null, "确定", null);
                            }else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("autoinvestType", autoInvestType);
                                // The quota is sent as the field's raw text with customMaxAmtFlag
                                // 1.
                                map.put("maxInvestQuota", edtAmount.getText().toString());
                                map.put("customMaxAmtFlag", 1);
                                map.put("interestInvestFlag", cbProfitReinvest.isChecked() ? 1 : 2);
                                apiClient.setShowProgress(true);
                                apiClient.postJson(apiClient.buildUrl("myaccount/openAutoInvest"), map,
                                        new OpenAutoInvestCallback(CALLBACK_OPEN));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Handles the openAutoInvest response, which the same request produces for both first opening
     * and modification.
     */
    private class OpenAutoInvestCallback implements ResponseCallback {
        int type = -1;

        public OpenAutoInvestCallback(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(String result) {
            CommonUtils.log(this.getClass(),"dev+++ result = "+result);
            if (result != null){
                switch (type){
                    case CALLBACK_OPEN:
                        // If parsing yields null, nothing happens and no message is shown.
                        openResult = JsonUtils.fromJson(result,AutoInvestOpenAndModifyResultInfo.class);
                        if (openResult!=null){
                            // resultCode 0 means success: the cached user info is marked as
                            // auto-investing before leaving the screen.
                            if (openResult.getResultCode()==0) {
                                userInfo.getUserInfo().setIsAutoInvest("true");
                                if ("true".equals(openResult.getIsAuthorized())){
                                    CommonUtils.log(this.getClass(),"dev+++ 不用跳汇付");
                                    Intent intent = new Intent();
                                    intent.setClass(AutoInvestSetAmountActivity.this,AutoInvestNewActivity.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above
                                    // an existing AutoInvestNewActivity, such as this screen,
                                    // instead of adding another copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }else {
                                    CommonUtils.log(this.getClass(),"dev+++ 跳汇付");
                                    //显示汇付天下页面
                                    Intent intent = new Intent(AutoInvestSetAmountActivity.this, TPWebViewActivity.class);
                                    // Not yet authorised: the web view is opened with TYPE 1004,
                                    // and this screen stays in the back stack.
                                    intent.putExtra("TYPE", 1004);
                                    startActivity(intent);
                                }
                            } else {
                                CommonUtils.showToast(AutoInvestSetAmountActivity.this,
                                            "保存自动投资失败");
                            }
                        }
                        break;
                }
            }
        }

        @Override
        public void onError(String MSG) {
            // Errors only show the message; the switch adds no extra handling for CALLBACK_OPEN.
            CommonUtils.showToast(AutoInvestSetAmountActivity.this, MSG);
            switch (type){
                case CALLBACK_OPEN:
                    break;
            }
        }
    }
}
