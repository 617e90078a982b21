/*
 * Shows bonus messages in a RecyclerView list and sends row clicks back to ActivityMessageList.
 * The load-more base class calls createItemViewHolder and bindItemViewHolder. Binding follows the
 * activity's isEditMode flag and tags each clickable view with its adapter position. onClick reads
 * that tag to find the MessageInfo, then deletes it, marks it read and opens LuckyMoneyActivity,
 * or toggles its checkbox flag. Selection is reported to the activity through onItemSelected or
 * onNoItemSelected.
 */
package com.altevia.vmoney.myAccount.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MessageInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.luckyMoney.LuckyMoneyActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@NBSInstrumented
public class AdapterBonus extends AdapterLoadMore<MessageInfo> implements
        View.OnClickListener {
    private ActivityMessageList activity;

    /**
     * Shared by every bind call: each row sets its receive time on this one Calendar and formats
     * it at once, so no value carries between rows.
     */
    private Calendar calendar;
    private DateFormat dateFormat;
    public int selectedPosition;

    private final int colorBlack;
    private final int colorDarkBlack;
    private final int colorLightGray;

    private final PreferenceCache helper;

    public AdapterBonus(ActivityMessageList activity, List<MessageInfo> list) {
        super(activity, (ArrayList<MessageInfo>) list);
        this.activity = activity;

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedPosition = -1;

        helper = PreferenceCache.getInstance(this.activity);

        colorBlack = 0xFF000000;
        colorDarkBlack = this.activity.getResources().getColor(R.color.font_dark_black);
        colorLightGray = this.activity.getResources().getColor(R.color.font_light_gray2);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        // Inflating with a null parent means the item root's XML layout parameters are not
        // applied.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                activity).inflate(R.layout.item_bonus, null));
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Layout is reset on every bind because a recycled holder keeps whatever edit-mode state
        // it was given last.
        applyDeleteLayout(viewHolder);
        MessageInfo info = items.get(position);
        // getMessageReceiveDate is read as epoch milliseconds and shown as yyyy-MM-dd. For
        // example, 1500000000000 gives 2017-07-14 when the device zone is UTC.
        calendar.setTimeInMillis(info.getMessageReceiveDate());
        CommonUtils.log(getClass(), "info.getMessageContent:"
                + info.getMessageTitle());
        viewHolder.messageTxtMsgType.setText(info.getRemindOptionFormConvert());
        viewHolder.messageTxtTitle.setText(Html.fromHtml(info.getMessageContent()));
        viewHolder.messageTxtTime.setText(dateFormat.format(calendar.getTime()));

        // Set from the model every time, since a recycled holder may still show another row's
        // check.
        if (info.isCheckbox()) {
            viewHolder.loginCbDel.setChecked(true);
        } else {
            viewHolder.loginCbDel.setChecked(false);
        }

        // Read status 1 draws type and content in the dark colours; any other value greys both
        // out.
        if (info.getMessageReadStatus() == 1) {
            viewHolder.messageTxtMsgType.setTextColor(colorBlack);
            viewHolder.messageTxtTitle.setTextColor(colorDarkBlack);
        } else {
            viewHolder.messageTxtMsgType.setTextColor(colorLightGray);
            viewHolder.messageTxtTitle.setTextColor(colorLightGray);
        }

        // The adapter is the listener for all three views. The position tag under R.id.position is
        // how onClick finds the row, so it must be rewritten on every bind.
        viewHolder.messageLayoutDelete.setOnClickListener(this);
        viewHolder.messageLayoutDelete.setTag(R.id.position, position);

        viewHolder.messageLayoutSublayout.setOnClickListener(this);
        viewHolder.messageLayoutSublayout.setTag(R.id.position, position);

        viewHolder.loginCbDel.setOnClickListener(this);
        viewHolder.loginCbDel.setTag(R.id.position, position);
    }

    // In edit mode the delete checkbox column is shown and the content is shifted right.
    private void applyDeleteLayout(ViewHolder viewHolder) {
        // Fresh LayoutParams are built on each call, with a 38 dp left margin in edit mode and
        // none otherwise, so a recycled row never keeps the wrong offset.
        if (activity.isEditMode) {
            viewHolder.loginLayoutDel.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    CommonUtils.dpToPx(activity, 38F), 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(params);
        } else {
            viewHolder.loginLayoutDel.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The tag was stored as an Integer; toString and parseInt turn it back into the row index.
        // A view without the tag would throw here.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        switch (v.getId()) {
            case R.id.message_layout_delete:
                activity.deleteMessage(null,
                        String.valueOf(items.get(position)
                                .getAccountMessageSequence()));
                break;
            case R.id.message_layout_sublayout:
                // Only status 1 triggers markMessageRead; either way the click then opens
                // LuckyMoneyActivity.
                if (items.get(position).getMessageReadStatus() == 1) {
                    activity.markMessageRead(null,
                            String.valueOf(items.get(position)
                                    .getAccountMessageSequence()));
                }
                Intent intent = new Intent(activity, LuckyMoneyActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.login_cb_del:
                // Flips only the model flag; the CheckBox widget has already toggled itself on the
                // click, so no rebind is requested.
                items.get(position).setCheckbox(
                        items.get(position).isCheckbox() ? false : true);
                if (activity.isEditMode) {
                    updateSelectionState();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Redraws every row and lets the activity react, then recomputes the selection state whether
     * or not edit mode is on.
     */
    public void refresh() {
        super.notifyDataSetChanged();
        activity.onDataRefreshed();
        updateSelectionState();
    }

    /**
     * Stops at the first checked item, so onItemSelected fires at most once per call. An empty
     * list, or one with nothing checked, leads to onNoItemSelected.
     */
    private void updateSelectionState() {
        boolean isSelected = false;
        for (MessageInfo info : items) {
            if (info.isCheckbox()) {
                activity.onItemSelected();
                isSelected = true;
                break;
            }
        }

        if (!isSelected) {
            activity.onNoItemSelected();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message_layout_delete)
        LinearLayout messageLayoutDelete;
        @Bind(R.id.message_txt_msgType)
        TextView messageTxtMsgType;
        @Bind(R.id.message_txt_time)
        TextView messageTxtTime;
        @Bind(R.id.message_txt_title)
        TextView messageTxtTitle;
        @Bind(R.id.message_layout_sublayout)
        RelativeLayout messageLayoutSublayout;
        @Bind(R.id.login_cb_del)
        CheckBox loginCbDel;
        @Bind(R.id.login_layout_del)
        RelativeLayout loginLayoutDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
