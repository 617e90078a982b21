/*
 * Builds and drives an investment bids list screen: it inflates the given layout, binds its views,
 * and wires the sort buttons, pull-to-refresh and load-more to loadProjects. loadProjects turns
 * the current sort selection into an orderType object, and requestProjects posts it with page
 * number and size to the list endpoint. Each response goes through a BidsListCallback that drops
 * results from an outdated listGeneration, then replaces or extends the projects list the adapter
 * was given. currentPage and listGeneration are the state shared between requests and callbacks.
 */
package com.altevia.vmoney.investment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.entities.InvestmentProjectInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.SelectionSortView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class ControllerBidsList implements View.OnClickListener {

    private static final String TAG = "ControllerBidsList";
    /**
     * Request code handed to each callback; onSuccess acts only on this code.
     */
    private static final int REQUEST_INVEST_LIST = 100;

    View rootView;
    Context context;
    int layoutResId;

    @Bind(R.id.investment_tv_defult)
    TextView tvDefult;
    @Bind(R.id.investment_SelectionSortView_term)
    SelectionSortView sortViewTerm;
    @Bind(R.id.investment_SelectionSortView_money)
    SelectionSortView sortViewMoney;
    @Bind(R.id.investment_SelectionSortView_annual_rate)
    SelectionSortView sortViewAnnualRate;
    @Bind(R.id.investment_lv_navigation)
    LinearLayout investmentLvNavigation;
    @Bind(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    @Bind(R.id.investment_listview_project)
    RecyclerView mLv;
    @Bind(R.id.invest_no_data)
    LinearLayout mErrorpage;

    boolean initialLoad = true;
    /**
     * Passed to the adapter at construction; callbacks clear or append to it and then call
     * notifyDataSetChanged.
     */
    ArrayList<InvestmentProjectInfo> projects = new ArrayList<>();
    private VolleyRequestHelper requestManager;
    private AdapterBidsList adapter;
    private LinearLayoutManager layoutManager;

    private int pageSize = 10;
    /**
     * One-based page of the latest request; advanced before a load-more request and rolled back if
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * Goes up by one on every refresh or sort change. Responses from an earlier value are ignored.
     */
    private int listGeneration;

    /**
     * Starts false, so until the default label is clicked the sort controls' state decides the
     * order.
     */
    private boolean isDefaultSort;

    public ControllerBidsList(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.rootView = LayoutInflater.from(context).inflate(layoutResId, null);
        // Binding must come before initViews, which reads the bound fields; initViews must run
        // before bindListeners, which uses the adapter and layout manager it creates.
        ButterKnife.bind(this, rootView);
        initViews();
        bindListeners();
        loadInitialData();
    }

    private void initViews() {
        sortViewMoney.getTvSelectionContent().setText("金额");
        sortViewTerm.getTvSelectionContent().setText("期限");
        sortViewAnnualRate.getTvSelectionContent().setText("年利率");

        requestManager = new VolleyRequestHelper(context);
        requestManager.setShowProgress(false);
        adapter = new AdapterBidsList(context, projects);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // The refresh header is given a fixed 40dp height before it is attached.
        final RefreshHeader header = new RefreshHeader(context);
        header.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dpToPx(context, 40.0F)
        ));
        ptrFrameLayout.setHeaderView(header);

        mLv.setLayoutManager(layoutManager);
        mLv.setAdapter(adapter);
    }

    private void loadInitialData() {
        loadProjects(false);
    }

    private void bindListeners() {
        tvDefult.setOnClickListener(this);
        sortViewTerm.setOnClickListener(this);
        sortViewMoney.setOnClickListener(this);
        sortViewAnnualRate.setOnClickListener(this);

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame,
                             View content, View header) {
                // Pull-to-refresh is allowed only while layoutManager.findFirstCompletelyVisibleItemPosition() returns 0.
                return layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ? true : false;
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                // Load first page
                loadProjects(false);
            }
        });

        // Load-more appends the next page through the same loadProjects path.
        adapter.setLoadMoreListener(mLv, layoutManager, new AdapterLoadMore.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load next page
                loadProjects(true);
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each branch resets the other sort controls and toggles or clears its own, updates the
        // default label's color, and reloads from page one.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // The default label clears all three sort controls, so loadProjects sends an empty
            // orderType.
            case R.id.investment_tv_defult:
                sortViewMoney.reset();
                sortViewAnnualRate.reset();
                sortViewTerm.reset();
                isDefaultSort = true;
                updateDefaultColor();
                loadProjects(false);
                break;
            case R.id.investment_SelectionSortView_term:
                sortViewMoney.reset();
                sortViewAnnualRate.reset();
                sortViewTerm.onClick();
                isDefaultSort = false;
                updateDefaultColor();
                loadProjects(false);
                break;
            case R.id.investment_SelectionSortView_money:
                sortViewMoney.onClick();
                sortViewAnnualRate.reset();
                sortViewTerm.reset();
                isDefaultSort = false;
                updateDefaultColor();
                loadProjects(false);
                break;
            case R.id.investment_SelectionSortView_annual_rate:
                sortViewMoney.reset();
                sortViewAnnualRate.onClick();
                sortViewTerm.reset();
                isDefaultSort = false;
                updateDefaultColor();
                loadProjects(false);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void updateDefaultColor() {
        if (isDefaultSort) {
            // Highlights the default label only while default sort is active; any sort click grays
            // it.
            tvDefult.setTextColor(context.getResources().getColor(R.color.light_blue_4));
        } else {
            tvDefult.setTextColor(context.getResources().getColor(R.color.font_light_gray2));
        }
    }

    public void refreshToTop() {
        // Scrolls to the top before autoRefresh, which fires onRefreshBegin and so loads the first page.
        layoutManager.scrollToPosition(0);
        ptrFrameLayout.autoRefresh();
    }

    /**
     * 加载投资项目
     */
    public void loadProjects(boolean loadMore) {
        // With no network the error page is shown and any refresh in progress ends. No request is
        // sent and currentPage is left unchanged.
        if (!VolleyRequestHelper.isNetworkAvailable(context)) {
            mErrorpage.setVisibility(View.VISIBLE);
            if (ptrFrameLayout.isRefreshing())
                ptrFrameLayout.refreshComplete();
        } else {
            // Stays an empty object when default sort is on or no control reports clicked; if
            // several do, term wins over money and money over rate.
            JSONObject types = new JSONObject();
            try {
                if (!isDefaultSort) {
                    if (sortViewTerm.isClicked()) {
                        // isState true maps to descending and false to ascending, e.g. a term
                        // control in state true sends investmentPeriod desc.
                        types = sortViewTerm.isState()
                                ? new JSONObject().put("investmentPeriod", "desc")
                                : new JSONObject().put("investmentPeriod", "asc");
                    } else if (sortViewMoney.isClicked()) {
                        types = sortViewMoney.isState()
                                ? new JSONObject().put("investmentTotal", "desc")
                                : new JSONObject().put("investmentTotal", "asc");
                    } else if (sortViewAnnualRate.isClicked()) {
                        types = sortViewAnnualRate.isState()
                                ? new JSONObject().put("annualInvestmentRate", "desc")
                                : new JSONObject().put("annualInvestmentRate", "asc");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            requestProjects(types, loadMore);
        }
    }

    public void requestProjects(JSONObject orderType, boolean loadMore) {
        JSONObject json = new JSONObject();
        // Load-more advances the page; any other request restarts at page 1 and bumps
        // listGeneration, so callbacks created earlier become stale.
        if (loadMore)
            currentPage++;
        else {
            currentPage = 1;
            listGeneration++;
        }
        try {
            json.put("investType", "3");
            // Page size and number go out as strings, e.g. pageSize "10" and currentPage "2" on
            // the first load-more after a refresh.
            json.put("pageSize", "" + pageSize);
            json.put("currentPage", "" + currentPage);
            json.put("orderType", orderType);
            requestManager.setShowProgress(false);
            // The callback is created after listGeneration is updated above, so it captures the
            // generation of this very request.
            requestManager.postJsonObject(
                    requestManager.buildUrl("projectdetails/wantinvests"),
                    json, new BidsListCallback(REQUEST_INVEST_LIST, loadMore)
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class BidsListCallback implements ResponseCallback {
        private int requestCode = -1;
        private boolean appendMode;
        /**
         * Initialized from the outer field when the callback is constructed, freezing the
         * generation current at request time.
         */
        private final int generation = listGeneration;

        public BidsListCallback(int requestCode, boolean append) {
            this.requestCode = requestCode;
            this.appendMode = append;
        }

        @Override
        public void onSuccess(String result) {
            CommonUtils.log(getClass(), "resultinvest = " + result);
            // Stale responses return before touching the refresh header or the list.
            if (generation != listGeneration)
                return;
            switch (requestCode) {
                case REQUEST_INVEST_LIST:
                    if (ptrFrameLayout.isRefreshing())
                        ptrFrameLayout.refreshComplete();
                    List<InvestmentProjectInfo> newProjects =
                            JsonUtils.parseList(JsonUtils.getField(result, "list"), InvestmentProjectInfo.class);
                    // A non-append response replaces the list; append mode adds after the existing
                    // items.
                    if (!appendMode) {
                        projects.clear();
                    }
                    projects.addAll(newProjects);
                    if (projects.isEmpty())
                        mErrorpage.setVisibility(View.VISIBLE);
                    else
                        mErrorpage.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                    // Marks the end only when a page beyond the first comes back short, e.g. page
                    // 3 with 4 of 10 items; a short first page still sets hasMore.
                    if (newProjects.size() < pageSize && currentPage > 1) {
                        adapter.showNoMoreData();
                    } else {
                        adapter.setHasMore(true);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(String error) {
            if (generation != listGeneration)
                return;
            // Undoes the page advance made for this load-more, so the next attempt asks for the
            // same page again.
            if (appendMode)
                currentPage--;
            // The context is cast to Activity for the toast, so the controller must be built with
            // an Activity context.
            CommonUtils.showToast((Activity) context, error);
            if (ptrFrameLayout.isRefreshing())
                ptrFrameLayout.refreshComplete();
            // The error page appears only when nothing is loaded; items already shown stay
            // visible.
            if (projects.isEmpty())
                mErrorpage.setVisibility(View.VISIBLE);
        }
    }
}
