package com.altevia.vmoney.investment;

import android.content.Intent;
import android.os.Bundle;

import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.EncashBackListInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.HashMap;

/**
 * What the pay screens share: the balance and quick-pay card they pay from, and the confirm request
 * that opens the purchase result page.
 */
public abstract class BasePayActivity extends BaseActicity {

    protected VolleyRequestHelper httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpClient = new VolleyRequestHelper(this);
    }

    /** The balance and the quick-pay card (null without one) have arrived. */
    protected abstract void onFunds(double balance, BankCardInfo quickCard);

    protected void queryFunds() {
        httpClient.postJson(httpClient.buildUrl("accountEnchashmentBankCard/queryAccountBankCard"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                EncashBackListInfo info = JsonUtils.fromJson(result, EncashBackListInfo.class);
                if (info == null) return;
                BankCardInfo quickCard = null;
                if (info.getResult() != null) {
                    for (BankCardInfo card : info.getResult()) {
                        if (card.getBankCardIsQuickCard() == 1) quickCard = card;
                    }
                }
                onFunds(CommonUtils.parseDouble(info.getAvailableBalance()), quickCard);
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    protected void confirmPayment(String path, HashMap<String, Object> params) {
        httpClient.postJson(httpClient.buildUrl(path), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent(BasePayActivity.this, TPWebViewActivity.class);
                intent.putExtra("TYPE", 1010);
                intent.putExtra("URL", ApiEndpoints.buySucceedUrl);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }
}
