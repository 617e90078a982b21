/*
 * Shows the entries for one status in a paged, pull-to-refresh list. initView wires the adapter
 * and list listener and loads page one. loadData posts a page request, and its callback replaces
 * or appends items and switches between the list and the void layout. currentPage, hasMore and
 * footerEnabled are shared by the listener and the callback; loadData moves currentPage before
 * each request, and the error path moves it back. Every onResume reloads from page one.
 */
package com.altevia.vmoney.myAccount.regular;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.RegularAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.RegularItemInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes an argument.
 */
@SuppressLint({"ValidFragment"})
public class RegularItemFragment extends MyInvestBaseFragment
{
    // Items requested per page; a reply shorter than this ends paging.
    private final int pageSize;
    // Sent as the status parameter with every request and fixed at construction.
    private int status;
    private int currentPage;
    // Cleared by a short page; while false, load-more sends no request and only stops the footer.
    private boolean hasMore;
    // Set false after a short page, which makes load-more show its toast.
    private boolean footerEnabled;

    private java.util.List<RegularItemInfo> regularItems;
    private RegularAdapter adapter;

    public RegularItemFragment(int status)
    {
        super();
        pageSize = 10;
        currentPage = 1;
        hasMore = true;
        footerEnabled = true;
        this.status = status;
    }

    @Override
    protected void initView()
    {
        super.initView();
        regularItems = new ArrayList();
        adapter = new RegularAdapter(context, regularItems);
        xlvBase.setAdapter(adapter);
        txt.setText("\u6682\u65E0\u7B26\u5408\u6761\u4EF6\u7684\u9879\u76EE");
        xlvBase.setXListViewListener(new XListView.IXListViewListener()
        {

            @Override
            public void onRefresh()
            {
                // Reloads page one without the progress indicator; hasMore is reset at once so
                // load-more works again before the reply arrives.
                httpUtil.setShowProgress(false);
                loadData(false);
                hasMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore()
            {
                // With no further pages no request is sent, and stopLoadMore ends the pending load
                // state.
                if (hasMore)
                {
                    httpUtil.setShowProgress(false);
                    loadData(true);
                }
                else
                {
                    xlvBase.stopLoadMore();
                    if (!footerEnabled)
                        Toast.makeText(getActivity(), "\u65E0\u66F4\u591A\u5185\u5BB9", 1).show();
                    xlvBase.mFooterView.hide();
                }
            }

        });
        loadData(false);
    }

    public void loadData(boolean isLoadMore)
    {
        // Example: after pages 1 and 2 are loaded, load-more asks for 3, while a refresh resets to
        // 1.
        if (isLoadMore)
            currentPage = currentPage + 1;
        else
            currentPage = 1;
        Map params = new HashMap();
        params.put("pageSize", Integer.valueOf(pageSize));
        params.put("currentPage", Integer.valueOf(currentPage));
        params.put("status", Integer.valueOf(status));
        httpUtil.postJson(httpUtil.buildUrl("myaccountTwo/newPeoplePlanStatus"), params, new ResponseCallback()
        {
            @Override
            public void onSuccess(String result)
            {
                CommonUtils.log(getClass(), "dev-- RegularItemInfo status = " + status + ":" + result);
                xlvBase.stopLoadMore();
                xlvBase.stopRefresh();
                List tempList = JsonUtils.parseList(result, RegularItemInfo.class);
                // The void layout appears only when both the reply and the current list are empty;
                // an empty load-more page leaves existing items visible.
                if (tempList.isEmpty() && regularItems.isEmpty())
                {
                    xlvBase.setVisibility(View.GONE);
                    llVoid.setVisibility(View.VISIBLE);
                }
                else
                {
                    xlvBase.setVisibility(View.VISIBLE);
                    llVoid.setVisibility(View.GONE);
                    // A refresh replaces the list, while load-more appends to it.
                    if (!isLoadMore)
                        regularItems.clear();
                    // Example: with pageSize 10, a 7-item reply sets hasMore false and a 10-item
                    // reply keeps it true, so a full last page costs one more request that returns
                    // nothing.
                    if (tempList.size() < pageSize)
                        hasMore = false;
                    else
                        hasMore = true;
                    if (currentPage != 0 && tempList.size() < pageSize)
                    {
                        footerEnabled = false;
                        xlvBase.mFooterView.hide();
                    }
                    else
                    {
                        footerEnabled = true;
                    }
                    regularItems.addAll(tempList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errMsg)
            {
                CommonUtils.showToast(context, errMsg);
                // A failed load-more rolls currentPage back, so a failure on page 3 leaves it at 2
                // and the retry asks for 3 again.
                if (isLoadMore)
                    currentPage = currentPage - 1;
                xlvBase.stopRefresh();
                xlvBase.stopLoadMore();
                xlvBase.mFooterView.hide();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads from page one each time the fragment resumes; the loaded pages are replaced when
        // the reply succeeds.
        loadData(false);
    }
}
