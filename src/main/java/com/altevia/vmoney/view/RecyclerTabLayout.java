/*
 * Shows a ViewPager's page titles as a horizontal scrolling row of text tabs. setUpWithViewPager
 * must be called first, because it installs the adapter and hooks into page changes. The pager and
 * the selected index are shared by the page listener and the adapter. A page change updates the
 * selected index, rebinds every tab to recolour it and scrolls the row to the tab. Tapping a tab
 * sets the pager's current item, which in turn fires that same listener.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Horizontal RecyclerView of the page titles of a ViewPager; a tap shows the page, the selection follows the pager. */
public class RecyclerTabLayout extends RecyclerView {
    private static final int SELECTED_COLOR = Color.rgb(0x2F, 0x80, 0xED), NORMAL_COLOR = Color.GRAY;

    private ViewPager viewPager;
    private int selected;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Starting from the pager's current page means the right tab is highlighted before any
        // page change.
        selected = pager.getCurrentItem();
        setAdapter(new TabAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Rebinding all tabs recolours both the old and the new selection. The tab count
                // is also re-read from the pager adapter at this point.
                getAdapter().notifyDataSetChanged();
                smoothScrollToPosition(position);
            }
        });
    }

    private class TabAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tab = new TextView(parent.getContext());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(tab) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            TextView tab = (TextView) holder.itemView;
            tab.setText(viewPager.getAdapter().getPageTitle(position));
            tab.setTextColor(position == selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position is read at tap time, not captured at bind time, so a
                    // recycled view still selects the tab it currently shows.
                    viewPager.setCurrentItem(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no adapter on the pager the row is empty. The count follows the pager adapter's
            // getCount each time the list refreshes.
            return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        }
    }
}
