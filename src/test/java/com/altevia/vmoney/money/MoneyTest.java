/*
 * Drives the account's money screens under Robolectric against a backend whose state the tests
 * seed and read back. Each test logs in through meTab, which keeps the MainActivity controller in
 * the main field so that backToMe can later deliver the bridge's return intent to that same
 * running activity. A typical path opens a screen from the Me tab and checks the amounts it
 * refuses with refused. It then enters a valid amount, follows the started web page and calls the
 * JavaScript bridge's success callback. Last, it waits until the Me tab or the fund details show
 * the change.
 */
package com.altevia.vmoney.money;

import static com.altevia.vmoney.TestSupport.bridge;
import static com.altevia.vmoney.TestSupport.loadPage;
import static com.altevia.vmoney.TestSupport.message;
import static com.altevia.vmoney.TestSupport.open;
import static com.altevia.vmoney.TestSupport.row;
import static com.altevia.vmoney.TestSupport.rows;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.text;
import static com.altevia.vmoney.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.myAccount.ExtractCashActivity;
import com.altevia.vmoney.myAccount.FundDetailActivity;
import com.altevia.vmoney.myAccount.MonthBillActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.myAccount.RechargeAddBanckActivity;
import com.altevia.vmoney.myAccount.fundDetail.RechargeDetailFragment;
import com.altevia.vmoney.myAccount.fundDetail.TakeCashDetailFragment;
import com.altevia.vmoney.myAccount.fundDetail.TradingDetailFragment;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.State;

/** Recharge, withdraw, bank cards, fund details, monthly bill; from the start (auto-login) and the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * JUnit builds a new test object for each test method, and so a new Backend, so each test
     * starts from its own instance.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();
    /**
     * Set only by meTab; backToMe uses it, so a test that calls backToMe must enter through meTab
     * first.
     */
    private ActivityController<MainActivity> main;

    /** LaunchActivity auto-logs in a returning user and opens MainActivity; then the Me tab. */
    private MainActivity meTab(String user) throws Exception {
        main = TestSupport.meTab(user);
        return main.get();
    }

    /** Types an amount the screen refuses: nothing opens; returns the dialog's message. */
    private static String refused(Activity a, int edit, int button, String amount) {
        // Clears earlier alert dialogs so that the message read below belongs to this click and
        // not to a previous refusal.
        ShadowAlertDialog.reset();
        ((EditText) a.findViewById(edit)).setText(amount);
        a.findViewById(button).performClick();
        // A refusal means the click started nothing; reading the queue also consumes its entry, so
        // a later nextStarted sees only what follows.
        assertNull(shadowOf(a).getNextStartedActivity());
        return message(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The bridge sent the user back to the Me tab of the running MainActivity. */
    private void backToMe(Activity web) throws Exception {
        // Waits for the web screen to start its next activity; that intent must carry ToMyAccount
        // set to true.
        Intent back = TestSupport.nextStarted(web);
        assertTrue(back.getBooleanExtra("ToMyAccount", false));
        // MainActivity is singleTask: the intent reaches the running one (onNewIntent), which shows the Me tab
        main.pause().newIntent(back).resume();
    }

    /** The list of a fund-detail tab, once the pager has made it. */
    private static ListView list(FragmentActivity a, Class<? extends Fragment> tab) throws InterruptedException {
        // All fund-detail tabs share the one list id, so the fragment class decides which tab's
        // list is returned.
        return TestSupport.list(a, tab, R.id.lv_fund_detail_trading);
    }

    @Test
    public void rechargeWithinTheCardLimitRaisesTheBalanceAndAddsARecord() throws Exception {
        MainActivity me = meTab("W13800000001");
        RechargeActivity r = open(me, R.id.account_rl_recharge, RechargeActivity.class);
        // Waits for the bank card row, shown once the user's cards have loaded, before balance and
        // limits are checked.
        TestSupport.waitFor(() -> r.findViewById(R.id.recharge_layout_bankCard).getVisibility() == View.VISIBLE);
        // The seeded balance of user 1, shown with a thousands separator and two decimals.
        assertEquals("20,000.00", text(r, R.id.tv_recharge_current_amount));
        // 0.5 is under the minimum of 1, so the screen shows an alert and starts no payment.
        assertEquals("金额不能低于1元", refused(r, R.id.edtD_recharge_amount, R.id.btn_recharge_now, "0.5"));
        // the seed's ICBC quick card allows 50000 a time
        assertEquals("金额不可大于单笔充值限额", refused(r, R.id.edtD_recharge_amount, R.id.btn_recharge_now, "50001"));

        ((EditText) r.findViewById(R.id.edtD_recharge_amount)).setText("0100"); // a leading zero is dropped
        // The field rewrites its own text, so the amount sent is 100 and not 0100.
        assertEquals("100", text(r, R.id.edtD_recharge_amount));
        r.findViewById(R.id.btn_recharge_now).performClick();
        Intent pay = TestSupport.nextStarted(r);
        // The recharge button's intent carries TYPE 1001; the withdraw, card and bill tests check
        // their own values the same way.
        assertEquals(1001, pay.getIntExtra("TYPE", 0));
        TPWebViewActivity web = start(pay, TPWebViewActivity.class);
        // loadPage fetches the page the web view was pointed at, and the backend's page reports
        // the recharge as successful.
        assertTrue(loadPage(webView(web)).contains("充值成功"));
        // Calls the page's JavaScript bridge as the page would after success; this is what starts
        // the return to the Me tab.
        bridge(webView(web)).rechargeSuccess();
        backToMe(web);
        // 20,000.00 plus the 100 recharged gives 20,100.00; the Me tab reloads the balance after
        // onNewIntent, so the test waits rather than reading once.
        TestSupport.waitFor(() -> "20,100.00".equals(text(me, R.id.account_txt_available_balance)));

        FundDetailActivity f = open(me, R.id.account_rl_fund_detail, FundDetailActivity.class);
        ListView recharges = list(f, RechargeDetailFragment.class);
        TestSupport.waitFor(() -> rows(recharges) > 0);
        // The newest recharge row is the one just made; its plus sign is stripped so that only
        // 100.00 is compared.
        assertEquals("100.00", text(row(recharges, 0), R.id.tv_fund_detail_trading_reward).replace("+", ""));
    }

    @Test
    public void withoutAQuickCardRechargeGoesThroughTheChosenBankAndItsLimit() throws Exception {
        // a card that is not a quick card is no chosen bank
        server.state().add("cards", State.o("seq", 3, "userId", 4, "bankCode", 102, "bankCardNumber", "6222020000004444", "quick", 0, "defaultDraw", 0, "mobile", "13800000004"));
        // User 4 has only the non-quick card added above, so the screen shows the add-bank row
        // instead of a card.
        MainActivity me = meTab("W13800000004");
        RechargeActivity r = open(me, R.id.account_rl_recharge, RechargeActivity.class);
        TestSupport.waitFor(() -> r.findViewById(R.id.recharge_layout_addBankCard).getVisibility() == View.VISIBLE);
        // With no bank chosen, even a valid amount of 100 is refused.
        assertEquals("请选择充值银行", refused(r, R.id.edtD_recharge_amount, R.id.btn_recharge_now, "100"));

        r.findViewById(R.id.recharge_layout_addBankCard).performClick();
        Intent choose = TestSupport.nextStarted(r);
        RechargeAddBanckActivity banks = start(choose, RechargeAddBanckActivity.class);
        ListView list = banks.findViewById(R.id.lv_extract_cash_add_bank_card);
        // The chooser lists three banks, and the test waits for all three before it reads the
        // third.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // getView builds the third row straight from the adapter, so the check does not depend on
        // the list having been laid out.
        View cmb = list.getAdapter().getView(2, null, list);
        assertEquals("招商银行", text(cmb, R.id.tv_recharge_add_bank_name));
        cmb.findViewById(R.id.rl_recharge_add_bank).performClick();
        // The chooser finishes after a delay; advancing the main looper by 600 ms runs that
        // delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(banks.isFinishing());
        // Robolectric does not pass results between activities by itself, so the chooser's result
        // code and intent are handed to the recharge screen as onActivityResult.
        shadowOf(r).receiveResult(choose, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(r, R.id.recharge_tv_bankName_select));
        // this bank allows 10000 a time
        assertEquals("金额不可大于单笔充值限额", refused(r, R.id.edtD_recharge_amount, R.id.btn_recharge_now, "10001"));

        ((EditText) r.findViewById(R.id.edtD_recharge_amount)).setText("100");
        r.findViewById(R.id.btn_recharge_now).performClick();
        Intent pay = TestSupport.nextStarted(r);
        // The payment intent names the chosen bank by this id instead of a card.
        assertEquals("308", pay.getStringExtra("openBankId"));
        assertTrue(loadPage(webView(start(pay, TPWebViewActivity.class))).contains("充值成功"));
        // Reads user 4's balance from the backend state, within 0.001, so the credit is checked on
        // the server side without any bridge callback or return to the Me tab.
        assertEquals(100100, State.d(server.state().find("users", "id", 4), "balance"), 0.001);
    }

    @Test
    public void withdrawUpToTheBalanceLowersItByAmountAndFee() throws Exception {
        MainActivity me = meTab("W13800000001");
        ExtractCashActivity w = open(me, R.id.account_rl_extract_cash, ExtractCashActivity.class);
        // The select-card row appears once user 1's withdraw card has loaded.
        TestSupport.waitFor(() -> w.findViewById(R.id.ll_extract_cash_select_bank_card).getVisibility() == View.VISIBLE);
        assertEquals("金额不能低于5元", refused(w, R.id.edtD_extract_cash_amount, R.id.btn_extract_cash_now, "4"));
        // 20001 exceeds the 20,000.00 balance, so the whole balance is the upper bound.
        assertEquals("金额不能大于取现余额", refused(w, R.id.edtD_extract_cash_amount, R.id.btn_extract_cash_now, "20001"));

        ((EditText) w.findViewById(R.id.edtD_extract_cash_amount)).setText("01000"); // a leading zero is dropped
        assertEquals("1000", text(w, R.id.edtD_extract_cash_amount));
        w.findViewById(R.id.btn_extract_cash_now).performClick();
        Intent pay = TestSupport.nextStarted(w);
        // Withdraw uses TYPE 1002, and bankCardSeq names the card on screen, the seed's card 1.
        assertEquals(1002, pay.getIntExtra("TYPE", 0));
        assertEquals("1", pay.getStringExtra("bankCardSeq"));
        TPWebViewActivity web = start(pay, TPWebViewActivity.class);
        assertTrue(loadPage(webView(web)).contains("提现成功"));
        bridge(webView(web)).enchashmentSuccess();
        // The expected 18,997.00 is 20,000 less 1000 and a fee of 3.00, because 0.3 % of 1000 is
        // 3, which is above the minimum of 2.
        backToMe(web);
        // 1000 plus the fee: 0.3 %, at least 2
        TestSupport.waitFor(() -> "18,997.00".equals(text(me, R.id.account_txt_available_balance)));

        FundDetailActivity f = open(me, R.id.account_rl_fund_detail, FundDetailActivity.class);
        ListView withdrawals = list(f, TakeCashDetailFragment.class);
        TestSupport.waitFor(() -> rows(withdrawals) > 0);
        // The withdrawal record shows only the amount, without the fee, with one decimal and no
        // separator.
        assertEquals("-1000.0", text(row(withdrawals, 0), R.id.tv_fund_detail_trading_reward));
    }

    @Test
    public void withoutACardWithdrawingLeadsToAddingOneWhichThenLists() throws Exception {
        MainActivity me = meTab("W13800000004");
        me.findViewById(R.id.account_rl_extract_cash).performClick();
        // Built through a controller rather than open, so that the test can pause and resume this
        // same screen after the card is bound.
        ActivityController<ExtractCashActivity> screen = Robolectric.buildActivity(ExtractCashActivity.class, TestSupport.nextStarted(me)).setup();
        ExtractCashActivity w = screen.get();
        TestSupport.waitFor(() -> w.findViewById(R.id.ll_extract_cash_add_bank_card).getVisibility() == View.VISIBLE);
        // With no card, a valid amount is refused with the add-card prompt.
        assertEquals("请选择添加取现银行卡", refused(w, R.id.edtD_extract_cash_amount, R.id.btn_extract_cash_now, "100"));

        w.findViewById(R.id.ll_extract_cash_add_bank_card).performClick();
        Intent bind = TestSupport.nextStarted(w);
        // Adding a card goes through a web page opened with TYPE 1006.
        assertEquals(1006, bind.getIntExtra("TYPE", 0));
        TPWebViewActivity web = start(bind, TPWebViewActivity.class);
        assertTrue(loadPage(webView(web)).contains("已绑定"));
        bridge(webView(web)).addBankCardSuccess();
        // The bridge's success callback finishes the web screen instead of starting another one.
        assertTrue(web.isFinishing());
        screen.pause().resume(); // back on the withdraw screen, which asks for the cards again
        TestSupport.waitFor(() -> w.findViewById(R.id.ll_extract_cash_select_bank_card).getVisibility() == View.VISIBLE);
        // The new card is named by its bank followed by the tail of its number in brackets.
        assertTrue(text(w, R.id.my_account_encash_bankName).startsWith("工商银行（尾号"));
    }

    @Test
    public void fundDetailsListTheChosenMonthAndShowEmptyMonths() throws Exception {
        MainActivity me = meTab("W13800000001");
        FundDetailActivity f = open(me, R.id.account_rl_fund_detail, FundDetailActivity.class);
        // A recharge record from the seed fixes which month has data, so the test does not depend
        // on the current date.
        long seedRecharge = State.l(server.state().find("records", "kind", "recharge"), "date");
        // yyyy-M has no zero padding, as in 2015-1, which is the form pickMonth splits at the
        // dash.
        String month = State.date(seedRecharge, "yyyy-M");
        pickMonth(f, month);
        // The title shows the month with 年 and 月, so 2015-1 reads 2015年1月.
        assertEquals(month.replace('-', '年') + "月", text(f, R.id.tv_titlebar_withsubhead_date));
        ListView recharges = list(f, RechargeDetailFragment.class);
        TestSupport.waitFor(() -> rows(recharges) == 1);
        // That month holds a single recharge, the seed's, of 30,000.00.
        assertEquals("+30,000.00", text(row(recharges, 0), R.id.tv_fund_detail_trading_reward));
        // The trading tab lists every record of user 1 in the month, of any kind, so its expected
        // row count is counted from the state.
        int trades = server.state().where("records", x -> State.l(x, "userId") == 1
                && State.date(State.l(x, "date"), "yyyy-M").equals(month)).size();
        ListView trading = list(f, TradingDetailFragment.class);
        TestSupport.waitFor(() -> rows(trading) == trades);

        // A month with no records, so each of the three tabs must switch to its empty view.
        pickMonth(f, "2015-1");
        for (Class<? extends Fragment> tab : new Class[] {TradingDetailFragment.class, RechargeDetailFragment.class, TakeCashDetailFragment.class}) {
            ListView rowsShown = list(f, tab);
            // requestLayout followed by layout makes each list lay out at once; a ListView whose
            // adapter count changed without a notification throws on layout.
            rowsShown.requestLayout();
            rowsShown.layout(0, 0, 480, 800); // a frame before the month's reply: each list was told of its cleared rows
        }
        // Empty-view texts in the same order as the tab classes below, indexed by k.
        String[] empty = {"暂无交易明细", "暂无充值申请", "暂无取现申请"};
        int k = 0;
        for (Class<? extends Fragment> tab : new Class[] {TradingDetailFragment.class, RechargeDetailFragment.class, TakeCashDetailFragment.class}) {
            // The list's parent is the tab page, which also holds the empty layout and its text.
            View page = (View) list(f, tab).getParent();
            TestSupport.waitFor(() -> page.findViewById(R.id.ll_fund_detail_trade_null).getVisibility() == View.VISIBLE);
            // The list is hidden while the empty layout shows.
            assertEquals(View.GONE, list(f, tab).getVisibility());
            assertEquals(empty[k++], text(page, R.id.txt_nodata));
        }
    }

    @Test
    public void aRecreatedFundDetailScreenStillListsTheChosenMonth() throws Exception {
        MainActivity me = meTab("W13800000001");
        me.findViewById(R.id.account_rl_fund_detail).performClick();
        ActivityController<FundDetailActivity> screen = Robolectric.buildActivity(FundDetailActivity.class, TestSupport.nextStarted(me)).setup();
        screen.recreate(); // as after a rotation: the system re-creates the tab fragments
        // recreate replaces the activity, so the new instance is fetched with get and the month is
        // picked on it.
        FundDetailActivity f = screen.get();
        long seedRecharge = State.l(server.state().find("records", "kind", "recharge"), "date");
        pickMonth(f, State.date(seedRecharge, "yyyy-M"));
        ListView recharges = list(f, RechargeDetailFragment.class);
        // The recreated recharge tab must still take part in the month's reload and list its one
        // record.
        TestSupport.waitFor(() -> rows(recharges) == 1);
    }

    /** The title opens the year-month picker; choosing a month reloads every tab. */
    private static void pickMonth(FundDetailActivity f, String yearMonth) {
        // Clicking the title shows a DatePickerDialog, which is taken as the latest dialog.
        f.findViewById(R.id.ll_titlebar_withsubhead_title_all).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ym = yearMonth.split("-");
        // DatePicker months count from 0, so 2015-1 becomes updateDate(2015, 0, 1); the day is
        // fixed at 1 because only year and month are used.
        d.updateDate(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the tabs have started their reloads when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monthlyBillsShowUnreadFlagsAndOpeningOneClearsIt() throws Exception {
        MainActivity me = meTab("W13800000001");
        MonthBillActivity b = open(me, R.id.account_rl_month_bill, MonthBillActivity.class);
        ListView bills = b.findViewById(R.id.month_bill_list);
        // User 1 has two bills, and the first row is the newest.
        TestSupport.waitFor(() -> bills.getAdapter().getCount() == 2);
        View newest = bills.getAdapter().getView(0, null, bills);
        // The newest bill is unread and shows the flag, while the other one is already read.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.img_month_bill_read_flag).getVisibility());
        assertEquals(View.GONE, bills.getAdapter().getView(1, null, bills).findViewById(R.id.img_month_bill_read_flag).getVisibility());

        // AppState.unreadBillCount is static, process-wide state, so it is read just before the
        // click and checked relative to that value.
        int unread = AppState.unreadBillCount;
        newest.performClick();
        Intent page = TestSupport.nextStarted(b);
        // A bill opens as a web page with TYPE 1021, and the page's content names the row's
        // period.
        assertEquals(1021, page.getIntExtra("TYPE", 0));
        String period = text(newest, R.id.text_month_bill);
        assertTrue(loadPage(webView(start(page, TPWebViewActivity.class))).contains(period + " 月账单"));
        // opening it again, or a bill read already, leaves the count alone, and the re-bound row stays read
        newest.performClick();
        bills.getAdapter().getView(1, null, bills).performClick();
        // Only the first opening of an unread bill lowers the count, by one in all.
        assertEquals(unread - 1, AppState.unreadBillCount);
        // getView rebuilds row 0 from the adapter's data, which now marks it as read.
        assertEquals(View.GONE, bills.getAdapter().getView(0, null, bills).findViewById(R.id.img_month_bill_read_flag).getVisibility());

        MonthBillActivity again = open(me, R.id.account_rl_month_bill, MonthBillActivity.class);
        ListView reread = again.findViewById(R.id.month_bill_list);
        TestSupport.waitFor(() -> reread.getAdapter().getCount() == 2);
        // A freshly opened bill screen, which loads the list again, still shows the bill as read.
        assertEquals(View.GONE, reread.getAdapter().getView(0, null, reread).findViewById(R.id.img_month_bill_read_flag).getVisibility());
    }
}
