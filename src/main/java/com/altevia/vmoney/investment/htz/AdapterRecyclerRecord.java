/*
 * Fills item_record rows with HTZRecordInfo entries through AdapterLoadMore's createItemViewHolder
 * and bindItemViewHolder hooks. It uses the same three-cell layout as AdapterRecyclerDetails: user
 * name on the left, trade amount in the middle, creation date on the right.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.HTZRecordInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 名称 ：AdapterRecyclerRecord
 * 描述 ：HTZRecordInfo 列表的 Recycler 适配器
 *
 */

public class AdapterRecyclerRecord extends AdapterLoadMore<HTZRecordInfo> {

    public AdapterRecyclerRecord(ArrayList<HTZRecordInfo> list, Context context) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, null);
        MViewHolder holder = new MViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HTZRecordInfo htzDetailInfo = items.get(position);
        // Logs the item and its position on every bind, which includes each time a recycled row
        // scrolls back into view.
        CommonUtils.log(getClass(), "htzDetailInfo: " + htzDetailInfo + "--" + position);
        MViewHolder holder = (MViewHolder) viewHolder;
        holder.tvLeft.setText(htzDetailInfo.getUserName());
        // The amount is parsed as a double and the creation time as a long, so both must be plain
        // number strings. The amount is shown with thousands grouping and two decimals. The time
        // goes to formatDate with a yyyy-MM-dd pattern, so only the day is shown.
        holder.tvMiddle.setText(CommonUtils.formatNumber(Double.parseDouble(htzDetailInfo.getTradeAmount()), "#,##0.00"));
        holder.tvRight.setText(CommonUtils.formatDate(Long.parseLong(htzDetailInfo.getCreateTime()), "yyyy-MM-dd"));
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_left)
        TextView tvLeft;
        @Bind(R.id.tv_middle)
        TextView tvMiddle;
        @Bind(R.id.tv_right)
        TextView tvRight;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
