/*
 * Drives the launch path in Robolectric: builds the launcher activity from the manifest's launcher
 * intent, then repeatedly takes the intent each screen started and builds that activity. The guide
 * pager is jumped to its last page and its visible register button clicked to leave it. The test
 * ends by checking that the four main tabs exist. TestSupport supplies the backend rule, the
 * intent lookup and the waiting helper.
 */
package com.altevia.vmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.altevia.vmoney.start.IntroduceActivity;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the stand-in backend, then the launcher intent, followed screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        System.out.println("backend: " + server.baseUrl());
    }

    @Test
    public void launcherReachesMainActivityThroughTheGuide() throws Exception {
        Intent launch = TestSupport.launcher();
        assertNotNull("the manifest names a launcher", launch);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // The manifest's launcher intent must name LaunchActivity itself.
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        System.out.println("screen: " + launcher.getClass().getSimpleName());

        Intent next = TestSupport.nextStarted(launcher);
        assertEquals(IntroduceActivity.class.getName(), next.getComponent().getClassName());
        IntroduceActivity guide = Robolectric.buildActivity(IntroduceActivity.class, next).setup().get();
        System.out.println("screen: " + guide.getClass().getSimpleName());
        ViewPager pager = guide.findViewById(R.id.intr_viewpager);
        // Jumps straight to the last page with no smooth scroll.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // Waits until the pager has created its page views.
        TestSupport.waitFor(() -> pager.getChildCount() > 0);
        // The pager also keeps neighbouring pages as children, so each is searched and only a
        // visible button is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.login_btn_register);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }

        next = TestSupport.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: " + main.getClass().getSimpleName());
        // Each of the four tab ids must resolve to a view in the main layout.
        for (int tab : new int[] {R.id.main_tabHome, R.id.main_tabInvest, R.id.main_tabMore, R.id.main_tabAccount}) {
            assertNotNull(main.findViewById(tab));
        }
    }
}
