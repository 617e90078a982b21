package com.altevia.vmoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.PreferenceCache;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the stand-in backend, points the app at it, and runs the main looper until a condition holds. */
public final class TestSupport {

    private TestSupport() {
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
