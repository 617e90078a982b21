/*
 * Feeds the twelve key entries of ControllerInputNumber into a GridView and sends each tap to the
 * owner's onKeyPressed. Each cell inflates one layout that holds both a text key and a delete
 * view, and getView shows one of them depending on the position. Position 9 is the dot cell and 11
 * is the delete cell. The other positions show their "name" text. Cells are recycled through a
 * KeyboardViewHolder stored in the view's tag.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;

import java.util.ArrayList;
import java.util.Map;

public class KeyboardAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Map<String, String>> items;
    private ControllerInputNumber owner;

    public KeyboardAdapter(Context context, ArrayList<Map<String, String>> items, ControllerInputNumber owner) {
        this.context = context;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final KeyboardViewHolder holder;
        // A new cell is inflated only when the grid has no view to reuse. Otherwise the holder is
        // read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_virtual_keyboard, null);
            holder = new KeyboardViewHolder();
            holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            holder.deleteView = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (KeyboardViewHolder) convertView.getTag();
        }
        // The null listener set in this branch is replaced further down, so a tap on the dot cell
        // still sends 9, which the owner ignores.
        if (position == 9) {
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_dot));
            holder.keyText.setOnClickListener(null);
        } else {
            // Only the delete view is visible here, and its listener sends 11, the owner's delete
            // code.
            if (position == 11) {
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.keyText.setVisibility(View.INVISIBLE);
                holder.deleteView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_dot));
            } else {// 数字键
                holder.deleteView.setVisibility(View.INVISIBLE);
                holder.keyText.setVisibility(View.VISIBLE);
                // 设置按钮的文字
                holder.keyText.setText(items.get(position).get("name"));
            }
        }
        // Listeners are rebuilt on every call so that a recycled cell reports its current
        // position.
        holder.keyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The zero key sits at position 10 but sends -1, so that the owner's p+1 rule
                // yields 0. Positions 0 to 8 yield 1 to 9.
                if (position == 10) {
                    owner.onKeyPressed(-1);
                } else {
                    owner.onKeyPressed(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The delete view is visible only at position 11, so in practice only 11 is sent
                // from here.
                owner.onKeyPressed(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds the two child views of a cell so that recycling skips the findViewById calls.
     */
    public final class KeyboardViewHolder {
        public TextView keyText;
        public RelativeLayout deleteView;

    }
}
