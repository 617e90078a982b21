/*
 * Collects every id and string resource name, both whole and after its last underscore, in a
 * normalised form. It then logs in, visits the four main tabs, and opens each manifest activity
 * that builds with one shared set of extras. Each screen's decor view is walked recursively. A
 * shown clickable view with no size or an empty image is recorded, as is a shown text or hint that
 * equals a collected name. All entries are joined and compared to the empty string, so a failure
 * message lists every one.
 */
package com.altevia.vmoney;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevia.vmoney.start.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What a person sees: after logging in from the launcher, every screen of the manifest that opens shows each view that
 * its code clicks with a size a finger can hit, and no text, hint or title made of a resource or view name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    /**
     * Normalised by plain(): lowercase, with no underscores or whitespace.
     */
    private final Set<String> names = new HashSet<>();
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenShowsItsTappedViewsAndWords() throws Exception {
        for (Class<?> c : new Class<?>[] {R.id.class, R.string.class}) {
            for (Field f : c.getFields()) {
                // Adds both forms: "xlistview_header_hint_loading" gives
                // "xlistviewheaderhintloading" and "loading".
                for (String name : new String[] {f.getName(), f.getName().substring(f.getName().lastIndexOf('_') + 1)}) {
                    // Names without letters are dropped, so a numeric suffix such as "1" in
                    // "btn_1" is not collected.
                    if (name.matches(".*[A-Za-z].*")) {
                        names.add(plain(name));
                    }
                }
            }
        }
        ActivityController<MainActivity> main = TestSupport.autoLogin("W13800000002");
        for (int tab : new int[] {R.id.main_tabHome, R.id.main_tabInvest, R.id.main_tabMore, R.id.main_tabAccount}) {
            TestSupport.click(main.get(), tab);
            check(main.get(), tab);
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo screen : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> c = Class.forName(screen.name).asSubclass(Activity.class);
            if (screen.name.endsWith(".VmoneyIntroduceActivity")) {
                continue; // its arrow animation restarts itself and never lets the looper idle; DiscoverTest opens it
            }
            // Every screen gets the same extras, so those that read them find values.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("investId", "101")
                    .putExtra("marketId", "301").putExtra("type", 100).putExtra("title", "注册登录");
            Activity a;
            try {
                a = Robolectric.buildActivity(c, intent).setup().get();
            } catch (RuntimeException e) {
                continue; // a screen that needs what its caller hands on; its own test opens it
            }
            check(a, 0);
        }
        assertEquals("", String.join("\n", faults));
    }

    private void check(Activity a, int tab) throws InterruptedException {
        long until = System.currentTimeMillis() + 800;
        // A condition that depends only on time makes waitFor last about 800 ms before the walk.
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        // Labels the screen, e.g. "MainActivity/main_tabHome" for a tab and the bare class name
        // otherwise.
        walk(a.getClass().getSimpleName() + (tab == 0 ? "" : "/" + name(a.findViewById(tab))), a.getWindow().getDecorView());
    }

    private void walk(String screen, View v) {
        // A view that is not shown ends the walk of its whole subtree.
        if (!v.isShown()) {
            return;
        }
        // Counts as tapped with a click listener, or as a clickable CompoundButton, which may
        // handle taps without a listener.
        boolean tapped = v.hasOnClickListeners() || v instanceof CompoundButton && v.isClickable();
        if (tapped && (v.getWidth() == 0 || v.getHeight() == 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null)) {
            faults.add(screen + ": " + name(v) + " is tapped but shows nothing");
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // The hint is checked only when the text is empty, since that is when it is shown.
            for (CharSequence s : new CharSequence[] {t.getText(), t.getText().length() == 0 ? t.getHint() : null}) {
                if (s != null && s.length() > 0 && names.contains(plain(s.toString()))) {
                    faults.add(screen + ": " + name(v) + " reads '" + s + "'");
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(screen, ((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static String plain(String s) {
        // "Load More" and "load_more" both become "loadmore".
        return s.replaceAll("[_\\s]", "").toLowerCase(Locale.ROOT);
    }

    private static String name(View v) {
        // Views without an id are labelled by their class name.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
