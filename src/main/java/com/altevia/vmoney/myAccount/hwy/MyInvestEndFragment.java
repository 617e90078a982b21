/*
 * Pages records from the acquireActiveInvestment/myinvestmentendNew endpoint into an XListView for
 * one marketCatalog, ten per request, narrowed by style, deadline and yield filter lists. initList
 * creates the adapter over items, routes pull-to-refresh and load-more to loadInvestments, and
 * triggers page 1. The success callback merges or replaces rows, toggles the empty view and
 * updates hasMore and noMoreTipShown. Those flags decide whether the next load-more fetches or
 * stops. Filter changes apply on the following load.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.MyInvestEndAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.MyAccountMyInvestEndInfo;
import com.altevia.vmoney.entities.NewEndInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint check is suppressed for the marketCatalog constructor. It also keeps the value in the
 * arguments, so the fragment that the system re-creates through the empty constructor reads it back.
 */
@SuppressLint("ValidFragment")
public class MyInvestEndFragment extends MyInvestBaseFragment {

    /**
     * Built once in initList and shared with the adapter; it is only cleared or extended
     * afterwards, and notifyDataSetChanged follows each change.
     */
    private List<MyAccountMyInvestEndInfo> items;
    private MyInvestEndAdapter adapter;
    /**
     * The 1-based page of the latest request.
     */
    private int page = 1;
    /**
     * Set false by any response shorter than pageSize; load-more then stops without a request
     * until a refresh sets it back.
     */
    private boolean hasMore = true;
    private final int pageSize = 10;
    private NewEndInfo endInfo;
    /**
     * Read inverted: false means the no-more toast is due on the next load-more that finds hasMore
     * false.
     */
    private boolean noMoreTipShown = true;
    /**
     * Each request map holds this list object itself.
     */
    private List<Integer> investmentStyles = new ArrayList<>();
    private List<Integer> investmentDeadlines=new ArrayList<>();
    private List<Integer> yearYieldRates=new ArrayList<>();


    public MyInvestEndFragment() {
    }

    public MyInvestEndFragment (int marketCatalog) {
        this.marketCatalog = marketCatalog;
        setArguments(catalogArguments(marketCatalog));
    }

    /**
     * The most recent parsed response; null before the first success.
     */
    public NewEndInfo getEndInfo() {
        return endInfo;
    }

    @Override
    protected void initList(){
        super.initList();
        // Reads the value stored by the int constructor; with no arguments getArguments() is null,
        // and a missing key gives 0.
        marketCatalog = getArguments().getInt("marketCatalog");

        items = new ArrayList<>();
        adapter = new MyInvestEndAdapter(context, items, marketCatalog);
        xlvBase.setAdapter(adapter);
        txt.setText("暂无符合条件的项目");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                httpUtil.setShowProgress(false);
                loadInvestments(false, marketCatalog);
                // Re-enables load-more after a refresh; the response then sets the flag from its
                // own size.
                hasMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                // Without more pages, only the footer is stopped and hidden, and the toast appears
                // if noMoreTipShown is false.
                if (hasMore) {
                    httpUtil.setShowProgress(false);
                    loadInvestments(true, marketCatalog);
                } else {
                    xlvBase.stopLoadMore();
                    if (!noMoreTipShown) {
                        Toast.makeText(getActivity(), "无更多内容", Toast.LENGTH_LONG).show();
                    }
                    xlvBase.mFooterView.hide();
                }
            }
        });
        loadInvestments(false,marketCatalog);
    }

    /**
     * 获取投资项目列表
     */
    public void loadInvestments(boolean loadMore, int marketCatalog) {

        // Load-more advances page by one; a refresh or first load resets it to 1.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("marketCatalog", "" + marketCatalog);
        params.put("investmentStyle",getInvestmentStyles());
        params.put("investmentDeadline",getInvestmentDeadlines());
        params.put("yearYieldRate",getYearYieldRates());
        params.put("pageSize", pageSize);
        params.put("currentPage", page);
        // Lets onError skip the rollback if another call has changed page in the meantime.
        final int requestedPage = page;
        httpUtil.postJson(httpUtil.buildUrl("acquireActiveInvestment/myinvestmentendNew"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                xlvBase.stopLoadMore();
                xlvBase.stopRefresh();
                endInfo = JsonUtils.fromJson(result, NewEndInfo.class);
                List<MyAccountMyInvestEndInfo> newItems = endInfo.getList();
                // Only a non-load-more response discards the shown rows; load-more appends.
                if (!items.isEmpty() && !loadMore) {
                    items.clear();
                }
                ////空白页
                if (newItems.isEmpty() && items.isEmpty()) {
                    // Reached when nothing is shown and nothing arrived, for example after a
                    // refresh with no matches.
                    xlvBase.setVisibility(View.GONE);
                    llVoid.setVisibility(View.VISIBLE);
                }

                if (newItems.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                // A short page after page 1 arms the toast; a short page 1 ends paging silently.
                // Example: page 2 with 7 rows sets hasMore and noMoreTipShown false.
                if (page != 1 && newItems.size() < pageSize) {
                    noMoreTipShown = false;
                    xlvBase.mFooterView.hide();
                } else {
                    noMoreTipShown = true;
                }

                items.addAll(newItems);
                adapter.notifyDataSetChanged();
                if (!items.isEmpty()) {
                    xlvBase.setVisibility(View.VISIBLE);
                    llVoid.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                CommonUtils.showToast(context, message);
                // Restores page so the failed page is retried: a failed 3 resets page to 2, and
                // the next load-more asks for 3.
                if (loadMore && page == requestedPage) {
                    page--;
                }
                xlvBase.stopRefresh();
                xlvBase.stopLoadMore();
                xlvBase.mFooterView.hide();
            }
        });
    }

    /**
     * Replaces the contents of the current filter lists without triggering a load; addAll throws
     * on a null argument.
     */
    public void updateFilters (List<Integer> investmentStyles,List<Integer> investmentDeadlines,List<Integer> yearYieldRates){

        this.investmentStyles.clear();
        this.investmentStyles.addAll(investmentStyles);
        this.investmentDeadlines.clear();
        this.investmentDeadlines.addAll(investmentDeadlines);
        this.yearYieldRates.clear();
        this.yearYieldRates.addAll(yearYieldRates);

    }

    //产品期限
    public List<Integer> getInvestmentDeadlines () {
        return investmentDeadlines;
    }

    //产品形式
    public List<Integer> getInvestmentStyles () {
        return investmentStyles;
    }
    //年化收益率
    public List<Integer> getYearYieldRates () {
        return yearYieldRates;
    }
    /**
     * Adopts the caller's lists as the filters, without a load. The caller's later edits reach the
     * next request, and updateFilters would then clear and refill those lists.
     */
    public void setFilters (List<Integer> investmentStyles,List<Integer> investmentDeadlines,List<Integer> yearYieldRates){
        this.investmentStyles = investmentStyles;
        this.investmentDeadlines = investmentDeadlines;
        this.yearYieldRates = yearYieldRates;

    }
}
