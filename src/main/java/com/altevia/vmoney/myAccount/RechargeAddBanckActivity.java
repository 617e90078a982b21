/*
 * Shows the list of banks fetched from the server and lets the user open the card-binding web
 * page. instantiation creates the request helper, dataBind posts for the bank list and fills
 * bankListView through a BankListAdapter, and eventBind turns the title bar's custom text into an
 * "添加" button. Pending requests are cancelled on destroy.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.BankListAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BankInfo;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 银行卡列表
 */
public class RechargeAddBanckActivity extends BaseActicity implements View.OnClickListener {

    @ViewInject(R.id.lv_extract_cash_add_bank_card)
    private ListView bankListView;


    private BankListAdapter bankListAdapter;

    // Api请求
    private VolleyRequestHelper requestHelper;


    //银行列表
    private List<BankInfo> bankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_extract_cash_add_bank_layout);
        ViewInjectUtils.inject(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        // 设置头部
        setHeader(getResources().getString(R.string.my_account_recharge_select_bank));

        // Api请求
        requestHelper = new VolleyRequestHelper(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        //显示银行列表
        loadBankList();
    }

    /**
     * Posts an empty parameter map. A reply that parses to null shows a failure toast and leaves
     * the list view without an adapter.
     */
    private void loadBankList() {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        String requestUrl = requestHelper.buildUrl("accountEnchashmentBankCard/bankIconList");
        requestHelper.postJson(requestUrl, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String rsp) {
                /** 从rsp中获取数据并处理*/
                bankList = JsonUtils.parseList(rsp, BankInfo.class);
                if (bankList != null) {
                    bankListAdapter = new BankListAdapter(RechargeAddBanckActivity.this, bankList);
                    bankListView.setAdapter(bankListAdapter);
                } else {
                    CommonUtils.showToast(RechargeAddBanckActivity.this, "获取银行列表失败");
                }
            }

            @Override
            public void onError(String msg) {
                CommonUtils.showToast(RechargeAddBanckActivity.this, msg);
            }
        });

    }

    @Override
    protected void eventBind() {
        super.eventBind();
        // 标题栏"添加"按钮: 绑定新卡
        TextView addButton = (TextView) findViewById(R.id.titlebar_txt_custom);
        addButton.setVisibility(View.VISIBLE);
        addButton.setText("添加");
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_txt_custom:
                // Opened with startActivity, so no result comes back from it to this screen.
                Intent intent = new Intent(RechargeAddBanckActivity.this, TPWebViewActivity.class);
                intent.putExtra("TYPE", 1006);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before instantiation has created the helper.
        if (requestHelper != null)
            requestHelper.cancelAll();
    }
}
