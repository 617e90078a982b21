/*
 * Shows KeyValue items as rows of a label and a RadioButton, and keeps at most one item selected.
 * A tap clears every item's select flag, sets the tapped item's flag, records its key and redraws
 * the list, so each radio button is rebound from its item's flag. getSelectedKey returns the
 * recorded key to the caller.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;

import java.util.List;

/**
 * Single-choice list of yield rates. Each instance keeps its own items.
 */
public class YieldRateAdapter extends BaseAdapter {
    Context context;
    private List<KeyValue> items;
    /**
     * Empty until a tap, or until a bind meets a selected item. Binds only overwrite it and never
     * clear it.
     */
    String selectedKey = "";

    public YieldRateAdapter(Context context, List<KeyValue> items) {
        this.context = context;
        this.items = items;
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
        YieldRateItemHolder holder;
        if (convertView == null) {
            holder = new YieldRateItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_auto_yield_rate_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.tv_auto_invest_time_limit);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_auto_invest_yield_rate_select);
            convertView.setTag(holder);
        } else {
            holder = (YieldRateItemHolder) convertView.getTag();
        }
        if (items != null) {
            holder.label.setText(items.get(position).getValue());
            holder.radioButton.setChecked(items.get(position).isSelect());
            // A preselected item's key is picked up when its row is bound. getSelectedKey can
            // therefore report it before any tap, but only after that row has been drawn.
            if(items.get(position).isSelect()) {
                selectedKey = items.get(position).getKey();
            }
        }
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing every flag first keeps exactly one item selected. For example, tapping
                // the third of three items leaves only that item set.
                for(int i = 0; i < items.size(); i ++){
                    items.get(i).setSelect(false);
                }
                items.get(position).setSelect(true);
                selectedKey = items.get(position).getKey();
                // The redraw rebinds the previously checked button as unchecked. A RadioButton
                // outside a RadioGroup does not uncheck the others by itself.
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    public class YieldRateItemHolder {
        public TextView label;
        public RadioButton radioButton;
    }

    public String getSelectedKey() {
        return selectedKey;
    }
}
