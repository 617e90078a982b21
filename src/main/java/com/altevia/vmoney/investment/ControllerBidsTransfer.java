/*
 * Shows a pageable, sortable list of transfer projects in a RecyclerView with pull-to-refresh.
 * Sort-header clicks, pull-to-refresh and the adapter's load-more callback all call requestList,
 * which builds an orderBy object from the sort views and hands it to requestPage. requestPage
 * advances or resets pageIndex and posts the request. TransferListCallback then writes the parsed
 * rows into projectList and updates the empty page and the more-data state. listGeneration ties
 * each response to its request round, so replies from before the latest refresh or sort change are
 * dropped.
 */
package com.altevia.vmoney.investment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.altevia.vmoney.entities.InvestTransgerDetailsInfo.CreditorInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.SelectionSortView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表投资页面
 */
@NBSInstrumented
public class ControllerBidsTransfer implements View.OnClickListener {

	private static final String TAG = "ControllerBidsList";
	@Bind(R.id.investment_tv_defult)
	TextView tvDefult; // 默认排序
	@Bind(R.id.investment_SelectionSortView_term)
	SelectionSortView sortViewTerm; // 期限排序
	@Bind(R.id.investment_SelectionSortView_money)
	SelectionSortView sortViewMoney; // 金额排序
	@Bind(R.id.investment_SelectionSortView_annual_rate)
	SelectionSortView sortViewAnnualRate; // 年利率排序

	@Bind(R.id.investment_lv_navigation)
	LinearLayout investmentLvNavigation; // 导航栏

	@Bind(R.id.ptrFrameLayout)
	PtrFrameLayout ptrFrameLayout;

	@Bind(R.id.investment_listview_project)
	RecyclerView mLv;

	@Bind(R.id.invest_no_data)
	LinearLayout mErrorpage;

	private AdapterBidsListTransfer adapter;
	private LinearLayoutManager layoutManager;
	private VolleyRequestHelper httpClient;

	private boolean isDefaultSort;

	/**
	 * Passed to the adapter in initView; the callback clears and appends to this list and then
	 * calls notifyDataSetChanged.
	 */
	ArrayList<CreditorInfo> projectList = new ArrayList<>();

	private static final int REQUEST_LIST_CODE = 101;
	@SuppressWarnings("FieldCanBeLocal")
	private int pageSize = 10;
	/**
	 * 1-based number of the last page requested: fresh loads reset it to 1, load-more raises it,
	 * and a failed load-more lowers it again.
	 */
	private int pageIndex = 1;
	/**
	 * Goes up by one on every refresh or sort change. Responses from an earlier value are ignored.
	 */
	private int listGeneration;

    boolean autoLoad = true;

	Context context;
	View rootView;
	int layoutId;

	public ControllerBidsTransfer(Context context, int layoutId) {
		super();
		this.context = context;
		this.layoutId = layoutId;

        // Inflating with a null parent returns the layout's root as a detached view, which callers
        // get through getView.
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        // Order matters here: the bound fields must be set before initView uses them, initView
        // creates the adapter and layout manager that bindListeners registers on, and only then
        // does initData send the first request.
        ButterKnife.bind(this, rootView);

        initView();
        bindListeners();
		initData();
	}

	private void initView() {
		sortViewMoney.getTvSelectionContent().setText("金额");
		sortViewTerm.getTvSelectionContent().setText("期限");
		sortViewAnnualRate.getTvSelectionContent().setText(
				"年利率");
		httpClient = new VolleyRequestHelper(context);
		httpClient.setShowProgress(false);
		adapter = new AdapterBidsListTransfer(context, projectList);
		layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		
		
		RefreshHeader header = new RefreshHeader(context);
		header.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(
                context, 40)));
		ptrFrameLayout.setHeaderView(header);
		mLv.setLayoutManager(layoutManager);
		mLv.setAdapter(adapter);

	}

	private void initData() {
		requestList(false);
	}

	private void bindListeners() {
		tvDefult.setOnClickListener(this);
		sortViewTerm.setOnClickListener(this);
		sortViewMoney.setOnClickListener(this);
		sortViewAnnualRate.setOnClickListener(this);
		ptrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view,
					View header) {
				// Pull-to-refresh is allowed only while the first row is fully visible.
				return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
				requestList(false);
			}
		});
		// Reaching the end of the list asks for the next page with loadMore true, so rows are
		// appended rather than replaced.
		adapter.setLoadMoreListener(mLv,layoutManager, new AdapterLoadMore.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				requestList(true);
			}
		});
	}


	public View getView(){
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// The enter and exit calls bracket the whole switch, so each click is traced as one event.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			// Default sort resets all three sort views, so no orderBy fields are sent. Each other
			// case resets the two other sort views and passes the click to the chosen one; every
			// case then requests page 1 again.
			case R.id.investment_tv_defult:
				sortViewMoney.reset();
				sortViewAnnualRate.reset();
				sortViewTerm.reset();
				isDefaultSort = true;
				updateDefaultColor();
				requestList(false);
				break;
			case R.id.investment_SelectionSortView_term:
				sortViewMoney.reset();
				sortViewAnnualRate.reset();
				sortViewTerm.onClick();
				isDefaultSort = false;
				updateDefaultColor();
				requestList(false);
				break;
			case R.id.investment_SelectionSortView_money:
				sortViewMoney.onClick();
				sortViewAnnualRate.reset();
				sortViewTerm.reset();
				isDefaultSort = false;
				updateDefaultColor();
				requestList(false);
				break;
			case R.id.investment_SelectionSortView_annual_rate:
				sortViewMoney.reset();
				sortViewAnnualRate.onClick();
				sortViewTerm.reset();
				isDefaultSort = false;
				updateDefaultColor();
				requestList(false);
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	// 默认颜色修改
	private void updateDefaultColor() {
		// The default label is highlighted only while isDefaultSort is true; a click on the term,
		// money or rate view greys it out.
		if (isDefaultSort) {
			tvDefult.setTextColor(context.getResources().getColor(R.color.light_blue_4));
		} else {
			tvDefult.setTextColor(context.getResources().getColor(R.color.font_light_gray2));
		}
	}
	public void refresh(){
		// Jumps back to the first row and starts the header's refresh, whose onRefreshBegin
		// reloads page 1.
		layoutManager.scrollToPosition(0);
		ptrFrameLayout.autoRefresh();
	}
	// 请求信息列表
	public void requestList(boolean loadMore) {
		// When offline, the error page is shown and any refresh in progress ends. No request is
		// sent and pageIndex is left as it was.
		if (!VolleyRequestHelper.isNetworkAvailable(context)) {
			mErrorpage.setVisibility(View.VISIBLE);
			if (ptrFrameLayout.isRefreshing()) ptrFrameLayout.refreshComplete();
		} else {
			JSONObject orderBy = new JSONObject();
			try {
				// Checked in order: term, money, annual rate. The first whose isClicked() is true sets
				// sortTgt, and isState() true gives desc, false gives asc. With none selected,
				// orderBy stays empty.
				if (!isDefaultSort) {
					if (sortViewTerm.isClicked()) {
						orderBy.put("sortTgt", "period");
						if (sortViewTerm.isState()) {
							orderBy.put("sortBy", "desc");
						} else {
							orderBy.put("sortBy", "asc");
						}
					} else if (sortViewMoney.isClicked()) {
						orderBy.put("sortTgt", "amount");
						if (sortViewMoney.isState()) {
							orderBy.put("sortBy", "desc");
						} else {
							orderBy.put("sortBy", "asc");
						}
					} else if (sortViewAnnualRate.isClicked()) {
						orderBy.put("sortTgt", "apr");
						if (sortViewAnnualRate.isState()) {
							orderBy.put("sortBy", "desc");
						} else {
							orderBy.put("sortBy", "asc");
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Example: money clicked with isState() true sends
			// {"sortTgt":"amount","sortBy":"desc"}; under default sort the object is {}.
			requestPage(orderBy,loadMore);
		}
	}

	public void requestPage(JSONObject orderBy, boolean loadMore){
		JSONObject params = new JSONObject();
		// Example with pageSize 10: two load-mores after a refresh ask for pageIndex 2, then 3. A
		// refresh or sort change asks for 1 and increments listGeneration, which makes pending
		// callbacks stale.
		if(loadMore) {
			pageIndex++;
		} else {
			pageIndex = 1;
			listGeneration++;
		}
		try {

			params.put("orderBy", orderBy);
			params.put("pageSize", pageSize);
			params.put("pageIndex", pageIndex);
			httpClient.setShowProgress(false);
			httpClient.postJsonObject(httpClient.buildUrl("transferMobile/searchTransferListMobile"), params, new TransferListCallback(REQUEST_LIST_CODE,loadMore));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 转让项目的请求回调
	 */
	private class TransferListCallback implements ResponseCallback{
		private boolean loadMore;
		private int requestCode = -1;
		/**
		 * The initializer reads the outer listGeneration when the callback is created inside
		 * requestPage, after any increment there, so it holds this request's round.
		 */
		private final int generation = listGeneration;
		public TransferListCallback(int requestCode, boolean loadMore){
			this.requestCode = requestCode;
			this.loadMore = loadMore;
		}
		@Override
		public void onSuccess(String result) {
			CommonUtils.log(getClass(), "resultinvest = " + result);
			// A stale response is logged but changes nothing, neither projectList nor pageIndex.
			if (generation != listGeneration) return;
			switch (requestCode){
				case REQUEST_LIST_CODE:
					if (ptrFrameLayout.isRefreshing()) {
						ptrFrameLayout.refreshComplete();
					}
					List<CreditorInfo> list = JsonUtils.parseList(JsonUtils.getField(result, "list"), CreditorInfo.class);
					if(!loadMore) projectList.clear();
					projectList.addAll(list);
					if (projectList.isEmpty()) {
						mErrorpage.setVisibility(View.VISIBLE);
					} else {
						mErrorpage.setVisibility(View.INVISIBLE);
					}
					adapter.notifyDataSetChanged();
					// Example with pageSize 10: a load-more that returns 7 rows at pageIndex 3
					// shows no-more-data. A full page of 10, or any response at pageIndex 1, keeps
					// load-more enabled.
					if(list.size() < pageSize && pageIndex > 1){
						adapter.showNoMoreData();
					} else {
						adapter.setHasMore(true);
					}
					break;
			}
		}

		@Override
		public void onError(String msg) {
			if (generation != listGeneration) return;
			// Undoes the increment from requestPage, so the next load-more asks for the same page
			// again.
			if (loadMore) pageIndex--;
			CommonUtils.showToast((Activity) context, msg);
			if(ptrFrameLayout.isRefreshing()) ptrFrameLayout.refreshComplete();
			// Rows already loaded stay on screen after an error; the empty page appears only when
			// nothing has been loaded.
			if(projectList.isEmpty()){
				mErrorpage.setVisibility(View.VISIBLE);
			}
		}
	}
}
