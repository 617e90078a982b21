/*
 * Exercises the Discover tab's web page and the JavaScript bridge it exposes, together with the
 * screens reached from it: income calculator, task centre, risk test, e-signature consent, custody
 * activation with camera photos, help, about, feedback and the introduction. The bridge is called
 * directly from Java, and the test then checks which activity was started, what the page loaded,
 * and what the backend stored in its state. The discover helper switches MainActivity to the
 * Discover tab and returns its WebView. tasksOpened builds on it by following the task link, and
 * taskPage returns the loaded task page. Screens fed by server data are awaited with
 * TestSupport.waitFor, since their content arrives asynchronously.
 */
package com.altevia.vmoney.discover;

import static com.altevia.vmoney.TestSupport.autoLogin;
import static com.altevia.vmoney.TestSupport.bridge;
import static com.altevia.vmoney.TestSupport.latestPopup;
import static com.altevia.vmoney.TestSupport.loadPage;
import static com.altevia.vmoney.TestSupport.meTab;
import static com.altevia.vmoney.TestSupport.open;
import static com.altevia.vmoney.TestSupport.popupAfter;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.find.BindWinxinActivity;
import com.altevia.vmoney.find.IncomeCacluR;
import com.altevia.vmoney.find.IncomeCaculator;
import com.altevia.vmoney.find.MissionCenterActivity;
import com.altevia.vmoney.investment.xsinvest.ActivityXSDetail;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.luckyMoney.LuckyMoneyActivity;
import com.altevia.vmoney.more.AboutActivity;
import com.altevia.vmoney.more.FeedbackActivity;
import com.altevia.vmoney.more.HelpCenterActivity;
import com.altevia.vmoney.more.HelpCenterListActivity;
import com.altevia.vmoney.more.NoticeActivity;
import com.altevia.vmoney.more.RelatedExplainActivity;
import com.altevia.vmoney.more.VmoneyIntroduceActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.myAccount.RecommendActivity;
import com.altevia.vmoney.myAccount.userInfo.RiskEvaluateActivity;
import com.altevia.vmoney.myAccount.userInfo.RiskTestPopup;
import com.altevia.vmoney.register.RegisterActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.verticalviewpager.VerticalViewPager;
import com.altevia.vmoney.webview.AndroidJavaScript;
import com.altevia.vmoney.webview.CameraActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.State;

/** Discover tab and JS bridge, calculator, task centre, risk test, e-signature, help, about, feedback, introduction. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * Each test gets a fresh backend, whose state() is read and edited to set up users and check
     * what was stored.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    /** The Discover tab's web view. */
    private static WebView discover(MainActivity main) {
        // Switching tabs posts work to the main looper; idling runs it so the Discover fragment
        // and its web view exist before the lookup.
        main.findViewById(R.id.main_tabMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.webView);
    }

    @Test
    public void discoverLoadsFindPageWithTokenAndBridgeOpensScreens() throws Exception {
        MainActivity main = autoLogin("W13800000001").get();
        WebView web = discover(main);
        // The find page is loaded with the login token in the x-auth-token header, and the served
        // page carries the user's name.
        assertEquals(ApiEndpoints.findUrl, shadowOf(web).getLastLoadedUrl());
        assertEquals(AppState.authToken, shadowOf(web).getLastAdditionalHttpHeaders().get("x-auth-token"));
        assertTrue(loadPage(web).contains("W13800000001"));

        // Each pair is a no-argument bridge method and the activity it must start; investmentList
        // returns to MainActivity.
        Object[][] routes = {{"calculator", IncomeCaculator.class}, {"missionCenter", MissionCenterActivity.class},
                {"notice", NoticeActivity.class}, {"redPacket", LuckyMoneyActivity.class}, {"recommendFriends", RecommendActivity.class},
                {"recharge", RechargeActivity.class}, {"register", RegisterActivity.class}, {"login", LoginActivity.class},
                {"customerService", com.altevia.vmoney.kefu.ui.LoginActivity.class}, {"gotoXSDetail", ActivityXSDetail.class},
                {"investmentList", MainActivity.class}};
        for (Object[] r : routes) {
            // Calls the bridge method by its name through reflection, so one loop covers every
            // route.
            AndroidJavaScript.class.getMethod((String) r[0]).invoke(bridge(web));
            assertEquals(((Class<?>) r[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The amount-taking bridge call opens a screen in the investment.htz package, so only part
        // of the class name is checked.
        bridge(web).htzActivityConfirmPay(1000);
        assertTrue(TestSupport.nextStarted(main).getComponent().getClassName().contains("investment.htz.Activity"));

        // The task link opens the newbie tasks (TYPE 1015); logged out, the task centre asks for the login first.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ApiEndpoints.taskUrl);
        assertEquals(1015, shadowOf(main).getNextStartedActivity().getIntExtra("TYPE", 0));
        // Clears the login flag directly, without logging out through the app.
        AppState.loggedIn = false;
        bridge(web).missionCenter();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits until the picker opens (its options come from the server), then picks item {@code index}. */
    private static void pick(Activity a, int id, int index) throws Exception {
        // The dialog showing before the clicks, kept so that a new picker can be told apart from
        // it by reference.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> {
            // The click is repeated on each poll, because before the options arrive from the
            // server a click opens no picker.
            a.findViewById(id).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the list item itself, with a row view from the adapter, as a user tap would.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
    }

    @Test
    public void incomeCalculatorUsesServerOptionsAndShowsEarnings() throws Exception {
        MainActivity main = autoLogin("W13800000001").get();
        bridge(discover(main)).calculator();
        IncomeCaculator calc = start(TestSupport.nextStarted(main), IncomeCaculator.class);
        // Confirming with no amount is refused first.
        calc.findViewById(R.id.btn_confirm).performClick();
        assertEquals("投资金额不能为空", ShadowToast.getTextOfLatestToast());

        // Item 2 of each server-supplied list gives a 12-period term and a 10.0% yearly rate.
        pick(calc, R.id.rl_invest_period, 2);
        pick(calc, R.id.rl_year_rate, 2);
        assertEquals("12", text(calc, R.id.tv_period));
        assertEquals("10.0%", text(calc, R.id.tv_yearRate));
        // 120 is not a multiple of 50 (120 / 50 = 2.4). 12345678900 is above the int maximum of
        // 2147483647. Both get the same toast.
        for (String refused : new String[] {"120", "12345678900"}) {
            ((TextView) calc.findViewById(R.id.et_input)).setText(refused);
            calc.findViewById(R.id.btn_confirm).performClick();
            assertEquals("投资金额需为50整数倍", ShadowToast.getTextOfLatestToast());
        }

        ((TextView) calc.findViewById(R.id.et_input)).setText("1000");
        // With 1000 at 10.0% over 12 periods the auto-invest figure is 1000 × 0.10 × 12 / 12 =
        // 100.
        calc.findViewById(R.id.btn_confirm).performClick();
        IncomeCacluR result = start(TestSupport.nextStarted(calc), IncomeCacluR.class);
        assertEquals("100", text(result, R.id.tv_zidong));
        assertEquals("3.5", text(result, R.id.tv_zhaoxbao));
        assertEquals("25", text(result, R.id.tv_yuxbao));
    }

    @Test
    public void riskTestSetsTheLevelAndTaskCentreButtonsReachTheirScreens() throws Exception {
        // User 4 is marked as having agreed to the e-signature before login, so the popup
        // confirmed next is the one whose confirm starts RiskEvaluateActivity.
        server.state().find("users", "id", 4).addProperty("isSignatureAgree", true);
        MainActivity main = autoLogin("W13800000004").get();
        popupAfter(null).getContentView().findViewById(R.id.btn_confirm).performClick();
        RiskEvaluateActivity risk = start(TestSupport.nextStarted(main), RiskEvaluateActivity.class);
        risk.findViewById(R.id.tv_start_evaluate).performClick();
        RadioGroup options = risk.findViewById(R.id.radio_group);
        // The questions come from the server; the test waits for the first of three.
        TestSupport.waitFor(() -> text(risk, R.id.tv_question).startsWith("1/3"));
        // Choosing an option moves on to the next question. The two clicks answer questions 1 and
        // 2 with option 3 and leave question 3 open, so finishing is refused.
        options.getChildAt(3).performClick();
        options.getChildAt(3).performClick();
        risk.findViewById(R.id.tv_finish).performClick();
        assertEquals("请完成所有题目", ShadowToast.getTextOfLatestToast());
        // Going back shows question 2 with its earlier answer still checked.
        risk.findViewById(R.id.tv_previous).performClick();
        assertTrue(text(risk, R.id.tv_question).startsWith("2/3"));
        assertTrue(((RadioButton) options.getChildAt(3)).isChecked());
        // Question 2 is re-answered with option 2 and question 3 answered with option 1. With
        // options 0 to 3 stored as A to D, the answers 3, 2, 1 are stored as "DCB".
        options.getChildAt(2).performClick();
        options.getChildAt(1).performClick();
        risk.findViewById(R.id.tv_finish).performClick();
        TestSupport.waitFor(risk::isFinishing);
        assertEquals("稳健型", UserInfo.getInstance().getRike().getAssessment());
        assertEquals("DCB", State.s(server.state().find("users", "id", 4).getAsJsonObject("rike"), "choice"));
        // With a level now set, the risk-test popup is no longer due.
        assertFalse(RiskTestPopup.shouldShowRiskTest());

        bridge(discover(main)).missionCenter();
        MissionCenterActivity centre = start(TestSupport.nextStarted(main), MissionCenterActivity.class);
        ViewPager pages = centre.findViewById(R.id.vp_mission_center);
        // Both pager fragments are taken from the adapter so the newbie and achievement lists can
        // be checked without swiping.
        ListView newbie = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.lv_mission);
        ListView achieve = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.lv_mission);
        TestSupport.waitFor(() -> newbie.getAdapter() != null && achieve.getAdapter() != null);
        // Rows 0, 2 and 4 show their action button. Rows 1 and 3 hide it and read "已发放" (issued).
        String[] expected = {"去充值", null, "去绑定", null, "去授权"};
        for (int i = 0; i < expected.length; i++) {
            View row = newbie.getAdapter().getView(i, null, newbie);
            assertEquals(expected[i] == null ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_jump).getVisibility());
            assertEquals(expected[i] == null ? "已发放" : expected[i], text(row, R.id.tv_jump));
        }
        // The first achievement counts user 4's investments in the backend, capped at 5; for
        // example, 7 investments show "5/5".
        int invested = server.state().where("investments", x -> State.l(x, "userId") == 4).size();
        assertEquals(Math.min(invested, 5) + "/5", text(achieve.getAdapter().getView(0, null, achieve), R.id.tv_prograss));

        // Row 0 goes to recharge, row 4 opens a web page of TYPE 1099, and row 2 opens the WeChat
        // binding screen.
        newbie.getAdapter().getView(0, null, newbie).findViewById(R.id.tv_jump).performClick();
        assertEquals(RechargeActivity.class.getName(), TestSupport.nextStarted(centre).getComponent().getClassName());
        newbie.getAdapter().getView(4, null, newbie).findViewById(R.id.tv_jump).performClick();
        assertEquals(1099, TestSupport.nextStarted(centre).getIntExtra("TYPE", 0));
        newbie.getAdapter().getView(2, null, newbie).findViewById(R.id.tv_jump).performClick();
        BindWinxinActivity weixin = start(TestSupport.nextStarted(centre), BindWinxinActivity.class);
        ((TextView) weixin.findViewById(R.id.et_weixin)).setText("wx_test");
        weixin.findViewById(R.id.btn_bind).performClick();
        TestSupport.waitFor(weixin::isFinishing);
        // Binding finishes the screen only after the server has stored the flag.
        assertTrue(State.b(server.state().find("users", "id", 4), "isBindWeixin"));
    }

    @Test
    public void taskPageActivatesAnOpenCustodyAccountAndCameraPhotoReachesThePage() throws Exception {
        assertTrue(taskPage(autoLogin("W13800000002").get()).contains("开通存管账户 未完成")); // no account, no againJH(): Home opens the form

        // User 5 has a custody account that is not yet activated, so the task page offers
        // againJH() to activate it.
        MainActivity main = autoLogin("W13800000005").get();
        TPWebViewActivity tasks = tasksOpened(main);
        assertTrue(loadPage(tasks.findViewById(R.id.tp_webview)).contains("againJH()"));
        bridge(tasks.findViewById(R.id.tp_webview)).againJH();
        TPWebViewActivity activate = start(TestSupport.nextStarted(tasks), TPWebViewActivity.class);
        WebView web = activate.findViewById(R.id.tp_webview);
        // No "{" may remain in the activation page URL, so none of its brace placeholders is left
        // unfilled.
        assertFalse(shadowOf(web).getLastLoadedUrl().contains("{"));
        assertTrue(loadPage(web).contains("goAPPIndex()"));
        // Loading the activation page is enough for the backend to mark the account active.
        assertTrue(State.b(server.state().find("users", "id", 5), "isAccountActivate"));

        // The bridge's camera request passes the side "FRONT", which is later passed back to the
        // page.
        bridge(web).openCamera("FRONT");
        Intent cameraIntent = TestSupport.nextStarted(activate);
        CameraActivity camera = start(cameraIntent, CameraActivity.class);
        camera.findViewById(R.id.btn_take_photo).performClick();
        Intent capture = TestSupport.nextStarted(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 4×4 bitmap stands in for the photo that the capture intent returns in its "data"
        // extra.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // CameraActivity answers with result code 40002, which the activation screen expects when
        // the result is forwarded to it by hand.
        assertEquals(40002, shadowOf(camera).getResultCode());
        shadowOf(activate).receiveResult(cameraIntent, 40002, shadowOf(camera).getResultIntent());
        // The photo reaches the page as a javascript: URL calling photoProcess with the image text
        // and the side.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:photoProcess('"));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("', 'FRONT')"));

        // Going home reloads the user, so the local info also shows the account active and the
        // task page reads "已完成" (done).
        bridge(web).goAPPIndex();
        TestSupport.nextStarted(activate, MainActivity.class);
        assertEquals("true", UserInfo.getInstance().getUserInfo().isAccountActivate());
        assertTrue(taskPage(main).contains("开通存管账户 已完成"));
    }

    /**
     * Following the task link from the Discover page starts a web activity, which is then built
     * from that intent.
     */
    private static TPWebViewActivity tasksOpened(MainActivity main) {
        WebView find = discover(main);
        shadowOf(find).getWebViewClient().shouldOverrideUrlLoading(find, ApiEndpoints.taskUrl);
        return start(shadowOf(main).getNextStartedActivity(), TPWebViewActivity.class);
    }

    private static String taskPage(MainActivity main) throws Exception {
        return loadPage(tasksOpened(main).findViewById(R.id.tp_webview));
    }

    @Test
    public void signatureConsentIsStoredOnceAndAsksNoMore() throws Exception {
        MainActivity main = autoLogin("W13800000001").get();
        PopupWindow popup = popupAfter(null);
        View content = popup.getContentView();
        // Confirming before ticking agree does nothing. Only the second confirm, after the tick,
        // stores consent and closes the popup.
        content.findViewById(R.id.tv_popup_confirm).performClick();
        content.findViewById(R.id.cb_popup_agree).performClick();
        content.findViewById(R.id.tv_popup_confirm).performClick();
        TestSupport.waitFor(() -> !popup.isShowing());
        assertTrue(State.b(server.state().find("users", "id", 1), "isSignatureAgree"));

        // Logs in again and runs the looper for 20 × 100 ms = 2 s.
        autoLogin("W13800000001");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The newest popup is still the old one, so no consent popup was shown on the second
        // login.
        assertSame(popup, latestPopup());
    }

    @Test
    public void helpAboutFeedbackAndIntroductionShowTheirContent() throws Exception {
        // Set before the screens open so that the about screen shows its version flag.
        AppState.latestVersion = "9.9.9";
        MainActivity main = meTab("W13800000001").get();

        HelpCenterActivity help = open(main, R.id.account_rl_help, HelpCenterActivity.class);
        HelpCenterListActivity qa = open(help, R.id.help_layout_cash, HelpCenterListActivity.class);
        ListView questions = qa.findViewById(R.id.help_listview);
        // The help list for this category holds two questions served by the backend.
        assertEquals(2, questions.getAdapter().getCount());

        AboutActivity about = open(main, R.id.account_rl_about, AboutActivity.class);
        assertEquals("版本号：V" + CommonUtils.getVersionName(about), text(about, R.id.about_txt_versionsNo));
        assertEquals(View.VISIBLE, about.findViewById(R.id.about_txt_versionsFlag).getVisibility());
        about.findViewById(R.id.about_layout_tel).performClick();
        // The phone row starts a dial intent with a tel: URI.
        assertEquals("tel:400-000-0000", shadowOf(about).getNextStartedActivity().getData().toString());

        FeedbackActivity feedback = open(main, R.id.account_rl_feedback, FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.feedBack_edt_content)).setText("页面很好用");
        feedback.findViewById(R.id.feedBack_btn_ok).performClick();
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The feedback text is stored as the comment of the first feedback record.
        assertEquals("页面很好用", State.s(server.state().all("feedback").get(0).getAsJsonObject(), "comment"));

        main.findViewById(R.id.main_tabHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager banners = main.findViewById(R.id.home_banner_pager);
        TestSupport.waitFor(() -> banners.getAdapter() != null);
        ((View) banners.getAdapter().instantiateItem(banners, 1)).performClick();
        Intent introIntent = TestSupport.nextStarted(main);
        assertEquals(VmoneyIntroduceActivity.class.getName(), introIntent.getComponent().getClassName());
        // its arrow animation repeats without end: stopped before the looper runs, or it would never go idle
        VmoneyIntroduceActivity intro = Robolectric.buildActivity(VmoneyIntroduceActivity.class, introIntent).create().start().resume().get();
        // Without this the repeating animation keeps the looper busy and later steps never reach
        // idle.
        intro.findViewById(R.id.introduce_img_arrow).clearAnimation();
        VerticalViewPager images = intro.findViewById(R.id.introduce_viewpager);
        assertEquals(5, images.getAdapter().getCount());
        RelatedExplainActivity related = open(intro, R.id.titlebar_txt_custom, RelatedExplainActivity.class);
        ViewPager explain = related.findViewById(R.id.related_viewpager);
        assertEquals(2, explain.getAdapter().getCount());
        // The explanation screen loads its rate page from the app's assets.
        assertEquals("file:///android_asset/rate.html", shadowOf((WebView) related.findViewById(R.id.introduce_webview)).getLastLoadedUrl());
    }
}
