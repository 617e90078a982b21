/*
 * Builds one pager page listing HTZRecordInfo rows, fetched from the server a page at a time. The
 * constructor binds views, creates the HTTP helper, layout manager and adapter over records,
 * requests page 1, and only then attaches the load-more listener. Each RecordResponseCallback
 * remembers whether its request was a load-more, which decides whether records is replaced or
 * extended and whether page is stepped back on error.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.entities.HTZRecordInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the same paging scheme as ControllerProduct, for "htMyaccount/getInvestmentRecord". The
 * empty view shows when nothing is loaded.
 */
public class ControllerRecord {
    Context context;
    View view;
    private AdapterRecyclerRecord recordAdapter;
    private HashMap<String, Object> params;
    private VolleyRequestHelper httpClient;
    private LinearLayoutManager layoutManager;
    /**
     * Handed to AdapterRecyclerRecord as is, so the callbacks edit the very list the adapter
     * shows.
     */
    private ArrayList<HTZRecordInfo> records = new ArrayList<>();
    /**
     * Page most recently asked for, starting at 1; loadData changes it before sending, not after a
     * reply.
     */
    private int page = 1;
    private int pageSize = 15;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Order matters: binding fills recyclerView and rlNodata, and initRecycler must create
     * httpClient and recordAdapter before loadFirstPage and setupLoadMore use them.
     */
    public ControllerRecord(Context context, int layoutId) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        ButterKnife.bind(this, view);
        initRecycler();
        loadFirstPage();
        setupLoadMore();
    }

    private void loadFirstPage() {
        loadData(false);
    }

    private void loadData(boolean isLoadMore) {
        // A new map per call; it carries page 1 on refresh, or the next page on load-more, e.g. 4
        // after 3.
        HashMap<String, Object> params = new HashMap();
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        params.put("pageSize", pageSize);
        params.put("currentPage", page);
        String url = httpClient.buildUrl("htMyaccount/getInvestmentRecord");
        httpClient.postJson(url, params, new RecordResponseCallback(isLoadMore));
    }

    private void initRecycler() {
        httpClient = new VolleyRequestHelper(context);
        httpClient.setShowProgress(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        params = new HashMap<>();
        recordAdapter = new AdapterRecyclerRecord(records, context);
        recyclerView.setAdapter(recordAdapter);
    }

    class RecordResponseCallback implements ResponseCallback {
        boolean loadMore;

        public RecordResponseCallback(boolean loadMore) {
            this.loadMore = loadMore;
        }

        @Override
        public void onSuccess(String data) {
            List<HTZRecordInfo> list = (List<HTZRecordInfo>) JsonUtils.parseList(data, HTZRecordInfo.class);
            if(!loadMore) records.clear();//not load more means refresh
            records.addAll(list);

            // Checks the whole accumulated list, so the empty view shows only when no page has
            // yielded rows.
            if (records.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
            }

            recordAdapter.notifyDataSetChanged();
            // Example: page 2 returning 15 rows keeps paging on, while 9 rows ends it; a first
            // page never ends it here.
            if (list.size() < pageSize && page > 1)
                recordAdapter.showNoMoreData();
            else
                recordAdapter.setHasMore(true);
        }

        @Override
        public void onError(String msg) {
            // Keeps the list when earlier pages were loaded; the failed page is requested again next time.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            // Pairs with the page++ in loadData: page 5 failing leaves page at 4.
            if (loadMore) page--;
            if (records.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each trigger from the adapter asks for the next page through loadData(true).
     */
    private void setupLoadMore() {
        recordAdapter.setLoadMoreListener(recyclerView, layoutManager, new AdapterLoadMore.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(true);
            }
        });
    }

    public View getView() {
        return view;
    }
}
