/*
 * Shows a paged, pull-to-refresh list of ticket records fetched from
 * "myaccountTwo/queryTicketsSecond" with bonusStatus "2". initView attaches the list view's
 * refresh and load-more listener and starts the first load. loadTickets resets or advances
 * currentPage, posts the query and, on success, either shows the empty view or replaces or extends
 * ticketList. hasMore and noMoreData are written by the success callback and read by onLoadMore to
 * choose between fetching another page and stopping. onDestroy cancels outstanding requests.
 */
package com.altevia.vmoney.myAccount.luckyMoney;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.LuckyMoneyUsedAdapter;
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
public class ExpiredLuckyMoneyFragment extends MyInvestBaseFragment {

    // 当前页数（从0开始）
    private int currentPage = 0;

    // 当前页数大小
    private final int pageSize = 10;

    // 是否还有下一页数据
    private boolean hasMore = true;

    /**
     * Becomes false only when a page after the first comes back with fewer than pageSize items.
     * onLoadMore shows the "无更多内容" toast only in that state, so a short first page ends paging
     * silently.
     */
    private boolean noMoreData = true;

    private LuckyMoneyUsedAdapter adapter;

    private List<LuckyMoneyQueryTicketsInfo> ticketList;

    @Override
    protected void initView() {
        super.initView();

        // ticketList is passed to the adapter once here and afterwards changed only in place with
        // clear and addAll, each followed by notifyDataSetChanged.
        ticketList = new ArrayList<>();
        adapter = new LuckyMoneyUsedAdapter(context, ticketList, true);
        xlvBase.setAdapter(adapter);
        txt.setText("暂无符合条件的项目");
        xlvBase.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                httpUtil.setShowProgress(false);
                loadTickets(false);
                // Reset after the page-0 request is issued so that a later pull-up is allowed to
                // ask for page 1 again.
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
     * 加载已过期的红包
     *
     * @param loadMore，是否需要加载下一页数据，
     *                  true-加载下一页，
     *                  false-重新加载第一页
     */
    public void loadTickets(boolean loadMore) {
        // Example: after pages 0 and 1 have loaded, a load-more sends currentPage 2, while a
        // refresh goes back to 0 however far paging had gone.
        if (loadMore) {
            currentPage++;
        } else {
            currentPage = 0;
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("bonusStatus", "2");
        param.put("pageSize", pageSize);
        param.put("currentPage", String.valueOf(currentPage));
        httpUtil.postJson(
                httpUtil.buildUrl("myaccountTwo/queryTicketsSecond"),
                param, new ResponseCallback() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        xlvBase.stopRefresh();
                        xlvBase.stopLoadMore();
                        CommonUtils.log(getClass(), "hyd-- luckyMoney expire " + jsonStr);
                        List<LuckyMoneyQueryTicketsInfo> list = JsonUtils.parseList(jsonStr, LuckyMoneyQueryTicketsInfo.class);
                        // The empty view is shown when the response is empty and either the first
                        // page was requested or the accumulated list is empty.
                        if (list.isEmpty() && (!loadMore || ticketList.isEmpty())) {
                            ticketList.clear();
                            adapter.notifyDataSetChanged();
                            xlvBase.setVisibility(View.GONE);
                            llVoid.setVisibility(View.VISIBLE);
                        } else {
                            // A refresh replaces the rows shown so far; a load-more keeps them and
                            // appends the new page.
                            if (!loadMore) {
                                ticketList.clear();
                            }
                            // A page shorter than pageSize is taken as the last one: 10 items keep
                            // hasMore true, while 7 or 0 items set it false.
                            if (list.size() < pageSize) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            // Trace: page 0 returns 10 and page 1 returns 4, so hasMore becomes
                            // false and noMoreData false, and the next pull-up stops and shows the
                            // toast. An empty later page also lands here, because ticketList is
                            // not empty, and gives the same result.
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
                        // Steps the counter back so the next load-more asks for the failed page
                        // again; for example, a failed page 2 leaves currentPage at 1. The
                        // decrement is skipped when the counter is already 0.
                        if (loadMore && currentPage > 0) {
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
