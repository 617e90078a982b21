/*
 * Shows one paged list of investment rights for a single investment, fetched from the server and
 * drawn by a CurrentInvestmentAdapter. The four-argument constructor stores the type, page size,
 * investment id and status as arguments. onCreateView reads them back, binds the views and calls
 * initViews, which builds the adapter, installs the pull listeners and loads page 1. Refresh and
 * load-more both go through loadData, which posts the page request. Its callback fills the shared
 * investmentRights list, updates canLoadMore and lastPageFull, and switches to the empty view when
 * there is nothing to show.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.CurrentInvestmentAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.entities.CurrentInvestmentRightInfo;
import com.altevia.vmoney.myAccount.hwy.MyInvestBaseFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MyInvestBaseFragment子类HTZ,投资权益的fragment
 * 注意点：该fragment支持多个实例同时拥有，所以不要使用单例模式。
 * 且每一个控制权益的fragment都分不同的“权益类型”，每一个都需要type的区分，并在创建时传输数据。
 */

public class HtzInvestRightFragment extends MyInvestBaseFragment {

    /**
     * This is the same list object the adapter displays. The response callback clears and fills it
     * in place and then calls notifyDataSetChanged, so it must never be replaced with a new list.
     */
    private List<CurrentInvestmentRightInfo> investmentRights;
    private CurrentInvestmentAdapter adapter;
    /**
     * Holds the page last requested, starting at 1. A refresh resets it to 1, and load-more adds 1
     * before sending. A failed load-more takes the 1 back, so the next attempt asks for the same
     * page again.
     */
    private int currentPage = 1;
    private boolean canLoadMore = true;
    /**
     * Becomes false after a page with fewer than 10 rows. onLoadMore shows the no-more toast only
     * when this is false.
     */
    private boolean lastPageFull = true;

    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.ll_htz_end_instru)
    LinearLayout llHtzEndInstru;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.tv_periods)
    TextView tvPeriods;


    private int rightType;
    private int pageSize;
    private long investId;
    private int investStatus;

    /**
     * The system re-creates the fragment through this constructor; onCreateView then reads
     * rightType, pageSize, investId and investStatus back from the arguments that the
     * four-argument constructor keeps.
     */
    public HtzInvestRightFragment() {

    }

    @SuppressLint("ValidFragment")
    public HtzInvestRightFragment(int type, int pagesize, long investid, int investstatus) {//type = 1为本期计划，等于2为债权转让
        rightType = type;
        pageSize = pagesize;
        investId = investid;
        investStatus = investstatus;
        Bundle arguments = new Bundle();
        arguments.putInt("rightType", type);
        arguments.putInt("pageSize", pagesize);
        arguments.putLong("investId", investid);
        arguments.putInt("investStatus", investstatus);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.htz_investment_right, null);
        // The views must be bound before initViews runs, because initViews reads tvPeriods,
        // tvStatus and tvCheck.
        ButterKnife.bind(this, rootView);
        // These values are read back from the arguments because a fragment re-created through the
        // empty constructor has them all at zero. This step requires arguments to be present, as
        // the four-argument constructor sets them.
        rightType = getArguments().getInt("rightType");
        pageSize = getArguments().getInt("pageSize");
        investId = getArguments().getLong("investId");
        investStatus = getArguments().getInt("investStatus");

        initViews();

        return rootView;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Both status 5 and type 2 center tvPeriods. A fragment that has both also shows tvStatus
        // and hides tvCheck.
        if (investStatus == 5) {
            tvPeriods.setGravity(Gravity.CENTER);
            tvStatus.setVisibility(View.VISIBLE);
        }

        if (rightType == 2) {
            tvCheck.setVisibility(View.GONE);
            tvPeriods.setGravity(Gravity.CENTER);
        }
        xlvBase.setDividerHeight(0);
        xlvBase.setPadding(0, 0, 0, 0);

        // The list and adapter are created before the listener and the first loadData, so the
        // callback has a list to fill.
        investmentRights = new ArrayList<>();
        adapter = new CurrentInvestmentAdapter(context, investmentRights, rightType, investStatus);
        xlvBase.setAdapter(adapter);

        xlvBase.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                httpUtil.setShowProgress(false);
                loadData(false);
                // This stays false until the response arrives. onSuccess sets it again from the
                // row count, except when the response is empty.
                canLoadMore = false;
                xlvBase.mFooterView.hide();
            }

            @Override
            public void onLoadMore() {
                // While canLoadMore is false, no request is sent and only the spinner is stopped.
                // The toast appears only when the last page came back short. It does not appear
                // while a refresh that followed a full page is still pending.
                if (canLoadMore) {
                    httpUtil.setShowProgress(false);
                    loadData(true);
                } else {
                    xlvBase.stopLoadMore();
                    if (!lastPageFull) {
                        Toast.makeText(getActivity(), "无更多内容", Toast.LENGTH_LONG).show();
                    }
                    xlvBase.mFooterView.hide();
                }
            }
        });

        loadData(false);
    }

    /**
     * Requests one page. With loadMore true it asks for the page after currentPage. With false it
     * asks for page 1, and the answer replaces the list.
     */
    public void loadData(final boolean loadMore) {
        if (loadMore)
            currentPage++;
        else
            currentPage = 1;

        Map<String, Object> parms = new HashMap<>();
        String url = "";
        // Only rightType 1 and 2 select an endpoint. The parameters are the same for both.
        if (rightType == 1) {
            url = httpUtil.buildUrl("myHtz/myHtzDetailsCurrentRights");
        } else if (rightType == 2) {
            url = httpUtil.buildUrl("myHtz/acquireCurrentAllDebtInfo");
        }
        parms.put("investId", investId);
        parms.put("pageSize", pageSize);
        parms.put("currentPage", currentPage);
        httpUtil.postJson(url, parms, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.log(getClass(), "dev-- MY_ACCOUNT_HTZ_CURRENT_RIGHTS = " + result);

                xlvBase.stopLoadMore();
                xlvBase.stopRefresh();
                List<CurrentInvestmentRightInfo> data = JsonUtils.parseList(result, CurrentInvestmentRightInfo.class);
                if (data.size() != 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }

                if (investStatus == 3) {//已退出（明细）
                    if (data.size() > 0) {
                        llHtzEndInstru.setVisibility(View.VISIBLE);
                    }
                }

                // An empty refresh clears the rows and shows the empty view. An empty later page
                // keeps the rows already shown.
                if (data.isEmpty() && (!loadMore || investmentRights.isEmpty())) {
                    investmentRights.clear();
                    adapter.notifyDataSetChanged();
                    xlvBase.setVisibility(View.GONE);
                    llVoid.setVisibility(View.VISIBLE);
                } else {
                    if (!loadMore) {
                        investmentRights.clear();
                    }

                    // The cut-off is a fixed 10 rows, not pageSize. With pageSize 10, a page of 10
                    // rows keeps canLoadMore and lastPageFull true. A page of 7 rows sets both to
                    // false and hides the footer, so the next load-more shows the toast instead of
                    // sending a request.
                    if (data.size() < 10) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }

                    // currentPage is at least 1 at this point, so the outcome depends on the row
                    // count alone.
                    if ((currentPage != 0) && (data.size() < 10)) {
                        lastPageFull = false;
                        xlvBase.mFooterView.hide();
                    } else {
                        lastPageFull = true;
                    }

                    // On a refresh the list was just cleared, so this replaces the rows. On
                    // load-more it appends to them. An empty later page also reaches this line and
                    // adds nothing.
                    investmentRights.addAll(data);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String msg) {
                CommonUtils.showToast(context, msg);
                // This undoes the increment from loadData so that a retry asks for the same page.
                // A refresh stays on page 1.
                if (loadMore) {
                    currentPage--;
                }
                xlvBase.stopRefresh();
                xlvBase.stopLoadMore();
                xlvBase.mFooterView.hide();
            }
        });
    }
}
