/*
 * Shows the user's friend-referral figures for one month and lets them pick another month, open
 * the rules page or go to sharing. instantiation formats the current month as yyyy-MM, stores it
 * in selectedDate and calls loadAwardData. The server reply fills friendInfo and the three
 * counters; refreshStats then paints the counters, and either the record list or its empty-state
 * panel is shown. Choosing the date row starts RecommendSelectDateActivity, and its result
 * replaces selectedDate and reloads the data.
 */
package com.altevia.vmoney.myAccount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.RecommendInfoAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.RecommendFriendInfo;
import com.altevia.vmoney.myAccount.recommend.ShareActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 推荐好友页面Activity
 */
public class RecommendActivity
        extends BaseActicity implements View.OnClickListener {
    @Bind(R.id.titlebar_txt_custom)
    TextView tvTitleCustom;
    @Bind(R.id.tv_recommend_friend_number)
    TextView tvRecommendFriendNumber;
    @Bind(R.id.tv_recommend_friend_deal_reward)
    TextView tvRecommendFriendDealReward;
    @Bind(R.id.tv_recommend_friend_total_reward)
    TextView tvRecommendFriendTotalReward;
    @Bind(R.id.btn_recommend_friend_now)
    Button btnRecommendFriendNow;
    @Bind(R.id.tv_recommend_friend_select_date)
    TextView tvRecommendFriendSelectDate;
    @Bind(R.id.rl_credit_repayment_input_reserve_date)
    RelativeLayout rlCreditRepaymentInputReserveDate;
    @Bind(R.id.lv_recommend_friend_record)
    ListView lvRecommendFriendRecord;
    @Bind(R.id.ll_recommend_friend_record)
    LinearLayout llRecommendFriendRecord;
    @Bind(R.id.ll_recommend_friend_no_record)
    LinearLayout llRecommendFriendNoRecord;
    /**
     * Request helper created in instantiation and cancelled in onDestroy. Every award load goes
     * through it.
     */
    private VolleyRequestHelper httpClient;
    /**
     * Last parsed server reply, null until a load succeeds. share() reads its share URL.
     */
    private RecommendFriendInfo friendInfo;
    private RecommendInfoAdapter recordAdapter;
    /**
     * Counters copied from friendInfo and read only by refreshStats. They keep their last values
     * when a load fails or parses to null.
     */
    private int investFriendCount = 0;
    private int registerFriendCount = 0;
    private double totalReward = 0;

    /**
     * Month currently shown, as yyyy-MM. It starts empty, becomes the current month in
     * instantiation, and is passed to the date selector as its initial value.
     */
    private String selectedDate="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binder looks up the views
        // in the inflated layout. init runs last, so any of this class's hooks it triggers already
        // find the fields bound.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.my_account_recommend_layout);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void instantiation() {
        super.instantiation();
        super.setHeader("推荐好友");
        httpClient = new VolleyRequestHelper(this);
        tvTitleCustom.setVisibility(View.VISIBLE);
        tvTitleCustom.setText("推荐规则");
        tvTitleCustom.setTextColor(getResources().getColor(R.color.light_blue_7));

        // The pattern gives a four-digit year, a hyphen and a two-digit month. The same text is
        // written to the date view and sent as timeDate.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM");
        String tempDate = sdfDate.format(Calendar.getInstance().getTime());
        selectedDate=tempDate;

        if(!TextUtils.isEmpty(tempDate)){
            tvRecommendFriendSelectDate.setText(selectedDate);
            //调用服务
            loadAwardData(tempDate);
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        tvTitleCustom.setOnClickListener(this);
        btnRecommendFriendNow.setOnClickListener(this);
        rlCreditRepaymentInputReserveDate.setOnClickListener(this);
    }

    /**
     * Posts a JSON body with the single key timeDate to the findAwardData endpoint, with the
     * helper's progress indicator shown. Each successful call builds a new adapter, so switching
     * months replaces the list instead of appending to it.
     */
    private void loadAwardData(String timeDate){
        Map<String, Object> data = new HashMap<>();
        data.put("timeDate", timeDate);
        Log.i("zgy", "timeDate==" + timeDate);
        httpClient.setShowProgress(true);
        httpClient.postJson(httpClient.buildUrl("myaccount/findAwardData"), data, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("zgy", "result==" + result);

                // If the reply does not parse and null comes back, nothing on screen changes.
                friendInfo = JsonUtils.fromJson(result, RecommendFriendInfo.class);
                if (friendInfo != null) {
                    investFriendCount = friendInfo.getInvestFriend();
                    registerFriendCount = friendInfo.getRegisterFriend();
                    totalReward = friendInfo.getHasGeant();

                    refreshStats();

                    // A null list and an empty list both lead to the no-record panel. The two
                    // layouts are always toggled together, so exactly one of them is visible.
                    if(friendInfo.getRecordDetailList()!=null && !friendInfo.getRecordDetailList().isEmpty()){
                        llRecommendFriendRecord.setVisibility(View.VISIBLE);
                        llRecommendFriendNoRecord.setVisibility(View.GONE);
                        recordAdapter = new RecommendInfoAdapter(RecommendActivity.this, friendInfo.getRecordDetailList());
                        lvRecommendFriendRecord.setAdapter(recordAdapter);
                    }else{
                        llRecommendFriendRecord.setVisibility(View.GONE);
                        llRecommendFriendNoRecord.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(String error) {
                // A failed request shows the no-record panel but leaves the counters and
                // friendInfo from the previous load.
                Log.i("zgy", "printMe==" + error);
                llRecommendFriendRecord.setVisibility(View.GONE);
                llRecommendFriendNoRecord.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Writes the three counters into their views and colours each one. A value of zero or less is
     * light gray, and anything above uses that view's own colour. For example, investFriendCount 0
     * shows "0" in gray, while 3 shows "3" in green. registerFriendCount goes into
     * tvRecommendFriendDealReward, with dark black as its positive colour.
     */
    private void refreshStats(){
        if (investFriendCount <= 0) {
            tvRecommendFriendNumber.setTextColor(getResources().getColor(R.color.font_light_gray));
        } else {
            tvRecommendFriendNumber.setTextColor(getResources().getColor(R.color.normal_green));
        }
        tvRecommendFriendNumber.setText(String.valueOf(investFriendCount));

        if (registerFriendCount <= 0) {
            tvRecommendFriendDealReward.setTextColor(getResources().getColor(R.color.font_light_gray));
        } else {
            tvRecommendFriendDealReward.setTextColor(getResources().getColor(R.color.font_dark_black));
        }
        tvRecommendFriendDealReward.setText(String.valueOf(registerFriendCount));

        if (totalReward <= 0) {
            tvRecommendFriendTotalReward.setTextColor(getResources().getColor(R.color.font_light_gray));
        } else {
            tvRecommendFriendTotalReward.setTextColor(getResources().getColor(R.color.normal_orange));
        }

        // totalReward is formatted with the pattern "#0.00" before display, and is coloured orange
        // when positive.
        tvRecommendFriendTotalReward.setText(String.valueOf(CommonUtils.formatNumber(totalReward, "#0.00")));
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // httpClient is null if instantiation never ran. Otherwise its outstanding requests are
        // cancelled as the activity goes away.
        if (httpClient != null) {
            httpClient.cancelAll();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.titlebar_txt_custom:
                startActivity(new Intent(RecommendActivity.this,RecommendRulesActivity.class));
                break;
            case R.id.btn_recommend_friend_now:
                Intent _intent=new Intent(RecommendActivity.this,ShareActivity.class);
                startActivity(_intent);
                // Passing 0 for both animations shows the share screen without a transition.
                overridePendingTransition(0,0);
                break;
            case R.id.rl_credit_repayment_input_reserve_date:
                // Sends request code 1000 with the current month under "selectDate".
                // onActivityResult reads the chosen month back under the same key.
                Intent intent = new Intent(this, RecommendSelectDateActivity.class);
                intent.putExtra("selectDate", selectedDate);
                this.startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }


    /** Shares the month's invite link (RecommendAdapter: 0 WeChat, 1 Moments, 2 Weibo). */
    public void share(int position) {
        if (friendInfo != null) {
            // position indexes a three-entry label array, so only 0, 1 or 2 are valid; any other
            // value throws ArrayIndexOutOfBoundsException.
            ShareActivity.shareLink(this, new String[]{"微信", "朋友圈", "微博"}[position], friendInfo.getShareUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a result comes back without an Intent, the current month and figures are kept.
        if (null == data) {
            return;
        }

        // The branch keys on the result code, not the request code, so any result of 1000 that
        // carries data reaches it. selectedDate is overwritten even when the returned value is
        // empty, but the view text and the reload change only for a non-empty month.
        switch (resultCode) {
            case 1000:
                selectedDate = data.getStringExtra("selectDate");
                if(!TextUtils.isEmpty(selectedDate)){
                    tvRecommendFriendSelectDate.setText(selectedDate);
                    //调用服务
                    loadAwardData(selectedDate);
                }
                break;
        }
    }
}
