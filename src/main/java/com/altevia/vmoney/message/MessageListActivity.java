/*
 * Shows a paged list of account messages in a swipe list view, with an edit mode for selecting,
 * marking read and deleting them. dataBind builds the adapter over the shared messageList and
 * loads page 0. The refresh and load-more listeners move pageIndex and call loadMessages, whose
 * callback replaces or appends rows and sets hasMore. Title and bottom buttons route through
 * onClick: mark-read and delete gather message ids into selectedIds, post them to the server, and
 * update the local rows and the global unread count in AppState. refreshEditMode keeps the title
 * bar, bottom bar and swipe mode in step with editMode.
 */
package com.altevia.vmoney.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.MessageAdapter;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.MessageInfo;
import com.altevia.vmoney.view.XListView.BaseSwipeListViewListener;
import com.altevia.vmoney.view.XListView.XSwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MessageListActivity extends BaseActicity implements View.OnClickListener {

    /**
     * Created in instantiation and used for every request in this class; its pending requests are
     * cancelled in onDestroy.
     */
    private VolleyRequestHelper requestManager;

    @Bind(R.id.titlebar_txt_custom)
    TextView titlebarTxtCustom;

    @Bind(R.id.message_listview_content)
    XSwipeListView messageListviewContent;

    @Bind(R.id.message_btn_allRead)
    Button messageBtnAllRead;

    @Bind(R.id.message_btn_allDel)
    Button messageImgAllDel;

    @Bind(R.id.message_layout_bottom)
    RelativeLayout messageLayoutBottom;

    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;

    @Bind(R.id.titlebar_btn_customLeft)
    Button titlebarBtnCustomLeft;

    @Bind(R.id.message_layout_nodata)
    LinearLayout messageLayoutNodata;

    /**
     * Built in dataBind over messageList itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private MessageAdapter messageAdapter;
    /**
     * Zero-based page to request next: refresh resets it to 0, load-more raises it, and a failed
     * load lowers it again.
     */
    private int pageIndex = 0;
    /**
     * Sent to the server as the page size and also used as the test for more data. A full page of
     * 10 means another page may follow.
     */
    private final int pageSize = 10;
    /**
     * A single list instance shared with the adapter; it is cleared and refilled in place and is
     * not reassigned anywhere here.
     */
    private List<MessageInfo> messageList = new ArrayList<>();

    /**
     * Scratch list reused by the mark-read and delete paths; each path clears it before filling
     * it.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Starts true so the first load-more is allowed; after that it is set from the size of each
     * successful page.
     */
    private boolean hasMore = true;
    /**
     * Toggled by the title text button, and set back to false after mark-read, a confirmed delete,
     * or an empty list.
     */
    public boolean editMode = false; //列表页编辑模式
    private String noMoreDataText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity_layout);
        // Binding has to follow setContentView because ButterKnife finds the views in the inflated
        // layout, and it comes before super.init(this).
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader(this, getString(R.string.message));
        titlebarTxtCustom.setText(R.string.edit);
        noMoreDataText = getString(R.string.xlistview_footer_message_no_more_data);

        titlebarTxtCustom.setVisibility(View.VISIBLE);
        titlebarBtnCustomLeft.setText(R.string.select_all);

        this.requestManager = new VolleyRequestHelper(this);
        messageListviewContent.setPullLoadEnable(true);
        messageListviewContent.setFootDividerVisibale(false);
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        // The swipe offset leaves 64 dp of each row showing. On a 1080-pixel-wide screen where 64
        // dp is 192 pixels, the offset is 888.
        int width = getResources().getDisplayMetrics().widthPixels;
        int diff = CommonUtils.dpToPx(this, 64);
        messageListviewContent.setOffsetLeft(width - diff);

        messageAdapter = new MessageAdapter(this, messageList, messageListviewContent);
        messageListviewContent.setAdapter(messageAdapter);

        // The first load shows the progress indicator, while the refresh and load-more calls pass
        // false.
        loadMessages(true);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        titlebarTxtCustom.setOnClickListener(this);
        messageBtnAllRead.setOnClickListener(this);
        messageImgAllDel.setOnClickListener(this);
        titlebarBtnCustomLeft.setOnClickListener(this);

        messageListviewContent.setSwipeListViewListener(new BaseSwipeListViewListener() {
            @Override
            public void onClickFrontView(int position) {
                super.onClickFrontView(position);
            }

            @Override
            public void onClickBackView(int position) {
                super.onClickBackView(position);
                // Tapping a row's back view slides that row closed again.
                messageListviewContent.closeAnimate(position);
            }
        });
        messageListviewContent.setXListViewListener(new XSwipeListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 before the request makes the success callback clear the old
                // rows before adding the new ones.
                pageIndex = 0;
                loadMessages(false);
                // Load-more is off during a refresh and pull-refresh is off during a load-more, so
                // the two never overlap. Both are turned back on when the reply or error arrives.
                messageListviewContent.setPullLoadEnable(false);
                messageAdapter.expandedPosition = -1;
            }

            @Override
            public void onLoadMore() {
                if (hasMore) {
                    // The page is advanced before the request, so the callback sees the new index.
                    // After pages 0 and 1 this asks for page 2, and a failure lowers it back to 1.
                    pageIndex++;
                    loadMessages(false);
                    messageListviewContent.setPullRefreshEnable(false);
                    messageListviewContent.showNoMoreData(false, noMoreDataText);
                } else {
                    // With no more pages, the footer is stopped at once and shows the no-more-data
                    // text instead of sending a request.
                    messageListviewContent.stopLoadMore();
                    messageListviewContent.showNoMoreData(true, noMoreDataText);
                }
            }
        });
    }

    /**
     * Load messages from service
     */
    private void loadMessages(final boolean isShowLoad) {
        // pageNumber carries the page size and currentPage the zero-based index, both read from
        // the fields at call time.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageSize);
        params.put("currentPage", pageIndex);

        requestManager.setShowProgress(isShowLoad);
        String url = requestManager.buildUrl("purchaseitems/queryAccountMessageAllByUserIdAndPage");
        requestManager.postJson(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                String items = JsonUtils.getField(result, "items");
                // The reply's unread total replaces the shared count only when the field is
                // non-empty; otherwise the old count stays.
                String msgNum = JsonUtils.getField(result, "messageNumberNotRead");
                if (!TextUtils.isEmpty(msgNum)) {
                    AppState.unreadMessageCount = Integer.parseInt(msgNum);
                }

                List<MessageInfo> messages = JsonUtils.parseList(items, MessageInfo.class);
                // An empty or null page ends paging, and on page 0 it also clears the old rows.
                if (messages == null || messages.isEmpty()) {
                    hasMore = false;
                    if (pageIndex == 0) {
                        messageList.clear();
                    }
                } else {
                    // A full page of 10 keeps paging on, while a shorter page, say 7 rows, marks
                    // the end.
                    if (messages.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    if (pageIndex == 0) {
                        messageList.clear();
                    }

                    messageList.addAll(messages);
                }

                // Whichever call started the load, both list indicators are stopped and both pull
                // gestures are re-enabled, undoing what the listeners turned off.
                messageAdapter.notifyDataSetChanged();
                messageListviewContent.stopLoadMore();
                messageListviewContent.stopRefresh();

                messageListviewContent.setPullLoadEnable(true);
                messageListviewContent.setPullRefreshEnable(true);
            }

            @Override
            public void onError(String error) {
                CommonUtils.showToast(MessageListActivity.this, error);
                // A failed load-more gives back its page so the next pull asks for it again.
                if (pageIndex > 0) {
                    // For example, a failed request for page 3 sets pageIndex back to 2, while a
                    // failed page 0 stays at 0.
                    pageIndex--;
                }
                messageListviewContent.stopLoadMore();
                messageListviewContent.stopRefresh();

                messageListviewContent.setPullLoadEnable(true);
                messageListviewContent.setPullRefreshEnable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.cancelAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back: //返回
                finish();
                break;
            case R.id.titlebar_txt_custom: //编辑
                // Toggling flips the bar layout through refreshEditMode and then redraws the rows.
                editMode = !editMode;
                refreshEditMode();
                messageAdapter.notifyDataSetChanged();
                break;
            case R.id.titlebar_btn_customLeft: //全选
                selectAll();
                break;
            case R.id.message_btn_allRead: //标记为已读
                // Every unread id in the list is marked, not only the checked rows. The server
                // call and the local row update use the same id list, and edit mode is left either
                // way.
                selectedIds.clear();
                selectedIds.addAll(getUnreadIds());
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    markAsRead(selectedIds);
                    updateReadStatus(selectedIds);
                }
                editMode = false;
                refreshEditMode();
                break;
            case R.id.message_btn_allDel: //删除选中消息
                // Deletion waits for the dialog; deleteConfirmListener does the work.
                CommonUtils.showDialog(this, "是否要删除选中的消息", null, deleteConfirmListener, "取消", "删除");
                break;

            default:
                break;
        }
    }

    /**
     * Registered as the dialog's listener. It gathers the checked rows' ids, deletes only when at
     * least one is checked, and then leaves edit mode in every case.
     */
    DialogInterface.OnClickListener deleteConfirmListener=new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            selectedIds.clear();
            selectedIds.addAll(getCheckedIds());
            if(selectedIds != null && !selectedIds.isEmpty()){
                deleteMessages(selectedIds);
            }
            editMode = false;
            refreshEditMode();
        }
    };

    /**
     * 获取选中的id
     */
    private List<String> getCheckedIds(){
        // Ids are the decimal strings of each row's sequence number, which deleteMessages parses
        // back to int to match rows.
        List<String> ids = new ArrayList<>();
        for(MessageInfo msg : messageList){
            if(msg.isCheckbox()){
                ids.add(String.valueOf(msg.getAccountMessageSequence()));
            }
        }
        return ids;
    }
    /**
     * 展示编辑模式
     */
    private void refreshEditMode() {
        if (editMode) {
            titlebarTxtCustom.setText(R.string.common_cancel);
            // Any row swiped open is closed before swipe mode 0 is set, so no row stays open in
            // edit mode.
            messageListviewContent.closeOpenedItems();
            messageListviewContent.setSwipeMode(0);
            messageLayoutBottom.setVisibility(View.VISIBLE);
            titlebarImgBack.setVisibility(View.GONE);
            titlebarBtnCustomLeft.setVisibility(View.VISIBLE);
        } else {
            titlebarTxtCustom.setText(R.string.edit);
            // Leaving edit mode restores swipe mode 3 and unchecks every row, so the next edit
            // starts with nothing selected.
            messageListviewContent.setSwipeMode(3);
            messageLayoutBottom.setVisibility(View.GONE);
            titlebarImgBack.setVisibility(View.VISIBLE);
            titlebarBtnCustomLeft.setVisibility(View.GONE);

            if(messageList.size() != 0 && messageList != null){
                for(int i = 0; i < messageList.size(); i++){
                    messageList.get(i).setCheckbox(false);
                }
            }
        }
    }

    /**
     * Delete message
     */
    public void deleteMessages(final List<String> ids) {
        // The ids go to the server as a JSON array under accountMessages, the same shape
        // markAsRead sends.
        JSONArray msgIdArray = new JSONArray(ids); //使用JSONArray包装ids
        Map<String, Object> params = new HashMap<>();
        params.put("accountMessages", msgIdArray); //put到params中
        requestManager.setShowProgress(true);
        String url = requestManager.buildUrl("accountMessage/deleteAccountMessages");
        requestManager.postJson(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The iterator's remove drops matched rows while walking the list, and each row is
                // compared with every id. With ids 5 and 9, where row 5 has status 1 and row 9 has
                // status 0, both rows go and the unread count drops by one.
                for (Iterator iterator = messageList.iterator(); iterator.hasNext(); ) {
                    MessageInfo msg = (MessageInfo) iterator.next();
                    CommonUtils.log(getClass(), "msgNum = " + AppState.unreadMessageCount);
                    for (String id : ids) {
                        if (msg.getAccountMessageSequence() == Integer.parseInt(id)) {
                            // only deleted unread messages lower the unread count
                            if(msg.getMessageReadStatus() == 1){
                                AppState.unreadMessageCount--;
                            }
                            iterator.remove();
                            break;
                        }
                    }
                }
                messageAdapter.notifyDataSetChanged();
                CommonUtils.showToast(MessageListActivity.this, getString(R.string.message_del_tips));
                // The delete button is disabled after either outcome; enableDeleteButton reverses
                // this.
                disableDeleteButton(); //成功后禁用删除按钮
            }

            @Override
            public void onError(String error) {
                CommonUtils.showToast(MessageListActivity.this, error);
                disableDeleteButton(); //失败后加禁用删除按钮
            }
        });
    }

    public void markAsRead(final List<String> ids) {
        // The shared unread count drops by the number of ids before the request is sent, and
        // neither callback changes the count or the rows afterward.
        AppState.unreadMessageCount = AppState.unreadMessageCount - ids.size();
        CommonUtils.log(getClass(), "msgNum = " + AppState.unreadMessageCount);
        JSONArray msgIdArray = new JSONArray(ids); //使用JSONArray包装ids
        Map<String, Object> params = new HashMap<>();
        params.put("accountMessages", msgIdArray); //put到params中
        requestManager.setShowProgress(false);
        String url = requestManager.buildUrl("accountMessage/updateAccountMessagesRead");
        requestManager.postJson(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 全选
     */
    private void selectAll(){
        for(MessageInfo msg : messageList){
            msg.setCheckbox(true);
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * 获取未读消息id集合
     */
    private List<String> getUnreadIds(){
        List<String> ids = new ArrayList<>();
        for(MessageInfo msg : messageList){
            // Status 1 is what this method gathers as unread, matching the check in
            // deleteMessages; updateReadStatus writes 0 after marking.
            if(msg.getMessageReadStatus() == 1){
                ids.add(String.valueOf(msg.getAccountMessageSequence()));
            }
        }
        return ids;
    }

    /**
     * 更新全部已读的状态
     */
    public void updateReadStatus(List<String> ids){
        for(MessageInfo msg : messageList){
            for(String id : ids){
                // Ids are compared as strings against the row's sequence number, so they must be
                // in the same decimal form that getUnreadIds produces.
                if(id.equals(String.valueOf(msg.getAccountMessageSequence()))){
                    msg.setMessageReadStatus(0);
                    break;
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * 启用删除按钮
     */
    public void enableDeleteButton(){
        messageImgAllDel.setBackgroundResource(R.drawable.message_del_selector);
        messageImgAllDel.setEnabled(true);
    }

    /**
     * 禁用删除按钮
     */
    public void disableDeleteButton(){
        // The disabled look comes from a fixed image, while enableDeleteButton restores the
        // selector background.
        messageImgAllDel.setBackgroundResource(R.mipmap.message_del_disable);
        messageImgAllDel.setEnabled(false);
    }

    public void updateEmptyView() {
        // An empty list shows the no-data layout, hides the edit button and forces edit mode off,
        // so the bottom bar cannot stay visible.
        if (messageList == null || messageList.isEmpty()) {
            messageLayoutNodata.setVisibility(View.VISIBLE);
            titlebarTxtCustom.setVisibility(View.GONE);
            editMode = false;
            refreshEditMode();
        } else {
            messageLayoutNodata.setVisibility(View.GONE);
            titlebarTxtCustom.setVisibility(View.VISIBLE);
        }
    }
}
