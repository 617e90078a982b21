package com.altevia.vmoney;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.State;

/** Starts the stand-in backend, points the app at it, and runs the main looper until a condition holds. */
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

    /** A fresh backend (seeded state) on a free port; AppState back to its defaults, no cached prefs. */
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
        for (Field f : AppState.class.getDeclaredFields()) {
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
        Context app = RuntimeEnvironment.getApplication();
        PreferenceCache prefs = PreferenceCache.getInstance(app);
        prefs.putString("appVer", CommonUtils.getVersionName(app));
        prefs.putString("isFristLogin", "false");
        prefs.putString("loginName", user);
        prefs.putString("loginPassword", "abc12345");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent next = nextStarted(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Static state outlives a test in Robolectric's sandbox: put every AppState field back as it started. */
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

    /** Idles the main looper (Volley delivers there) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
