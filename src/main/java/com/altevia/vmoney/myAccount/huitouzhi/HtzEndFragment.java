/*
 * Shows the signed-in user's ended items as a list paged ten rows at a time, loaded from the
 * "investment/myHtzEnding" endpoint into the XListView provided by MyInvestBaseFragment. initView
 * builds the backing list and adapter, wires pull-to-refresh and load-more, then requests page 1.
 * loadData moves currentPage before each POST. Its callback then either replaces or extends the
 * list, or swaps in the empty-state layout. The callback sets canLoadMore and hasMoreContent from
 * whether the page came back short, and onLoadMore reads those flags on the next scroll to the
 * bottom.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.HtzEndAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.MyAccountHtzEndInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtzEndFragment extends MyInvestBaseFragment {

    /**
     * One-based number of the page most recently requested. Refresh resets it to 1, load-more
     * raises it before sending, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Set false once a page comes back with fewer than pageSize rows, so that onLoadMore stops
     * sending requests. Refresh sets it back to true.
     */
    private boolean canLoadMore = true;
    private final int pageSize = 10;
    private List<MyAccountHtzEndInfo> endList;
    private HtzEndAdapter endAdapter;
    /**
     * Read only by onLoadMore, to decide whether to show the no-more-content toast when it
     * declines to load.
     */
    private boolean hasMoreContent = true;

    @Override
    protected void initView() {
        super.initView();

        // The adapter is given this same list object, so clearing or appending to endList and then
        // calling notifyDataSetChanged is how the view is updated. The list must exist before
        // loadData runs, because the callback writes to it.
        endList = new ArrayList<>();
        endAdapter = new HtzEndAdapter(context, endList);
        xlvBase.setAdapter(endAdapter);

        txt.setText("暂无符合条件的项目");
        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Gesture-driven loads pass false to setShowProgress before the request, while the
                // first load at the end of initView leaves that setting untouched.
                httpUtil.setShowProgress(false);
                loadData(false);
                // This runs right after the request is sent and before any reply, so the response
                // handler can still set the flag back to false.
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
        // First load uses page 1 with the list empty.
        loadData(false);
    }


    public void loadData(boolean isLoadMore) {
        // The page changes before the request is built, for example from 2 to 3 on load-more, or
        // back to 1 on refresh.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currentPage", currentPage);

        // Posts a body such as {pageSize: 10, currentPage: 3}, and the callback receives the raw
        // response string.
        httpUtil.postJson(httpUtil.buildUrl("investment/myHtzEnding"), map,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        CommonUtils.log(getClass(), "dev-- = " + resp);
                        // Both indicators are stopped whichever gesture started the request.
                        xlvBase.stopLoadMore();
                        xlvBase.stopRefresh();
                        List<MyAccountHtzEndInfo> listTemp = JsonUtils.parseList(resp, MyAccountHtzEndInfo.class);
                        CommonUtils.log(getClass(), "dev--listTemp=" + listTemp.toString());
                        CommonUtils.log(getClass(), "dev--listTemp=" + listTemp);
                        // Shows the empty-state layout when a refresh returns nothing, or when a
                        // load-more returns nothing while no rows are shown. An empty load-more
                        // page on top of existing rows goes to the else branch instead: nothing is
                        // appended and canLoadMore turns false.
                        if (listTemp.isEmpty() && (!isLoadMore || endList.isEmpty())) {
                            endList.clear();
                            endAdapter.notifyDataSetChanged();
                            xlvBase.setVisibility(View.GONE);
                            llVoid.setVisibility(View.VISIBLE);
                        } else {
                            // Refresh replaces the rows, and load-more appends to them.
                            if (!isLoadMore) {
                                endList.clear();
                            }
                            // Ten rows means another page may exist, while seven means this was
                            // the last. A final page of exactly ten still needs one more
                            // load-more, which returns empty and then clears the flag.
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
                            endList.addAll(listTemp);
                            endAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        CommonUtils.log(context.getClass(), error);
                        // Undoes the earlier increment so the next load-more asks for the same
                        // page again. For example, if page 3 fails, the counter returns to 2 and
                        // the retry requests 3.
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
