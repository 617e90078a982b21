/*
 * Lists the user's in-setup items from the "myHtz/myHtzSetupping" endpoint, ten rows per page, in
 * the XListView provided by MyInvestBaseFragment. initView builds the list and adapter, hooks
 * refresh and load-more to loadData, and then loads page 1. loadData sets currentPage, posts it
 * together with pageSize, and in the callback either swaps in the empty-state layout or merges the
 * page into setupingList. It then sets canLoadMore and hasMoreContent, which the next onLoadMore
 * reads.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.HtzSetupingAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.MyAccountHtzSetupInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtzSetupingFragment extends MyInvestBaseFragment {

    /**
     * One-based page number last requested. Refresh sets it to 1, load-more increments it before
     * sending, and a failed load-more decrements it.
     */
    private int currentPage = 1;
    /**
     * Becomes false after a page shorter than pageSize arrives, which makes onLoadMore skip the
     * request. Refresh sets it back to true.
     */
    private boolean canLoadMore = true;
    private final int pageSize = 10;
    private List<MyAccountHtzSetupInfo> setupingList;
    private HtzSetupingAdapter setupingAdapter;
    /**
     * Consulted only in onLoadMore, to choose whether to toast that there is no more content.
     */
    private boolean hasMoreContent = true;

    @Override
    protected void initView() {
        super.initView();

        // The adapter wraps this same list object, so later clear and addAll calls followed by
        // notifyDataSetChanged refresh the rows. The list has to exist before the first loadData
        // call.
        setupingList = new ArrayList<>();
        setupingAdapter = new HtzSetupingAdapter(context, setupingList);
        xlvBase.setAdapter(setupingAdapter);

        txt.setText("暂无符合条件的项目");
        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Requests started by a gesture first pass false to setShowProgress. The initial
                // call at the end of initView does not.
                httpUtil.setShowProgress(false);
                loadData(false);
                // Runs after the request is sent, so the response can still switch the flag off.
                canLoadMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                if (canLoadMore) {
                    httpUtil.setShowProgress(false);
                    loadData(true);
                } else {
                    xlvBase.stopLoadMore();
                    if (!hasMoreContent) {
                        Toast.makeText(getActivity(), "无更多内容", Toast.LENGTH_LONG).show();
                    }
                    xlvBase.mFooterView.hide();
                }
            }
        });
        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        // The page advances or resets before the body is built, for example from 1 to 2 on
        // load-more.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currentPage", currentPage);

        // Posts pageSize and currentPage as JSON, for example {pageSize: 10, currentPage: 2}.
        httpUtil.postJson(httpUtil.buildUrl("myHtz/myHtzSetupping"), map,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        CommonUtils.log(getClass(), "dev-- SETUPPING = " + resp);
                        // Stops both the refresh and load-more indicators regardless of which one
                        // started this request.
                        xlvBase.stopLoadMore();
                        xlvBase.stopRefresh();
                        List<MyAccountHtzSetupInfo> listTemp = JsonUtils.parseList(resp, MyAccountHtzSetupInfo.class);

                        // Takes the empty-state path only when both the reply and the current list
                        // are empty. A refresh that returns nothing while rows are shown falls
                        // through to the else branch, which clears the rows and reaches the check
                        // after addAll.
                        if (listTemp.isEmpty() && setupingList.isEmpty()) {
                            xlvBase.setVisibility(View.GONE);
                            llVoid.setVisibility(View.VISIBLE);
                        } else {
                            if (!isLoadMore) {
                                setupingList.clear();
                            }
                            // Example: ten rows leaves load-more enabled, and four rows disables
                            // it. An empty load-more page on existing rows also disables it and
                            // appends nothing.
                            if (listTemp.size() < pageSize) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }

                            if (currentPage != 0 && listTemp.size() < pageSize) {
                                hasMoreContent = false;
                                xlvBase.mFooterView.hide();
                            } else {
                                hasMoreContent = true;
                            }
                            // Rows are added after the flags are set. On refresh the list was
                            // cleared first, so the page replaces the rows rather than extending
                            // them.
                            setupingList.addAll(listTemp);
                            setupingAdapter.notifyDataSetChanged();
                            // Shows the empty-state layout when a refresh emptied the list and
                            // added nothing back.
                            if (setupingList.isEmpty()) {
                                xlvBase.setVisibility(View.GONE);
                                llVoid.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        CommonUtils.log(context.getClass(), error);
                        // Restores the previous page number so that a retried load-more requests
                        // the same page. For example, a failure on page 4 moves the counter back
                        // to 3.
                        if (isLoadMore) {
                            currentPage--;
                        }
                        xlvBase.stopRefresh();
                        xlvBase.stopLoadMore();
                        xlvBase.mFooterView.hide();
                    }
                });
    }

}
