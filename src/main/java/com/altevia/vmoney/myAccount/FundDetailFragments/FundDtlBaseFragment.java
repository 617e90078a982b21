package com.altevia.vmoney.myAccount.FundDetailFragments;

import android.annotation.SuppressLint;
import android.app.Activity;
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
    protected VolleyRequestHelper adapter;
    protected Activity activity;

    public static final int PAGE_SIZE = 10;// 定义默认每次页面
    protected int pageIndex = 0;
    public static final int STATE_IDLE = 0;

    protected String fundCode;

    public FundDtlBaseFragment(String fundCode) {
        this.fundCode = fundCode;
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
        initList();//数据初始化
        return rootView;
    }

    @Override
    public void onDestroy() {
        CommonUtils.log(getClass(), "dev+++ onDestroy");
        super.onDestroy();
        adapter.release();
    }

    /**
     * @explain 数据初始化
     */
    protected void initList() {
        CommonUtils.log(getClass(), "dev+++ Enter init");
        this.activity = getActivity();
        adapter = new VolleyRequestHelper(activity);
        //上拉加载可用
        xlvBase.setPullLoadEnable(true);
        //下拉刷新不可用
        xlvBase.setPullRefreshEnable(false);
    }

    /**
     * Description:更新FundCode,并重置pageIndex
     *
     * @param fundCode 交易对应的基金代码
     */
    protected void updateFundCode(String fundCode) {
        this.fundCode = fundCode;
        pageIndex = 0;
    }
}
