/*
 * Base RecyclerView adapter that appends one footer row after the items and drives a
 * pull-up-to-load-more flow. Subclasses create and bind the item rows. The footer sits at position
 * items.size(), so the count is always one more than the list. A scroll listener calls onLoadMore
 * while the footer is the last visible row and hasMore is true, and footText and isLoading decide
 * what the footer says.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 上拉加载更多
 */
public abstract class AdapterLoadMore<T> extends RecyclerView.Adapter {

    //footer 的 view type，footer 放在列表最后
    private static final int VIEW_TYPE_FOOT = 90;

    public Context context;
    /**
     * Shared with subclasses. It must be non-null, because both the count and the footer position
     * are read from its size.
     */
    public ArrayList<T> items;

    public AdapterLoadMore(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    //自定义显示的文字
    private String footText = "";
    public void setFootText(String footText) {
        this.footText = footText;
        // Set on the bound footer directly: this runs in scroll callbacks, where RecyclerView
        // ignores adapter notifications. An unbound footer takes footText when it is bound.
        if (footHolder != null) footHolder.tvState.setText(footText);
    }
    private boolean hasMore = true;
    /**
     * Sets the final text before clearing hasMore. From then on the scroll listener returns early,
     * and onLoadMore is not called until setHasMore(true).
     */
    public void showNoMoreData(){
        setFootText("没有更多数据了");
        hasMore = false;
    }
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    @Override
    public int getItemViewType(int position) {
        // With 5 items, position 5 is the footer and positions 0 to 4 use type 0.
        return position == items.size() ? VIEW_TYPE_FOOT : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOT) {
            // The footer is inflated without a parent, so its full width and 40 dp height are set
            // explicitly. The holder is kept in footHolder for setFootText.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(context, 40));
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.refresh_footer, null);
            view.setLayoutParams(layoutParams);
            footHolder = new ViewHolderFoot(view);
            return footHolder;
        } else {
            return createItemViewHolder();
        }
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With no items the count is 1 and the single row is the footer, so either test picks the
        // footer branch.
        if (getItemViewType(position) == VIEW_TYPE_FOOT || getItemCount() < 2) {
            ViewHolderFoot viewHolderFoot = (ViewHolderFoot) holder;
            viewHolderFoot.tvState.setText(footText);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    class ViewHolderFoot extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;

        public ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // 多给一个位置放foot
        return items.size() + 1;
    }

    private AdapterLoadMore.ViewHolderFoot footHolder;

    /**
     * 上拉加载更多
     */
    public void setLoadMoreListener(RecyclerView recyclerView, final LinearLayoutManager layoutManager, final OnLoadMoreListener listener) {
        // setOnScrollListener replaces any listener set before, so calling this again drops the
        // earlier callback.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.isComputingLayout()) {
                    return;
                }
                if (!hasMore) {
                    return;
                }
                // 最后可见的是 footer 时加载更多
                if (layoutManager.findLastVisibleItemPosition() == AdapterLoadMore.this.items.size()) {
                    if (isLoading) {
                        setFootText("加载中···");
                    }
                    isLoading = false;
                    listener.onLoadMore();
                } else {
                    // 上拉加载更多
                    if (!isLoading) {
                        setFootText("上拉加载更多");
                    }
                    isLoading = true;
                }

            }
        });

    }
    private boolean isLoading = true;
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
