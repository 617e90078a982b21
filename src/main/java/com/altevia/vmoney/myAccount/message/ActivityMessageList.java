/*
 * Runs a paged message list for one message type. instantiation picks the row adapter and builds
 * the filter popups, dataBind fetches page one, and scrolling near the end fetches the next page
 * through the load-more listener. Filter choices reload from page one and are kept in fields, so
 * later pages keep the same filter. Edit mode lets the user tick rows, then mark them read or
 * delete them on the server. After each success it updates the local list and the shared unread
 * count in AppState, then tells the adapter to redraw.
 */
package com.altevia.vmoney.myAccount.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.MessageInfo;
import com.altevia.vmoney.entities.NewsCenterInfo;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.ShowPopusHelper;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of one type of the message centre (extra messageType: "1" trade, "2" lucky money,
 * "3" awards), paged by ten, filtered by category (trade only) or by months; edit mode marks all
 * read or deletes the checked ones. Rows: AdapterMessage / AdapterBonus / AdapterAward.
 */
public class ActivityMessageList extends BaseActivity implements View.OnClickListener {
    TextView titlebarTxtCustom;
    RecyclerView mesRecycler;
    Button messageBtnAllRead;
    Button messageImgAllDel;
    RelativeLayout messageLayoutBottom;
    ImageView titlebarImgBack;
    Button titlebarBtnCustomLeft;
    LinearLayout messageLayoutNodata;
    RelativeLayout rlTime;
    RelativeLayout rlCategory;
    LinearLayout rlFilter;
    TextView tvDefault;
    TextView tvCategory;
    ImageView ivArrowCategory;
    TextView tvTime;
    ImageView ivArrowTime;

    /**
     * While true, the title button reads cancel, the select-all button and the bottom action bar
     * show, and the back icon hides.
     */
    public boolean isEditMode;
    /** 0 no filter, 1 by category, 2 by months. */
    public int filterMode;

    /**
     * Also the full-page test: a reply of exactly ten rows means another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    private String messageType;
    private ArrayList<MessageInfo> messages = new ArrayList<>();
    private AdapterLoadMore<MessageInfo> adapter;
    /**
     * Holds the last page loaded, counted from 1. It changes only when a load succeeds, so a
     * failed load-more retries the same next page.
     */
    private int page = 1;
    /**
     * Set while any load is in flight, so the scroll listener does not fire a second request for
     * the same page.
     */
    private boolean loading;
    /**
     * Holds the current filter, so load-more asks for further pages with the same filter; empty
     * strings mean no filter.
     */
    private String forms = "", startDate = "", endDate = "";
    private ShowPopusHelper categoryPopup, timePopup;
    private ControllerCategory categoryController;
    private ControllerTime timeController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        messageType = intent.getStringExtra("messageType");
        setHeader(intent.getStringExtra("title"));
        titlebarTxtCustom.setText(R.string.edit);
        titlebarBtnCustomLeft.setText(R.string.select_all);
        // Type "2" gets AdapterBonus, "3" gets AdapterAward, and any other value, null included,
        // gets AdapterMessage.
        adapter = "2".equals(messageType) ? new AdapterBonus(this, messages)
                : "3".equals(messageType) ? new AdapterAward(this, messages) : new AdapterMessage(this, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mesRecycler.setLayoutManager(layoutManager);
        mesRecycler.setAdapter(adapter);
        adapter.setLoadMoreListener(mesRecycler, layoutManager, new AdapterLoadMore.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!loading) {
                    // Passes the stored filter so the next page matches the ones already shown.
                    loadMessages(true, false, page + 1, forms, startDate, endDate);
                }
            }
        });
        NewsCenterInfo info = (NewsCenterInfo) intent.getSerializableExtra("newsCenterInfo");
        // The category filter exists only for trade messages that come with a NewsCenterInfo
        // extra; otherwise its tab is hidden and categoryController stays null.
        if ("1".equals(messageType) && info != null) {
            categoryPopup = new ShowPopusHelper(R.layout.popup_message_category, this, rlFilter);
            categoryController = new ControllerCategory(categoryPopup.getmContentView(), this, categoryPopup, info);
        } else {
            rlCategory.setVisibility(View.GONE);
        }
        // The months filter is built for every type.
        timePopup = new ShowPopusHelper(R.layout.popup_message_time, this, rlFilter);
        timeController = new ControllerTime(timePopup.getmContentView(), this, timePopup);
    }

    @Override
    protected void dataBind() {
        // The first load shows a progress indicator and uses no filter.
        loadMessages(false, true, 1, "", "", "");
    }

    @Override
    protected void eventBind() {
        titlebarTxtCustom.setOnClickListener(this);
        titlebarBtnCustomLeft.setOnClickListener(this);
        messageBtnAllRead.setOnClickListener(this);
        messageImgAllDel.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        rlCategory.setOnClickListener(this);
        rlTime.setOnClickListener(this);
    }

    /**
     * Loads page (1-based) of this type's messages with the given filter: forms "k1,k2" or the
     * months startDate..endDate ("yyyyMMdd"); empty strings filter nothing. A first page replaces
     * the list, loadMore appends.
     */
    public void loadMessages(final boolean loadMore, boolean showProgress, final int page, String forms, String startDate, String endDate) {
        // Stored before the request, so a later load-more repeats this filter even if this call
        // fails.
        this.forms = forms;
        this.startDate = startDate;
        this.endDate = endDate;
        Map<String, Object> params = new HashMap<>();
        // Despite its key, pageNumber carries the page size.
        params.put("pageNumber", PAGE_SIZE);
        // The server counts pages from zero, so the app's page 2 is sent as currentPage 1.
        params.put("currentPage", page - 1);
        params.put("messageType", messageType);
        params.put("remindOptionForm", forms);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // Cleared in both callbacks, so the listener is unblocked after either success or error.
        loading = true;
        mHttpUtil.setShowProgress(showProgress);
        mHttpUtil.postJson(mHttpUtil.buildUrl("purchaseitems/queryAccountMessageAllByUserIdAndPage"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loading = false;
                // The unread count is taken from every reply, so it resyncs with the server on
                // each page.
                AppState.unreadMessageCount = CommonUtils.parseInt(JsonUtils.getField(result, "messageNumberNotRead"));
                List<MessageInfo> list = JsonUtils.parseList(JsonUtils.getField(result, "items"), MessageInfo.class);
                // A first page or a filter change replaces the list; load-more appends to it.
                if (!loadMore) {
                    messages.clear();
                }
                if (list != null) {
                    messages.addAll(list);
                }
                ActivityMessageList.this.page = page;
                // Ten rows may mean more. Fewer rows, or a list that fails to parse, ends paging;
                // for example, a reply of seven rows shows the no-more footer.
                if (list != null && list.size() == PAGE_SIZE) {
                    adapter.setHasMore(true);
                    adapter.setFootText("");
                } else {
                    adapter.showNoMoreData();
                }
                refreshList();
                // Runs after every successful load to recolour the filter tabs and reset both
                // arrows.
                showFilter();
            }

            @Override
            public void onError(String message) {
                loading = false;
                showToast(message);
            }
        });
    }

    /** Marks the messages ids (or the one message id) read. */
    public void markMessageRead(List<String> ids, String id) {
        // When ids is null, the single id is wrapped in a list, so one tapped message and a batch
        // share this request.
        final List<String> seqs = ids != null ? ids : Collections.singletonList(id);
        Map<String, Object> params = new HashMap<>();
        params.put("accountMessages", new JSONArray(seqs));
        mHttpUtil.setShowProgress(false);
        mHttpUtil.postJson(mHttpUtil.buildUrl("accountMessage/updateAccountMessagesRead"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                for (MessageInfo message : messages) {
                    // Only messages still at status 1 are changed and counted, so an id that was
                    // already read, or is not on screen, leaves the unread count alone.
                    if (seqs.contains(String.valueOf(message.getAccountMessageSequence())) && message.getMessageReadStatus() == 1) {
                        message.setMessageReadStatus(0);
                        AppState.unreadMessageCount--;
                    }
                }
                refreshList();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    /** Deletes the messages ids (or the one message id). */
    public void deleteMessage(List<String> ids, String id) {
        final List<String> seqs = ids != null ? ids : Collections.singletonList(id);
        Map<String, Object> params = new HashMap<>();
        params.put("accountMessages", new JSONArray(seqs));
        mHttpUtil.setShowProgress(true);
        mHttpUtil.postJson(mHttpUtil.buildUrl("accountMessage/deleteAccountMessages"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Walks backwards so that removing at i does not shift the rows still to be
                // checked.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    MessageInfo message = messages.get(i);
                    if (seqs.contains(String.valueOf(message.getAccountMessageSequence()))) {
                        // Deleting an unread message also lowers the shared unread count.
                        if (message.getMessageReadStatus() == 1) {
                            AppState.unreadMessageCount--;
                        }
                        messages.remove(i);
                    }
                }
                refreshList();
                showToast(getString(R.string.message_del_tips));
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Each adapter class has its own refresh call; anything other than the first two is treated as
     * AdapterAward.
     */
    private void refreshList() {
        if (adapter instanceof AdapterMessage) {
            ((AdapterMessage) adapter).refresh();
        } else if (adapter instanceof AdapterBonus) {
            ((AdapterBonus) adapter).refresh();
        } else {
            ((AdapterAward) adapter).refreshData();
        }
    }

    /** Called by the adapter after the rows were redrawn. */
    public void onDataRefreshed() {
        messageLayoutNodata.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // In edit mode the title button stays visible even with no rows, so cancel can still be
        // tapped.
        titlebarTxtCustom.setVisibility(messages.isEmpty() && !isEditMode ? View.GONE : View.VISIBLE);
    }

    public void onItemSelected() {
        messageImgAllDel.setEnabled(true);
    }

    public void onNoItemSelected() {
        messageImgAllDel.setEnabled(false);
    }

    public void onCategoryPopupDismiss() {
        ivArrowCategory.setImageResource(R.drawable.arrow_downa);
    }

    public void onTimePopupDismiss() {
        ivArrowTime.setImageResource(R.drawable.arrow_downa);
    }

    /** Highlights the filter in use and closes both arrows. */
    private void showFilter() {
        // filterMode decides which of the three tabs takes the highlight colour; the other two get
        // the normal colour.
        int selected = getResources().getColor(R.color.textCursorDrawable);
        int normal = getResources().getColor(R.color.font_dark_black);
        tvDefault.setTextColor(filterMode == 0 ? selected : normal);
        tvCategory.setTextColor(filterMode == 1 ? selected : normal);
        tvTime.setTextColor(filterMode == 2 ? selected : normal);
        onCategoryPopupDismiss();
        onTimePopupDismiss();
    }

    private void setEditMode(boolean editMode) {
        isEditMode = editMode;
        titlebarTxtCustom.setText(editMode ? R.string.common_cancel : R.string.edit);
        messageLayoutBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);
        titlebarBtnCustomLeft.setVisibility(editMode ? View.VISIBLE : View.GONE);
        titlebarImgBack.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Leaving edit mode unticks every row, so no stale ticks carry into the next edit.
        if (!editMode) {
            for (MessageInfo message : messages) {
                message.setCheckbox(false);
            }
        }
        refreshList();
    }

    /**
     * With checked true it collects the ticked rows; with false it collects the unread rows
     * (status 1), ticked or not. The ids are the message sequence numbers as strings.
     */
    private List<String> idsOf(boolean checked) {
        List<String> ids = new ArrayList<>();
        for (MessageInfo message : messages) {
            if (checked ? message.isCheckbox() : message.getMessageReadStatus() == 1) {
                ids.add(String.valueOf(message.getAccountMessageSequence()));
            }
        }
        return ids;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_txt_custom:
                setEditMode(!isEditMode);
                break;
            case R.id.titlebar_btn_customLeft:
                // Select all ticks every loaded row, but not messages on pages not yet fetched.
                for (MessageInfo message : messages) {
                    message.setCheckbox(true);
                }
                refreshList();
                break;
            case R.id.message_btn_allRead:
                // Marks read every unread message loaded so far, ticked or not, and leaves edit
                // mode at once without waiting for the reply.
                List<String> unread = idsOf(false);
                if (!unread.isEmpty()) {
                    markMessageRead(unread, null);
                }
                setEditMode(false);
                break;
            case R.id.message_btn_allDel:
                CommonUtils.showDialog(this, "是否要删除选中的消息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The ticked ids are collected only when the user confirms the delete, and
                        // edit mode then ends whether or not anything was ticked.
                        List<String> checked = idsOf(true);
                        if (!checked.isEmpty()) {
                            deleteMessage(checked, null);
                        }
                        setEditMode(false);
                    }
                }, null, "删除", "取消");
                break;
            case R.id.tv_default:
                // Default clears both filters (the category one only when it exists) and reloads
                // page one with no filter.
                filterMode = 0;
                if (categoryController != null) {
                    categoryController.resetFilter();
                }
                timeController.reset();
                loadMessages(false, true, 1, "", "", "");
                break;
            case R.id.rl_category:
                // The arrow points up while the popup is open; the dismiss callbacks turn it back
                // down.
                ivArrowCategory.setImageResource(R.drawable.arrow_upb);
                categoryPopup.show();
                break;
            case R.id.rl_time:
                ivArrowTime.setImageResource(R.drawable.arrow_upb);
                timePopup.show();
                break;
            default:
                break;
        }
    }
}
