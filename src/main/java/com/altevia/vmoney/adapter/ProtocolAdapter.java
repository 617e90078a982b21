/*
 * Lists the agreements of an investment by title and opens the chosen one in PdfReaderActivity.
 * getView reuses rows through a ViewHolder bound by Butter Knife and writes the agreement title.
 * It also attaches a click listener that passes the agreement's protocol URL in the agreementUrl
 * extra.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.CurrentInvestmentRightInfo;
import com.altevia.vmoney.myAccount.huitouzhi.PdfReaderActivity;

import java.util.List;

public class ProtocolAdapter extends BaseAdapter {

    private Context context;
    private List<CurrentInvestmentRightInfo.BorrowAgreementUrlBean> agreementList;

    public ProtocolAdapter(Context context, List<CurrentInvestmentRightInfo.BorrowAgreementUrlBean> agreementList) {
        super();
        this.context = context;
        this.agreementList = agreementList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested in that case.
        return agreementList == null ? 0 : agreementList.size();
    }

    @Override
    public Object getItem(int i) {
        return agreementList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.protocol_suite_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This is final so the listener below keeps this row's agreement. The listener is set
        // again on every bind and replaces the one a recycled view held, so a tap opens the
        // agreement now shown.
        final CurrentInvestmentRightInfo.BorrowAgreementUrlBean agreement = agreementList.get(i);
        holder.tvProtocolName.setText(agreement.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace engine's enter and exit calls wrap the whole handler, so new click
                // work belongs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, PdfReaderActivity.class);
                intent.putExtra("agreementUrl", agreement.getProtocolUrl());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_protocol_name)
        TextView tvProtocolName;

        @Bind(R.id.img_protocol_suite)
        ImageView imgProtocolSuite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
