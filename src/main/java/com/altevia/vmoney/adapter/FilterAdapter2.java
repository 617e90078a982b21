/*
 * Shows a row of filter labels in which index 0 is an "all" entry and every later index is one
 * option, each drawn by a FilterTextView whose state is read from the statuses list. A click
 * changes statuses through toggleAll or toggleStatus and then refreshes the rows, so the list
 * holds the selection and the views only mirror it. The code treats 1 as unselected and 2 as
 * selected, and toggleAll also counts 0 as unselected. getSelectedPositions turns the selected
 * option indexes back into zero-based option numbers that leave out the "all" entry.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.FilterTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:FilterAdapter2
 */
public class FilterAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private String[] titles;
    /**
     * Needs one entry per title, in the same order, with index 0 for "all". The constructor swaps
     * in the caller's list and the toggles call set on it directly, so the caller sees every
     * change.
     */
    private List<Integer> statuses = new ArrayList<>();

    public FilterAdapter2(Context context, String[] titles, List<Integer> statuses) {
        this.context = context;
        this.titles = titles;
        this.statuses = statuses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View inflate = View.inflate(context, R.layout.filter_item, null);
        RecyclerView.ViewHolder viewHolder = new FilterViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        FilterTextView filterTextView = filterViewHolder.filterView;
        // The text comes from titles and the state from statuses at the same position, so statuses
        // needs at least as many entries as titles.
        filterTextView.setText(titles[position]);
        for (String title : titles) {
            filterTextView.setTextStatus(statuses.get(position));
        }
        filterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Position 0 is the "all" entry and every other row is one option.
                if (position == 0)
                    toggleAll();
                else
                    toggleStatus(position);
                CommonUtils.log(getClass(), "hyd-- yearRateStatus = " + statuses.toString());
                // One click can change the "all" entry, other options and the clicked row, so all
                // rows are rebound and not only the clicked one.
                for (int i = 0; i < statuses.size(); i++) {
                    notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 控制子项显示状态
     */
    private void toggleStatus(int position) {
        // Selecting an option clears "all". For example, [2,1,1] with position 1 clicked becomes
        // [1,2,1]. A status other than 1 or 2 matches neither branch, so the list is left
        // unchanged.
        if (statuses.get(position) == 1) {//未选中
            statuses.set(position, 2);//设为选中
            statuses.set(0, 1);//全部项设为未选中
        } else if (statuses.get(position) == 2) {//选中
            // Unselecting the last selected option turns "all" back on. For example, [1,2,1] with
            // position 1 clicked becomes [1,1,1] and then [2,1,1].
            int selectedCount = 0;
            statuses.set(position, 1);
            for (int selectedIndex = 1; selectedIndex < statuses.size(); selectedIndex++) {
                if (statuses.get(selectedIndex) == 2)
                    selectedCount++;
            }
            if (selectedCount == 0) {
                statuses.set(0, 2);
            }
        }
    }

    /**
     * 控制全部选项显示状态
     */
    private void toggleAll() {
        // When "all" is already selected and no option is selected, the click returns early, so
        // "all" can't be turned off with nothing chosen. For example, with [2,1,1] the count is 2,
        // which equals size minus 1.
        if (statuses.get(0) == 2) {
            int selectedCount = 0;
            for (int count = 1; count < statuses.size(); count++) {
                if (statuses.get(count) == 1 || statuses.get(count) == 0) {//统计未选中项
                    selectedCount++;
                }
            }
            if (selectedCount == statuses.size() - 1)//若所有项都未被选中，则直接返回
                return;
        }
        // Selecting "all" unselects every option, so [1,2,1] becomes [2,1,1]. If "all" is 2 and
        // some option is also 2, neither branch changes anything.
        if (statuses.get(0) == 1) {//点击前"全部"未选中
            statuses.set(0, 2);//设为选中
            for (int statusIndex = 1; statusIndex < statuses.size(); statusIndex++) {
                if (statuses.get(statusIndex) == 2)//其余选中项改为未选中
                    statuses.set(statusIndex, 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        FilterTextView filterView;

        public FilterViewHolder(View inflate) {
            super(inflate);
            filterView = (FilterTextView) inflate.findViewById(R.id.filter_item);
        }
    }

    /**
     * 获取选中项索引（[全部]除外）
     */
    public List<Integer> getSelectedPositions() {
        // Each index is shifted down by one to drop the "all" entry, so statuses [1,2,1,2] gives
        // [0,2].
        ArrayList<Integer> positions = new ArrayList<>();
        for (int status = 1; status < statuses.size(); status++) {
            if (statuses.get(status) == 2)
                positions.add(status - 1);
        }
        return positions;
    }

    public List<Integer> getStatuses() {
        // Returns the live list that the toggles change, not a snapshot.
        return statuses;
    }

    public void setStatuses(List<Integer> statuses) {
        // Replaces the list without notifying the view, so rows keep their old look until the next
        // refresh.
        this.statuses = statuses;
    }
}
