/*
 * Checks the investment screens reached from the Me tab, and two plan fragments hosted in a bare
 * activity, against the backend. Most tests wait for a tab's list to fill through list, then click
 * through a holding's detail to the transfer screen. Each started intent is followed by building
 * that activity with start. The backend state is read back to check that a sale adds exactly one
 * transfer row and that an exit sets the plan's status. Tests that open a screen directly call
 * autoLogin first.
 */
package com.altevia.vmoney.myinvest;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.myAccount.MyInvestActivity;
import com.altevia.vmoney.myAccount.MyInvestHoldingItemActivity;
import com.altevia.vmoney.myAccount.MyInvestTransferActivity;
import com.altevia.vmoney.myAccount.TransferResultActivity;
import com.altevia.vmoney.myAccount.huitouzhi.ExitSuccessActivity;
import com.altevia.vmoney.myAccount.huitouzhi.HtzHoldingFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestApplyFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestEndFragment;
import com.altevia.vmoney.myAccount.hwy.MyInvestHoldingFragment;
import com.altevia.vmoney.myAccount.regular.NewbieDetailActivity;
import com.altevia.vmoney.myAccount.regular.RegularItemFragment;
import com.altevia.vmoney.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** My investments from the Me tab, a holding's detail, selling it. */
@RunWith(RobolectricTestRunner.class)
public class MyInvestTest {
    /**
     * JUnit builds a new test object, and so a new Backend, for each test method.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    /** Me tab, My investments. */
    private static MyInvestActivity myInvest() throws Exception {
        // meTab logs in user 1, and the Me tab's row opens the screen.
        return open(meTab("W13800000001").get(), R.id.account_rl_my_invest, MyInvestActivity.class);
    }

    /** The filled list of a tab, once the pager has made it and its page came in. */
    private static ListView list(FragmentActivity a, Class<? extends Fragment> tab) throws InterruptedException {
        ListView list = TestSupport.list(a, tab, R.id.lv_my_invest);
        // Waits for at least one row, so this helper suits only tabs that are expected to have
        // data.
        TestSupport.waitFor(() -> rows(list) > 0);
        return list;
    }

    @Test
    public void myInvestmentsListTheBuysAndAHoldingIsSoldToTheTransferZone() throws Exception {
        MyInvestActivity my = myInvest();
        // the user's three buys: 1711001 is raising, 1708004 repaying, 1704005 repaid
        assertEquals(1, rows(list(my, MyInvestApplyFragment.class)));
        // Clicking the tab header makes the pager create that tab's fragment, which list then
        // finds.
        my.findViewById(R.id.rl_my_invest_end).performClick();
        assertEquals(1, rows(list(my, MyInvestEndFragment.class)));
        my.findViewById(R.id.rl_my_invest_holding).performClick();
        ListView holdings = list(my, MyInvestHoldingFragment.class);
        assertEquals(1, rows(holdings));

        // 10000 in 1708004, bought 97 days ago
        row(holdings, 0).findViewById(R.id.rl_invest_holding).performClick();
        // The holding row's click starts the detail screen, and start builds it from that intent.
        MyInvestHoldingItemActivity item = start(TestSupport.nextStarted(my), MyInvestHoldingItemActivity.class);
        assertEquals("10,000.00", text(item, R.id.tv_my_invest_holding_amount));
        assertEquals("12", text(item, R.id.tv_my_invest_holding_total_period));
        // The paid-period figure is computed from investment 201 in the backend state, so the
        // check follows whatever the state holds.
        assertEquals("" + server.state().paid(server.state().find("investments", "id", 201)), text(item, R.id.tv_my_invest_holding_has_pay));
        item.findViewById(R.id.btn_my_account_transfer).performClick();

        MyInvestTransferActivity sell = start(TestSupport.nextStarted(item), MyInvestTransferActivity.class);
        // The transfer figures arrive asynchronously; the fee text filling in marks that they are
        // shown.
        TestSupport.waitFor(() -> !text(sell, R.id.tv_my_invest_holding_transfer_fee).isEmpty());
        double amount = CommonUtils.parseDouble(text(sell, R.id.tv_my_invest_holding_transfer_trade_amount).replace(",", ""));
        // The sale amount comes from the app, so only its range is checked. The fee is 1 % of it
        // to the cent: for 9876.54, Math.round gives 9877, and dividing by 100 gives 98.77.
        assertTrue(amount > 0 && amount <= 10000);
        // held 90 to 180 days: 1 %
        assertEquals(CommonUtils.formatNumber(Math.round(amount) / 100.0, "#,##0.00"), text(sell, R.id.tv_my_invest_holding_transfer_fee));
        assertFalse("confirm waits for the agreement", sell.findViewById(R.id.btn_my_account_transfer).isEnabled());
        ((CheckBox) sell.findViewById(R.id.transfer_cb_agreement)).setChecked(true);
        sell.findViewById(R.id.btn_my_account_transfer).performClick();

        Intent result = TestSupport.nextStarted(sell);
        // The result screen is told of success through a string extra, not a boolean.
        assertEquals("true", result.getStringExtra("operationResult"));
        assertEquals("转让申请成功", text(start(result, TransferResultActivity.class), R.id.tv_result));
        // Exactly one transfer row now refers to investment 201.
        assertEquals(1, server.state().where("transfers", t -> t.get("invId").getAsLong() == 201).size());
    }

    @Test
    public void aRecreatedMyInvestmentsScreenStillListsItsTabs() throws Exception {
        MainActivity me = meTab("W13800000001").get();
        me.findViewById(R.id.account_rl_my_invest).performClick();
        ActivityController<MyInvestActivity> my = Robolectric.buildActivity(MyInvestActivity.class, TestSupport.nextStarted(me)).setup();
        // Waits for the first load before recreating, so the checks below concern the rebuilt
        // fragments and not a first load still pending.
        list(my.get(), MyInvestApplyFragment.class);
        my.recreate(); // as after a rotation: the system re-creates the tab fragments
        // my.get() now returns the recreated activity, and both of its tabs must fill again.
        assertEquals(1, rows(list(my.get(), MyInvestApplyFragment.class)));
        assertEquals(1, rows(list(my.get(), MyInvestHoldingFragment.class)));
    }

    @Test
    public void aHoldingAlreadyForSaleIsRefused() throws Exception {
        autoLogin("W13800000001");
        // Opens the transfer screen for investment 201 directly through creditorId, bypassing the
        // lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvestTransferActivity.class).putExtra("creditorId", "201");
        for (String expected : new String[] {"true", "false"}) {
            // Each round builds a new screen from the same intent: the first sale is accepted and
            // the second, for a holding already listed, is refused.
            MyInvestTransferActivity sell = Robolectric.buildActivity(MyInvestTransferActivity.class, intent).setup().get();
            ((CheckBox) sell.findViewById(R.id.transfer_cb_agreement)).setChecked(true);
            sell.findViewById(R.id.btn_my_account_transfer).performClick();
            assertEquals(expected, TestSupport.nextStarted(sell).getStringExtra("operationResult"));
        }
        // The refused attempt added no second transfer row.
        assertEquals(1, server.state().where("transfers", t -> t.get("invId").getAsLong() == 201).size());
    }

    /** The HTZ and newbie plan lists have no screen to host them in this version: a bare activity hosts them. */
    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found as soon as host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void exitAllEndsTheHtzPlansThatMayExitAndIsThenNoLongerOffered() throws Exception {
        autoLogin("W13800000001");
        FragmentActivity host = host(new HtzHoldingFragment());
        View exitAll = host.findViewById(R.id.tv_exit_all);
        // The exit-all button shows once the holding list has loaded.
        TestSupport.waitFor(() -> exitAll.getVisibility() == View.VISIBLE);
        // The popup open before the click is noted, so that popupAfter returns only the new
        // notice.
        PopupWindow before = latestPopup();
        exitAll.performClick();
        PopupWindow notice = popupAfter(before);
        notice.getContentView().findViewById(R.id.tv_exit_confirm).performClick();
        // Confirming the notice starts ExitSuccessActivity from the host.
        assertEquals(ExitSuccessActivity.class.getName(), TestSupport.nextStarted(host).getComponent().getClassName());
        // Plan 501's status in the backend becomes 5 after the exit.
        assertEquals("5", server.state().find("htzInvestments", "investId", 501).get("status").getAsString());

        FragmentActivity again = host(new HtzHoldingFragment());
        // A new fragment loads the list again; with nothing left to exit, it shows the empty
        // layout and hides exit all.
        TestSupport.waitFor(() -> again.findViewById(R.id.ll_my_invest_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.tv_exit_all).getVisibility());
    }

    @Test
    public void newbiePlansListByStatusAndShowTheirDetail() throws Exception {
        autoLogin("W13800000003");
        // User 3 has the one newbie plan that this list is expected to show.
        FragmentActivity host = host(new RegularItemFragment(2));
        ListView plans = (ListView) host.findViewById(R.id.lv_my_invest);
        TestSupport.waitFor(() -> rows(plans) == 1);
        row(plans, 0).findViewById(R.id.ll_whole).performClick();
        NewbieDetailActivity detail = start(TestSupport.nextStarted(host), NewbieDetailActivity.class);
        // The detail shows the plan's amount of 5,000.00 and its yearly rate of 12%.
        assertEquals("5,000.00", text(detail, R.id.tv_trade_amount));
        assertEquals("12%", text(detail, R.id.tv_year_rate));
    }
}
