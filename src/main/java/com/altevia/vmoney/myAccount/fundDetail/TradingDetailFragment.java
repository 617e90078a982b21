/*
 * Shows transaction details as a date-filtered list paged from the server ten rows at a time.
 * setupViews fetches the first page and routes load-more to the same loadData; reload empties the
 * rows for a new filter and fetches again. In the response callback, currentPage decides between
 * building the adapter from a first page and appending to it, and it advances only when a page
 * brings rows.
 */
package com.altevia.vmoney.myAccount.fundDetail;

import android.annotation.SuppressLint;
import android.view.View;

import com.altevia.vmoney.adapter.FundDetailAdapters.FundDetailTradingDetailAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.myAccount.FundDetailActivity;
import com.altevia.vmoney.myAccount.FundDetailFragments.FundDtlBaseFragment;
import com.altevia.vmoney.entities.MyAccountFundDetailsTradeInfo;
import com.altevia.vmoney.entities.TradingDetailsInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purpose:交易明细
 */
@SuppressLint("ValidFragment")
public class TradingDetailFragment extends FundDtlBaseFragment {

    /**
     * The list given to the adapter; stays null until a first page with data arrives, then grows
     * as later pages are appended.
     */
    private List<MyAccountFundDetailsTradeInfo> tradingList;
    private TradingDetailsInfo tradingInfo;
    private FundDetailTradingDetailAdapter tradingAdapter;

    /**
     * The date filter goes to the base class, which keeps it in the arguments. The ValidFragment
     * lint check is suppressed for this constructor; the system re-creates the fragment through
     * the empty one.
     */
    public TradingDetailFragment() {
    }

    public TradingDetailFragment(String filterDate) {
        super(filterDate);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        txt.setText("暂无交易明细");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Each load-more request uses the current page index and, on success with rows,
                // appends them.
                loadData();
            }
        });

        loadData();
    }

    @Override
    public void reload(String filterDate) {
        super.reload(filterDate);
        // Emptying the list in place and notifying hides the previous filter's rows before the new
        // request answers; nothing is cleared if no data has loaded yet.
        if (tradingList != null && !tradingList.isEmpty()) {
            tradingList.clear();
            tradingAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    private void loadData() {
        // Before any first page is stored, the empty-state area is shown in place of the list.
        if (tradingList == null) {
            xlvBase.setVisibility(View.GONE);
            llVoid.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("filterDate", filterDate);
        // Ten rows per page; currentPage names the page to fetch, 0 being the first.
        map.put("pageSize", 10);
        map.put("currentPage", currentPage);

        requestHelper.postJson(requestHelper.buildUrl("accountEnchashmentBankCard/transactiondetails"), map, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "dev+++ result TRADING_DETAILS:" + result);
                xlvBase.stopLoadMore();
                // A response while currentPage is 0 becomes the whole list with a new adapter;
                // later responses extend it. For example, 10 rows on the first page move
                // currentPage to 1, and the next load more requests page 1.
                if (currentPage == 0) {
                    tradingInfo = JsonUtils.fromJson(result, TradingDetailsInfo.class);
                    if (tradingInfo != null) {
                        if (tradingInfo.getTransactiondetails() != null) {
                            tradingList = tradingInfo.getTransactiondetails().getTheList();

                            // A null or empty first page leaves the empty-state area showing and
                            // currentPage at 0, so the first page is requested again next time.
                            if (tradingList == null) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else if (tradingList.isEmpty()) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else {
                                xlvBase.setVisibility(View.VISIBLE);
                                llVoid.setVisibility(View.GONE);
                                tradingAdapter = new FundDetailTradingDetailAdapter(context, tradingList);
                                xlvBase.setAdapter(tradingAdapter);
                                currentPage++;
                                tradingAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Any missing level of a later response, or an empty page, ends with a
                    // no-more-data toast and no change to currentPage.
                    TradingDetailsInfo info = JsonUtils.fromJson(result, TradingDetailsInfo.class);
                    if (info == null) {
                        CommonUtils.showToast(context, "已无更多数据");
                    } else {
                        if (info.getTransactiondetails() == null) {
                            CommonUtils.showToast(context, "已无更多数据");
                        } else {
                            List<MyAccountFundDetailsTradeInfo> list = info.getTransactiondetails().getTheList();
                            if (list == null) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else if (list.isEmpty()) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else {
                                tradingList.addAll(list);
                                tradingAdapter.notifyDataSetChanged();
                                currentPage++;
                            }
                        }
                    }
                }
            }

            // A failure is logged and shown to the user as a toast, along with the stopped footer.
            @Override
            public void onError(String msg) {
                xlvBase.stopLoadMore();
                CommonUtils.log(FundDetailActivity.class, msg);
                CommonUtils.showToast(context, msg);
            }
        });
    }
}
