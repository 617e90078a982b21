/*
 * Fills rows of an XSwipeListView from a caller-supplied list of MessageInfo and turns taps on a
 * row into changes to that list or calls on MessageListActivity. getView reuses rows through
 * ViewHolder and lays them out for the activity's edit mode. It then writes the message fields and
 * stores the row position as a tag on three clickable views. onClick reads that tag back and does
 * one of three things: expands or collapses a message, marking it read on first expansion; deletes
 * it through the activity; or flips its checked flag. The overridden notifyDataSetChanged also
 * refreshes the activity's empty view and the enabled state of its delete button.
 */
package com.altevia.vmoney.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.MessageInfo;
import com.altevia.vmoney.message.MessageListActivity;
import com.altevia.vmoney.view.XListView.XSwipeListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings({"deprecation", "unchecked", "WeakerAccess", "RedundantIfStatement"})
public class MessageAdapter extends BaseAdapter implements View.OnClickListener {

    private List<MessageInfo> messages;
    private MessageListActivity activity;
    private XSwipeListView listView;

    // One Calendar serves every row: getView loads the row's receive millis into it and formats it
    // straight away, so no row keeps its own instance.
    private Calendar calendar;
    // The pattern has no time fields, so two messages received on the same day show the same text.
    private DateFormat dateFormat;
    // Holds the index of the last row expanded through onClick. It is used to collapse that row
    // when a different one is expanded.
    public int expandedPosition;

    public MessageAdapter(MessageListActivity activity, List<MessageInfo> messages, XSwipeListView listView) {
        this.activity = activity;
        this.messages = messages;
        this.listView = listView;

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        expandedPosition = -1;// 初始为-1，表示没有item被展开（处于收缩状态）
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and onClick are not reached for a missing list.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        // A recycled row already carries its holder as a tag, so the views are only looked up once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.message_activity_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // 以下动态生成Item布局，用于控制编辑模式和非编辑模式
        applyItemLayout(vh);

        // Every recycled row is overwritten from the model on each call, which is why visibility
        // and listeners below are set in both branches.
        MessageInfo msg = messages.get(position);
        calendar.setTimeInMillis(msg.getMessageReceiveDate());

        vh.messageTxtMsgType.setText(msg.getRemindOptionFormConvert());
        vh.messageTxtTitle.setText(msg.getMessageTitle());
        vh.messageTxtTime.setText(dateFormat.format(calendar.getTime()));
        // The content is parsed as HTML, so markup in the message body is rendered rather than
        // shown as text.
        vh.messageTxtContent.setText(Html.fromHtml(msg.getMessageContent()));

        vh.loginCbDel.setChecked(msg.isCheckbox());

        // Expansion state lives on the MessageInfo rather than on the view, so a recycled row
        // shows the state of the message it now displays.
        if (msg.isShowDetails()) {
            vh.messageViewDotline.setVisibility(View.VISIBLE);//虚线
            vh.messageTxtContent.setVisibility(View.VISIBLE);//详细
            vh.messageImgArrow.setImageResource(R.mipmap.arrow_up_lightblue);
        } else {
            vh.messageViewDotline.setVisibility(View.GONE);//虚线
            vh.messageTxtContent.setVisibility(View.GONE);//详细
            vh.messageImgArrow.setImageResource(R.mipmap.arrow_down_lightblue);
        }

        // Only status 1 shows the flag image; onClick treats the same value as the trigger for
        // marking the message read.
        if (msg.getMessageReadStatus() == 1) {
            vh.messageImgReadFlag.setVisibility(View.VISIBLE);
        } else {
            vh.messageImgReadFlag.setVisibility(View.GONE);
        }

        // One listener, this adapter, serves every row. The position tag is refreshed on each bind
        // because a recycled view would otherwise report the index of the row it last showed.
        vh.messageLayoutDelete.setOnClickListener(this);
        vh.messageLayoutDelete.setTag(R.id.position, position);
        vh.messageLayoutSublayout.setOnClickListener(this);
        vh.messageLayoutSublayout.setTag(R.id.position, position);
        vh.loginCbDel.setOnClickListener(this);
        vh.loginCbDel.setTag(R.id.position, position);

        return convertView;
    }

    // Builds fresh LayoutParams in both modes because a recycled row may still carry the other
    // mode's margins. New params drop the XML BELOW rules, so each branch adds them again.
    private void applyItemLayout(ViewHolder vh) {
        if (activity.editMode) {
            vh.loginLayoutDel.setVisibility(View.VISIBLE);
            vh.messageImgArrow.setVisibility(View.GONE);

            // In edit mode the sublayout is shifted 38dp to the right and the dotline and content
            // are indented 70dp, against 0dp and 32dp in normal mode.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtils.dpToPx(activity, 38f), 0, 0, 0);
            vh.messageLayoutSublayout.setLayoutParams(layoutParams);
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(activity, 1f));
            layoutParams.setMargins(CommonUtils.dpToPx(activity, 70f), 0, CommonUtils.dpToPx(activity, 20f), 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.message_layout_sublayout);
            vh.messageViewDotline.setLayoutParams(layoutParams);

            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtils.dpToPx(activity, 70f), CommonUtils.dpToPx(activity, 10f), CommonUtils.dpToPx(activity, 20f), 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.message_view_dotline);
            vh.messageTxtContent.setLayoutParams(layoutParams);
        } else {
            vh.loginLayoutDel.setVisibility(View.GONE);
            vh.messageImgArrow.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            vh.messageLayoutSublayout.setLayoutParams(layoutParams);
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(activity, 1f));
            layoutParams.setMargins(CommonUtils.dpToPx(activity, 32f), 0, CommonUtils.dpToPx(activity, 20f), 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.message_layout_sublayout);
            vh.messageViewDotline.setLayoutParams(layoutParams);

            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtils.dpToPx(activity, 32f), CommonUtils.dpToPx(activity, 10f), CommonUtils.dpToPx(activity, 20f), 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.message_view_dotline);
            vh.messageTxtContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in getView; its toString form is parsed back into an
        // int.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        List<String> seqs;

        switch (v.getId()) {
            case R.id.message_layout_sublayout://内容
                // The flag is read before it is flipped, so isShow false means this tap expands
                // the row.
                boolean isShow = messages.get(position).isShowDetails();

                // 点击消息进行阅读
                if (!isShow && messages.get(position).getMessageReadStatus() == 1) {
                    // The activity methods take lists of sequence numbers as strings, so a single
                    // message is wrapped in a one-element list.
                    seqs = new ArrayList<>();
                    seqs.add(String.valueOf(messages.get(position).getAccountMessageSequence()));
                    activity.markAsRead(seqs);
                    activity.updateReadStatus(seqs);
                }

                messages.get(position).setShowDetails(!isShow);

                if (!isShow) {// 当前Item处于被展开的状态
                    if (expandedPosition != -1) {
                        // Example: row 2 is expanded and row 5 is tapped, so row 5 is set to show,
                        // row 2 is collapsed, and expandedPosition becomes 5. Tapping row 2 again
                        // only collapses it and leaves expandedPosition at 2.
                        if (messages.get(expandedPosition).isShowDetails() && (expandedPosition != position)) {
                            messages.get(expandedPosition).setShowDetails(false);// 如果上一条被展开的Item和当前Item不一致，则收起上一条
                        }
                    }
                    expandedPosition = position;// 当前被展开的Item
                }

                // Calls the override below, so the empty view and delete button are refreshed
                // along with the rows.
                this.notifyDataSetChanged();
                break;
            // The delete passes only the tapped row's sequence to the activity. The adapter's list
            // is not changed here, and the swiped row is then closed.
            case R.id.message_layout_delete:
                seqs = new ArrayList<>();
                seqs.add(String.valueOf(messages.get(position).getAccountMessageSequence()));
                activity.deleteMessages(seqs);
                // 滑删
                listView.closeAnimate(position);
                listView.closeOpenedItems();
                break;
            case R.id.login_cb_del:
                // The CheckBox has already toggled itself on the click, so flipping the model flag
                // keeps the two in step without rebinding the row.
                messages.get(position).setCheckbox(!messages.get(position).isCheckbox());
                if (activity.editMode) {
                    updateSelectionState();
                }
                break;
        }
    }

    // Every data refresh, including those started by the activity, also re-evaluates the empty
    // view and the delete button.
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        activity.updateEmptyView();

        // 更新删除按钮状态
        updateSelectionState();
    }


    // Enables the delete button as soon as one checked message is found and stops scanning. If
    // none is found, including when the list is empty, it disables the button.
    private void updateSelectionState() {
        boolean hasCheckedMsg = false;
        for (MessageInfo msg : messages) {
            if (msg.isCheckbox()){
                hasCheckedMsg = true;
                activity.enableDeleteButton();
                break;
            }
        }
        if (!hasCheckedMsg) {
            activity.disableDeleteButton();
        }
    }

    // Caches one row's child views so getView does not search the layout again for a recycled row;
    // it is stored as the row view's tag.
    static class ViewHolder {

        @Bind(R.id.message_layout_delete) RelativeLayout messageLayoutDelete;
        @Bind(R.id.back) RelativeLayout back;
        @Bind(R.id.message_img_readFlag) ImageView messageImgReadFlag;
        @Bind(R.id.message_txt_msgType) TextView messageTxtMsgType;
        @Bind(R.id.message_img_arrow) ImageView messageImgArrow;
        @Bind(R.id.message_txt_time) TextView messageTxtTime;
        @Bind(R.id.message_layout_title) RelativeLayout messageLayoutTitle;
        @Bind(R.id.message_txt_title) TextView messageTxtTitle;
        @Bind(R.id.message_layout_sublayout) RelativeLayout messageLayoutSublayout;
        @Bind(R.id.message_view_dotline) View messageViewDotline;
        @Bind(R.id.message_txt_content) TextView messageTxtContent;
        @Bind(R.id.login_cb_del) CheckBox loginCbDel;
        @Bind(R.id.login_layout_del) RelativeLayout loginLayoutDel;
        @Bind(R.id.front) RelativeLayout front;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
