/*
 * Loads pages of records from the acquireActiveInvestment/myinvestmentapplicationNew endpoint into
 * an XListView for one marketCatalog, ten per request, filtered by three integer lists. initList
 * builds the adapter over items, connects pull-to-refresh and load-more to loadInvestments, and
 * starts the first load. Each response callback either replaces or extends items, switches between
 * the list and the empty view, and sets hasMore and noMoreTipShown. The load-more handler reads
 * those two flags to decide whether to fetch again or stop. Changed filters take effect only on
 * the next load.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.altevia.vmoney.adapter.MyInvestApplyAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.MyAccountMyInvestApplicationInfo;
import com.altevia.vmoney.entities.NewApplicationInfo;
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
public class MyInvestApplyFragment extends MyInvestBaseFragment {

    /**
     * Created once in initList and handed to the adapter; after that it is only cleared or
     * appended to, and each change is followed by notifyDataSetChanged.
     */
    private List<MyAccountMyInvestApplicationInfo> items;
    private MyInvestApplyAdapter adapter;
    /**
     * The 1-based page last requested.
     */
    private int page = 1;
    /**
     * Becomes false once a response holds fewer than pageSize rows; while it is false, load-more
     * sends no request.
     */
    private boolean hasMore = true;
    private final int pageSize = 10;
    private NewApplicationInfo applicationInfo;
    /**
     * When false, a load-more that finds hasMore false shows the no-more toast; only a short page
     * after page 1 sets it false.
     */
    private boolean noMoreTipShown = true;
    /**
     * The list object itself, not a copy, is put into each request map.
     */
    private List<Integer> investmentStyles = new ArrayList<>();
    private List<Integer> investmentDeadlines=new ArrayList<>();
    private List<Integer> yearYieldRates=new ArrayList<>();

    public MyInvestApplyFragment() {
    }

    public MyInvestApplyFragment (int marketCatalog) {
        this.marketCatalog = marketCatalog;
        setArguments(catalogArguments(marketCatalog));
    }

    /**
     * The last parsed response, or null until a load succeeds.
     */
    public NewApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    protected void initList(){
        super.initList();
        // Needs arguments holding marketCatalog, as the int constructor sets them; getArguments()
        // is null when no arguments were set, and a missing key reads as 0.
        marketCatalog = getArguments().getInt("marketCatalog");

        items = new ArrayList<>();
        adapter = new MyInvestApplyAdapter(context, items,marketCatalog);
        xlvBase.setAdapter(adapter);
        txt.setText("暂无符合条件的项目");

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                httpUtil.setShowProgress(false);
                loadInvestments(false, marketCatalog);
                // Clears an earlier end-of-list state so load-more works again after a refresh;
                // onSuccess also sets it from the new page's size.
                hasMore = true;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                // When hasMore is false, this only stops and hides the footer, and shows the toast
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

    public void loadInvestments(boolean loadMore, int marketCatalog) {

        // Load-more goes to the next page; any other call restarts at page 1, so two load-mores
        // after a refresh ask for pages 2 and 3.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        // Saved so that onError can tell whether a later call has already moved page.
        final int requestedPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("marketCatalog", "" + marketCatalog);
        params.put("investmentStyle",getInvestmentStyles());
        params.put("investmentDeadline",getInvestmentDeadlines());
        params.put("yearYieldRate",getYearYieldRates());
        params.put("pageSize", pageSize);
        params.put("currentPage", page);
        httpUtil.postJson(httpUtil.buildUrl("acquireActiveInvestment/myinvestmentapplicationNew"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                xlvBase.stopLoadMore();
                xlvBase.stopRefresh();
                applicationInfo = JsonUtils.fromJson(result, NewApplicationInfo.class);
                List<MyAccountMyInvestApplicationInfo> newItems = applicationInfo.getList();
                // A first load or a refresh replaces the rows; a load-more keeps them and appends.
                if (!items.isEmpty() && !loadMore) {
                    items.clear();
                }
                ////空白页
                if (newItems.isEmpty() && items.isEmpty()) {
                    // The empty view shows only when both the response and the kept rows are
                    // empty, as after a refresh with no matches.
                    xlvBase.setVisibility(View.GONE);
                    llVoid.setVisibility(View.VISIBLE);
                }

                if (newItems.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                // Example: page 3 returning 4 rows sets both flags false, so the next pull-up
                // shows the toast; a short page 1 ends paging without it.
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
                // Undoes this call's increment only if page is unchanged. If page 2→3 fails, page
                // goes back to 2 and the next load-more asks for 3 again.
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
     * Copies the values into the existing filter lists without reloading; a null argument throws
     * in addAll.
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
     * Makes the caller's lists the filters, without reloading. The caller's later edits then reach
     * the next request, and a later updateFilters clears and refills those same lists.
     */
    public void setFilters (List<Integer> investmentStyles,List<Integer> investmentDeadlines,List<Integer> yearYieldRates){
        this.investmentStyles = investmentStyles;
        this.investmentDeadlines = investmentDeadlines;
        this.yearYieldRates = yearYieldRates;

    }
}
