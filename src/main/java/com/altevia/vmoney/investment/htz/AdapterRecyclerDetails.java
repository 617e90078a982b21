/*
 * Fills rows of the item_record layout with HTZDetailInfo entries, using the context and items
 * fields inherited from AdapterLoadMore and overriding its createItemViewHolder and
 * bindItemViewHolder hooks. Each row shows the investment name, grade and total in its left,
 * middle and right cells.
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
import com.altevia.vmoney.entities.HTZDetailInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 名称 ：AdapterRecyclerDetails
 * 描述 ：HTZDetailInfo 列表的 Recycler 适配器
 *
 */

public class AdapterRecyclerDetails extends AdapterLoadMore<HTZDetailInfo> {


    public AdapterRecyclerDetails(ArrayList<HTZDetailInfo> list, Context context) {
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
        HTZDetailInfo htzDetailInfo = items.get(position);
        MViewHolder holder = (MViewHolder) viewHolder;
        holder.tvLeft.setText(htzDetailInfo.getInvestmentName());
        holder.tvMiddle.setText(htzDetailInfo.getInvestmentGrade());
        // The total arrives as a string and goes through Double.parseDouble, which rejects a null
        // or non-numeric value. The pattern #,##0.00, read as a DecimalFormat pattern, renders
        // 12345.6 as 12,345.60.
        holder.tvRight.setText(CommonUtils.formatNumber(Double.parseDouble(htzDetailInfo.getInvestmentTotal()), "#,##0.00"));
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
