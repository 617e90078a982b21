/*
 * The Application singleton initialises Fresco at startup and tracks which activity is in the
 * foreground. It also keeps its own list of open activities so they can all be finished at once.
 * The lifecycle callback writes AppState.currentActivity on every resume and clears it only when
 * that same activity is destroyed. The activity list changes only through addActivity and
 * removeActivity, which screens call themselves; exitApp and onBackKey finish whatever that list
 * holds.
 */
package com.altevia.vmoney.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: initialises Fresco, keeps the stack of open screens and the foreground
 * activity (AppState.currentActivity).
 */
public class App extends Application {

    /**
     * Assigned in onCreate; null until the Application has been created.
     */
    private static App instance;

    /**
     * Holds each activity at most once, in the order it was added.
     */
    private final List<Activity> activities = new ArrayList<>();
    private long lastBackPressTime;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                AppState.currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is still the foreground one, so a
                // background screen being destroyed does not wipe out a newer one.
                if (AppState.currentActivity == activity) {
                    AppState.currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen. */
    public void exitApp() {
        // Iterates over a copy so that the list can change during the loop without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Back on a root screen: the first press shows a toast, a second one within 2 s exits. */
    public void onBackKey(Activity activity) {
        // Example: a press at 10000 ms after a previous one at 7000 ms (gap 3000 > 2000) only
        // shows the toast and restarts the window; a further press at 11500 ms (gap 1500) exits.
        // lastBackPressTime starts at 0, so the first press shows the toast.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            // Finishes the given activity directly, so it closes even if it was never added to the
            // list.
            activity.finish();
            exitApp();
        }
    }
}
