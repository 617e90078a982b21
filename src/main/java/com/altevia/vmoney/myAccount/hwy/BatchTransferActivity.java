/*
 * Loads up to one hundred of the user's holdings into a list and keeps a running total of the
 * ticked amounts. On confirm it sends one transfer request per ticked creditor id. The requests
 * run side by side, and a shared counter and flag gather their outcomes. Only when the last one
 * answers does the screen open the result page and close itself.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.BatchTransferAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.BatchTransferItemInfo;
import com.altevia.vmoney.myAccount.TransferResultActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Batch transfer: tick holdings, see their total, and list each ticked one for transfer.
 */
public class BatchTransferActivity extends BaseActivity {
    ListView lvTransferProject;
    TextView customizedRightTV;
    LinearLayout noData;
    TextView totalMoney;
    TextView tvPatchConfirm;
    LinearLayout layoutBottom;

    /**
     * Shared with the adapter, which is built on this same list, so refilling the list and
     * notifying the adapter updates the rows.
     */
    private final List<BatchTransferItemInfo> items = new ArrayList<>();
    private BigDecimal total = BigDecimal.ZERO;
    /**
     * Counts the transfer requests still awaiting an answer; while it is above zero, a second
     * confirm is ignored.
     */
    private int pending;
    /**
     * Stays true until any request in the current batch reports failure.
     */
    private boolean allListed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_transfer);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("批量转让");
        lvTransferProject.setAdapter(new BatchTransferAdapter(this, items));
        Map<String, Object> params = new HashMap<>();
        // Only the first page of 100 is fetched, so holdings beyond that never appear here.
        params.put("pageSize", 100);
        params.put("currentPage", 1);
        mHttpUtil.postJson(mHttpUtil.buildUrl("acquireActiveInvestment/myinvestmentNew"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                List<BatchTransferItemInfo> list = JsonUtils.parseList(JsonUtils.getField(result, "list"), BatchTransferItemInfo.class);
                items.clear();
                if (list != null) {
                    items.addAll(list);
                }
                ((BatchTransferAdapter) lvTransferProject.getAdapter()).notifyDataSetChanged();
                // An empty list shows the placeholder and hides the bottom bar with the total and
                // the confirm button.
                noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                layoutBottom.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected void eventBind() {
        tvPatchConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferSelected();
            }
        });
    }

    public void addSelectedQuota(String quota) {
        // BigDecimal keeps the sum exact across many adds and removes; it becomes a double only
        // for display, so a total of 1234.5 shows as 1,234.50.
        total = total.add(CommonUtils.toBigDecimal(quota));
        totalMoney.setText(CommonUtils.formatNumber(total.doubleValue(), "#,##0.00"));
    }

    public void removeSelectedQuota(String quota) {
        total = total.subtract(CommonUtils.toBigDecimal(quota));
        totalMoney.setText(CommonUtils.formatNumber(total.doubleValue(), "#,##0.00"));
    }

    private void transferSelected() {
        List<String> ids = new ArrayList<>();
        for (BatchTransferItemInfo item : items) {
            if (item.isWhetherCheck()) {
                ids.add(item.getCreditorId());
            }
        }
        // If nothing is ticked or a batch is still in flight, do nothing, so one batch never
        // overlaps another.
        if (ids.isEmpty() || pending > 0) {
            return;
        }
        pending = ids.size();
        allListed = true;
        for (String id : ids) {
            Map<String, Object> params = new HashMap<>();
            params.put("creditorId", id);
            mHttpUtil.postJson(mHttpUtil.buildUrl("transferMobile/bondTransferMobile"), params, new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    // Only an operationResult of the exact string "true" counts as listed; any
                    // other value, or an error, counts as failed.
                    done("true".equals(JsonUtils.getField(result, "operationResult")));
                }

                @Override
                public void onError(String message) {
                    done(false);
                }
            });
        }
    }

    private void done(boolean listed) {
        // ANDs each outcome in, so three ids with one failure end with allListed false and the
        // result page gets "false". The page opens once, when the count reaches zero.
        allListed &= listed;
        if (--pending == 0) {
            Intent intent = new Intent(this, TransferResultActivity.class);
            intent.putExtra("operationResult", String.valueOf(allListed));
            startActivity(intent);
            finish();
        }
    }
}
