/*
 * Builds one pager page that lists HTZDetailInfo rows under a three-label header, filled from the
 * server a page at a time. The constructor binds views, creates the HTTP helper and an adapter
 * over details, attaches the load-more listener, then sets the header and asks for page 1. Each
 * request's ProductResponseCallback holds whether it was a load-more, which decides whether
 * details is replaced or extended and whether page is rolled back on error.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.entities.HTZDetailInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one paged list loaded from "htMyaccount/getInvestmentRight". The empty view replaces the
 * list when nothing is loaded.
 */
public class ControllerProduct {
    Context context;
    View view;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_middle)
    TextView tvMiddle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    private AdapterRecyclerDetails detailAdapter;
    private VolleyRequestHelper httpClient;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter wraps this same list, so callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<HTZDetailInfo> details = new ArrayList<>();
    /**
     * Last page asked for, counted from 1; loadData moves it before sending and onError undoes a
     * failed load-more.
     */
    private int page = 1;
    private int pageSize = 15;

    public ControllerProduct(Context context, int layoutId) {
        this.context = context;
        // Inflated without a parent, so nothing shows it until a caller adds getView() to a
        // container.
        view = LayoutInflater.from(context).inflate(layoutId, null);
        ButterKnife.bind(this, view);
        initRecycler();
        setupLoadMore();
        initHeader();
    }

    private void initHeader() {
        tvLeft.setText("债权编号");
        tvMiddle.setText("评级");
        tvRight.setText("金额");
        // Runs last in the constructor, when httpClient and detailAdapter already exist.
        loadData(false);
    }

    /**
     * A refresh resets page to 1; a load-more advances it first, so after page 2 it asks for 3.
     */
    private void loadData(boolean isLoadMore) {
        HashMap<String, Object> params = new HashMap();
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        params.put("pageSize", pageSize);
        params.put("currentPage", page);
        String url = httpClient.buildUrl("htMyaccount/getInvestmentRight");
        httpClient.postJson(url, params, new ProductResponseCallback(isLoadMore));
    }

    class ProductResponseCallback implements ResponseCallback {
        private boolean loadMore;

        public ProductResponseCallback(boolean loadMore) {
            this.loadMore = loadMore;
        }

        @Override
        public void onSuccess(String data) {
            List<HTZDetailInfo> list = (List<HTZDetailInfo>) JsonUtils.parseList(data, HTZDetailInfo.class);
            if (!loadMore) details.clear();//not load more means refresh
            details.addAll(list);

            // Visibility follows the whole list, so an empty later page leaves earlier rows
            // showing.
            if (details.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                rlNodata.setVisibility(View.GONE);
            }

            detailAdapter.notifyDataSetChanged();
            // A short page after the first ends paging, e.g. page 3 returning 7 of 15 rows; page 1
            // of any size calls setHasMore(true).
            if (list.size() < pageSize && page > 1)
                detailAdapter.showNoMoreData();
            else detailAdapter.setHasMore(true);
        }

        @Override
        public void onError(String msg) {
            // Keeps the list when earlier pages were loaded; the failed page is requested again
            // next time.
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            // With pages 1 and 2 shown, a failed request for page 3 returns page to 2.
            if (loadMore) page--;
            if (details.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                rlNodata.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initRecycler() {
        httpClient = new VolleyRequestHelper(context);
        httpClient.setShowProgress(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        detailAdapter = new AdapterRecyclerDetails(details, context);
        recyclerView.setAdapter(detailAdapter);
    }

    /**
     * Needs recyclerView, layoutManager and detailAdapter from initRecycler; each trigger calls
     * loadData(true).
     */
    private void setupLoadMore() {
        detailAdapter.setLoadMoreListener(recyclerView, layoutManager, new AdapterLoadMore.OnLoadMoreListener() {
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
