/*
 * Shows plain messages in a RecyclerView list as rows that expand in place, and sends delete,
 * mark-read and selection events to ActivityMessageList. The load-more base class builds holders
 * with createItemViewHolder and fills them with bindItemViewHolder. Binding follows isEditMode and
 * each MessageInfo's showDetails and checkbox flags. onClick finds the row from the position tag,
 * changes those flags and redraws. expandedPosition remembers the last row opened, so opening
 * another row collapses it.
 */
package com.altevia.vmoney.myAccount.message;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@NBSInstrumented
public class AdapterMessage extends AdapterLoadMore<MessageInfo> implements
        View.OnClickListener {
    private ActivityMessageList activity;

    private Calendar calendar;
    private DateFormat dateFormat;
    /**
     * Index of the row opened last, or -1 before any row is opened. It is not cleared when that
     * row is closed again, which is why onClick also checks the item's showDetails flag.
     */
    public int expandedPosition;

    private final PreferenceCache helper;

    public AdapterMessage(ActivityMessageList activity, List<MessageInfo> list) {
        super(activity, (ArrayList<MessageInfo>) list);
        this.activity = activity;

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        expandedPosition = -1;

        helper = PreferenceCache.getInstance(activity);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                activity).inflate(R.layout.item_message, null));
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Runs first, so a recycled holder drops the checkbox-column and arrow visibility it had
        // for its previous row.
        applyDeleteLayout(viewHolder);
        MessageInfo info = items.get(position);
        // The receive date is epoch milliseconds. For example, 1500000000000 shows as 2017-07-14
        // when the device zone is UTC.
        calendar.setTimeInMillis(info.getMessageReceiveDate());
        CommonUtils.log(getClass(), "info.getMessageContent:"
                + info.getMessageContent());
        viewHolder.messageTxtMsgType.setText(info.getRemindOptionFormConvert());
        viewHolder.messageTxtTitle.setText(Html.fromHtml(info.getMessageContent()));
        viewHolder.messageTxtTime.setText(dateFormat.format(calendar.getTime()));

        if (info.isCheckbox()) {
            viewHolder.loginCbDel.setChecked(true);
        } else {
            viewHolder.loginCbDel.setChecked(false);
        }

        // Expanded rows show the up arrow and allow up to 100 lines of content; collapsed rows
        // show the down arrow and a single line.
        if (info.isShowDetails()) {
            viewHolder.messageImgArrow.setImageResource(R.drawable.arrow_upb);
            viewHolder.messageTxtTitle.setMaxLines(100);
        } else {
            viewHolder.messageImgArrow.setImageResource(R.drawable.arrow_downa);
            viewHolder.messageTxtTitle.setMaxLines(1);
        }

        // The read-flag image appears only for status 1; any other value hides it with GONE.
        if (info.getMessageReadStatus() == 1) {
            viewHolder.messageImgReadFlag.setVisibility(View.VISIBLE);

        } else {
            viewHolder.messageImgReadFlag.setVisibility(View.GONE);
        }

        viewHolder.messageLayoutDelete.setOnClickListener(this);
        viewHolder.messageLayoutDelete.setTag(R.id.position, position);

        viewHolder.messageLayoutSublayout.setOnClickListener(this);
        viewHolder.messageLayoutSublayout.setTag(R.id.position, position);

        viewHolder.loginCbDel.setOnClickListener(this);
        viewHolder.loginCbDel.setTag(R.id.position, position);
    }

    // In edit mode the delete checkbox column replaces the arrow and the content is shifted right.
    private void applyDeleteLayout(ViewHolder viewHolder) {
        // LayoutParams are rebuilt on every call with a 38 dp or zero left margin, so the offset
        // never carries over from a recycled row.
        if (activity.isEditMode) {
            viewHolder.loginLayoutDel.setVisibility(View.VISIBLE);
            viewHolder.messageImgArrow.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    CommonUtils.dpToPx(activity, 38F), 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(params);
        } else {
            viewHolder.loginLayoutDel.setVisibility(View.GONE);
            viewHolder.messageImgArrow.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The Integer tag set in bindItemViewHolder is turned back into the row index through its
        // string form.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        switch (v.getId()) {
            case R.id.message_layout_delete:
                activity.deleteMessage(null,
                        String.valueOf(items.get(position)
                                .getAccountMessageSequence()));
                break;
            case R.id.message_layout_sublayout:
                // Trace with row 2 open and row 5 clicked: row 5 was closed, so it is marked read
                // if its status is 1. Row 2 is then closed, expandedPosition becomes 5 and row 5
                // opens. Clicking row 5 again only closes it and leaves expandedPosition at 5.
                boolean isShowDetails = items.get(position).isShowDetails();
                if (!isShowDetails) {
                    if (items.get(position).getMessageReadStatus() == 1) {
                        activity.markMessageRead(null,
                                String.valueOf(items.get(position)
                                        .getAccountMessageSequence()));
                    }

                    // Collapse the previously expanded item
                    if (expandedPosition != -1
                            && items.get(expandedPosition).isShowDetails()
                            && expandedPosition != position) {
                        items.get(expandedPosition).setShowDetails(false);

                    }

                    expandedPosition = position;
                }

                items.get(position).setShowDetails(!isShowDetails);

                // A full redraw is needed because both the clicked row and the previously open row
                // may have changed.
                notifyDataSetChanged();
                break;
            case R.id.login_cb_del:
                // Only the model flag flips; the CheckBox has already changed its own checked
                // state on the click.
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
     * Redraws all rows and notifies the activity, then reports selection even outside edit mode,
     * unlike the checkbox click path.
     */
    public void refresh() {
        super.notifyDataSetChanged();
        activity.onDataRefreshed();
        updateSelectionState();
    }

    /**
     * The first checked item ends the scan with one onItemSelected call. An empty list, or one
     * with no checked item, gives onNoItemSelected.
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
        @Bind(R.id.message_img_readFlag)
        ImageView messageImgReadFlag;
        @Bind(R.id.message_txt_msgType)
        TextView messageTxtMsgType;
        @Bind(R.id.message_img_arrow)
        ImageView messageImgArrow;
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
