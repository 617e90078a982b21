/*
 * Shows HTZDetailInfo records in a RecyclerView, building on AdapterLoadMore, which supplies the
 * context and items fields and calls the two hooks below. Each row comes from item_record and
 * shows an investment name, grade and formatted total in three columns.
 */
package com.altevia.vmoney.adapter;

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

public class AdapterRecyclerRight extends AdapterLoadMore<HTZDetailInfo> {

    public AdapterRecyclerRight(ArrayList<HTZDetailInfo> list, Context context) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        // Inflated with a null parent, so the inflater does not apply the root layout params from
        // item_record.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, null);
        return new MViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HTZDetailInfo rightInfo = items.get(position);
        CommonUtils.log(getClass(), "rightInfo: " + rightInfo +"--"+position);
        MViewHolder mi = (MViewHolder) holder;
        mi.tvLeft.setText(rightInfo.getInvestmentName());
        mi.tvMiddle.setText(rightInfo.getInvestmentGrade());
        // The total arrives as a string, is parsed to a double and formatted with grouping and two
        // decimals, so "1234.5" is shown as "1,234.50".
        mi.tvRight.setText(CommonUtils.formatNumber(Double.parseDouble(rightInfo.getInvestmentTotal()),"#,##0.00"));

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
            ButterKnife.bind(this,view);
        }
    }
}
