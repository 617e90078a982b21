/*
 * Covers the app's start under Robolectric: LaunchActivity's splash with its version check, the
 * first-run guide, the forced update, the patch download, and MainActivity's Home and Me tabs.
 * Tests build LaunchActivity from the launcher intent through launch and read where it went with
 * started. When a case needs it, they edit the backend's version object before launching. Several
 * tests advance the main looper's clock to show that nothing else is started after the start has
 * moved on.
 */
package com.altevia.vmoney.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.service.PatchDownloadService;
import com.altevia.vmoney.utils.PreferenceCache;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** The start: splash and version check, first-run guide, forced update, Home and Me tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit builds a new test object, and so a new Backend, for each test method.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();
    /**
     * The application context, used for the download manager, its broadcast and the preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private LaunchActivity launch() {
        // Starts the splash from the launcher intent, as a tap on the app icon would.
        return TestSupport.start(TestSupport.launcher(), LaunchActivity.class);
    }

    private static String started(Intent intent) {
        // Gives the class name of the activity or service that an explicit intent targets.
        return intent.getComponent().getClassName();
    }

    @Test
    public void guideOnFirstRunOfAVersionOnlyAndSkipLeavesOnce() throws Exception {
        LaunchActivity splash = launch();
        View skip = splash.findViewById(R.id.btn_launch_jump);
        // The skip button becomes enabled after the splash's start work, and waitFor polls until
        // then.
        TestSupport.waitFor(skip::isEnabled);
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroduceActivity.class.getName(), started(next));
        // Lets four seconds of delayed work run; the assertion below then checks that none of it
        // started a second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("the splash timer leaves no second time", shadowOf(splash).getNextStartedActivity());

        IntroduceActivity guide = Robolectric.buildActivity(IntroduceActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.intr_viewpager);
        // Jumps without animation to page index 3, the last page of the guide.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        View enter = null;
        // The pager keeps only pages near the current one as children, and among them exactly one
        // shows its enter button.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.login_btn_register);
            if (button.getVisibility() == View.VISIBLE) {
                assertNull("only the last page has the button", enter);
                enter = button;
            }
        }
        enter.performClick();
        // Entering from the guide opens MainActivity and closes the guide.
        assertEquals(MainActivity.class.getName(), started(shadowOf(guide).getNextStartedActivity()));
        assertTrue(guide.isFinishing());

        // A second launch of the same version skips the guide and goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), started(TestSupport.nextStarted(launch())));
    }

    @Test
    public void newerServerVersionOpensTheForcedUpdate() throws Exception {
        // A server version of 296 in both fields counts as newer than the installed app, so the
        // splash opens the forced update.
        server.state().obj("version").addProperty("versionCodeAndroid", 296);
        server.state().obj("version").addProperty("versionCode", 296);
        server.state().obj("version").addProperty("explain", "1. 新功能");
        LaunchActivity splash = launch();
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(UpdateViewActivity.class.getName(), started(next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("the start waits for the update", shadowOf(splash).getNextStartedActivity());
        Activity update = Robolectric.buildActivity(UpdateViewActivity.class, next).setup().get();
        // The update screen shows the server's explain text.
        assertEquals("1. 新功能", TestSupport.text(update, R.id.update_txt_content));
    }

    @Test
    public void aFailedVersionCheckStillLeavesTheSplash() throws Exception {
        // A versionCodeAndroid that is not a number makes the check fail, yet the splash still
        // moves on, here to the guide because this is a first run.
        server.state().obj("version").addProperty("versionCodeAndroid", "not a number");
        assertEquals(IntroduceActivity.class.getName(), started(TestSupport.nextStarted(launch())));
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentATab() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching to the More tab first means the restored state has a tab other than Home
        // selected.
        TestSupport.click(main.get(), R.id.main_tabMore);
        main.recreate();
        List<Fragment> tabs = main.get().getSupportFragmentManager().getFragments();
        // Two fragments after recreation, only one of them visible, so restoring reuses the saved
        // tab fragments instead of adding more.
        assertEquals(2, tabs.size());
        assertEquals(1, tabs.stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void startDownloadsANewPatchOnceAndRecordsIt() throws Exception {
        launch();
        // The splash starts the patch service asynchronously; peeking waits for it without
        // consuming the start.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PatchDownloadService.class.getName(), started(start));
        // Creates the service and delivers the start command with flags 0 and start id 1.
        Robolectric.buildService(PatchDownloadService.class, start).create().startCommand(0, 1);

        // The device's download manager: fetch the enqueued address from the server, then report completion.
        DownloadManager downloads = context.getSystemService(DownloadManager.class);
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        // The id of the first queued download, used to find its request and to name it in the
        // completion broadcast.
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = ((ShadowDownloadManager) Shadow.extract(downloads)).getRequest(id);
        ShadowDownloadManager.ShadowRequest shadowRequest = Shadow.extract(request);
        // The shadow download manager does no network work, so the test fetches the request's
        // address itself to check that the backend serves a non-empty patch.
        try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Marks the request as successful and sends the system's completion broadcast; idling lets
        // the app's receiver handle it.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // Handling the completion stores 3 under APP_PATCH_KEY.
        assertEquals("3", PreferenceCache.getInstance(context).getString(PreferenceCache.APP_PATCH_KEY, ""));

        // Waits for the second launch to navigate, so its start work has run before services are
        // checked.
        TestSupport.nextStarted(launch());
        assertNull("a recorded patch is not fetched again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void homeShowsServerDataAndMeTabAsksForLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView news = main.findViewById(R.id.home_list_news);
        // The Home tab loads without a login, and three news items come from the backend.
        TestSupport.waitFor(() -> news.getAdapter().getCount() == 3);
        assertEquals("[公告]", TestSupport.text(news.getAdapter().getView(0, null, news), R.id.news_type));
        ListView entrance = main.findViewById(R.id.home_list_entrance);
        View transfers = entrance.getAdapter().getView(2, null, entrance);
        // The third entrance row shows a count of 1 from the seed.
        assertEquals("1", TestSupport.text(transfers, R.id.home_item_investment_count));

        main.findViewById(R.id.main_tabAccount).performClick();
        // Without a login, the Me tab starts LoginActivity with ToMyAccount set.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started(login));
        assertTrue(login.getBooleanExtra("ToMyAccount", false));
    }

    @Test
    public void meTabShowsTheAccountAfterAutoLoginAndOpensItsScreens() throws Exception {
        // User 1 is marked as isSignatureAgree before the login.
        server.state().find("users", "id", 1).addProperty("isSignatureAgree", true);
        MainActivity main = TestSupport.meTab("13800000001").get();
        TextView balance = main.findViewById(R.id.account_txt_available_balance);
        // The balance fills in only once the account data returns, so the test waits instead of
        // reading an empty field.
        TestSupport.waitFor(() -> balance.getText().length() > 0);
        assertEquals("20,000.00", balance.getText().toString());
        // The message row's label shows a count of 2.
        assertEquals("消息中心 (2)", TestSupport.text(main, R.id.account_rl_message));
        main.findViewById(R.id.account_rl_recharge).performClick();
        // Once the account is shown, the recharge row opens RechargeActivity.
        assertEquals(RechargeActivity.class.getName(), started(shadowOf(main).getNextStartedActivity()));
    }
}
