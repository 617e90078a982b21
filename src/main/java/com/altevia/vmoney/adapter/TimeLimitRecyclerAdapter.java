/*
 * Binds KeyValue terms to CheckBox rows of a RecyclerView and writes each box tap back into the
 * item's select flag. In mode 0, a term whose numeric key is above the current user's investment
 * level is shown unchecked and disabled. Any other mode leaves every term enabled.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.entities.UserInfo;

import java.util.List;

/**
 * Each instance keeps its own items.
 */
public class TimeLimitRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<KeyValue> items;
    /**
     * Taken from UserInfo.getInstance() once, at construction. Its investment level is read again
     * on every bind.
     */
    private UserInfo userInfo;
    private int mode = 0;//为0时，高于用户投资等级的期限不可选

    public TimeLimitRecyclerAdapter(Context context,List<KeyValue> items,int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        userInfo = UserInfo.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = View.inflate(context, R.layout.my_account_auto_time_limit_item,null);
        TimeLimitRecyclerHolder holder = new TimeLimitRecyclerHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CheckBox checkBox = ((TimeLimitRecyclerHolder)viewHolder).checkBox;
        if (items != null) {
            checkBox.setText(items.get(position).getValue());
            checkBox.setChecked(items.get(position).isSelect());
            // Re-enabled first because a recycled holder may still be disabled from a term it
            // showed earlier.
            checkBox.setEnabled(true);
            // Both the key and the investment level must parse as integers, or parseInt throws
            // NumberFormatException. For example, in mode 0 a key of "6" against a level of "3"
            // disables the box, while a key of "3" stays enabled. Only the box is forced
            // unchecked; the item's own select flag keeps its value.
            if(Integer.parseInt(items.get(position).getKey()) > Integer.parseInt(userInfo.getRike().getInvestmentLevel()) && mode == 0 ){
                checkBox.setChecked(false);
                checkBox.setEnabled(false);
            }
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                items.get(position).setSelect(!items.get(position).isSelect());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TimeLimitRecyclerHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public TimeLimitRecyclerHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_auto_invest_time_limit_select);
        }
    }

}
