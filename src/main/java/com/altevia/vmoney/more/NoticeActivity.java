/*
 * Shows a paged list of notices fetched from the server and opens a detail screen for a tapped
 * row. The first page loads with a progress dialog once the adapter is set. Pull-down reloads page
 * 1 and pull-up loads the next page, both without the dialog. currentPage, hasMore and the notices
 * list are shared between the list listener and the response callback: success replaces or extends
 * the rows and sets hasMore, and error steps the page back.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.NoticeAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.NoticeInfo;
import com.altevia.vmoney.view.XListView.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeActivity extends BaseActicity {

    @Bind(R.id.titlebar_layout_login)
    RelativeLayout layoutLogin;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout layoutMsg;
    @Bind(R.id.notice_listview)
    XListView noticeListview;
    
    private NoticeAdapter adapter;
    /**
     * Backs the adapter; it is cleared and refilled in place, so the adapter keeps the same list
     * object.
     */
    private List<NoticeInfo> notices = new ArrayList<>();
    /**
     * 当前页
     */
    private int currentPage = 1;

    /**
     * Rows requested per page. The success handler tests a page against the literal 10, which
     * equals this value.
     */
    private final int pageSize =10;
    private VolleyRequestHelper requestManager;
    /**
     * True when the last page came back full; onLoadMore only fetches while it is set.
     */
    private boolean hasMore =true;
    String noMoreDataText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_activity_layout);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader(null,getString(R.string.notice));
        noMoreDataText = getString(R.string.xlistview_footer_notice_no_more_data);
        requestManager = new VolleyRequestHelper(this);
        noticeListview.setPullLoadEnable(true);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        adapter = new NoticeAdapter(this,notices);
        noticeListview.setAdapter(adapter);
        // Only this first load shows the progress dialog; loads started by the gestures pass
        // false.
        loadNotices(true);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        noticeListview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and turns off pull-up loading until the response
                // turns it back on.
                currentPage = 1;
                loadNotices(false);
                noticeListview.setPullLoadEnable(false);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, so the callback sees the page being
                // fetched; for example, after page 2 has loaded, currentPage becomes 3. Pull-down
                // is turned off until the response arrives.
                if(hasMore) {
                    ++currentPage;
                    loadNotices(false);
                    noticeListview.setPullRefreshEnable(false);
                    noticeListview.showNoMoreData(false, noMoreDataText);
                }else{
                    noticeListview.stopLoadMore();
                    noticeListview.showNoMoreData(true,noMoreDataText);
                }
            }
        });

        noticeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NoticeActivity.this,NoticeDetailsActivity.class);
                // List positions are offset by one from notices, so the row at position 1 reads
                // index 0.
                intent.putExtra("title",notices.get(position-1).getMessageTitle());
                intent.putExtra("time",notices.get(position-1).getMessageIssueDate());
                intent.putExtra("content",notices.get(position-1).getMessageContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the page size and current page to the paged message query. The callback reads
     * currentPage as it is when the response arrives, and that decides between replacing and
     * appending.
     */
    private void loadNotices(final boolean isShowProgressDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);

        requestManager.setShowProgress(isShowProgressDialog);
        requestManager.postJson(requestManager.buildUrl("message/queryMessageAllByPage"), params,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // This local list shadows the field, hence the qualified
                        // NoticeActivity.this.notices below.
                        List<NoticeInfo> notices = JsonUtils.parseList(data, NoticeInfo.class);
                        // An empty or unparsable page ends paging, and on page 1 it also clears
                        // the old rows.
                        if (notices == null || notices.isEmpty()) {
                            hasMore = false;
                            if (currentPage == 1) {
                                NoticeActivity.this.notices.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A full page means another may follow: 10 rows set hasMore true, and
                            // 7 rows set it false.
                            if(notices.size() == 10){
                                hasMore = true;
                            }else{
                                hasMore = false;
                            }
                            // Page 1 replaces the rows; later pages append to them.
                            if(currentPage==1) {
                                NoticeActivity.this.notices.clear();
                            }
                            NoticeActivity.this.notices.addAll(notices);
                            adapter.notifyDataSetChanged();
                        }
                        // Success ends both loading states and turns both gestures back on,
                        // undoing what the listener disabled.
                        noticeListview.stopLoadMore();
                        noticeListview.stopRefresh();
                        noticeListview.setPullLoadEnable(true);
                        noticeListview.setPullRefreshEnable(true);
                    }

                    @Override
                    public void onError(String error) {
                        CommonUtils.showToast(NoticeActivity.this, error);
                        // A failed later page goes back to the last page that loaded.
                        if (currentPage > 1) {
                            --currentPage;
                        }
                        noticeListview.stopLoadMore();
                        noticeListview.stopRefresh();
                        noticeListview.setPullLoadEnable(true);
                        noticeListview.setPullRefreshEnable(true);
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the request helper to cancel its requests when the screen is destroyed.
        requestManager.cancelAll();
    }
}
