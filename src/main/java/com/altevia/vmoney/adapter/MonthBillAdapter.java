/*
 * Lists monthly bills and opens the chosen bill in a web view. getView reuses the row holder,
 * shows the bill period, and shows the flag image when the bill's read value is "1". Tapping a row
 * hides the flag, and for a "1" bill sets it to "0" and decrements the shared
 * AppState.unreadBillCount. It then starts TPWebViewActivity with the bill's address joined to
 * ApiEndpoints.baseUrl.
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
import com.umeng.analytics.MobclickAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.MonthBillInfo;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.List;

public class MonthBillAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list gives a count of zero.
     */
    private List<MonthBillInfo.DateListBean> bills;

    public MonthBillAdapter(Context context, List<MonthBillInfo.DateListBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the list without a null check; getCount of zero keeps callers from asking when the
        // list is null.
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.month_bill_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind reads the bean at the current position, so a recycled row shows and acts on
        // its new bill.
        final MonthBillInfo.DateListBean monthBillInfo = bills.get(position);
        holder.textMonthBill.setText(monthBillInfo.getBillPeriod());
        // The bill's relative path is appended to the base address and captured for the click
        // handler.
        final String postUrl = ApiEndpoints.baseUrl + monthBillInfo.getBillUrl();
        // The flag marks unread bills: "1" shows it, any other value or null hides it.
        if ("1".equals(monthBillInfo.isRead())) {
            holder.imgMonthBillReadFlag.setVisibility(View.VISIBLE);
        } else {
            holder.imgMonthBillReadFlag.setVisibility(View.GONE);
        }
        final ViewHolder finalHolder = holder;
        // A new listener replaces the old one on each bind, capturing this row's bean, holder and
        // address.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                MobclickAgent.onEvent(context, "WD_ZDLB");
                // The flag is hidden at once on the row, before the web page opens; only an unread bill
                // is marked read and counted off.
                finalHolder.imgMonthBillReadFlag.setVisibility(View.GONE);
                if ("1".equals(monthBillInfo.isRead())) {
                    monthBillInfo.setRead("0");
                    // Decremented only when the bean was "1", so a second tap on the same bill
                    // changes the count no further.
                    AppState.unreadBillCount--;
                }
                Intent intent = new Intent(context, TPWebViewActivity.class);
                // The TYPE extra tells the web view how to handle the page, and the URL extra
                // carries the address built above.
                intent.putExtra("TYPE", 1021);
                intent.putExtra("URL", postUrl);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.text_month_bill)
        TextView textMonthBill;
        @Bind(R.id.img_month_bill_read_flag)
        ImageView imgMonthBillReadFlag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
