/*
 * Shows the user's bills in a ListView backed by MonthBillAdapter. dataBind attaches the adapter
 * to the shared bills list and requests a page from mycenter/queryBill. The callback parses the
 * JSON into MonthBillInfo and then does one of two things: it adds the returned items and
 * refreshes the adapter, or, when the list is missing or empty, it swaps the ListView for the
 * no-data layout. Requests are cancelled when the activity is destroyed.
 */
package com.altevia.vmoney.myAccount;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.MonthBillAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.MonthBillInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单页
 */
public class MonthBillActivity extends BaseActicity {

    @Bind(R.id.month_bill_list)
    ListView monthBillList;
    @Bind(R.id.month_bill_layout_nodata)
    LinearLayout monthBillNoData;
    /**
     * apiClient
     */
    private VolleyRequestHelper apiClient;
    /**
     * 账单Items
     */
    private List<MonthBillInfo.DateListBean> bills = new ArrayList<>();
    /**
     * 账单Adapter
     */
    private MonthBillAdapter billAdapter;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 页面Data
     */
    private MonthBillInfo monthBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_bill);
        // 绑定控件
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader(null, getString(R.string.month_bill));
        apiClient = new VolleyRequestHelper(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // The adapter holds this same list object, so changing bills and then calling
        // notifyDataSetChanged updates the view without a new adapter.
        billAdapter = new MonthBillAdapter(this, bills);
        monthBillList.setAdapter(billAdapter);
        loadBills();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
    }

    /**
     * 加载账单列表
     */
    private void loadBills() {
        Map<String, Object> params = new HashMap<>();
        // Each request asks for up to 50 bills; currentPage starts at 1, so this first call
        // fetches the first page.
        params.put("pageSize", 50);
        params.put("currentPage", currentPage);
        apiClient.postJson(apiClient.buildUrl("mycenter/queryBill"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "MY_ACCOUNT_MONTH_BILL=" + result);
                monthBill = JsonUtils.fromJson(result, MonthBillInfo.class);
                List<MonthBillInfo.DateListBean> temp = monthBill.getDateList();
                // A null or empty list shows the empty state and leaves bills as they were.
                if (temp == null || monthBill.getDateList().isEmpty()) {
                    showEmptyState();
                } else {
                    // Page 1 replaces any earlier items, and any other page is added after them.
                    if (currentPage == 1)
                        bills.clear();
                    bills.addAll(temp);
                    billAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                CommonUtils.showToast(MonthBillActivity.this, error);
            }
        });
    }

    public void showEmptyState() {
        monthBillNoData.setVisibility(View.VISIBLE);
        monthBillList.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight, so their callbacks do not touch views after destroy.
        apiClient.cancelAll();
    }
}
