/*
 * Shows a pickable list of month entries and returns the chosen one to the calling Activity. Each
 * row shows its KeyValue value. A check image is visible only on the row whose normalized month
 * equals selectedDate, which getView compares on every redraw. The adapter is also each row's
 * click listener. The row container carries the holder and its position in tags, which onClick
 * reads back. A click updates selectedDate, redraws the list, then after one second sets result
 * 1000 with the chosen values and finishes the Activity.
 */
package com.altevia.vmoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.myAccount.ExtractCashActivity;

import java.util.List;

/**
 * The annotation and the NBSEventTraceEngine enter/exit calls in onClick wrap click handling for
 * the networkbench instrumentation agent.
 */
@NBSInstrumented
public class RecommendSelctDateAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;

    private List<KeyValue> dateList;
    /**
     * Holds the normalized "XXXX-XX" form. It must be non-null, because getView calls equals on
     * it.
     */
    private String selectedDate = "";
    /**
     * Holds the last check image made visible, so a click can hide it right away, before the
     * redraw.
     */
    private ImageView selectedImage;

    /**
     * context must be an Activity, because the delayed task in onClick casts it to Activity.
     */
    public RecommendSelctDateAdapter(Context context, List<KeyValue> dateList, String selectedDate) {

        this.context = context;
        this.dateList = dateList;
        this.selectedDate = selectedDate;
    }

    @Override
    public int getCount() {
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public Object getItem(int i) {
        return dateList == null ? null : dateList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_recommed_select_date_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // This checks the list's size, not the entry, so a null KeyValue at this position would
        // throw.
        if (null != dateList && dateList.size() > 0) {

            String date = dateList.get(position).getValue();
            // Keeps characters 0-3 and 5-6 and drops index 4. For example, "AAAA_BB" becomes
            // "AAAA-BB". A value shorter than 7 characters throws StringIndexOutOfBoundsException.
            String newDate = date.substring(0, 4) + "-" + date.substring(5, 7);
            if (selectedDate.equals(newDate)) {

                holder.imgSelectDateItem.setVisibility(View.VISIBLE);
                selectedImage = holder.imgSelectDateItem;
            } else {
                // Hiding is required on recycled rows, which may still show the image from an
                // earlier binding.
                holder.imgSelectDateItem.setVisibility(View.GONE);
            }
            holder.tvSelectDateItem.setText(date);
            holder.rlSelectDateItem.setOnClickListener(this);
            // The plain tag carries the holder, and the R.id.action_bar key carries the position.
            // onClick reads both from the clicked container.
            holder.rlSelectDateItem.setTag(holder);
            holder.rlSelectDateItem.setTag(R.id.action_bar, position);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        // The position comes back as an Integer and is parsed through its string form.
        int position = Integer.parseInt(v.getTag(R.id.action_bar).toString());
        RecommendSelctDateAdapter.ViewHolder holder = (RecommendSelctDateAdapter.ViewHolder) v.getTag();
        Log.i("zgy", "position===" + position);
        switch (v.getId()) {
            case R.id.rl_recommend_friend_select_date_item:
                dateList.get(position).setSelect(true);
                String date = dateList.get(position).getValue();
                // Uses the same normalization as getView, so the next redraw marks exactly this
                // row.
                selectedDate = date.substring(0, 4) + "-" + date.substring(5, 7);
                holder.imgSelectDateItem.setVisibility(View.VISIBLE);
                if (selectedImage != null) {

                    selectedImage.setVisibility(View.GONE);
                }
                // Redraws every visible row from selectedDate. This also hides check marks on rows
                // whose image was not the remembered one.
                this.notifyDataSetChanged();
                // A Handler created with no arguments uses this thread's Looper. Since clicks
                // arrive on the main thread, the task runs there once the one-second delay has
                // passed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(context, ExtractCashActivity.class);
                        // The key is the literal string "allDateList.get(position).getValue()",
                        // and the receiving screen has to read that same key.
                        intent.putExtra("allDateList.get(position).getValue()", dateList.get(position).getValue());
                        intent.putExtra("selectDate", selectedDate);
                        ((Activity) context).setResult(1000, intent);
                        ((Activity) context).finish();
                    }
                }, 1000);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The constructor binds through the generated ViewBinder. rlSelectDateItem is the click target
     * that carries the tags.
     */
    static class ViewHolder {

        @Bind(R.id.tv_recommend_friend_select_date_item)
        TextView tvSelectDateItem;
        @Bind(R.id.img_recommend_friend_select_date_item)
        ImageView imgSelectDateItem;
        @Bind(R.id.rl_recommend_friend_select_date_item)
        RelativeLayout rlSelectDateItem;

        ViewHolder(View convertView) {

            ButterKnife.bind(this, convertView);
        }
    }
}
