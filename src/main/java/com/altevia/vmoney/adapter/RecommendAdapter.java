/*
 * Shows three fixed share targets, each a title and an icon in item_share, and forwards a click to
 * RecommendActivity.share with the row's position. onCreateViewHolder and onBindViewHolder
 * delegate to typed helpers. The item count is a constant that has to match the two parallel
 * arrays.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.myAccount.RecommendActivity;

/**
 * desc: RecommendAdapter
 */
public class RecommendAdapter extends RecyclerView.Adapter {
    Context context;
    private final String[] titles;
    private final int[] icons;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RecommendViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecommendHolder(parent, viewType);
    }

    public RecommendAdapter(Context context) {
        this.context = context;
        // Parallel arrays: index i of titles and of icons describes row i, and the same i is
        // passed to share.
        titles = new String[]{"微信", "朋友圈", "微博"};
        icons = new int[]{R.drawable.wechat, R.drawable.weichat_circle, R.drawable.sina};
    }

    public RecommendViewHolder createRecommendHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView.
        return new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share, parent, false));
    }

    public void bindViewHolder(RecommendViewHolder holder, int position) {
        holder.titleView.setText(titles[position]);
        holder.iconView.setImageResource(icons[position]);
        // The listener is set again on every bind, so a recycled row reports its current position.
        setItemClickListener(holder.shareLayout, position);
    }

    private void setItemClickListener(LinearLayout shareLayout, final int position) {
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Only a RecommendActivity context handles the click. With any other context the
                // click does nothing apart from the trace enter and exit calls.
                if (context instanceof RecommendActivity)
                    ((RecommendActivity) context).share(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 3 to match the arrays, so adding a target means changing both arrays and this
        // count.
        return 3;
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private final LinearLayout shareLayout;

        public RecommendViewHolder(View inflate) {
            super(inflate);
            titleView = (TextView) inflate.findViewById(R.id.tv_show);
            iconView = (ImageView) inflate.findViewById(R.id.iv_icon);
            shareLayout = (LinearLayout) inflate.findViewById(R.id.ll_share);
        }
    }
}
