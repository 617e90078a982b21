/*
 * Base fragment for a fund's trading list filtered by month. It inflates the list layout, binds
 * its views, creates a request helper and sets the list to load-more paging only. The filter month
 * goes from the constructor into the arguments and is read back in onCreate. reload swaps the
 * month and rewinds the page counter, and onDestroy cancels requests made through the helper
 * created in setupViews.
 */
package com.altevia.vmoney.myAccount.FundDetailFragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.XListView.XListView;

/**
 * @explain：基金交易明细_交易列表
 */
@SuppressLint("ValidFragment")
public class FundDtlBaseFragment extends Fragment {
    @Bind(R.id.lv_fund_detail_trading)
    protected XListView xlvBase;

    @Bind(R.id.ll_fund_detail_trade_null)
    protected LinearLayout llVoid;

    @Bind(R.id.txt_nodata)
    protected TextView txt;//无数据关联

    protected View rootView;
    protected VolleyRequestHelper requestHelper;
    protected Context context;

    public static final int PAGE_SIZE = 10;// 定义默认每次页面
    /**
     * Zero-based page index; reload sets it back to 0 so the next fetch starts from the first page
     * of PAGE_SIZE rows.
     */
    protected int currentPage = 0;
    public static final int STATE_IDLE = 0;

    protected String filterDate;

    public FundDtlBaseFragment() {
    }

    /** The date is also kept in the arguments, which the system keeps when it re-creates the fragment. */
    public FundDtlBaseFragment(String filterDate) {
        this.filterDate = filterDate;
        Bundle arguments = new Bundle();
        arguments.putString("filterDate", filterDate);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances re-created through the empty constructor get their field set only by this
        // line.
        filterDate = getArguments().getString("filterDate");
    }


    public static final int GONE_VISIBILITY = 8;
    public static final String NO_MORE_DATA = "已无更多数据";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_account_fund_detail_trading, null);
        //保证View和Fragment和activity绑定
        ButterKnife.bind(this, rootView);
        setupViews();//数据初始化
        return rootView;
    }

    @Override
    public void onDestroy() {
        CommonUtils.log(getClass(), "dev+++ onDestroy");
        super.onDestroy();
        // Cancels requests started through the helper so none of them complete after the fragment
        // is gone.
        requestHelper.cancelAll();
    }

    /**
     * @explain 数据初始化
     */
    protected void setupViews() {
        CommonUtils.log(getClass(), "dev+++ Enter init");
        // The context and helper are set here rather than in onCreate, so they exist only once the
        // view has been created.
        this.context = getActivity();
        requestHelper = new VolleyRequestHelper(context);
        //上拉加载可用
        xlvBase.setPullLoadEnable(true);
        //下拉刷新不可用
        xlvBase.setPullRefreshEnable(false);
    }

    /**
     * Description:更新筛选月份,并重置currentPage
     *
     * @param filterDate 月份 "yyyy-M"
     */
    public void reload(String filterDate) {
        this.filterDate = filterDate;
        // Only state is updated; nothing here fetches data or clears the list.
        currentPage = 0;
    }
}
