/*
 * Shows a list of KeyValue items as rows, each with a label and a check box, and keeps each item's
 * select flag in step with its box. onBindViewHolder writes the item's value and flag into a row.
 * It then attaches a click listener to the row and a change listener to the box, and both write
 * back into items. getSelectedCount counts flags straight from that shared list, and getItems
 * hands the same list to callers.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

public class AdapterHtzSetting extends RecyclerView.Adapter<AdapterHtzSetting.MViewHolder> {
    private Context context;
    ArrayList<KeyValue> items;

    public AdapterHtzSetting(Context context, ArrayList<KeyValue> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is forced to full width and a height of 51 dp, converted to pixels by
        // CommonUtils.dpToPx. Inflating with a null parent drops the layout's own root params, so
        // these are set by hand.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(context, 51.0F));
        View view = LayoutInflater.from(context).inflate(R.layout.item_htz_setting, null);
        view.setLayoutParams(params);
        MViewHolder holder = new MViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MViewHolder holder, final int position) {
        KeyValue keyValue = items.get(position);
        holder.tvKey.setText(keyValue.getValue());
        // The old listener is removed before setChecked because a recycled holder still carries
        // the listener of an earlier position, which would otherwise write this item's flag into
        // that other item.
        holder.cbValue.setOnCheckedChangeListener(null);
        holder.cbValue.setChecked(keyValue.isSelect());
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The flag is set to the inverse of the box before the box flips; the change
                // listener below then writes the same value a second time.
                items.get(position).setSelect(!holder.cbValue.isChecked());
                holder.cbValue.setChecked(!holder.cbValue.isChecked());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.cbValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                items.get(position).setSelect(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<KeyValue> getItems() {
        return items;
    }

    public int getSelectedCount(){
        int count=0;
        for (KeyValue item : items) {
            if (item.isSelect()){
                count++;
            }
        }
        return count;
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_key)
        TextView tvKey;
        @Bind(R.id.cb_value)
        CheckBox cbValue;
        @Bind(R.id.rl_item)
        RelativeLayout rl;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
