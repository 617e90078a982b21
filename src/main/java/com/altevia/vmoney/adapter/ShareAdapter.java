/*
 * Lists four fixed share targets, each a title and an icon in item_share, and sends a click to
 * ShareActivity.share with the row's position. Holder creation and binding go through typed helper
 * methods. The item count is a constant that has to match the two parallel arrays.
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
import com.altevia.vmoney.myAccount.recommend.ShareActivity;

/**
 * 分享页面列表适配器
 */
public class ShareAdapter extends RecyclerView.Adapter {
    Context context;
    private final String[] titles;
    private final int[] icons;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ShareViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShareHolder(parent, viewType);
    }

    public ShareAdapter(Context context) {
        this.context = context;
        // Parallel arrays: index i of titles and of icons is row i and the value passed to share.
        titles = new String[]{"微信", "朋友圈", "手机二维码", "微博"};
        icons = new int[]{R.drawable.wechat, R.drawable.weichat_circle, R.drawable.qr_code, R.drawable.sina};
    }

    public ShareViewHolder createShareHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share, parent, false));
    }

    public void bindViewHolder(ShareViewHolder holder, int position) {
        holder.titleView.setText(titles[position]);
        holder.iconView.setImageResource(icons[position]);
        // The listener is set again on every bind, so a recycled row reports its current position.
        setItemClickListener(holder.shareLayout, position);
    }

    private void setItemClickListener(LinearLayout shareLayout, final int position) {
        // The cast runs each time a row is bound, so the adapter must be built with a
        // ShareActivity context, or binding throws ClassCastException.
        final ShareActivity activity = (ShareActivity) context;
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                activity.share(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 4 to match the arrays, so adding a target means changing both arrays and this
        // count.
        return 4;
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private final LinearLayout shareLayout;

        public ShareViewHolder(View inflate) {
            super(inflate);
            titleView = (TextView) inflate.findViewById(R.id.tv_show);
            iconView = (ImageView) inflate.findViewById(R.id.iv_icon);
            shareLayout = (LinearLayout) inflate.findViewById(R.id.ll_share);
        }
    }
}
