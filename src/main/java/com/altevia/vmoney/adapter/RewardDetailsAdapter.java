/*
 * Backs an expandable list of monthly rewards. Each RewardDetailsInfo is a group showing its month
 * and that month's total, and each entry of its details list is a child row with user name,
 * investment, reward coefficient and reward amount. Groups and children are found by position in
 * these nested lists, and those positions also serve as ids. Amounts arrive as strings and are
 * parsed to doubles before formatting, so each must be numeric.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.RewardDetailsInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

/**
 * Description:奖励明细数据适配器
 */

public class RewardDetailsAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<RewardDetailsInfo> rewards;

    private LayoutInflater inflater;

    public RewardDetailsAdapter(Context context, List<RewardDetailsInfo> rewards) {
        this.context = context;
        this.rewards = rewards;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are counted from each group's details list, so that list must not be null.
        return rewards.get(groupPosition).getRewardsDetailsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rewards.get(groupPosition).getRewardsDetailsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new group view is inflated on every call, and convertView is not reused.
        View view = inflater.inflate(R.layout.item_elv_group, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_group_state);
        TextView month = (TextView) view.findViewById(R.id.tv_group_month);
        TextView reward = (TextView) view.findViewById(R.id.tv_group_current_rewards);
        LinearLayout monthSubtitle = (LinearLayout) view.findViewById(R.id.ll_month_subtitle);
        RewardDetailsInfo rewardDetailsInfo = rewards.get(groupPosition);
        month.setText(rewardDetailsInfo.getMonth());
        setAmountText(reward, rewardDetailsInfo.getCurrentMonthRewards());

        // The arrow icon and the month subtitle follow the expanded flag, which the list passes in
        // each time it redraws the group.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.expand);
            monthSubtitle.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.mipmap.collapse);
            monthSubtitle.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_elv_child, null);
        TextView userName = (TextView) view.findViewById(R.id.tv_child_user_name);
        TextView investMoney = (TextView) view.findViewById(R.id.tv_child_invest_money);
        TextView rewardCoefficient = (TextView) view.findViewById(R.id.tv_child_reward_coefficient);
        TextView rewardMoney = (TextView) view.findViewById(R.id.tv_child_reward_money);

        RewardDetailsInfo.RewardsDetailsListBean bean = rewards.get(groupPosition).getRewardsDetailsList().get(childPosition);
        userName.setText(bean.getUserName());
        // The coefficient is a fraction string shown as a percent. "0.05" becomes 5.0, and %s plus
        // %% gives "5.0%".
        rewardCoefficient.setText(String.format("%s%%", Double.parseDouble(bean.getRewardCoefficient()) * 100));
        setAmountText(investMoney, bean.getInvestMoney());
        setAmountText(rewardMoney, bean.getRewardMoney());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children of a month whose total parses to exactly zero can't be selected.
        return !(Double.parseDouble(rewards.get(groupPosition).getCurrentMonthRewards()) == 0);
    }

    private void setAmountText(TextView tv, String moneyStr) {
        // Amounts above 1 use #,###.00 and all others use #,##0.00, which keeps the leading zero,
        // so 0.5 shows as 0.50 and not .50.
        if (Double.parseDouble(moneyStr) > 1) {
            tv.setText(CommonUtils.formatNumber(Double.parseDouble(moneyStr), "#,###.00"));
        } else {
            tv.setText(CommonUtils.formatNumber(Double.parseDouble(moneyStr), "#,##0.00"));
        }
    }
}
