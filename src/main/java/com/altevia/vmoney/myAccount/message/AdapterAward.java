/*
 * Renders a list of MessageInfo records on top of AdapterLoadMore as expandable rows, each with a
 * date, a type label, read-state colours and an optional delete checkbox. bindItemViewHolder draws
 * each row from the item's flags. onClick is shared by three views in every row: it finds the row
 * through a position tag, flips the item's expanded or checked flag, and calls back into
 * ActivityMessageList to delete, mark read or update its bottom bar. The adapter reads the
 * activity's isEditMode field on each bind and click, and keeps selectedPosition so that opening a
 * row collapses the row opened before it.
 */
package com.altevia.vmoney.myAccount.message;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public class AdapterAward extends AdapterLoadMore<MessageInfo> implements View.OnClickListener {


    private ActivityMessageList       activity;
    private final PreferenceCache     accountHelper;
    /**
     * One Calendar and one date formatter are reused for every row instead of being created on
     * each bind.
     */
    private       Calendar            calendar;
    private       DateFormat          dateFormat;
    /**
     * Index of the row last expanded, or -1 until a row has been opened.
     */
    public        int                 selectedPosition;
    private final int                 colorBlack;
    private final int                 colorDarkBlack;
    private final int                 colorLightGray;

    public AdapterAward(ActivityMessageList activity, List<MessageInfo> list) {

        // The list is cast to ArrayList, so callers must pass an ArrayList or the constructor
        // throws ClassCastException.
        super(activity, (ArrayList<MessageInfo>) list);

        this.activity = activity;
        accountHelper = PreferenceCache.getInstance(activity);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedPosition = -1;
        colorBlack = Color.BLACK;
        // Colours are resolved once here, so bind does not look them up for every row.
        colorDarkBlack = this.activity.getResources().getColor(R.color.font_dark_black);
        colorLightGray = this.activity.getResources().getColor(R.color.font_light_gray2);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder() {
        // Inflates with a null parent, so the root layout parameters in item_awards are not
        // applied against the RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_awards, null));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Runs first because holders are recycled: every row, not only new ones, needs its margin
        // and delete-area visibility reset to the current edit mode.
        updateSublayoutMargin(viewHolder);

        MessageInfo data = items.get(position);

        // The receive date is read as epoch milliseconds and printed as yyyy-MM-dd, so 0 would
        // show as 1970-01-01 in a UTC time zone.
        calendar.setTimeInMillis(data.getMessageReceiveDate()); //设置发送时间
        CommonUtils.log(getClass(), "info.getMessageContent:" + data.getMessageContent());

        //消息列表
        viewHolder.messageTxtMsgType.setText(data.getRemindOptionFormConvert());
        viewHolder.messageTxtTitle.setText(data.getMessageContent());
        viewHolder.messageTxtTime.setText(dateFormat.format(calendar.getTime()));


        // Checkbox and expansion state are set in both branches so a recycled view never shows the
        // previous row's state.
        if (data.isCheckbox()) {
            viewHolder.loginCbDel.setChecked(true);
        } else {
            viewHolder.loginCbDel.setChecked(false);
        }

        //判断item展开还是关闭状态
        if (data.isShowDetails()) {
            // Expanded rows show up to 100 lines of content and collapsed rows show one.
            viewHolder.messageImgArrow.setImageResource(R.drawable.arrow_upb);
            viewHolder.messageTxtTitle.setMaxLines(100);//展开显示
        } else {
            viewHolder.messageImgArrow.setImageResource(R.drawable.arrow_downa);
            viewHolder.messageTxtTitle.setMaxLines(1);//折叠显示
        }

        // A read status of 1 gives a black type label and a dark title; any other value gives
        // light gray for both.
        if (data.getMessageReadStatus() == 1) {
            viewHolder.messageTxtMsgType.setTextColor(colorBlack);
            viewHolder.messageTxtTitle.setTextColor(colorDarkBlack);
        } else {
            viewHolder.messageTxtMsgType.setTextColor(colorLightGray);
            viewHolder.messageTxtTitle.setTextColor(colorLightGray);
        }

        //绑定点击事件
        viewHolder.messageLayoutDelete.setOnClickListener(this);
        // Each clickable view carries its row index under R.id.position, which onClick reads back.
        // The index is the one at bind time, so it is only correct until the list changes and the
        // rows are rebound.
        viewHolder.messageLayoutDelete.setTag(R.id.position, position);
        viewHolder.messageLayoutSublayout.setOnClickListener(this);
        viewHolder.messageLayoutSublayout.setTag(R.id.position, position);
        viewHolder.loginCbDel.setOnClickListener(this);
        viewHolder.loginCbDel.setTag(R.id.position, position);
    }


    /**
     * 弹出视图的左移动
     */
    private void updateSublayoutMargin(ViewHolder viewHolder) {
        // In edit mode the sublayout is shifted right by 38 dp to uncover the delete checkbox
        // area; otherwise that area is removed and the margin is reset to zero. The new
        // LayoutParams replace any the sublayout had, including RelativeLayout rules from the
        // layout file.
        if (activity.isEditMode) { //显示删除按钮
            viewHolder.loginLayoutDel.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLeft.setMargins(CommonUtils.dpToPx(activity, 38.0F), 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(paramsLeft);
        } else { //隐藏删除按钮
            viewHolder.loginLayoutDel.setVisibility(View.GONE);
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLeft.setMargins(0, 0, 0, 0);
            viewHolder.messageLayoutSublayout.setLayoutParams(paramsLeft);
        }
    }


    /**
     * One handler serves all rows: the view id chooses the action and the tag gives the row.
     */
    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);

        // The tag was stored as an Integer and is parsed back from its string form.
        int position = Integer.parseInt(v.getTag(R.id.position).toString());
        switch (v.getId()) {
            case R.id.message_layout_delete: //删除
                // Deletion is handed to the activity with the item's sequence number as a string;
                // the adapter does not remove the item itself.
                activity.deleteMessage(null, String.valueOf(items.get(position).getAccountMessageSequence()));
                break;
            case R.id.message_layout_sublayout: //item点击

                // For example, with row 0 open and selectedPosition 0, tapping row 2 closes row 0,
                // sets selectedPosition to 2 and opens row 2. Tapping row 2 again only closes it
                // and leaves selectedPosition at 2. markMessageRead is called only when opening a
                // row whose read status is 1.
                boolean isShow = items.get(position).isShowDetails();
                //状态设置
                if (!isShow) { //切换到打开状态
                    if (items.get(position).getMessageReadStatus() == 1) {
                        activity.markMessageRead(null, String.valueOf(items.get(position).getAccountMessageSequence()));
                    }
                    //判断所要展开的item否点击，
                    if (selectedPosition != -1) {
                        //判断所点击的位置item是否已经展开
                        if (items.get(selectedPosition).isShowDetails() && selectedPosition != position) {
                            //不是同一条记录展开关闭
                            items.get(selectedPosition).setShowDetails(false);
                        }
                    }
                    //记录被点击位置
                    selectedPosition = position;
                }

                // The whole data set is redrawn afterwards so that both the closed row and the
                // opened row update.
                items.get(position).setShowDetails(!isShow);

                //数据刷新
                notifyDataSetChanged();

                break;
            case R.id.login_cb_del: //删除复选框

                // Only the model flag is toggled here; the CheckBox shows the change through its
                // own click handling. The bottom bar is updated only in edit mode.
                items.get(position).setCheckbox(!items.get(position).isCheckbox());//checkbox状态取反

                if (activity.isEditMode) {//删除按钮显示流程
                    refreshBottomBar();//数据刷新
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Redraws all rows, tells the activity the data changed, then recomputes the bottom bar from
     * the checkbox flags.
     */
    public void refreshData() {
        super.notifyDataSetChanged();

        activity.onDataRefreshed();

        refreshBottomBar();
    }


    /**
     * 底部删除按钮状态刷新
     */
    private void refreshBottomBar() {

        // The loop stops at the first checked item; an empty list counts as nothing selected and
        // leads to onNoItemSelected.
        boolean isCheck = false;
        //判断checkbox状态
        for (MessageInfo messageInfo : items) {
            if (messageInfo.isCheckbox()) {
                isCheck = true;
                break;
            }
        }

        if (isCheck) { //有选中状态
            activity.onItemSelected();
        } else { //没有选中状态
            activity.onNoItemSelected();
        }


    }


    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message_layout_delete)
        LinearLayout    messageLayoutDelete;      //低层删除布局

        @Bind(R.id.message_txt_msgType)
        TextView        messageTxtMsgType;        //消息类型

        @Bind(R.id.message_txt_time)
        TextView        messageTxtTime;           //发送时间

        @Bind(R.id.message_txt_title)
        TextView        messageTxtTitle;          //消息主标题

        @Bind(R.id.message_layout_sublayout)
        RelativeLayout  messageLayoutSublayout;   //上层布局

        @Bind(R.id.message_img_arrow)
        ImageView       messageImgArrow;          //箭头

        @Bind(R.id.login_cb_del)
        CheckBox        loginCbDel;               //复选框

        @Bind(R.id.login_layout_del)
        RelativeLayout  loginLayoutDel;           //点击区域


        //ViewHolder构造器
        ViewHolder(View itemView) {
            super(itemView);
            // Assigns the @Bind fields from itemView through AdapterAward$ViewHolder$$ViewBinder.
            // It runs in the constructor, so every field is set before bindItemViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }


}
