/*
 * Shows KeyValue items as rows of a label and a CheckBox. Each box tap is written back into the
 * item's select flag, and after every tap the listener is told whether all items are now selected.
 * The CheckBox draws its own new state, so the adapter does not redraw the list after a tap; the
 * box is reset from the item only on its next bind.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;

import java.util.List;

/**
 * Multi-select list of terms in which each row's CheckBox mirrors the item's select flag. Each
 * instance keeps its own items.
 */
public class TimeLimitAdapter extends BaseAdapter {
    Context context;

    private List<KeyValue> items;
    /**
     * Called after every row tap without a null check, so a listener must be supplied.
     */
    private OnAllSelectedChangedListener listener;

    /** Told whether every item is selected after a row is toggled (the pickers' select-all box). */
    public interface OnAllSelectedChangedListener {
        void setSelectAll(boolean selectAll);
    }

    public TimeLimitAdapter(Context context, List<KeyValue> items, OnAllSelectedChangedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TimeLimitItemHolder holder;
        if (convertView == null) {
            holder = new TimeLimitItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_auto_time_limit_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.tv_auto_invest_time_limit);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_auto_invest_time_limit_select);
            convertView.setTag(holder);
        } else {
            holder = (TimeLimitItemHolder) convertView.getTag();
        }
        if (items != null) {
            holder.label.setText(items.get(position).getValue());
            holder.checkBox.setChecked(items.get(position).isSelect());
        }
        // Set again on each bind, so a recycled row toggles the item at the position it currently
        // shows.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                items.get(position).setSelect(!items.get(position).isSelect());
                // An AND over every item: one unselected item makes the result false, and an empty
                // list would give true. For example, toggling the second of three items flagged
                // [on, off, on] makes them [on, on, on], and setSelectAll(true) is sent.
                boolean all = true;
                for (KeyValue item : items) {
                    all &= item.isSelect();
                }
                listener.setSelectAll(all);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    public class TimeLimitItemHolder {
        public TextView label;
        public CheckBox checkBox;
    }
}
