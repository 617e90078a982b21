/*
 * Shows recharge applications as a date-filtered list that loads page by page, inside the fund
 * detail screen. setupViews sets the empty-state text, wires load-more to loadData and fetches the
 * first page; reload takes a new filter, empties the shown rows and fetches again. loadData posts
 * filterDate, a page size of 10 and currentPage, and its callback either builds the adapter from
 * the first page or appends a later page. currentPage advances only when rows arrive, and the
 * adapter is created only when a first page has rows.
 */
package com.altevia.vmoney.myAccount.fundDetail;

import android.annotation.SuppressLint;
import android.view.View;

import com.altevia.vmoney.adapter.FundDetailAdapters.FundDetailRechargeDetailAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.myAccount.FundDetailFragments.FundDtlBaseFragment;
import com.altevia.vmoney.entities.MyAccountFundDetailsItemInfo;
import com.altevia.vmoney.entities.RechargeInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purpose:充值明细
 */
@SuppressLint("ValidFragment")
public class RechargeDetailFragment extends FundDtlBaseFragment {

    /**
     * Rows handed to the adapter; null until a first page arrives, after which later pages are
     * added to this same list.
     */
    private List<MyAccountFundDetailsItemInfo> rechargeList;
    private RechargeInfo rechargeInfo;
    private FundDetailRechargeDetailAdapter rechargeAdapter;


    /**
     * The date filter goes to the base class, which keeps it in the arguments. The ValidFragment
     * lint check is suppressed for this constructor; the system re-creates the fragment through
     * the empty one.
     */
    public RechargeDetailFragment() {
    }

    public RechargeDetailFragment(String date) {
        super(date);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        txt.setText("暂无充值申请");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            // Reaching the list end requests the page numbered by currentPage, which the callback
            // appends.
            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        loadData();
    }

    @Override
    public void reload(String filterDate) {
        super.reload(filterDate);
        // Clearing in place and notifying removes the old filter's rows before the new answer
        // comes; before any data has loaded the list is null and this is skipped.
        if (rechargeList != null && !rechargeList.isEmpty()) {
            rechargeList.clear();
            rechargeAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    private void loadData() {
        // Until a first page has been stored, the empty-state area is shown instead of the list.
        if (rechargeList == null) {
            xlvBase.setVisibility(View.GONE);
            llVoid.setVisibility(View.VISIBLE);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("filterDate", filterDate);
        // Ten rows per page; a currentPage of 0 is treated below as the first page.
        map.put("pageSize", 10);
        map.put("currentPage", currentPage);

        requestHelper.postJson(requestHelper.buildUrl("accountEnchashmentBankCard/rechargeapplication"), map, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "dev+++ result RECHARGE_DETAILS:" + result);
                xlvBase.stopLoadMore();
                // For example, a first response with 10 rows builds the adapter and sets
                // currentPage to 1, so the next load more sends 1 and its rows are appended.
                if (currentPage == 0) {
                    rechargeInfo = JsonUtils.fromJson(result, RechargeInfo.class);
                    if (rechargeInfo != null) {
                        if (rechargeInfo.getChargeapplication() != null) {
                            CommonUtils.log(getClass(), "dev+++ have real data");
                            rechargeList = rechargeInfo.getChargeapplication().getTheList();

                            // A null or empty first page keeps the empty-state area and leaves
                            // currentPage at 0, so the next request asks for the first page again.
                            if (rechargeList == null) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else if (rechargeList.isEmpty()) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            } else {
                                xlvBase.setVisibility(View.VISIBLE);
                                llVoid.setVisibility(View.GONE);

                                CommonUtils.log(getClass(), "dev+++ list size" + rechargeList.size());
                                for (MyAccountFundDetailsItemInfo item : rechargeList) {
                                    CommonUtils.log(getClass(), "dev+++ list member:" + item.toString());
                                }

                                rechargeAdapter = new FundDetailRechargeDetailAdapter(context, rechargeList);
                                xlvBase.setAdapter(rechargeAdapter);
                                currentPage++;
                                rechargeAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                } else {
                    // A later page that is missing any level of the response, or has no rows, only
                    // shows a no-more-data toast and leaves currentPage as it was.
                    RechargeInfo info = JsonUtils.fromJson(result, RechargeInfo.class);
                    if (info == null) {
                        CommonUtils.showToast(context, "已无更多数据");
                    } else {
                        if (info.getChargeapplication() == null) {
                            CommonUtils.showToast(context, "已无更多数据");
                        } else {
                            List<MyAccountFundDetailsItemInfo> list = info.getChargeapplication().getTheList();
                            if (list == null) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else if (list.isEmpty()) {
                                CommonUtils.showToast(context, "已无更多数据");
                            } else {
                                rechargeList.addAll(list);
                                rechargeAdapter.notifyDataSetChanged();
                                currentPage++;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                xlvBase.stopLoadMore();
                CommonUtils.showToast(context, msg);
            }
        });
    }
}
