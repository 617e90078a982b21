/*
 * Drives the auto-invest screens under Robolectric against the backend supplied by the Backend
 * rule, checking both what the screens show and what the server reports afterwards through the
 * account helper. Most tests enter through the overview helper (Me tab, then the auto-invest row),
 * then choosePlan, which passes the plan list and returns the amount screen; saving there returns
 * to the overview. Screens fill in from asynchronous requests, so values are awaited with waitText
 * or TestSupport.waitFor rather than read at once. The seeded users differ: W13800000001 starts
 * with no plan, W13800000003 with an all-balance balanced plan, W13800000004 must first authorise
 * at the custody page.
 */
package com.altevia.vmoney.autoinvest;

import static com.altevia.vmoney.TestSupport.bridge;
import static com.altevia.vmoney.TestSupport.follow;
import static com.altevia.vmoney.TestSupport.loadPage;
import static com.altevia.vmoney.TestSupport.meTab;
import static com.altevia.vmoney.TestSupport.message;
import static com.altevia.vmoney.TestSupport.nextStarted;
import static com.altevia.vmoney.TestSupport.ok;
import static com.altevia.vmoney.TestSupport.open;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.text;
import static com.altevia.vmoney.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.myAccount.AutoInvestActivity;
import com.altevia.vmoney.myAccount.AutoInvestCreditGradeActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewChoosePlanActivity;
import com.altevia.vmoney.myAccount.AutoInvestSetAmountActivity;
import com.altevia.vmoney.myAccount.AutoInvestTimeLimitActivity;
import com.altevia.vmoney.myAccount.autoInvest.AutoInvestFirstSetting;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Auto invest: open, modify and close a plan, the custom plan, custody authorisation, the bridge's setting screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoInvestTest {

    /**
     * Each test gets its own backend, and account() builds its request URL from this rule's
     * apiUrl().
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    @Test
    public void openModifyAndClose() throws Exception {
        // User 1 starts with no plan, so the status reads "无" (none) before anything is opened.
        AutoInvestNewActivity overview = overview("W13800000001");
        assertEquals("无", text(overview, R.id.tv_auto_invest_status));
        // Plan row 0 is the one the overview later labels "稳健型"; row 1 gives "平衡型", as the modify
        // step below shows.
        AutoInvestSetAmountActivity amount = choosePlan(overview, R.id.btn_open_auto_invest, 0);
        // The open path clicks this before typing; the modify path below needs no click, because
        // the field already holds the saved 5000.
        amount.findViewById(R.id.rl_self_define_amount_no_border).performClick();
        ((EditText) amount.findViewById(R.id.edt_amount)).setText("5000");
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        overview = follow(amount, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_invest_total_status, "5000");
        assertEquals("稳健型", text(overview, R.id.tv_auto_invest_status));
        // Once a plan is open the start time must be filled in rather than left at the "无"
        // placeholder.
        assertFalse("无".equals(text(overview, R.id.tv_invest_started_time_status)));
        // Checked on the server, not only on screen, so the save must have reached the backend.
        assertEquals("true", account("isAutoInvest"));

        amount = choosePlan(overview, R.id.ll_modify_auto_invest, 1);
        // Modifying pre-fills the amount saved by the open step above.
        assertEquals("5000", text(amount, R.id.edt_amount));
        ((EditText) amount.findViewById(R.id.edt_amount)).setText("8000");
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        overview = follow(amount, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_invest_total_status, "8000");
        assertEquals("平衡型", text(overview, R.id.tv_auto_invest_status));

        // Closing asks for confirmation first; nothing changes until the dialog's OK is pressed.
        overview.findViewById(R.id.ll_close_auto_invest).performClick();
        ok(ShadowAlertDialog.getLatestAlertDialog());
        View open = overview.findViewById(R.id.btn_open_auto_invest);
        // The close request is asynchronous, so the test waits for the open button to reappear
        // instead of checking it straight away.
        TestSupport.waitFor(() -> open.getVisibility() == View.VISIBLE);
        assertEquals("false", account("isAutoInvest"));
    }

    @Test
    public void customPlanWithPickersAndAmountRules() throws Exception {
        // Covers the custom plan: its period and credit pickers return their choices through
        // activity results, and its maximum amount must lie between 50 and 50000 in steps of 50.
        AutoInvestNewActivity overview = overview("W13800000001");
        overview.findViewById(R.id.btn_open_auto_invest).performClick();
        AutoInvestNewChoosePlanActivity choose = follow(overview, AutoInvestNewChoosePlanActivity.class);
        ListView plans = choose.findViewById(R.id.lv_plan_list);
        TestSupport.waitFor(() -> plans.getAdapter() != null);
        // Row 3 of the plan list is the custom plan; it opens AutoInvestActivity rather than the
        // amount screen.
        plans.performItemClick(null, 3, 3);
        AutoInvestActivity custom = follow(choose, AutoInvestActivity.class);
        waitText(custom, R.id.tv_auto_invest_period, "全部");

        // Periods: drop the first one; the select-all box follows.
        custom.findViewById(R.id.Rl_auto_invest_limit_time).performClick();
        // The picker is only recorded as started, so the test builds it itself from that intent
        // and later hands its result back by hand.
        Intent pick = nextStarted(custom, AutoInvestTimeLimitActivity.class);
        AutoInvestTimeLimitActivity periods = Robolectric.buildActivity(AutoInvestTimeLimitActivity.class, parceled(pick)).setup().get();
        ListView rows = periods.findViewById(R.id.lv_auto_invest_time_limit);
        // Unticking row 0 must also untick select-all, as the next assertion checks.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.cb_auto_invest_time_limit_select).performClick();
        assertFalse(((CheckBox) periods.findViewById(R.id.cb_auto_invest_time_limit_select_all)).isChecked());
        periods.findViewById(R.id.titlebar_img_back).performClick();
        // Without this step the custom screen never sees the picker's choice; the result intent is
        // parcelled like the request so both arrive as copies.
        shadowOf(custom).receiveResult(pick, shadowOf(periods).getResultCode(), parceled(shadowOf(periods).getResultIntent()));
        // With the first period dropped, the three remaining ones are joined with "/".
        assertEquals("6期/12期/24期", text(custom, R.id.tv_auto_invest_period));

        // Credit levels: none selected is refused, all selected returns.
        custom.findViewById(R.id.Rl_auto_invest_credit_grade).performClick();
        pick = nextStarted(custom, AutoInvestCreditGradeActivity.class);
        AutoInvestCreditGradeActivity levels = Robolectric.buildActivity(AutoInvestCreditGradeActivity.class, parceled(pick)).setup().get();
        CheckBox all = levels.findViewById(R.id.cb_auto_invest_time_limit_select_all);
        // Select-all starts ticked, so this click clears every level.
        all.performClick();
        levels.findViewById(R.id.titlebar_img_back).performClick();
        assertEquals("至少选择其中一项", ShadowToast.getTextOfLatestToast());
        // With no level chosen, back is refused with a toast and the screen stays open.
        assertFalse(levels.isFinishing());
        all.performClick();
        levels.findViewById(R.id.titlebar_img_back).performClick();
        // Ticking all again lets back finish the screen.
        assertTrue(levels.isFinishing());
        shadowOf(custom).receiveResult(pick, shadowOf(levels).getResultCode(), parceled(shadowOf(levels).getResultIntent()));
        assertEquals("全部", text(custom, R.id.tv_auto_invest_credit_level));

        EditText max = custom.findViewById(R.id.edt_auto_invest_maximum_amount);
        // Each case breaks one rule: 30 is below 50, 50050 is above 50000, and 125 is in range but
        // 125 / 50 = 2.5 is not whole.
        for (String[] refused : new String[][] {{"30", "金额需在50或是50000之间"}, {"50050", "金额需在50或是50000之间"}, {"125", "金额需是50的整数倍"}}) {
            max.setText(refused[0]);
            custom.findViewById(R.id.btn_auto_invest_save).performClick();
            assertEquals(refused[1], message(ShadowAlertDialog.getLatestAlertDialog()));
        }
        // 1000 passes all three rules (1000 / 50 = 20), so saving goes on to the overview.
        max.setText("1000");
        custom.findViewById(R.id.btn_auto_invest_save).performClick();
        overview = follow(custom, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_auto_invest_status, "自定义");
        assertEquals("1000", text(overview, R.id.tv_invest_total_status));
    }

    @Test
    public void setAmountRefusesEmptyAndBadAmounts() throws Exception {
        // Built directly with type 1, without the plan list, to test the validation of the amount
        // screen alone.
        AutoInvestSetAmountActivity amount = Robolectric.buildActivity(AutoInvestSetAmountActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        amount.findViewById(R.id.rl_self_define_amount_no_border).performClick();
        EditText edit = amount.findViewById(R.id.edt_amount);
        // Empty input gets its own message. 500 and 2500 are not whole multiples of 1000.
        // 100001000 is a multiple (100001 × 1000) but is above 100,000,000 (1亿).
        for (String[] refused : new String[][] {{"", "请先输入定制金额"}, {"500", "须为1000元或1000元整数倍"},
                {"2500", "须为1000元或1000元整数倍"}, {"100001000", "上限最高1亿元"}}) {
            edit.setText(refused[0]);
            amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(refused[1], message(dialog));
            ok(dialog);
            // Runs the posted main-looper work that follows the dialog's OK before the field is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // After each refusal the field is cleared.
            assertEquals("", edit.getText().toString());
        }
        // None of the four amounts may leave the screen.
        assertEquals(null, shadowOf(amount).getNextStartedActivity());
    }

    @Test
    public void unauthorisedAccountAuthorisesAtTheCustodyFirst() throws Exception {
        // User 4 has not authorised auto invest at the custody, so saving goes to the web page
        // first instead of the overview.
        AutoInvestNewActivity overview = overview("W13800000004");
        AutoInvestSetAmountActivity amount = choosePlan(overview, R.id.btn_open_auto_invest, 0);
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        Intent web = nextStarted(amount, TPWebViewActivity.class);
        // TYPE 1004 selects the authorisation page; the plan is not yet on at the server until the
        // bridge reports success.
        assertEquals(1004, web.getIntExtra("TYPE", 0));
        assertEquals("false", account("isAutoInvest"));

        TPWebViewActivity page = start(web, TPWebViewActivity.class);
        loadPage(webView(page));
        // The page's success callback, rather than the amount screen, is what turns the plan on at
        // the server.
        bridge(webView(page)).autoInvestSuccess();
        Intent main = nextStarted(page, MainActivity.class);
        // Success returns to the main screen with the flag that selects the account tab.
        assertTrue(main.getBooleanExtra("ToMyAccount", false));
        assertEquals("true", account("isAutoInvest"));
    }

    @Test
    public void closingAtTheCustodyTurnsThePlanOff() throws Exception {
        // User 3 already has a balanced plan that invests the whole available balance.
        AutoInvestNewActivity overview = overview("W13800000003");
        waitText(overview, R.id.tv_auto_invest_status, "平衡型");
        assertEquals("全部可用余额", text(overview, R.id.tv_invest_total_status));
        // TYPE 1005 opens the custody page used for closing.
        TPWebViewActivity page = Robolectric.buildActivity(TPWebViewActivity.class, new Intent().putExtra("TYPE", 1005)).setup().get();
        loadPage(webView(page));
        // After the close callback the app goes to the main screen with the invest flag, and the
        // server shows the plan off.
        bridge(webView(page)).autoInvestCloseSuccess();
        assertTrue(nextStarted(page, MainActivity.class).getBooleanExtra("ToInvest", false));
        assertEquals("false", account("isAutoInvest"));
    }

    @Test
    public void bridgeOpensTheSettingScreenAfterARecharge() throws Exception {
        // The introduce icon on the overview opens a web page, whose bridge then reports a
        // recharge.
        TPWebViewActivity page = open(overview("W13800000001"), R.id.iv_auto_invest_new_introduce, TPWebViewActivity.class);
        // After this recharge callback the bridge opens the first-setting screen, whose period and
        // credit level both default to "全部" (all).
        bridge(webView(page)).rechargeSuccessAuto();
        AutoInvestFirstSetting setting = follow(page, AutoInvestFirstSetting.class);
        waitText(setting, R.id.tv_creditLevel, "全部");
        assertEquals("全部", text(setting, R.id.tv_period));
        // Confirming with no amount is refused with a toast.
        setting.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.et_transferInto_amount)).setText("3000");
        setting.findViewById(R.id.tv_confirm).performClick();
        // A confirmed amount becomes a custom plan, and the overview shows it as the total.
        AutoInvestNewActivity overview = follow(setting, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_auto_invest_status, "自定义");
        assertEquals("3000", text(overview, R.id.tv_invest_total_status));
    }

    @Test
    public void modifyingAnAllBalancePlanKeepsItsReinvestChoice() throws Exception {
        // User 3's plan is modified through row 0 of the plan list.
        AutoInvestSetAmountActivity amount = choosePlan(overview("W13800000003"), R.id.ll_modify_auto_invest, 0);
        assertTrue(((CheckBox) amount.findViewById(R.id.cb_profit_reinvest)).isChecked());
    }

    /** Starts logged in (auto-login), then opens auto invest from the Me tab. */
    private AutoInvestNewActivity overview(String user) throws Exception {
        // meTab logs the user in and lands on the Me tab; the auto-invest row then opens the
        // overview.
        return open(meTab(user).get(), R.id.account_rl_auto_invest, AutoInvestNewActivity.class);
    }

    /** From the overview's open/modify button to the amount screen of the plan at that row. */
    private AutoInvestSetAmountActivity choosePlan(AutoInvestNewActivity overview, int button, int row) throws Exception {
        // Either the open button or the modify row may be passed; both lead to the plan list.
        overview.findViewById(button).performClick();
        AutoInvestNewChoosePlanActivity choose = follow(overview, AutoInvestNewChoosePlanActivity.class);
        ListView plans = choose.findViewById(R.id.lv_plan_list);
        TestSupport.waitFor(() -> plans.getAdapter() != null);
        plans.performItemClick(null, row, row);
        // On the modify path clicking a row only selects it, and the next button moves on; on the
        // open path the row click alone opens the amount screen.
        if (button == R.id.ll_modify_auto_invest) {
            choose.findViewById(R.id.btn_choose_plan_next).performClick();
        }
        return follow(choose, AutoInvestSetAmountActivity.class);
    }

    /** The intent as the other screen gets it on a device: a copy of its extras. */
    private static Intent parceled(Intent intent) {
        // Writing the intent into a Parcel and reading it back gives a separate Intent, so later
        // changes on one side are not seen by the other.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read must start from the beginning of the written data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /**
     * Polls until the view shows the expected text, since the screens set it after their requests
     * return.
     */
    private static void waitText(Activity a, int id, String expected) throws Exception {
        TestSupport.waitFor(() -> expected.equals(text(a, id)));
    }

    /** A field of myaccountTwo/myaccount for the logged-in user. */
    private String account(String field) throws Exception {
        // Each call sends a new POST to the account endpoint of this test's backend.
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "myaccountTwo/myaccount").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Sends the token of the current login, so the answer is for the user the test logged in
        // as.
        c.setRequestProperty("x-auth-token", AppState.authToken);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Reads the field from the response's data object and returns it as a string, which is why
        // callers compare with "true" and "false".
        return JsonUtils.getField(JsonUtils.getField(body, "data"), field);
    }
}
