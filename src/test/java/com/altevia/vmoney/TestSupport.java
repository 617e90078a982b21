package com.altevia.vmoney;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.webview.AndroidJavaScript;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import backend.State;

/** Starts the stand-in backend, points the app at it, runs the main looper until a condition holds; steps the tests share. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stand-in backend as a rule: started fresh before each test (see {@link #startServer()}), stopped after. */
    public static final class Backend extends ExternalResource {
        private BackendServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }

        public State state() { return server.state(); }

        public String lastCode(String phone) { return server.lastCode(phone); }

        public void expireSessions() { server.expireSessions(); }

        public String baseUrl() { return server.baseUrl(); }

        public String apiUrl() { return server.apiUrl(); }
    }

    /** A fresh backend (seeded state) on a free port; AppState and AppConstants back to their defaults, no cached prefs. */
    public static BackendServer startServer() throws Exception {
        resetAppState();
        Field prefs = PreferenceCache.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        BackendServer server = new BackendServer(0);
        server.start();
        ApiEndpoints.setBaseUrl(server.baseUrl());
        return server;
    }

    private static final Map<Field, Object> INITIAL = new HashMap<>();

    static {
        for (Class<?> c : new Class<?>[] {AppState.class, AppConstants.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m)) {
                    f.setAccessible(true);
                    try {
                        INITIAL.put(f, f.get(null));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public static PreferenceCache prefs() {
        return PreferenceCache.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The launcher intent, as the manifest names it. */
    public static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The launcher intent, with this version's guide already seen. */
    public static Intent launcherGuideSeen() {
        prefs().putString("appVer", CommonUtils.getVersionName(RuntimeEnvironment.getApplication()));
        return launcher();
    }

    /** Checks that the intent opens {@code screen}, then creates, starts and resumes it. */
    public static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen that {@code from} starts and opens it. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
        return start(nextStarted(from), screen);
    }

    /** Clicks a view of {@code from} and opens the screen that the click starts. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) throws InterruptedException {
        from.findViewById(viewId).performClick();
        return follow(from, screen);
    }

    /** A returning user starts the app from the launcher: LaunchActivity logs in with the stored credentials and opens MainActivity. */
    public static ActivityController<MainActivity> autoLogin(String user) throws Exception {
        prefs().putString("isFristLogin", "false");
        prefs().putString("loginName", user);
        prefs().putString("loginPassword", "abc12345");
        Intent next = nextStarted(start(launcherGuideSeen(), LaunchActivity.class), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** After {@link #autoLogin}, the Me tab (the account screen) once it shows. */
    public static ActivityController<MainActivity> meTab(String user) throws Exception {
        ActivityController<MainActivity> main = autoLogin(user);
        click(main.get(), R.id.main_tabAccount);
        waitFor(() -> main.get().findViewById(R.id.account_rl_recharge) != null);
        return main;
    }

    /**
     * Static state outlives a test in Robolectric's sandbox: put every AppState and AppConstants field back as it
     * started (the Invest tab's first resume then does not auto-refresh, whose no-delay scroll animation never ends
     * under a paused looper).
     */
    public static void resetAppState() throws Exception {
        for (Map.Entry<Field, Object> e : INITIAL.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
    }

    /** Runs the main looper's clock forward until the activity starts another one; fails after 10 s. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(activity.getClass().getSimpleName() + " started nothing within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return next;
    }

    /** The start that the activity makes next, which must open {@code screen}. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        Intent next = nextStarted(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper's clock (Volley answers, layout frames) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits for a dialog other than {@code previous} and the request progress dialog, and returns it. */
    public static AlertDialog dialogAfter(AlertDialog previous) throws InterruptedException {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != previous && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    public static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits, letting the clock run, for a pop-up window other than {@code previous}. */
    public static PopupWindow popupAfter(PopupWindow previous) throws InterruptedException {
        for (int i = 0; i < 100 && latestPopup() == previous; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotSame(previous, latestPopup());
        return latestPopup();
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The web view of a TPWebViewActivity. */
    public static WebView webView(Activity tpWebView) {
        return tpWebView.findViewById(R.id.tp_webview);
    }

    /** The JS bridge the page would call. */
    public static AndroidJavaScript bridge(WebView web) {
        return (AndroidJavaScript) shadowOf(web).getJavascriptInterface("Android");
    }

    /**
     * Does what the web view would: requests the page it was last given, with its headers (a custody route acts on
     * the server then; a raw jsonStr is escaped as a browser would), and returns the page.
     */
    public static String loadPage(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        int q = url.indexOf("jsonStr=") + 8;
        if (url.contains("{")) {
            url = url.substring(0, q) + URLEncoder.encode(url.substring(q), "UTF-8");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        if (headers != null) {
            headers.forEach(c::setRequestProperty);
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The list of a pager's tab, once the pager has made it. */
    public static ListView list(FragmentActivity a, Class<? extends Fragment> tab, int listId) throws InterruptedException {
        ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(listId);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The rows of a list, less its header and footer views (0 while it has no adapter). */
    public static int rows(ListView l) {
        return l.getAdapter() == null ? 0 : l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** Row {@code i}, after the header views. */
    public static View row(ListView l, int i) {
        return l.getAdapter().getView(i + l.getHeaderViewsCount(), null, l);
    }
}
