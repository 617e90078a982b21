/*
 * Supplies a list widget with one row per reward record of a recommended friend. getView inflates
 * the row layout only when there is no recycled view, caches a ViewHolder in that view's tag and
 * reuses it after that. It fills in the friend name, activity name, reward amount and status. The
 * amount turns orange only when the status text equals "已发放".
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.RecommendRecordDetailListInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

/**
 * 推荐好友收益详情的适配器
 */
public class RecommendInfoAdapter extends BaseAdapter {

    /**
     * Held by reference and never copied, so changes made by the caller show up after
     * notifyDataSetChanged. A null list behaves as an empty one.
     */
    private List<RecommendRecordDetailListInfo> recordList;
    private Context context;

    public RecommendInfoAdapter(Context context, List<RecommendRecordDetailListInfo> recordList) {

        this.context = context;
        this.recordList = recordList;
    }

    @Override
    public int getCount() {
        return recordList == null ? 0 : recordList.size();
    }

    @Override
    public Object getItem(int i) {
        // With a non-null list, an index outside 0..size-1 throws from List.get.
        return recordList == null ? null : recordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Inflating with a null parent means any layout_* attributes on the row root are not
        // applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_recommend_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null record leaves a recycled row showing the text and colour of whatever record used
        // it last.
        if (null != recordList && null != recordList.get(position)) {

            holder.tvRecommendFriendName.setText(recordList.get(position).getFriendUname());
            holder.tvRecommendFriendMode.setText(recordList.get(position).getActiName());
            // CommonUtils.formatNumber is given the pattern "#0.00", which asks for two decimal
            // places. The + "" makes sure setText receives text.
            holder.tvRecommendFriendDealAmount.setText(CommonUtils.formatNumber(recordList.get(position).getRewardAmount(), "#0.00") + "");
            // Both branches set a colour because rows are recycled. Without the else, a row that
            // was once orange would stay orange for every later status.
            if ("已发放".equals(recordList.get(position).getRewardStatus())) {

                holder.tvRecommendFriendDealAmount.setTextColor(context.getResources().getColor(R.color.normal_orange));
            } else {

                holder.tvRecommendFriendDealAmount.setTextColor(context.getResources().getColor(R.color.font_title_black));
            }

            holder.tvRecommendFriendDealStatus.setText(recordList.get(position).getRewardStatus());
        }
        return convertView;
    }

    /**
     * Caches the four row views so that findViewById runs once per inflated row, not once per
     * getView call.
     */
    static class ViewHolder {

        @Bind(R.id.tv_recommend_friend_name)
        TextView tvRecommendFriendName;
        @Bind(R.id.tv_recommend_friend_mode)
        TextView tvRecommendFriendMode;
        @Bind(R.id.tv_recommend_friend_deal_amount)
        TextView tvRecommendFriendDealAmount;
        @Bind(R.id.tv_recommend_friend_deal_status)
        TextView tvRecommendFriendDealStatus;

        ViewHolder(View convertView) {

            ButterKnife.bind(this, convertView);
        }
    }
}
