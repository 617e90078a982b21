/*
 * Shows a paged, pull-to-refresh list of ticket records from "myaccountTwo/queryTicketsSecond",
 * queried with bonusStatus "0". initView wires the list view's refresh and load-more callbacks to
 * loadTickets and issues the first request. loadTickets moves the page counter, posts the query,
 * and its callback either swaps in the empty view or clears and extends ticketList. currentPage,
 * hasMore and noMoreData are the state shared between these callbacks, and onDestroy cancels
 * requests still pending.
 */
package com.altevia.vmoney.myAccount.luckyMoney;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.LuckyMoneyUnusedAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class UnusedLuckyMoneyFragment extends MyInvestBaseFragment {

    // 当前页数（从0开始）
    private int currentPage = 0;

    // 当前页数大小
    private final int pageSize = 10;

    // 是否还有下一页数据
    private boolean hasMore = true;

    /**
     * False only after a page past the first comes back short. That is the only state in which
     * onLoadMore shows the "无更多内容" toast, so a first page under pageSize ends paging without it.
     */
    private boolean noMoreData = true;

    private LuckyMoneyUnusedAdapter adapter;

    private List<LuckyMoneyQueryTicketsInfo> ticketList;

    @Override
    protected void initView() {
        super.initView();

        // The adapter receives ticketList once. From then on the list is only cleared or appended
        // in place, with notifyDataSetChanged after each change.
        ticketList = new ArrayList<>();
        adapter = new LuckyMoneyUnusedAdapter(context, ticketList);
        xlvBase.setAdapter(adapter);
        txt.setText("暂无符合条件的项目");
        xlvBase.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                httpUtil.setShowProgress(false);
                loadTickets(false);
                // Set once the page-0 request has been issued, so a later pull-up may request page
                // 1 again.
                hasMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                if (hasMore) {
                    httpUtil.setShowProgress(false);
                    loadTickets(true);
                    // 请求数据
                } else {
                    // 数据加载完成
                    xlvBase.stopLoadMore();
                    if (!noMoreData) {
                        Toast.makeText(getActivity(), "无更多内容", Toast.LENGTH_LONG).show();
                    }
                    xlvBase.mFooterView.hide();
                }

            }
        });
        loadTickets(false);
    }

    /**
     * 加载未使用的红包
     *
     * @param loadMore，是否需要加载下一页数据，
     *                  true-加载下一页，
     *                  false-重新加载第一页
     */
    public void loadTickets(boolean loadMore) {
        // Example: with pages 0 to 2 already shown, a load-more sends currentPage 3, while a
        // refresh sends 0.
        if (loadMore) {
            currentPage++;
        } else {
            currentPage = 0;
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("bonusStatus", "0");
        param.put("pageSize", pageSize);
        param.put("currentPage", String.valueOf(currentPage));
        httpUtil.postJson(
                httpUtil.buildUrl("myaccountTwo/queryTicketsSecond"),
                param, new ResponseCallback() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        xlvBase.stopRefresh();
                        xlvBase.stopLoadMore();
                        CommonUtils.log(getClass(), "hyd-- luckyMoney unused " + jsonStr);
                        List<LuckyMoneyQueryTicketsInfo> list = JsonUtils.parseList(jsonStr, LuckyMoneyQueryTicketsInfo.class);

                        // The empty view is shown when the response is empty and either the first
                        // page was requested or the accumulated list is empty.
                        if (list.isEmpty() && (!loadMore || ticketList.isEmpty())) {
                            ticketList.clear();
                            adapter.notifyDataSetChanged();
                            xlvBase.setVisibility(View.GONE);
                            llVoid.setVisibility(View.VISIBLE);
                        } else {
                            // On refresh the old rows are dropped before the new page is added; on
                            // load-more they are kept.
                            if (!loadMore) {
                                ticketList.clear();
                            }
                            // Any page smaller than pageSize ends paging: 10 items keep hasMore
                            // true, and 3 or 0 items set it false.
                            if (list.size() < pageSize) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            // Trace: page 0 returns 10 and page 1 returns 6, giving hasMore false
                            // and noMoreData false, so the next pull-up stops and shows the toast.
                            // An empty later page reaches this branch too, because ticketList is
                            // not empty, and ends the same way.
                            if (currentPage == 0 || list.size() >= pageSize) {
                                noMoreData = true;
                            } else {
                                noMoreData = false;
                                xlvBase.mFooterView.hide();
                            }
                            ticketList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(String errorMessage) {
                        CommonUtils.showToast(context, errorMessage);
                        // Rolls the counter back so a retried load-more requests the same page;
                        // for example, a failed page 2 leaves currentPage at 1.
                        if (loadMore) {
                            currentPage--;
                        }
                        xlvBase.stopRefresh();
                        xlvBase.stopLoadMore();
                        xlvBase.mFooterView.hide();
                    }
                });
    }

    /**
     * @see Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出当前界面后，清除请求
        httpUtil.cancelAll();
    }

}
