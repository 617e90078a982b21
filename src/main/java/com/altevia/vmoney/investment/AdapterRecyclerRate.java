/*
 * Turns a comma-separated list of label:rate entries into a horizontal row of rate bars. The
 * constructor parses every rate into a position-keyed map and tracks the largest, which
 * onBindViewHolder uses to scale each bar's height. Positions 0 and length+1 are blank spacers,
 * position length gets a wider bar layout, and the rest get narrow bars. Every position that is
 * not a spacer is bound as a rate bar.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.SingleBar;

public class AdapterRecyclerRate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private String[] rateStrings;
    private double maxRate;
    private int offsetDp;
    private int whiteItemWidth;

    private int headerViewType = 0;
    private int itemViewType = 1;
    private int footerViewType = 2;

    /**
     * Bound positions are compared against this value minus one, so the default 8 highlights
     * position 7.
     */
    private int highlightedIndex = 8;
    private SparseArray<Double> rateByPosition = new SparseArray<Double>();

    public AdapterRecyclerRate(Context context, String rateData) {
        this.context = context;

        // Holds 18dp in pixels; each blank spacer is half the screen width minus this.
        offsetDp = CommonUtils.dpToPx(context, 18.0F);
        whiteItemWidth = context.getResources().getDisplayMetrics().widthPixels / 2 - offsetDp;

        rateStrings = rateData.split(",");
        int index = 1;
        maxRate = 0;
        for (String month : rateStrings) {
            // Parses the text after the first colon; an entry without a colon gives indexOf -1, so
            // the whole entry is parsed, and a non-numeric value throws NumberFormatException.
            double rateValue = Double.parseDouble(month.substring(month.indexOf(":")+1, month.length()));
            if (rateValue > maxRate)
                maxRate = rateValue;
            // Keys start at 1 to match adapter positions, since position 0 is the leading spacer.
            rateByPosition.put(index++, rateValue);
        }
    }

    public void setHighlightedIndex(int position) {
        this.highlightedIndex = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the spacer test so position length gets the wider last bar: with 12
        // entries, position 12 is the footer and 13 the trailing spacer.
        if (position == rateStrings.length)
            return footerViewType;
        else if (position == 0 || position == rateStrings.length+1)
            return headerViewType;
        else
            return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == itemViewType) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater
                    .from(context).inflate(R.layout.item_htz_rate, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    CommonUtils.dpToPx(context, 34.0F), RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);
            holder = new MViewHolder(layout);
        } else if (viewType == footerViewType) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater
                    .from(context).inflate(R.layout.item_htz_rate, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    CommonUtils.dpToPx(context, 59.0F), RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);
            holder = new MViewHolder(layout);
        } else {
            RelativeLayout layout = (RelativeLayout) LayoutInflater
                    .from(context).inflate(R.layout.item_white, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    whiteItemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);
            holder = new BlankViewHolder(layout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0 || position == rateStrings.length +1) {
            // 空白头布局或尾布局
        } else {
            boolean highlighted = position == highlightedIndex-1;
            double rateValue = rateByPosition.get(position);
            // Scales to at most 95: rate 0.06 with max 0.08 gives 71; if every rate is zero, 0/0
            // is NaN and the cast yields 0.
            int progress = (int)(95*(rateValue / maxRate));
            String rateText = (rateValue * 100) +"";
            // Keeps one decimal by truncation: 0.0675 becomes 6.75, then "6.7".
            rateText = rateText.substring(0, rateText.indexOf(".")+2);
            // Position 12 gets the open-ended month suffix and the final flag, whatever the number
            // of entries.
            String pos = position == 12 ? "月及以后" : "月";
            CommonUtils.log(getClass(), "onBindViewHolder "+position +": "+progress);
            ((MViewHolder)holder).singleBar.setData(
                    position+pos, rateText + "%", progress, highlighted
                    , position == 12 ? true : false
            );
        }
    }

    @Override
    public int getItemCount() {
        // Two extra positions for the leading and trailing blank spacers.
        return rateStrings.length + 2;
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.singleBar)
        SingleBar singleBar;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
