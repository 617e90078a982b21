/*
 * Binds a list of banks into rows of icon, name and selection mark, and turns a tap on a row into
 * that bank being returned to the calling Activity. getView fills each row from the list and shows
 * the mark only on the row whose bank code equals selectedBankCode. The row's click handler sets
 * that code and redraws the list. After a 500 ms delay it puts the chosen BankInfo into a result
 * Intent and finishes the Activity, so the context must be an Activity. clickEnabled is shared by
 * every row and lets only one tap per adapter start this.
 */
package com.altevia.vmoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BankInfo;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class BankListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Bank code of the tapped row. It is null until the first tap, and while it is null or empty
     * no row shows its mark.
     */
    private String selectedBankCode;
    private List<BankInfo> banks;
    /**
     * Once a tap clears this flag, nothing in this class sets it back to true, so later taps on
     * any row only record the trace events.
     */
    boolean clickEnabled = true;//按钮可以点击的标志,解决连续快速点击后进入多个充值界面的问题

    public BankListAdapter(Context context, List<BankInfo> banks) {
        this.context = context;
        this.banks = banks;

    }

    @Override
    public int getCount() {
        // A null list is shown as empty, and getItem and getItemId follow the same rule.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks == null ? null : banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return banks == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BankItemHolder holder;
        // Rows are recycled: a new row keeps its looked-up children in a BankItemHolder tag, so
        // later binds skip findViewById.
        if (convertView == null) {
            holder = new BankItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_extract_cash_add_bank_item_layout, null);
            holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.img_recharge_add_bank);
            holder.name = (TextView) convertView.findViewById(R.id.tv_recharge_add_bank_name);
            holder.selectMark = (ImageView) convertView.findViewById(R.id.img_recharge_add_bank_select);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_recharge_add_bank);
            convertView.setTag(holder);
        } else {
            holder = (BankItemHolder) convertView.getTag();
        }
        if (convertView != null) {
            holder.name.setText(banks.get(position).getBankName());
            holder.icon.setImageURI(Uri.parse(banks.get(position).getBankIcon()));
            if (TextUtils.isEmpty(selectedBankCode) || !selectedBankCode.equals(banks.get(position).getBankCode())) {
                holder.selectMark.setVisibility(View.GONE);
            } else {
                holder.selectMark.setVisibility(View.VISIBLE);
            }
            final ImageView selectMark = holder.selectMark;
            // The listener is replaced on every bind, so a recycled row always captures the
            // position it is showing now.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (clickEnabled) {
                        clickEnabled = false;
                        selectedBankCode = banks.get(position).getBankCode();
                        // The redraw hides the mark on any previously selected row. The direct
                        // setVisibility below shows this row's mark without waiting for the
                        // redraw.
                        notifyDataSetChanged();
                        selectMark.setVisibility(View.VISIBLE);

                        //延迟返回所选银行给充值界面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Runs on the Looper of the thread that handled the tap, 500 ms
                                // after it. The cast of the bank to Serializable requires BankInfo
                                // to implement it, and the context must be an Activity for
                                // setResult with code 300 and finish.
                                Intent i = new Intent(context, RechargeActivity.class);
                                i.putExtra("bankInfo", (Serializable) banks.get(position));
                                CommonUtils.log(getClass(),"xyz+++ result:"+banks.get(position).toString());
                                ((Activity) context).setResult(300, i);
                                ((Activity) context).finish();
                            }
                        }, 500);

                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return convertView;
    }

    class BankItemHolder {
        RelativeLayout container;
        SimpleDraweeView icon;
        TextView name;
        ImageView selectMark;
    }
}
