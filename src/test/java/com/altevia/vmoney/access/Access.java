/*
 * Gives the access tests finger-drawn patterns on the lock view and short routes to the login
 * screen, built on TestSupport's start, follow and nextStarted steps. draw turns cell numbers into
 * touch points on a 3×3 grid and sends one DOWN, then a MOVE per later cell, then an UP.
 * loginFromMeTab and launchedMain both start LaunchActivity from the guide-seen launcher intent;
 * launchedMain hands back MainActivity's controller so a test can pause and resume it, which
 * submitFromMeTab needs.
 */
package com.altevia.vmoney.access;

import static com.altevia.vmoney.TestSupport.click;
import static com.altevia.vmoney.TestSupport.follow;
import static com.altevia.vmoney.TestSupport.launcherGuideSeen;
import static com.altevia.vmoney.TestSupport.nextStarted;
import static com.altevia.vmoney.TestSupport.start;
import static com.altevia.vmoney.TestSupport.type;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.altevia.vmoney.R;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.pattern.LockPatternView;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps of the access tests: draw patterns, log in from the Me tab (the shared ones are in TestSupport). */
final class Access {

    private Access() {
    }

    /** Draws a pattern with the finger; cells are numbered row * 3 + column. */
    static void draw(Activity a, int... cells) {
        LockPatternView view = a.findViewById(R.id.gesturepwd_unlock_lockview);
        // The grid is a square of side min(width, height), centred in the view, each cell a third
        // of it: a 600×900 view gives size 200 and a vertical margin of 150.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length; k++) {
            // Column is cells[k] % 3 and row cells[k] / 3, plus half a cell to reach the centre;
            // cell 5 in that 600×900 view lands at x = 0 + 200 × 2.5 = 500, y = 150 + 200 × 1.5 =
            // 450.
            float x = (view.getWidth() - 3 * size) / 2 + size * (cells[k] % 3 + 0.5f);
            float y = (view.getHeight() - 3 * size) / 2 + size * (cells[k] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // The UP goes at the last cell's point; a single cell gets DOWN and UP there, and an
            // empty cells array sends no event at all.
            if (k == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Launch → Main → Me tab (logged out) → LoginActivity. */
    static LoginActivity loginFromMeTab() throws Exception {
        MainActivity main = follow(start(launcherGuideSeen(), LaunchActivity.class), MainActivity.class);
        click(main, R.id.main_tabAccount);
        return follow(main, LoginActivity.class);
    }

    /** Launch → Main, kept to pause and resume → Me tab (logged out) → LoginActivity, submitted as {@code user}. */
    static LoginActivity submitFromMeTab(ActivityController<MainActivity> main, String user) throws Exception {
        click(main.get(), R.id.main_tabAccount);
        LoginActivity login = follow(main.get(), LoginActivity.class);
        submit(login, user, "abc12345");
        return login;
    }

    static ActivityController<MainActivity> launchedMain() throws Exception {
        // The started intent goes straight into a set-up controller, not through start, so the
        // launch target is not checked here and the caller keeps the controller.
        return Robolectric.buildActivity(MainActivity.class, nextStarted(start(launcherGuideSeen(), LaunchActivity.class))).setup();
    }

    static void submit(LoginActivity login, String user, String password) {
        type(login, R.id.login_edt_username, user);
        type(login, R.id.login_edt_password, password);
        click(login, R.id.login_btn_login);
    }

}
