/*
 * Shows cash withdrawal applications as a date-filtered list loaded ten rows at a time. Setting up
 * the views fetches the first page, load-more fetches the next, and reload clears the rows for a
 * new filter before fetching. The shared currentPage decides whether a response builds the adapter
 * or extends its list, and it grows by one only after a page with rows.
 */
package com.altevia.vmoney.myAccount.fundDetail;

import android.annotation.SuppressLint;
import android.view.View;

import com.altevia.vmoney.adapter.FundDetailAdapters.FundDetailTakeCashDetailAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.myAccount.FundDetailFragments.FundDtlBaseFragment;
import com.altevia.vmoney.entities.MyAccountFundDetailsItemInfo;
import com.altevia.vmoney.entities.TakeCashInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purpose:提现明细
 */
@SuppressLint("ValidFragment")
public class TakeCashDetailFragment extends FundDtlBaseFragment {

    /**
     * Null until a non-empty first page is parsed; later pages are added to this list, then the
     * adapter is notified.
     */
    private List<MyAccountFundDetailsItemInfo> takeCashList;
    private TakeCashInfo takeCashInfo;
    private FundDetailTakeCashDetailAdapter takeCashAdapter;

    /**
     * The date filter goes to the base class, which keeps it in the arguments. The ValidFragment
     * lint check is suppressed for this constructor; the system re-creates the fragment through
     * the empty one.
     */
    public TakeCashDetailFragment() {
    }

    public TakeCashDetailFragment(String filterDate) {
        super(filterDate);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        txt.setText("暂无取现申请");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the page at currentPage and appends what comes back.
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void reload(String filterDate) {
        super.reload(filterDate);
        // The old rows are dropped and the adapter notified so nothing from the previous filter
        // remains on screen; with no data yet the list is null and nothing is cleared.
        if (takeCashList != null && !takeCashList.isEmpty()) {
            takeCashList.clear();
            takeCashAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    private void loadData() {
        // With no first page stored yet, the empty-state area stays visible while the request
        // runs.
        if (takeCashList == null) {
            xlvBase.setVisibility(View.GONE);
            llVoid.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("filterDate", filterDate);
        // The request carries the filter, a page size of 10 and the page index to fetch.
        map.put("pageSize", 10);
        map.put("currentPage", currentPage);

        requestHelper.postJson(requestHelper.buildUrl("accountEnchashmentBankCard/presentapplication"), map, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "dev+++ result WITHDRAW_DETAILS:" + result);
                xlvBase.stopLoadMore();
                // Page 0 replaces the stored list and attaches a new adapter; any other page is
                // appended. After a first page with rows currentPage becomes 1, so the following
                // load more asks for page 1.
                if (currentPage == 0) {
                    takeCashInfo = JsonUtils.fromJson(result, TakeCashInfo.class);
                    if (takeCashInfo != null) {
                        if (takeCashInfo.getApplyfor() != null) {
                            takeCashList = takeCashInfo.getApplyfor().getTheList();

                            // No rows on the first page shows the empty-state area and keeps
                            // currentPage at 0.
                            if (takeCashList == null) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else if (takeCashList.isEmpty()) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else {
                                xlvBase.setVisibility(View.VISIBLE);
                                llVoid.setVisibility(View.GONE);

                                takeCashAdapter = new FundDetailTakeCashDetailAdapter(context, takeCashList);
                                xlvBase.setAdapter(takeCashAdapter);
                                currentPage++;
                                takeCashAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // A later response with no body, no application part or no rows is reported as
                    // no more data, and currentPage does not move.
                    TakeCashInfo info = JsonUtils.fromJson(result, TakeCashInfo.class);
                    if (info == null) {
                        CommonUtils.showToast(context, "已无更多数据");
                    } else {
                        if (info.getApplyfor() == null) {
                            CommonUtils.showToast(context, "已无更多数据");
                        } else {
                            List<MyAccountFundDetailsItemInfo> list = info.getApplyfor().getTheList();
                            if (list == null) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else if (list.isEmpty()) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else {
                                takeCashList.addAll(list);
                                takeCashAdapter.notifyDataSetChanged();
                                currentPage++;
                            }
                        }
                    }
                }
            }

            // Both outcomes stop the load-more footer; on failure the message is shown as a toast
            // and the stored rows stay unchanged.
            @Override
            public void onError(String msg) {
                xlvBase.stopLoadMore();
                CommonUtils.showToast(context, msg);
            }
        });
    }
}
