/*
 * Builds the logged-in Me tab: account figures at the top and thirteen rows that each open a
 * screen. onCreateView finds the views, runs the base init and loads the summary. refreshData
 * posts one request, copies the reply into the UserInfo singleton and AppState's unread counts,
 * then fills the views. It runs again each time the tab is shown. onDestroyView nulls userName,
 * and the reply handler treats that as the sign that the view is gone.
 */
package com.altevia.vmoney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseFragment;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.luckyMoney.LuckyMoneyActivity;
import com.altevia.vmoney.message.MessageListActivity;
import com.altevia.vmoney.more.AboutActivity;
import com.altevia.vmoney.more.FeedbackActivity;
import com.altevia.vmoney.more.HelpCenterActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewActivity;
import com.altevia.vmoney.myAccount.ExtractCashActivity;
import com.altevia.vmoney.myAccount.FundDetailActivity;
import com.altevia.vmoney.myAccount.ManagerPasswordActivity;
import com.altevia.vmoney.myAccount.MonthBillActivity;
import com.altevia.vmoney.myAccount.MyInvestActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.myAccount.RecommendActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.HashMap;

/**
 * The Me tab (shown when logged in): the account summary from myaccountTwo/myaccount and the
 * entries of the My-account screens.
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The reply handler reads this as the view-alive flag; it is the only view cleared in
     * onDestroyView.
     */
    private TextView userName;
    private TextView totalAssets;
    private TextView availableBalance;
    private TextView accumulatedIncome;
    private TextView yesterdayIncome;
    private TextView messageEntry;

    private View rootView;

    /**
     * Runs parallel to ENTRY_SCREENS: the id at index i opens the screen at the same index, so an
     * entry must be added at the same position in both arrays.
     */
    private static final int[] ENTRY_IDS = {R.id.account_rl_recharge, R.id.account_rl_extract_cash,
            R.id.account_rl_fund_detail, R.id.account_rl_month_bill, R.id.account_rl_my_invest,
            R.id.account_rl_auto_invest, R.id.account_rl_lucky_money, R.id.account_rl_recommend,
            R.id.account_rl_message, R.id.account_rl_manager_password, R.id.account_rl_help,
            R.id.account_rl_feedback, R.id.account_rl_about};
    private static final Class<?>[] ENTRY_SCREENS = {RechargeActivity.class, ExtractCashActivity.class,
            FundDetailActivity.class, MonthBillActivity.class, MyInvestActivity.class,
            AutoInvestNewActivity.class, LuckyMoneyActivity.class, RecommendActivity.class,
            MessageListActivity.class, ManagerPasswordActivity.class, HelpCenterActivity.class,
            FeedbackActivity.class, AboutActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before super.init and refreshData, because eventBind and the reply
        // handler read it and the text views.
        rootView = inflater.inflate(R.layout.account_fragment_layout, container, false);
        userName = (TextView) rootView.findViewById(R.id.account_txt_user_name);
        totalAssets = (TextView) rootView.findViewById(R.id.account_txt_total_assets);
        availableBalance = (TextView) rootView.findViewById(R.id.account_txt_available_balance);
        accumulatedIncome = (TextView) rootView.findViewById(R.id.account_txt_accumulated_income);
        yesterdayIncome = (TextView) rootView.findViewById(R.id.account_txt_yesterday_income);
        messageEntry = (TextView) rootView.findViewById(R.id.account_rl_message);
        super.init(getActivity(), rootView);
        refreshData();
        return rootView;
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        // Every entry row shares this fragment as listener, and onClick tells the rows apart by
        // id.
        for (int id : ENTRY_IDS) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Linear scan over the 13 ids; for example, a click on R.id.account_rl_help matches index
        // 10 and opens HelpCenterActivity.
        for (int i = 0; i < ENTRY_IDS.length; i++) {
            if (ENTRY_IDS[i] == v.getId()) {
                startActivity(new Intent(activity, ENTRY_SCREENS[i]));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is hidden and shown rather than recreated, so the figures are reloaded each time
        // it becomes visible again.
        if (!hidden) {
            refreshData();
        }
    }

    /** Keeps a myaccountTwo/myaccount reply in the UserInfo singleton. */
    static void keepAccount(UserInfo info) {
        UserInfo.getInstance().setUserInfo(info.getUserInfo());
        UserInfo.getInstance().setFinanceInfo(info.getFinanceInfo());
        UserInfo.getInstance().setRike(info.getRike());
        UserInfo.getInstance().setBankCardInfo(info.getBankCardInfo());
    }

    /** Reloads the account summary; MainActivity calls it on resume while this tab shows. */
    public void refreshData() {
        // Nothing is sent while httpUtil is null or the user is logged out.
        if (httpUtil == null || !AppState.loggedIn) {
            return;
        }
        httpUtil.postJson(httpUtil.buildUrl("myaccountTwo/myaccount"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                // A reply that fails to parse, lacks the user part or arrives after onDestroyView
                // is dropped whole, so the singleton and AppState stay unchanged.
                if (info == null || info.getUserInfo() == null || userName == null) {
                    return;
                }
                keepAccount(info);
                // The counts are kept in AppState, where the rest of the app can read them; the
                // message count also labels the message row below.
                AppState.unreadMessageCount = CommonUtils.parseInt(info.getUserInfo().getMessageNumberNotRead());
                AppState.unreadBillCount = CommonUtils.parseInt(info.getUserInfo().getUnreadBillQty());
                userName.setText(CommonUtils.maskUserName(info.getUserInfo().getMobile()));
                totalAssets.setText(money(info.getFinanceInfo().getTotalAssets()));
                availableBalance.setText(money(info.getFinanceInfo().getAvailableBalance()));
                accumulatedIncome.setText(money(info.getFinanceInfo().getAccumulatedIncome()));
                yesterdayIncome.setText(money(info.getFinanceInfo().getYesterdayIncome()));
                // With 3 unread the row reads "消息中心 (3)"; with 0 it shows the bare label.
                messageEntry.setText(AppState.unreadMessageCount > 0 ? "消息中心 (" + AppState.unreadMessageCount + ")" : "消息中心");
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private static String money(String amount) {
        // Parses and reformats an amount with grouping and two decimals; for example, "12345.6"
        // becomes "12,345.60".
        return CommonUtils.formatNumber(CommonUtils.parseDouble(amount), "#,##0.00");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userName = null;
    }
}
