/*
 * Shows each reward entry as a row with a phone number, a claimable amount and a gift button, and
 * passes gift taps back to RewardDetailActivity2. createItemViewHolder inflates a row, and
 * bindItemViewHolder fills it from items and tags the gift view with the row position. It also
 * registers the adapter itself as the gift view's click listener. onClick reads that tag back and,
 * only when the amount converts to more than zero, calls the activity's giveReward. Click handling
 * is bracketed by NBSEventTraceEngine enter and exit calls.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.RewardDetailsDto;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class RewardDetailAdapter2 extends AdapterLoadMore<RewardDetailsDto> implements View.OnClickListener {

    private RewardDetailActivity2 activity;

    /**
     * The list passed in must really be an ArrayList, because it is cast before reaching the
     * superclass. Any other List type throws ClassCastException here.
     */
    public RewardDetailAdapter2(RewardDetailActivity2 activity, List<RewardDetailsDto> data) {
        super(activity, (ArrayList<RewardDetailsDto>) data);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        // Each row is inflated from item_reward_detail, and the ViewHolder constructor binds its
        // three text views.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_reward_detail, null));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        RewardDetailsDto rewardDetail = items.get(position);
        holder.rewardMoney.setText(rewardDetail.getCanReceiveRewards());
        holder.phone.setText(rewardDetail.getPhoneNumber());
        // Storing the position on the view lets the single shared listener find the clicked row.
        // Because rows are reused, the tag is reset on every bind.
        holder.gift.setTag(R.id.position, position);
        holder.gift.setOnClickListener(this);
        // A converted amount above zero gets the blue border and color; zero or less gets grey.
        // For example, an amount converting to 5 compares as 1 against ZERO and is shown blue,
        // while 0 compares as 0 and is shown grey.
        if (CommonUtils.toBigDecimal(rewardDetail.getCanReceiveRewards()).compareTo(BigDecimal.ZERO) > 0) {
            holder.gift.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_white_border_blue_corner5));
            holder.gift.setTextColor(activity.getResources().getColor(R.color.font_gesture_set));
        } else {
            holder.gift.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_white_border_grey_corner5));
            holder.gift.setTextColor(activity.getResources().getColor(R.color.font_light_gray2));
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The tag was stored as an Integer in bindItemViewHolder and is read back through its
        // string form. A view reaching this line without that tag would fail here.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        switch (v.getId()) {
            case R.id.tv_give_gift:
                //赠送礼物
                CommonUtils.log(getClass(), "viewHolder.gift = " + position +
                        "PhoneNumber:" + items.get(position).getPhoneNumber() + " CanReceiveRewards:" + items.get(position).getCanReceiveRewards());
                //判断可领取收益是否为0
                if(CommonUtils.toBigDecimal(items.get(position).getCanReceiveRewards()).compareTo(BigDecimal.ZERO) > 0){
                    // The same above-zero test as in bindItemViewHolder applies here, so tapping a
                    // grey row does nothing. A positive row passes its phone number, amount string
                    // and presentee id to the activity.
                    activity.giveReward(items.get(position).getPhoneNumber(), items.get(position).getCanReceiveRewards(), items.get(position).getPresenteeId());
                }
                break;

            default:
                break;
        }
        // The exit call follows the switch on every path, including the default one, so each enter
        // call is matched.
        NBSEventTraceEngine.onClickEventExit();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_phone)
        TextView phone;
        @Bind(R.id.tv_reward_money)
        TextView rewardMoney;
        @Bind(R.id.tv_give_gift)
        TextView gift;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three @Bind fields through
            // RewardDetailAdapter2$ViewHolder$$ViewBinder. Those fields are package-visible, which
            // lets that binder assign them.
            ButterKnife.bind(this, view);
        }
    }
}
