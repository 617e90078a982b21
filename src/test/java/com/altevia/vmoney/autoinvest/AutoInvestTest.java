package com.altevia.vmoney.autoinvest;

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
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.myAccount.AutoInvestActivity;
import com.altevia.vmoney.myAccount.AutoInvestCreditGradeActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewActivity;
import com.altevia.vmoney.myAccount.AutoInvestNewChoosePlanActivity;
import com.altevia.vmoney.myAccount.AutoInvestSetAmountActivity;
import com.altevia.vmoney.myAccount.AutoInvestTimeLimitActivity;
import com.altevia.vmoney.myAccount.autoInvest.AutoInvestFirstSetting;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.webview.AndroidJavaScript;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Auto invest (job 29): open, modify and close a plan, the custom plan, custody authorisation, the bridge's setting screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoInvestTest {

    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    @Test
    public void openModifyAndClose() throws Exception {
        AutoInvestNewActivity overview = overview("W13800000001");
        assertEquals("无", text(overview, R.id.tv_auto_invest_status));
        AutoInvestSetAmountActivity amount = choosePlan(overview, R.id.btn_open_auto_invest, 0);
        amount.findViewById(R.id.rl_self_define_amount_no_border).performClick();
        ((EditText) amount.findViewById(R.id.edt_amount)).setText("5000");
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        overview = next(amount, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_invest_total_status, "5000");
        assertEquals("稳健型", text(overview, R.id.tv_auto_invest_status));
        assertFalse("无".equals(text(overview, R.id.tv_invest_started_time_status)));
        assertEquals("true", account("isAutoInvest"));

        amount = choosePlan(overview, R.id.ll_modify_auto_invest, 1);
        assertEquals("5000", text(amount, R.id.edt_amount));
        ((EditText) amount.findViewById(R.id.edt_amount)).setText("8000");
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        overview = next(amount, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_invest_total_status, "8000");
        assertEquals("平衡型", text(overview, R.id.tv_auto_invest_status));

        overview.findViewById(R.id.ll_close_auto_invest).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View open = overview.findViewById(R.id.btn_open_auto_invest);
        TestSupport.waitFor(() -> open.getVisibility() == View.VISIBLE);
        assertEquals("false", account("isAutoInvest"));
    }

    @Test
    public void customPlanWithPickersAndAmountRules() throws Exception {
        AutoInvestNewActivity overview = overview("W13800000001");
        overview.findViewById(R.id.btn_open_auto_invest).performClick();
        AutoInvestNewChoosePlanActivity choose = next(overview, AutoInvestNewChoosePlanActivity.class);
        ListView plans = choose.findViewById(R.id.lv_plan_list);
        TestSupport.waitFor(() -> plans.getAdapter() != null);
        plans.performItemClick(null, 3, 3);
        AutoInvestActivity custom = next(choose, AutoInvestActivity.class);
        waitText(custom, R.id.tv_auto_invest_period, "全部");

        // Periods: drop the first one; the select-all box follows.
        custom.findViewById(R.id.Rl_auto_invest_limit_time).performClick();
        Intent pick = started(custom, AutoInvestTimeLimitActivity.class);
        AutoInvestTimeLimitActivity periods = Robolectric.buildActivity(AutoInvestTimeLimitActivity.class, parceled(pick)).setup().get();
        ListView rows = periods.findViewById(R.id.lv_auto_invest_time_limit);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.cb_auto_invest_time_limit_select).performClick();
        assertFalse(((CheckBox) periods.findViewById(R.id.cb_auto_invest_time_limit_select_all)).isChecked());
        periods.findViewById(R.id.titlebar_img_back).performClick();
        shadowOf(custom).receiveResult(pick, shadowOf(periods).getResultCode(), parceled(shadowOf(periods).getResultIntent()));
        assertEquals("6期/12期/24期", text(custom, R.id.tv_auto_invest_period));

        // Credit levels: none selected is refused, all selected returns.
        custom.findViewById(R.id.Rl_auto_invest_credit_grade).performClick();
        pick = started(custom, AutoInvestCreditGradeActivity.class);
        AutoInvestCreditGradeActivity levels = Robolectric.buildActivity(AutoInvestCreditGradeActivity.class, parceled(pick)).setup().get();
        CheckBox all = levels.findViewById(R.id.cb_auto_invest_time_limit_select_all);
        all.performClick();
        levels.findViewById(R.id.titlebar_img_back).performClick();
        assertEquals("至少选择其中一项", ShadowToast.getTextOfLatestToast());
        assertFalse(levels.isFinishing());
        all.performClick();
        levels.findViewById(R.id.titlebar_img_back).performClick();
        assertTrue(levels.isFinishing());
        shadowOf(custom).receiveResult(pick, shadowOf(levels).getResultCode(), parceled(shadowOf(levels).getResultIntent()));
        assertEquals("全部", text(custom, R.id.tv_auto_invest_credit_level));

        EditText max = custom.findViewById(R.id.edt_auto_invest_maximum_amount);
        for (String[] refused : new String[][] {{"30", "金额需在50或是50000之间"}, {"50050", "金额需在50或是50000之间"}, {"125", "金额需是50的整数倍"}}) {
            max.setText(refused[0]);
            custom.findViewById(R.id.btn_auto_invest_save).performClick();
            assertEquals(refused[1], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        max.setText("1000");
        custom.findViewById(R.id.btn_auto_invest_save).performClick();
        overview = next(custom, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_auto_invest_status, "自定义");
        assertEquals("1000", text(overview, R.id.tv_invest_total_status));
    }

    @Test
    public void setAmountRefusesEmptyAndBadAmounts() throws Exception {
        AutoInvestSetAmountActivity amount = Robolectric.buildActivity(AutoInvestSetAmountActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        amount.findViewById(R.id.rl_self_define_amount_no_border).performClick();
        EditText edit = amount.findViewById(R.id.edt_amount);
        for (String[] refused : new String[][] {{"", "请先输入定制金额"}, {"500", "须为1000元或1000元整数倍"},
                {"2500", "须为1000元或1000元整数倍"}, {"100001000", "上限最高1亿元"}}) {
            edit.setText(refused[0]);
            amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(refused[1], shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", edit.getText().toString());
        }
        assertEquals(null, shadowOf(amount).getNextStartedActivity());
    }

    @Test
    public void unauthorisedAccountAuthorisesAtTheCustodyFirst() throws Exception {
        AutoInvestNewActivity overview = overview("W13800000004");
        AutoInvestSetAmountActivity amount = choosePlan(overview, R.id.btn_open_auto_invest, 0);
        amount.findViewById(R.id.btn_set_invest_amount_open).performClick();
        Intent web = started(amount, TPWebViewActivity.class);
        assertEquals(1004, web.getIntExtra("TYPE", 0));
        assertEquals("false", account("isAutoInvest"));

        TPWebViewActivity page = Robolectric.buildActivity(TPWebViewActivity.class, web).setup().get();
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.tp_webview));
        load(webView.getLastLoadedUrl(), webView.getLastAdditionalHttpHeaders());
        ((AndroidJavaScript) webView.getJavascriptInterface("Android")).autoInvestSuccess();
        Intent main = started(page, MainActivity.class);
        assertTrue(main.getBooleanExtra("ToMyAccount", false));
        assertEquals("true", account("isAutoInvest"));
    }

    @Test
    public void closingAtTheCustodyTurnsThePlanOff() throws Exception {
        AutoInvestNewActivity overview = overview("W13800000003");
        waitText(overview, R.id.tv_auto_invest_status, "平衡型");
        assertEquals("全部可用余额", text(overview, R.id.tv_invest_total_status));
        TPWebViewActivity page = Robolectric.buildActivity(TPWebViewActivity.class, new Intent().putExtra("TYPE", 1005)).setup().get();
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.tp_webview));
        load(webView.getLastLoadedUrl(), webView.getLastAdditionalHttpHeaders());
        ((AndroidJavaScript) webView.getJavascriptInterface("Android")).autoInvestCloseSuccess();
        assertTrue(started(page, MainActivity.class).getBooleanExtra("ToInvest", false));
        assertEquals("false", account("isAutoInvest"));
    }

    @Test
    public void bridgeOpensTheSettingScreenAfterARecharge() throws Exception {
        overview("W13800000001");
        TPWebViewActivity page = Robolectric.buildActivity(TPWebViewActivity.class,
                new Intent().putExtra("TYPE", 1008).putExtra("URL", server.baseUrl() + "mobile/app2.0/help.html")).setup().get();
        ((AndroidJavaScript) shadowOf((WebView) page.findViewById(R.id.tp_webview)).getJavascriptInterface("Android")).rechargeSuccessAuto();
        AutoInvestFirstSetting setting = next(page, AutoInvestFirstSetting.class);
        waitText(setting, R.id.tv_creditLevel, "全部");
        assertEquals("全部", text(setting, R.id.tv_period));
        setting.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.et_transferInto_amount)).setText("3000");
        setting.findViewById(R.id.tv_confirm).performClick();
        AutoInvestNewActivity overview = next(setting, AutoInvestNewActivity.class);
        waitText(overview, R.id.tv_auto_invest_status, "自定义");
        assertEquals("3000", text(overview, R.id.tv_invest_total_status));
    }

    /** Logs in on the login screen, then opens auto invest from the Me tab. */
    private AutoInvestNewActivity overview(String user) throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup(); // caches the enum table (credit levels)
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edt_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_edt_password)).setText("abc12345");
        login.findViewById(R.id.login_btn_login).performClick();
        TestSupport.waitFor(() -> AppState.loggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tabAccount).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.account_rl_auto_invest) != null);
        main.findViewById(R.id.account_rl_auto_invest).performClick();
        return next(main, AutoInvestNewActivity.class);
    }

    /** From the overview's open/modify button to the amount screen of the plan at that row. */
    private AutoInvestSetAmountActivity choosePlan(AutoInvestNewActivity overview, int button, int row) throws Exception {
        overview.findViewById(button).performClick();
        AutoInvestNewChoosePlanActivity choose = next(overview, AutoInvestNewChoosePlanActivity.class);
        ListView plans = choose.findViewById(R.id.lv_plan_list);
        TestSupport.waitFor(() -> plans.getAdapter() != null);
        plans.performItemClick(null, row, row);
        if (button == R.id.ll_modify_auto_invest) {
            choose.findViewById(R.id.btn_choose_plan_next).performClick();
        }
        return next(choose, AutoInvestSetAmountActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The next start of that screen (the started-activity queue is shared: other screens' starts are skipped). */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent intent;
        do {
            intent = TestSupport.nextStarted(from);
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The intent as the other screen gets it on a device: a copy of its extras. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String expected) throws Exception {
        TestSupport.waitFor(() -> expected.equals(text(a, id)));
    }

    /** A field of myaccountTwo/myaccount for the logged-in user. */
    private String account(String field) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "myaccountTwo/myaccount").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("x-auth-token", AppState.authToken);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonUtils.getField(JsonUtils.getField(body, "data"), field);
    }

    /** What the web view does with the custody page: loads it (the route acts on the account). */
    private static void load(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(c::setRequestProperty);
        assertEquals(200, c.getResponseCode());
    }
}
