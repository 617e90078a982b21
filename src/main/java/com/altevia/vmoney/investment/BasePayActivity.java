/*
 * Gives pay screens their common flow. A subclass calls queryFunds to fetch the available balance
 * and bank cards. The reply sets balance, passes the quick-pay card to onFunds and then calls
 * splitPayment. bindPayControls wires the confirm button to the subclass's onClick and reruns
 * splitPayment when the balance box is ticked. confirmPayment posts the final request and, on
 * success, opens the purchase result page and closes the screen.
 */
package com.altevia.vmoney.investment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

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
public abstract class BasePayActivity extends BaseActicity implements View.OnClickListener {

    /**
     * Created in onCreate, so queryFunds and confirmPayment can only run after super.onCreate has
     * returned.
     */
    protected VolleyRequestHelper httpClient;
    /**
     * Available balance from the latest queryFunds reply; it is 0 until a reply arrives.
     */
    protected double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpClient = new VolleyRequestHelper(this);
    }

    /** The balance and the quick-pay card (null without one) have arrived; the amount is split next. */
    protected abstract void onFunds(BankCardInfo quickCard);

    /** Pays from the balance when ticked, the rest from the card. */
    protected abstract void splitPayment();

    /** The confirm button pays (onClick); ticking the balance splits the amount again. */
    protected void bindPayControls(View confirm, CheckBox useBalance) {
        confirm.setOnClickListener(this);
        useBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                splitPayment();
            }
        });
    }

    protected void queryFunds() {
        httpClient.postJson(httpClient.buildUrl("accountEnchashmentBankCard/queryAccountBankCard"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                EncashBackListInfo info = JsonUtils.fromJson(result, EncashBackListInfo.class);
                if (info == null) return;
                BankCardInfo quickCard = null;
                if (info.getResult() != null) {
                    // If several cards are flagged as quick cards, the last one in the list is
                    // used; with none flagged, onFunds gets null.
                    for (BankCardInfo card : info.getResult()) {
                        if (card.getBankCardIsQuickCard() == 1) quickCard = card;
                    }
                }
                // balance is set before onFunds and splitPayment, since the subclass's split reads
                // it.
                balance = CommonUtils.parseDouble(info.getAvailableBalance());
                onFunds(quickCard);
                splitPayment();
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
                // Any success reply opens the result page; its body is not read.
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
