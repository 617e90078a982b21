/*
 * Lists rewards earned through referred friends and lets the user receive one. dataBind fetches
 * the list into the rewards field, which the adapter holds, and switches between the list and an
 * empty-state layout. giveReward asks for confirmation and posts the friend's id. On success it
 * calls dataBind again so the list reflects the server's new state.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.RewardDetailsDto;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reward details: per referred friend the reward that can be received now
 * (myaccount/queryRewardDetails); a row's button receives it (myaccount/receiveRewards).
 */
public class RewardDetailActivity2 extends BaseActivity {
    TextView tvToReceiveRecord;
    LinearLayout llRewardDetail;
    LinearLayout llRewardDetailNodata;
    RecyclerView rewardList;

    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private ArrayList<RewardDetailsDto> rewards = new ArrayList<>();
    private RewardDetailAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_detail2);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("奖励明细");
        // there is no receive-record screen in this build
        tvToReceiveRecord.setVisibility(View.GONE);
        adapter = new RewardDetailAdapter2(this, rewards);
        rewardList.setLayoutManager(new LinearLayoutManager(this));
        rewardList.setAdapter(adapter);
    }

    @Override
    protected void dataBind() {
        mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/queryRewardDetails"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                List<RewardDetailsDto> list = JsonUtils.parseList(result, RewardDetailsDto.class);
                // Cleared before adding, so a reload after receiving a reward does not append
                // copies of the rows already shown.
                rewards.clear();
                // A null parse result counts as no rewards, which shows the empty layout.
                if (list != null) {
                    rewards.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Exactly one of the two layouts is visible: the list when there is at least one
                // reward, and the no-data view otherwise.
                llRewardDetail.setVisibility(rewards.isEmpty() ? View.GONE : View.VISIBLE);
                llRewardDetailNodata.setVisibility(rewards.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    /** Receives the reward earned through friend presenteeId, after the user confirms. */
    public void giveReward(String phoneNumber, String rewardMoney, final long presenteeId) {
        // The prompt names the friend's phone number and the amount; e.g. rewardMoney "20" reads
        // as 20 yuan. Only the positive button sends the request.
        CommonUtils.showDialog(this, "领取好友" + phoneNumber + "带来的" + rewardMoney + "元奖励？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> params = new HashMap<>();
                // presenteeId is final so that the dialog's listener can capture it.
                params.put("presenteeId", presenteeId);
                mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/receiveRewards"), params, new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        showToast("领取成功");
                        // Reloads the list so the received reward appears in its new state.
                        dataBind();
                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }
                });
            }
        }, null, "领取", "取消");
    }
}
