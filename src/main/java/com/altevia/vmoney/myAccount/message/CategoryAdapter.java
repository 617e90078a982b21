/*
 * Shows a list of KeyValue entries as tappable text rows whose color follows each entry's select
 * flag. Tapping a row flips that flag on the shared KeyValue object, redraws every row and then
 * tells the optional SelectionListener, so the owner can recount selections. The list is held by
 * reference, so the owner can swap its contents and call notifyDataSetChanged to show another set.
 */
package com.altevia.vmoney.myAccount.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so changes the owner makes show up after a notify call.
     */
    List<KeyValue> items;
    SelectionListener selectionListener;

    private Context context;
    /**
     * Both colors are resolved once in the constructor, so binding a row does no resource lookup.
     */
    private final int selectedColor;
    private final int unselectedColor;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CategoryViewHolder.
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CategoryAdapter(List<KeyValue> items, Context context) {
        this.items = items;
        this.context = context;
        selectedColor = this.context.getResources().getColor(R.color.textCursorDrawable);
        unselectedColor = this.context.getResources().getColor(android.R.color.black);

    }

    public CategoryViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catatory, parent, false));
    }

    public void bindItem(CategoryViewHolder holder, int pos) {
        // Captured as final so the click handler toggles this exact entry.
        final KeyValue item = items.get(pos);
        holder.contentText.setText(items.get(pos).getValue());
        updateTextColor(item, holder.contentText);
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                item.setSelect(!item.isSelect());
                // Redraws every row, so the tapped row picks up its new color through
                // updateTextColor.
                notifyDataSetChanged();
                // The listener is optional; without one, only the colors change.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    private void updateTextColor(KeyValue keyValue, TextView textView) {
        if (keyValue.isSelect()) {
            textView.setTextColor(selectedColor);
        } else {
            textView.setTextColor(unselectedColor);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain tv_content, or contentText stays null and binding
            // fails.
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }


    interface SelectionListener {
        void onSelectionChanged();
    }

}
