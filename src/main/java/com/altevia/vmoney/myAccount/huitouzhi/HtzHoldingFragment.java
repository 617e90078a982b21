/*
 * Shows the user's holding plans as a paged pull-to-refresh list. Refresh, load-more and onResume
 * all go through loadHoldings, which posts pageSize and currentPage to myHtz/myHtzHolding. Its
 * success callback fills or appends holdingList behind the adapter and switches between the list
 * and the empty state. It also shows the exit-all action when the response allows it and sets the
 * canLoadMore and hasMoreItems flags that the load-more callback reads.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.HtzHoldingAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.MyAccountHtzHoldingListInfo;
import com.altevia.vmoney.entities.NewHtzHoldingInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.HtzNoticeHelper;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * * 描述：持有中
 */

public class HtzHoldingFragment extends HtzBaseFragment {


    @Bind(R.id.tv_exit_all)
    TextView tvExitAll;
    @Bind(R.id.ll_htz_list)
    LinearLayout llHtzList;
    /**
     * Page number of the last request; reset to 1 on refresh, raised by one for load-more and
     * lowered again if that request fails.
     */
    private int currentPage = 1;
    private boolean canLoadMore = true;
    private List<MyAccountHtzHoldingListInfo> holdingList;
    private HtzHoldingAdapter holdingAdapter;
    private HtzNoticeHelper noticeHelper;

    private final int pageSize = 10;
    /**
     * hasMoreItems only decides whether the no-more toast appears; canLoadMore decides whether
     * another page is requested.
     */
    private boolean hasMoreItems = true;


    /**
     * 组件初始化
     */
    @Override
    protected void initView() {
        super.initView();
        holdingList = new ArrayList<>();
        holdingAdapter = new HtzHoldingAdapter(context, holdingList);
        xlvBase.setAdapter(holdingAdapter);
        txt.setText("暂无符合条件的项目");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                apiHelper.setShowProgress(false);
                loadHoldings(false);
                // loadHoldings returns before its response arrives, so load-more is re-enabled
                // right away and the success callback later sets it from the page size.
                canLoadMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                // When the previous page came back short, no request is sent; the footer is
                // stopped and hidden, with a toast only if hasMoreItems is false.
                if (canLoadMore) {
                    apiHelper.setShowProgress(false);
                    loadHoldings(true);
                } else {
                    xlvBase.stopLoadMore();
                    if (!hasMoreItems)
                        Toast.makeText(getActivity(), "无更多内容", Toast.LENGTH_LONG).show();
                    xlvBase.mFooterView.hide();
                }
            }
        });
        loadHoldings(false);
    }


    /**
     * 加载持有中列表
     */
    public void loadHoldings(final boolean isLoadMore) {
        // Example: after two load-mores the request asks for page 3; a refresh always asks for
        // page 1.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currentPage", currentPage);
        apiHelper.postJson(apiHelper.buildUrl("myHtz/myHtzHolding"), map, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                CommonUtils.log(this.getClass(), "hyd-- htzHolding = " + response);
                xlvBase.stopLoadMore();
                xlvBase.stopRefresh();
                final NewHtzHoldingInfo info = JsonUtils.fromJson(response, NewHtzHoldingInfo.class);
                CommonUtils.log(this.getClass(), "hyd--" + info.getHtzHoldingMessage().toString());

                // The tip is built once per response and captured by the click listener, so the
                // popup shows the totals from the latest successful load.
                final String  holdingTip =
                        "您当前持有" + info.getHtzHoldingMessage().getHtzPlanSize() + "个荟投智计划，" +
                                "累计本金" + info.getHtzHoldingMessage().getHtzSumPlanAmt() + "元，预计收益" +
                                info.getHtzHoldingMessage().getHtzSumUncollectedIncome() + "元。 \n" +
                                "2018年3月28日之前未退出的用户，平台将进行自动退出。";
                CommonUtils.log(this.getClass(), "hyd-str-" + holdingTip);
                // Whether the exit-all action is shown comes only from the response's canExited
                // flag.
                if (info.isCanExited()) {
                    tvExitAll.setVisibility(View.VISIBLE);
                    tvExitAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            noticeHelper = new HtzNoticeHelper(getActivity(), 1, holdingTip);
                            noticeHelper.showPopus();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    tvExitAll.setVisibility(View.GONE);
                }
                List<MyAccountHtzHoldingListInfo> myhtPlaInfolist = info.getMyhtPlaInfolist();
                // The empty state is shown when this page is empty and either it is a refresh or
                // the list already shown is empty.
                if (myhtPlaInfolist.isEmpty() && (!isLoadMore || holdingList.isEmpty())) {
                    // Clearing here also drops the rows kept from earlier pages when a refresh
                    // returns nothing.
                    holdingList.clear();
                    holdingAdapter.notifyDataSetChanged();
                    xlvBase.setVisibility(View.GONE);
                    llHtzList.setVisibility(View.GONE);
                    llVoid.setVisibility(View.VISIBLE);
                } else {
                    xlvBase.setVisibility(View.VISIBLE);
                    llHtzList.setVisibility(View.VISIBLE);
                    llVoid.setVisibility(View.GONE);
                    // A refresh replaces the list; a load-more appends this page to what is
                    // already shown.
                    if (isLoadMore == false) {
                        holdingList.clear();
                    }
                    // With pageSize 10, a page of 10 rows keeps load-more on, while a page of 7
                    // turns it off.
                    if (myhtPlaInfolist.size() < pageSize) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    // currentPage is at least 1 here, so a short page clears hasMoreItems and
                    // hides the footer, and a full page sets it again.
                    if (currentPage != 0 && myhtPlaInfolist.size() < pageSize) {
                        hasMoreItems = false;
                        xlvBase.mFooterView.hide();
                    } else {
                        hasMoreItems = true;
                    }
                    holdingList.addAll(myhtPlaInfolist);
                    holdingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String s) {
                CommonUtils.showToast(context, s);
                if (isLoadMore) {
                    // Undoes the increment so the next load-more asks for the same page again:
                    // page 3 fails, currentPage goes back to 2, and the retry requests page 3.
                    currentPage--;
                }
                xlvBase.stopRefresh();
                xlvBase.stopLoadMore();
                xlvBase.mFooterView.hide();
            }
        });
    }

    /**
     * Every resume reloads from page 1, replacing the list and resetting the load-more state from
     * that response.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadHoldings(false);
    }
}
