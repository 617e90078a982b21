/*
 * Robolectric UI tests that drive the app's engagement screens against the in-process backend from
 * the Backend rule. They check both what the screens show and what the backend state holds
 * afterwards. Each test reaches its screen from a logged-in main activity or Me tab through
 * TestSupport's open, start and nextStarted helpers, and waits with waitFor for asynchronous loads
 * before clicking. Some tests change the server state before opening a screen, so that lists and
 * totals come from known data. serverUnread is compared with AppState.unreadMessageCount to show
 * that client and server agree after reads and deletes.
 */
package com.altevia.vmoney.engage;

import static com.altevia.vmoney.TestSupport.autoLogin;
import static com.altevia.vmoney.TestSupport.latestPopup;
import static com.altevia.vmoney.TestSupport.meTab;
import static com.altevia.vmoney.TestSupport.open;
import static com.altevia.vmoney.TestSupport.popupAfter;
import static com.altevia.vmoney.TestSupport.row;
import static com.altevia.vmoney.TestSupport.rows;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.LuckyMoneyQueryTicketsInfo;
import com.altevia.vmoney.luckyMoney.LuckyMoneyActivity;
import com.altevia.vmoney.message.MessageListActivity;
import com.altevia.vmoney.more.NoticeActivity;
import com.altevia.vmoney.more.NoticeDetailsActivity;
import com.altevia.vmoney.myAccount.RecommendActivity;
import com.altevia.vmoney.myAccount.RecommendRulesActivity;
import com.altevia.vmoney.myAccount.RecommendSelectDateActivity;
import com.altevia.vmoney.myAccount.luckyMoney.LuckMoneyInstruActivity;
import com.altevia.vmoney.myAccount.message.ActivityMessageList;
import com.altevia.vmoney.myAccount.message.ActivityNewsCenter;
import com.altevia.vmoney.myAccount.recommend.QrCodeActivity;
import com.altevia.vmoney.myAccount.recommend.ShareActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.XListView.XListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.google.gson.JsonObject;

import backend.State;

/** Lucky money, messages and the message centre, notices, recommend a friend and share. */
@RunWith(RobolectricTestRunner.class)
public class EngageTest {
    /**
     * Serves the app's requests during each test; state() is read both to seed data and to check
     * what the server recorded.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    /**
     * Counts user 1's messages that are not flagged read, read straight from server state, so
     * tests can set it beside the app's own unread counter.
     */
    private long serverUnread() {
        return server.state().where("messages", m -> State.l(m, "userId") == 1 && !State.b(m, "read")).size();
    }

    /** A recycler row, made and bound as the recycler would. */
    private static View recyclerRow(RecyclerView list, int position) {
        // The holder gets a throwaway FrameLayout as parent, so a row exists even when the
        // recycler has not laid out that position; clicks on it run the listeners the adapter
        // bound.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void luckyMoneyTabsListTicketsByStatusAndUnusedOneOpensInstructions() throws Exception {
        // Opens the lucky-money screen from the Me tab of user W13800000001.
        LuckyMoneyActivity lucky = open(meTab("W13800000001").get(), R.id.account_rl_lucky_money, LuckyMoneyActivity.class);
        ViewPager pager = lucky.findViewById(R.id.vp_lucky_money);
        // The pager's adapter is set only once the screen has loaded, so reading it earlier would
        // give null.
        TestSupport.waitFor(() -> pager.getAdapter() != null);
        // The order matches pager positions 0 to 2, which getItem(tab) below relies on.
        int[] tabs = {R.id.rl_lucky_money_title_unUse, R.id.rl_lucky_money_title_used, R.id.rl_lucky_money_title_expired};
        // 804 was never used but its end date passed
        List<List<Long>> expected = Arrays.asList(Arrays.asList(802L, 801L), Arrays.asList(803L), Arrays.asList(804L));
        // Kept from the first tab so that, after all three tabs are checked, its first ticket can
        // be opened.
        ListView unused = null;
        for (int tab = 0; tab < 3; tab++) {
            lucky.findViewById(tabs[tab]).performClick();
            // Runs the main-looper work queued by the tab click, such as the page switch, before
            // the fragment's view is read.
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.lv_my_invest);
            TestSupport.waitFor(() -> rows(list) > 0);
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < rows(list); i++) {
                // ListView positions count header views, so data row i sits at
                // getHeaderViewsCount() + i.
                ids.add(((LuckyMoneyQueryTicketsInfo) list.getItemAtPosition(list.getHeaderViewsCount() + i)).getAccountBonusSequence());
            }
            assertEquals(expected.get(tab), ids);
            if (tab == 0) {
                unused = list;
            }
        }

        // The first unused ticket, 802, leads to the instructions screen for that ticket.
        row(unused, 0).findViewById(R.id.rl_unused_lucky_money_all).performClick();
        LuckMoneyInstruActivity instru = start(TestSupport.nextStarted(lucky), LuckMoneyInstruActivity.class);
        View root = instru.getWindow().getDecorView();
        assertTrue(text(root, R.id.tv_use_ruler_detail).startsWith("单笔投资满1000元可用"));
        assertEquals("加息1.00%，按3个月计息，随回款发放", text(root, R.id.tv_income_method_detail));
        // Worked example: 1,000.00 at 1.00% for 3 of 12 months gives 1000 × 0.01 × 3 / 12 = 2.50.
        assertEquals("投资1,000.00元，使用1.00%加息红包，额外收益2.50元", text(root, R.id.luck_money_using_example));
        instru.findViewById(R.id.go_invest_now).performClick();
        Intent invest = TestSupport.nextStarted(instru);
        assertEquals(MainActivity.class.getName(), invest.getComponent().getClassName());
        // Going to invest returns to MainActivity with the ToInvest extra set to true.
        assertTrue(invest.getBooleanExtra("ToInvest", false));
    }

    @Test
    public void luckyMoneyFailedListsShowAsEmptyTabs() throws Exception {
        // not logged in: every list request fails
        LuckyMoneyActivity lucky = Robolectric.buildActivity(LuckyMoneyActivity.class).setup().get();
        ViewPager pager = lucky.findViewById(R.id.vp_lucky_money);
        TestSupport.waitFor(() -> pager.getAdapter() != null);
        // Even with every request failing, the pager still builds all three pages, and the first
        // shows its empty-list text.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("您目前沒有可使用红包", text(pager.getChildAt(0), R.id.tv_void_text_show));
    }

    @Test
    public void messagesUnreadCountFollowsTheServerThroughReadAndDelete() throws Exception {
        MessageListActivity messages = open(meTab("W13800000001").get(), R.id.account_rl_message, MessageListActivity.class);
        ListView list = messages.findViewById(R.id.message_listview_content);
        // The seeded data gives user 1 three messages, two of them unread.
        TestSupport.waitFor(() -> rows(list) == 3);
        assertEquals(2, serverUnread());
        assertEquals(2, AppState.unreadMessageCount);

        // opening the newest (902, unread) marks it read
        assertEquals("投资成功", text(row(list, 0), R.id.message_txt_title));
        row(list, 0).findViewById(R.id.message_layout_sublayout).performClick();
        // Opening the message has to reach the server before the local counter is checked.
        TestSupport.waitFor(() -> serverUnread() == 1);
        assertEquals(1, AppState.unreadMessageCount);

        // edit mode: check 901 (unread) and delete it
        messages.findViewById(R.id.titlebar_txt_custom).performClick();
        // The order of the two older rows is not assumed: the unread 901 is whichever row has the
        // title 回款通知, row 1 or else row 2.
        int unread = "回款通知".equals(text(row(list, 1), R.id.message_txt_title)) ? 1 : 2;
        row(list, unread).findViewById(R.id.login_cb_del).performClick();
        messages.findViewById(R.id.message_btn_allDel).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // In this confirm dialog the negative button is the one that carries out the delete.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> rows(list) == 2);
        assertEquals(0, serverUnread());
        assertEquals(0, AppState.unreadMessageCount);
        // The delete reached the server as well: user 1 has two messages left there.
        assertEquals(2, server.state().where("messages", m -> State.l(m, "userId") == 1).size());
    }

    /** Home → the title bar's message icon. */
    private ActivityNewsCenter messageCentre() throws Exception {
        // The message centre is reached from the home title bar, not from the Me tab.
        return open(autoLogin("W13800000001").get(), R.id.titlebar_layout_msg, ActivityNewsCenter.class);
    }

    @Test
    public void messageCentreCountsTypedListCategoryFilterAndRead() throws Exception {
        ActivityNewsCenter centre = messageCentre();
        // The trade badge shows the two unread messages; the bonus badge is hidden when there are
        // none.
        TestSupport.waitFor(() -> "2".equals(text(centre.getWindow().getDecorView(), R.id.tv_not_read_trade)));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_not_read_bonus).getVisibility());

        ActivityMessageList trade = open(centre, R.id.rl_trade_remind, ActivityMessageList.class);
        RecyclerView list = trade.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3); // 902, 901 and the footer

        // category 回款通知 (key 12) of the hwy list
        PopupWindow before = latestPopup();
        trade.findViewById(R.id.rl_category).performClick();
        View popup = popupAfter(before).getContentView();
        popup.findViewById(R.id.rl_hwy).performClick();
        RecyclerView categories = popup.findViewById(R.id.recyclerView);
        // Row 1 of the category list selects a single category before the choice is confirmed.
        recyclerRow(categories, 1).findViewById(R.id.tv_content).performClick();
        popup.findViewById(R.id.btn_cate_confirm).performClick();
        // Two items are one matching message and the footer.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View only = recyclerRow(list, 0);
        assertEquals("回款通知", text(only, R.id.message_txt_msgType));

        only.findViewById(R.id.message_layout_sublayout).performClick();
        // Reading 901 leaves only 902 unread, locally and on the server.
        TestSupport.waitFor(() -> AppState.unreadMessageCount == 1);
        assertEquals(1, serverUnread());
    }

    @Test
    public void noticesArePagedByTenAndOpenTheirDetail() throws Exception {
        long now = System.currentTimeMillis();
        // Nine notices, each an hour older than the last, are added to the seeded ones, so paging
        // can be checked.
        for (int i = 1; i <= 9; i++) {
            server.state().add("notices", State.o("title", "公告" + i, "content", "内容" + i, "date", now - i * 3600_000L));
        }
        NoticeActivity notices = open(messageCentre(), R.id.rl_notice_remind, NoticeActivity.class);
        XListView list = notices.findViewById(R.id.notice_listview);
        // The first page brings ten rows, and the second brings the list to twelve.
        TestSupport.waitFor(() -> rows(list) == 10);
        list.mFooterView.performClick(); // the footer asks for the next page
        TestSupport.waitFor(() -> rows(list) == 12);

        // Position 1 is the first row after the list's header; 公告1, only an hour old, is expected
        // there as the newest notice.
        list.performItemClick(null, 1, 0);
        NoticeDetailsActivity detail = start(TestSupport.nextStarted(notices), NoticeDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("公告1", text(root, R.id.details_txt_title));
        assertEquals("内容1", text(root, R.id.details_txt_content));
        // The expected date is formatted in the default time zone, the same one the screen uses.
        assertEquals("时间：" + new SimpleDateFormat("yyyy-MM-dd").format(now - 3600_000L), text(root, R.id.details_txt_time));
    }

    @Test
    public void recommendShowsTheMonthsFriendsAndRewardsAndSharesTheInviteLink() throws Exception {
        long now = System.currentTimeMillis();
        for (int id : new int[]{3, 4}) {
            // Users 3 and 4 are dated now, so they count as this month's referred friends.
            server.state().find("users", "id", id).addProperty("registerDate", now);
        }
        // Every reward is dated now, so all of them fall in the current month's totals.
        for (Object w : server.state().all("rewards")) {
            ((JsonObject) w).addProperty("date", now);
        }
        RecommendActivity recommend = open(meTab("W13800000001").get(), R.id.account_rl_recommend, RecommendActivity.class);
        View root = recommend.getWindow().getDecorView();
        // This month: two friends, a deal reward of 2 and a total reward of 50.00, with two rows
        // in the record list.
        TestSupport.waitFor(() -> "2".equals(text(root, R.id.tv_recommend_friend_number)));
        assertEquals("2", text(root, R.id.tv_recommend_friend_deal_reward));
        assertEquals("50.00", text(root, R.id.tv_recommend_friend_total_reward));
        assertEquals(2, ((ListView) recommend.findViewById(R.id.lv_recommend_friend_record)).getAdapter().getCount());

        // last month: nothing
        recommend.findViewById(R.id.rl_credit_repayment_input_reserve_date).performClick();
        Intent asked = TestSupport.nextStarted(recommend);
        RecommendSelectDateActivity dates = start(asked, RecommendSelectDateActivity.class);
        ListView months = dates.findViewById(R.id.lv_recommend_friend_select_date);
        // The row is taken straight from the adapter, because the month list has not been laid
        // out; row 1 is last month.
        months.getAdapter().getView(1, null, months).findViewById(R.id.rl_recommend_friend_select_date_item).performClick();
        // Advances the main looper a second, so work it posted with a delay runs before the result
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1000, shadowOf(dates).getResultCode());
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Last month as yyyy-MM; a January run, for example, gives December of the year before.
        String month = new SimpleDateFormat("yyyy-MM").format(last.getTime());
        assertEquals(month, shadowOf(dates).getResultIntent().getStringExtra("selectDate"));
        // Hands the picker's result back to the recommend screen, as the system would on return.
        shadowOf(recommend).receiveResult(asked, 1000, shadowOf(dates).getResultIntent());
        // Last month has no friends, so the count becomes 0 and the empty-record view shows.
        TestSupport.waitFor(() -> "0".equals(text(root, R.id.tv_recommend_friend_number)));
        assertEquals(View.VISIBLE, recommend.findViewById(R.id.ll_recommend_friend_no_record).getVisibility());

        open(recommend, R.id.titlebar_txt_custom, RecommendRulesActivity.class);

        ShareActivity share = open(recommend, R.id.btn_recommend_friend_now, ShareActivity.class);
        // The invite code shown ends with the user's code ZS8K2Q.
        TestSupport.waitFor(() -> text(share.getWindow().getDecorView(), R.id.tv_invest_code).endsWith("ZS8K2Q"));
        RecyclerView targets = share.findViewById(R.id.recycler_share);
        // Four share targets are offered.
        assertEquals(4, targets.getAdapter().getItemCount());
        recyclerRow(targets, 0).findViewById(R.id.ll_share).performClick();
        Intent wechat = TestSupport.nextStarted(share);
        String link = server.baseUrl() + "mobile/friends-activity/friends-activity.html?code=ZS8K2Q";
        // Target 0 starts an intent that wraps the share intent in EXTRA_INTENT; the inner text
        // ends with the invite link.
        assertTrue(((Intent) wechat.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // Target 2 opens the QR-code screen, passing the same link as shareUrl.
        recyclerRow(targets, 2).findViewById(R.id.ll_share).performClick();
        QrCodeActivity qr = start(TestSupport.nextStarted(share), QrCodeActivity.class);
        assertEquals(link, qr.getIntent().getStringExtra("shareUrl"));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qrImg)).getDrawable());
    }
}
