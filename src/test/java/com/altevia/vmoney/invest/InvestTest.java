/*
 * Robolectric tests of the Invest tab flows against the in-process backend, from the lists through
 * buying bids, transfers and plans with tickets, to the agreements. Each test starts from the
 * MainActivity that setUp logs in, navigates by clicking views and following started activities,
 * then checks screen text and the backend's records, such as balances, product surplus,
 * investments and ticket status. The page, list, clickRow and openBid helpers find the pager pages
 * and recycler rows, waiting until they exist. Payments end in TPWebViewActivity: its page is
 * loaded and the page's JavaScript bridge methods are called directly.
 */
package com.altevia.vmoney.invest;

import static backend.State.d;
import static backend.State.l;
import static backend.State.s;
import static com.altevia.vmoney.TestSupport.autoLogin;
import static com.altevia.vmoney.TestSupport.bridge;
import static com.altevia.vmoney.TestSupport.follow;
import static com.altevia.vmoney.TestSupport.loadPage;
import static com.altevia.vmoney.TestSupport.message;
import static com.altevia.vmoney.TestSupport.nextStarted;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.text;
import static com.altevia.vmoney.TestSupport.waitFor;
import static com.altevia.vmoney.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.investment.ActivityProjectRob;
import com.altevia.vmoney.investment.AdapterLoadMore;
import com.altevia.vmoney.investment.AgreementActivity;
import com.altevia.vmoney.investment.InvestStartBuyActivity;
import com.altevia.vmoney.investment.InvestementTransferDetailActivity;
import com.altevia.vmoney.investment.InvestmentDetailActivity;
import com.altevia.vmoney.investment.UseLuckMoneyActivity;
import com.altevia.vmoney.investment.htz.ActivityHtzPay;
import com.altevia.vmoney.investment.xsinvest.ActivityXSDetail;
import com.altevia.vmoney.investment.xsinvest.ActivityXsPay;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;


import backend.State;

/** The Invest tab: lists, details, buying a bid, a transfer and the newbie/HTZ plans, tickets, agreements. */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {
    /**
     * Serves the app's requests; its state is read through st.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();
    private State st;
    /**
     * User W13800000001's server record; balance checks read it after purchases and see the
     * backend's updates in it.
     */
    private JsonObject me;

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        st = server.state();
        me = st.find("users", "loginName", "W13800000001");
        // Logs in before each test, so every test starts from a signed-in main screen.
        main = autoLogin("W13800000001").get();
    }

    /** Invest tab page i (0 HTZ, 1 bids, 2 transfers). */
    private static View page(MainActivity main, int i) {
        // Relies on the pager holding all three pages as children in page order.
        return ((ViewPager) main.findViewById(R.id.investerment_category_pages)).getChildAt(i);
    }

    private MainActivity investTab() throws Exception {
        main.findViewById(R.id.main_tabInvest).performClick();
        // Page 2 existing means all three pages are attached, so page(main, i) returns a view for
        // each i.
        waitFor(() -> main.findViewById(R.id.investerment_category_pages) != null && page(main, 2) != null);
        return main;
    }

    private static RecyclerView list(MainActivity main, int i) {
        return (RecyclerView) page(main, i).findViewById(R.id.investment_listview_project);
    }

    private static void clickRow(RecyclerView rv, int row) throws Exception {
        // Rows are laid out asynchronously, so the holder for the position may be missing until
        // then; rl_click is the row's tap target.
        waitFor(() -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_click).performClick();
    }

    private static ActivityProjectRob openBid(MainActivity main) throws Exception {
        RecyclerView bids = list(main, 1);
        waitFor(() -> bids.getAdapter().getItemCount() > 1);
        clickRow(bids, 0); // the open bid 102 comes first
        ActivityProjectRob rob = follow(main, ActivityProjectRob.class);
        // The detail has loaded once the surplus of bid 102 shows 50,000.00.
        waitFor(() -> text(rob, R.id.tv_bind_syed).equals("50,000.00"));
        return rob;
    }

    @Test
    public void listsShowWhatTheServerHoldsSortAndLoadMore() throws Exception {
        // Eight deep copies of product 101, seq 200 to 207, are added, so the bid list needs a
        // second page; deepCopy keeps them separate from 101's record.
        for (int k = 0; k < 8; k++) {
            JsonObject p = st.product(101).deepCopy();
            p.addProperty("seq", 200 + k);
            st.add("products", p);
        }
        // Removing the first transfer leaves the transfer page with nothing to show, checked by
        // its no-data view below.
        st.all("transfers").remove(0);
        MainActivity main = investTab();
        RecyclerView bids = list(main, 1);
        AdapterLoadMore<?> rows = (AdapterLoadMore<?>) bids.getAdapter();
        waitFor(() -> rows.items.size() >= 10);
        // Scrolling to the last position makes the adapter load the next page, after which it
        // holds 13 items.
        bids.scrollToPosition(rows.items.size());
        waitFor(() -> rows.items.size() == 13);
        assertEquals("荟投智1712期", text(page(main, 0), R.id.htz_name));
        waitFor(() -> page(main, 2).findViewById(R.id.invest_no_data).getVisibility() == View.VISIBLE);

        page(main, 1).findViewById(R.id.investment_SelectionSortView_annual_rate).performClick(); // ascending rate
        // With the rate sorted ascending, bid 105 comes first.
        waitFor(() -> rows.items.size() >= 10 && ((com.altevia.vmoney.entities.InvestmentProjectInfo) rows.items.get(0)).getInvestmentSequence() == 105);
    }

    @Test
    public void investInAnOpenBidThroughThePayPage() throws Exception {
        ActivityProjectRob rob = openBid(investTab());
        assertEquals("10.00%", text(rob, R.id.tv_bind_investmentAnnualInterestRate));
        ((EditText) rob.findViewById(R.id.et_input)).setText("1000");
        rob.findViewById(R.id.checkbox).performClick();
        rob.findViewById(R.id.btn_confirm).performClick();
        TPWebViewActivity web = follow(rob, TPWebViewActivity.class);
        // The pay page offers buyBids(), which the test calls through the bridge instead of
        // running the page's script.
        assertTrue(loadPage(webView(web)).contains("buyBids()"));

        bridge(webView(web)).buyBids();
        // The purchase is done once the web view has loaded buySucceedUrl.
        waitFor(() -> String.valueOf(shadowOf(webView(web)).getLastLoadedUrl()).equals(ApiEndpoints.buySucceedUrl));
        // 20000 − 1000 = 19000 left; bid 102's surplus drops from 50000 to 49000, and one 1000
        // investment is recorded.
        assertEquals(19000, d(me, "balance"), 0);
        assertEquals(49000, d(st.product(102), "surplus"), 0);
        assertEquals(1, st.where("investments", x -> l(x, "seq") == 102 && l(x, "userId") == 1 && d(x, "amount") == 1000).size());
        bridge(webView(web)).buySuccess();
        // buySuccess returns to MainActivity with ToInvest set.
        assertTrue(follow(web, MainActivity.class).getIntent().getBooleanExtra("ToInvest", false));
    }

    @Test
    public void amountsTheRulesRefuseAreRefused() throws Exception {
        ActivityProjectRob rob = openBid(investTab());
        rob.findViewById(R.id.checkbox).performClick();
        // 120 is not a multiple of 50; 50050 exceeds the 50,000.00 surplus; 30000 exceeds the
        // 20,000.00 balance.
        String[][] cases = {{"120", "起投金额50元起，且是50的整数倍"}, {"50050", "投资金额不可大于剩余金额"}, {"30000", "金额不可大于可用金额"}};
        for (String[] c : cases) {
            ((EditText) rob.findViewById(R.id.et_input)).setText(c[0]);
            rob.findViewById(R.id.btn_confirm).performClick();
            assertEquals(c[1], message(ShadowAlertDialog.getLatestAlertDialog()));
            // A refused amount starts no activity.
            assertNull(shadowOf(rob).getNextStartedActivity());
        }
        // None of the refused attempts touched the balance.
        assertEquals(20000, d(me, "balance"), 0);
    }

    @Test
    public void transferListShowsTheAmountToTheCent() throws Exception {
        // A value with cents checks grouping and two decimals: 200000.01 shows as 200,000.01.
        st.find("transfers", "marketId", 301).addProperty("transferAmt", 200000.01);
        RecyclerView transfers = list(investTab(), 2);
        waitFor(() -> transfers.getAdapter().getItemCount() == 2 && transfers.findViewHolderForAdapterPosition(0) != null);
        assertEquals("200,000.01", text(transfers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_list_transfer_transferAmt));
    }

    @Test
    public void buyATransferAndViewItsOriginalProject() throws Exception {
        MainActivity main = investTab();
        RecyclerView transfers = list(main, 2);
        waitFor(() -> transfers.getAdapter().getItemCount() == 2);
        clickRow(transfers, 0);
        InvestementTransferDetailActivity detail = follow(main, InvestementTransferDetailActivity.class);
        // Transfer 301 shows its price of 15,000.00; its source project shows a total of
        // 80,000.00.
        waitFor(() -> text(detail, R.id.tv_transfer_transferAmt).equals("15,000.00"));
        detail.findViewById(R.id.rl_invest_search_investDetail).performClick();
        InvestmentDetailActivity original = follow(detail, InvestmentDetailActivity.class);
        waitFor(() -> text(original, R.id.tv_buy_investmentTotal).equals("80,000.00"));

        detail.findViewById(R.id.investment_btn_confirm).performClick();
        TPWebViewActivity web = follow(detail, TPWebViewActivity.class);
        // The pay page offers buySuccess(); loading it was enough for the server to complete the
        // purchase, as the checks below show.
        assertTrue(loadPage(webView(web)).contains("buySuccess()"));
        JsonObject listing = st.find("transfers", "marketId", 301), seller = st.find("users", "id", 3);
        // The listing's status is now "2".
        assertEquals("2", s(listing, "status"));
        assertEquals(5000, d(me, "balance"), 0);
        // The buyer pays 15000 out of 20000, leaving 5000; seller 3 gets 15000 less 150 on top of
        // 5000.
        assertEquals(5000 + 15000 - 150, d(seller, "balance"), 0);
        // The bought transfer is recorded as an investment marked fromTransfer.
        assertEquals(1, st.where("investments", x -> l(x, "userId") == 1 && x.has("fromTransfer")).size());
    }

    @Test
    public void investInTheNewbiePlanAndTheHtzPlan() throws Exception {
        MainActivity main = investTab();
        // Each poll clicks again; peekNextStartedActivity leaves the started intent in place for
        // follow to take.
        waitFor(() -> { // the button acts once both plans have loaded
            page(main, 0).findViewById(R.id.btn_confirm).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        ActivityXSDetail xs = follow(main, ActivityXSDetail.class);
        assertEquals("485,000.00", text(xs, R.id.tv_remain_money)); // 500000 less the two seed investments
        ((EditText) xs.findViewById(R.id.edt_input)).setText("1000");
        xs.findViewById(R.id.investerment_chk_agree).performClick();
        xs.findViewById(R.id.tv_confirm).performClick();
        ActivityXsPay pay = follow(xs, ActivityXsPay.class);
        // The pay page shows the 1,000.00 being paid from the balance.
        waitFor(() -> text(pay, R.id.tv_yue_pay).equals("1,000.00"));
        pay.findViewById(R.id.btn_confirm).performClick();
        follow(pay, TPWebViewActivity.class);
        // One newbie investment of 1000 is recorded, and the balance falls from 20000 to 19000.
        assertEquals(1, st.where("newbieInvestments", x -> l(x, "userId") == 1 && d(x, "amount") == 1000).size());
        assertEquals(19000, d(me, "balance"), 0);

        main.findViewById(R.id.main_tabMore).performClick(); // the Discover page's HTZ button
        waitFor(() -> main.findViewById(R.id.webView) != null);
        WebView discover = main.findViewById(R.id.webView);
        // Calls the Discover page's bridge as its HTZ button would, asking to pay 2000.
        bridge(discover).htzActivityConfirmPay(2000);
        ActivityHtzPay htz = follow(main, ActivityHtzPay.class); // not a first HTZ investment: no risk declaration
        waitFor(() -> text(htz, R.id.tv_bind_yue).equals("2,000.00"));
        htz.findViewById(R.id.btn_confirm).performClick();
        follow(htz, TPWebViewActivity.class);
        assertEquals(1, st.where("htzInvestments", x -> l(x, "userId") == 1 && d(x, "amount") == 2000).size());
        // 19000 − 2000 = 17000.
        assertEquals(17000, d(me, "balance"), 0);
    }

    @Test
    public void onlyUsableTicketsCanBeChosenAndTheChosenOneIsUsed() throws Exception {
        ActivityProjectRob rob = openBid(investTab());
        rob.findViewById(R.id.titlebar_txt_custom).performClick();
        InvestmentDetailActivity detail = follow(rob, InvestmentDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_buy_investmentSurplus).equals("50,000.00"));
        detail.findViewById(R.id.investerment_buy_want_invest).performClick();
        InvestStartBuyActivity buy = follow(detail, InvestStartBuyActivity.class);
        waitFor(() -> text(buy, R.id.tv_investment_balance).equals("20,000.00"));
        ((EditText) buy.findViewById(R.id.et_invest_money)).setText("500");
        // With 500 entered, only one of the tickets is counted as usable.
        waitFor(() -> text(buy, R.id.tv_invest_packetName).equals("1个可用")); // the 1000-yuan rate-up ticket is not
        buy.findViewById(R.id.ll_investment_redpacket).performClick();
        Intent toPicker = nextStarted(buy);
        ActivityController<UseLuckMoneyActivity> picker = Robolectric.buildActivity(UseLuckMoneyActivity.class, toPicker).setup();
        picker.recreate(); // as after a rotation: the system re-creates the list fragment
        UseLuckMoneyActivity pick = picker.get();
        ListView tickets = pick.findViewById(R.id.xlv_my_invest_holding);
        waitFor(() -> tickets.getAdapter() != null && tickets.getAdapter().getCount() == 2 + 2); // + header, footer
        // Tapping a greyed ticket leaves the picker open.
        tickets.performItemClick(null, 2, 0); // 802, rate-up, greyed below its 1000 threshold
        assertTrue(!pick.isFinishing());
        tickets.performItemClick(null, 1, 0); // 801, cash
        assertTrue(pick.isFinishing());
        // Hands the picker's result back to the buy screen, as the system would on return.
        shadowOf(buy).receiveResult(toPicker, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        buy.findViewById(R.id.investerment_chk_agree).performClick();
        buy.findViewById(R.id.invest_btn_confirm).performClick();
        TPWebViewActivity web = follow(buy, TPWebViewActivity.class);
        assertTrue(loadPage(webView(web)).contains("buySuccess()"));
        // Ticket 801 is now used ("1"); 802 stays unused ("0").
        assertEquals("1", s(st.find("tickets", "accountBonusSequence", 801), "bonusStatus"));
        assertEquals("0", s(st.find("tickets", "accountBonusSequence", 802), "bonusStatus"));
        // 500 invested but 450 taken, so the cash ticket covered 50.
        assertEquals(20000 - 450, d(me, "balance"), 0);
    }

    @Test
    public void agreementsOpen() throws Exception {
        ActivityProjectRob rob = openBid(investTab());
        rob.findViewById(R.id.detailsBuy_tv_agreement).performClick();
        AgreementActivity loan = follow(rob, AgreementActivity.class);
        WebView page = loan.findViewById(R.id.investment_loanagreement_webview);
        // The loan agreement loads loanAgreementUrl, whose page contains 借款协议.
        assertEquals(ApiEndpoints.loanAgreementUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(loadPage(page).contains("借款协议"));
        rob.findViewById(R.id.detailsBuy_tv_creditorRights_agreement).performClick();
        // The creditor-rights link opens a second AgreementActivity, whose page contains 债权转让协议.
        page = follow(rob, AgreementActivity.class).findViewById(R.id.investment_loanagreement_webview);
        assertTrue(loadPage(page).contains("债权转让协议"));
    }
}
