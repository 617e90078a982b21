package com.altevia.vmoney.access;

import static com.altevia.vmoney.TestSupport.follow;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.pattern.LockPatternView;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;

/** Steps shared by the access tests: open screens, type, draw patterns, read dialogs, load custody pages. */
final class Access {

    private Access() {
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static PreferenceCache prefs() {
        return PreferenceCache.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The launcher intent, with this version's guide already seen. */
    static Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        prefs().putString("appVer", CommonUtils.getVersionName(context));
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for a dialog other than {@code previous} and the request progress dialog, and returns it. */
    static AlertDialog dialogAfter(AlertDialog previous) throws InterruptedException {
        TestSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != previous && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits, letting the clock run, for a pop-up window other than {@code previous}. */
    static PopupWindow popupAfter(PopupWindow previous) throws InterruptedException {
        for (int i = 0; i < 100 && latestPopup() == previous; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotSame(previous, latestPopup());
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Draws a pattern with the finger; cells are numbered row * 3 + column. */
    static void draw(Activity a, int... cells) {
        LockPatternView view = a.findViewById(R.id.gesturepwd_unlock_lockview);
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length; k++) {
            float x = (view.getWidth() - 3 * size) / 2 + size * (cells[k] % 3 + 0.5f);
            float y = (view.getHeight() - 3 * size) / 2 + size * (cells[k] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (k == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Does what the web view would: loads the custody page it was given (the server acts on it) and returns the bridge. */
    static Object custodyPage(Activity tpWebView) throws Exception {
        WebView web = tpWebView.findViewById(R.id.tp_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        int q = url.indexOf("jsonStr=") + 8;
        if (url.contains("{")) {
            url = url.substring(0, q) + URLEncoder.encode(url.substring(q), "UTF-8");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> h : shadowOf(web).getLastAdditionalHttpHeaders().entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
        return shadowOf(web).getJavascriptInterface("Android");
    }

    /** Launch → Main → Me tab (logged out) → LoginActivity. */
    static LoginActivity loginFromMeTab() throws Exception {
        MainActivity main = follow(open(LaunchActivity.class, launch()), MainActivity.class);
        click(main, R.id.main_tabAccount);
        return follow(main, LoginActivity.class);
    }

    static void submit(LoginActivity login, String user, String password) {
        type(login, R.id.login_edt_username, user);
        type(login, R.id.login_edt_password, password);
        click(login, R.id.login_btn_login);
    }

}
