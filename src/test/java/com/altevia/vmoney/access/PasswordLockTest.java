/*
 * Covers the gesture lock, fingerprint unlock after a session timeout, and the password change,
 * each against a fresh backend. Patterns are drawn with Access.draw and kept in prefs under
 * gesturePWD as their cell digits, so cells 6, 7, 8, 5 are stored as 6785. The fingerprint tests
 * give the package manager the fingerprint feature and the shadow FingerprintManager a sensor with
 * one enrolled finger before auto-login, then expire the server sessions and resume MainActivity.
 * managerPassword reaches the password settings from the Me tab, with or without a gesture already
 * set.
 */
package com.altevia.vmoney.access;

import static com.altevia.vmoney.TestSupport.*;
import static com.altevia.vmoney.access.Access.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.ToggleButton;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.fingerprintIdentify.FingerprintActivity;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.myAccount.ManagerPasswordActivity;
import com.altevia.vmoney.myAccount.ModifyPasswordSuccessActivity;
import com.altevia.vmoney.myAccount.ModifyPasswordVerifyActivity;
import com.altevia.vmoney.pattern.CloseGesturePasswordActivity;
import com.altevia.vmoney.pattern.CreateGesturePasswordActivity;
import com.altevia.vmoney.pattern.OpenGesturePasswordActivity;
import com.altevia.vmoney.pattern.UnlockGesturePasswordActivity;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

/** Gesture lock, fingerprint unlock, change the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLockTest {

    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    @Test
    public void aGestureSetAfterTheFirstLoginUnlocksTheNextStart() throws Exception {
        LoginActivity login = loginFromMeTab();
        submit(login, "W13800000001", "abc12345");
        CreateGesturePasswordActivity create = follow(login, CreateGesturePasswordActivity.class);
        // Three draws, a three-cell one and then two four-cell ones that differ, leave nothing
        // saved, as the empty gesturePWD below shows.
        draw(create, 0, 1, 2);
        draw(create, 0, 4, 8, 5);
        draw(create, 0, 4, 8, 7);
        assertEquals("", prefs().getString("gesturePWD", ""));
        // The same pattern twice saves it as 0485 and goes on to MainActivity.
        draw(create, 0, 4, 8, 5);
        draw(create, 0, 4, 8, 5);
        follow(create, MainActivity.class);

        // Restoring the statics plays a new start; prefs still hold the gesture, so the launch
        // leads to the unlock screen.
        TestSupport.resetAppState(); // the next start
        UnlockGesturePasswordActivity unlock = follow(start(launcherGuideSeen(), LaunchActivity.class), UnlockGesturePasswordActivity.class);
        draw(unlock, 0, 4, 8, 5);
        follow(unlock, MainActivity.class);
        assertTrue(AppState.loggedIn);
    }

    @Test
    public void fiveWrongPatternsClearTheGestureAndForceAPasswordLogin() throws Exception {
        // The stored 0485 means cells 0, 4, 8, 5; the loop draws 2, 4, 6, 7 five times, never a
        // match.
        prefs().putString("gesturePWD", "0485");
        UnlockGesturePasswordActivity unlock = follow(start(launcherGuideSeen(), LaunchActivity.class), UnlockGesturePasswordActivity.class);
        for (int i = 0; i < 5; i++) {
            draw(unlock, 2, 4, 6, 7);
        }
        AlertDialog cleared = dialogAfter(null);
        // The gesture is already gone from prefs while the dialog shows, before OK is pressed.
        assertEquals("", prefs().getString("gesturePWD", ""));
        ok(cleared);
        Intent next = TestSupport.nextStarted(unlock);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both flags must be false: the user is logged out and no gesture is marked set.
        assertFalse(AppState.loggedIn || AppState.gesturePasswordSet);
    }

    /** Logged in (gesture on or off) → Me tab → password settings. */
    private static ActivityController<ManagerPasswordActivity> managerPassword(boolean gesture) throws Exception {
        MainActivity main = meTab("W13800000001").get();
        if (gesture) {
            // The gesture is set in prefs and in AppState after login, so the settings screen
            // opens with its toggle on.
            prefs().putString("gesturePWD", "0485");
            AppState.gesturePasswordSet = true;
        }
        click(main, R.id.account_rl_manager_password);
        // setup runs the screen to resume, so its toggles show the state set above.
        return Robolectric.buildActivity(ManagerPasswordActivity.class, TestSupport.nextStarted(main)).setup();
    }

    @Test
    public void managerPasswordTurnsTheGestureOffAndOnAndHidesTheTrack() throws Exception {
        ActivityController<ManagerPasswordActivity> manager = managerPassword(true);
        // With the gesture on, the toggle leads to the close screen, which needs the stored
        // pattern drawn once.
        click(manager.get(), R.id.tbtn_modify_gestrue_password);
        CloseGesturePasswordActivity close = follow(manager.get(), CloseGesturePasswordActivity.class);
        draw(close, 0, 4, 8, 5);
        assertTrue(close.isFinishing());
        assertFalse(AppState.gesturePasswordSet);

        // Pausing and resuming refreshes the toggles, now showing the gesture off.
        manager.pause().resume();
        ToggleButton gesture = manager.get().findViewById(R.id.tbtn_modify_gestrue_password);
        assertFalse(gesture.isChecked());
        gesture.performClick();
        OpenGesturePasswordActivity open = follow(manager.get(), OpenGesturePasswordActivity.class);
        // Turning it on asks for a new pattern twice, which is then stored as 6785.
        draw(open, 6, 7, 8, 5);
        draw(open, 6, 7, 8, 5);
        assertTrue(open.isFinishing());
        assertEquals("6785", prefs().getString("gesturePWD", ""));

        // The flag is read before the click so the check holds either way: shown true means the
        // pref becomes the string false.
        boolean shown = AppState.gestureTrackEnabled;
        click(manager.get(), R.id.tbtn_modify_gestrue_track);
        assertEquals(String.valueOf(!shown), prefs().getString("isShowGestureTrack", ""));
    }

    private static ShadowFingerprintManager sensor() {
        // The shadow of the app's FingerprintManager, through which the tests set up the sensor
        // and decide each authentication.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private ActivityController<MainActivity> timeoutWithFingerprint() throws Exception {
        // a device with a fingerprint sensor declares the feature
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        ActivityController<MainActivity> main = TestSupport.autoLogin("W13800000001");
        // Fingerprint unlock is switched on after login; expiring the sessions and clearing
        // loginChecked before the resume leads to the fingerprint screen.
        prefs().putString("isFingerPrint", "true");
        server.expireSessions();
        AppState.loginChecked = false;
        main.pause().resume();
        return main;
    }

    @Test
    public void aMatchingFingerRestoresTheSessionAfterATimeout() throws Exception {
        FingerprintActivity finger = follow(timeoutWithFingerprint().get(), FingerprintActivity.class);
        // While the fingerprint screen shows, the user counts as logged out.
        assertFalse(AppState.loggedIn);
        sensor().authenticationSucceeds();
        follow(finger, MainActivity.class);
        assertTrue(AppState.loggedIn);
    }

    @Test
    public void aMismatchFallsBackToThePasswordLogin() throws Exception {
        FingerprintActivity finger = follow(timeoutWithFingerprint().get(), FingerprintActivity.class);
        // A failed match opens the password login and leaves the user logged out.
        sensor().authenticationFails();
        Intent next = TestSupport.nextStarted(finger);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppState.loggedIn);
    }

    @Test
    public void changeThePasswordRefusesAWrongOldOneAndTheNewOneLogsIn() throws Exception {
        ManagerPasswordActivity manager = managerPassword(false).get();
        click(manager, R.id.my_account_modify_password);
        ModifyPasswordVerifyActivity modify = follow(manager, ModifyPasswordVerifyActivity.class);
        type(modify, R.id.my_account_edt_current_password, "wrong123");
        type(modify, R.id.my_account_edt_new_password, "newpass99");
        type(modify, R.id.my_account_edt_verification_password, "newpass99");
        click(modify, R.id.btn_modify_password_confirm);
        // The toast is read straight after the click, with no wait on the looper.
        assertEquals("登录密码错误", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.my_account_edt_current_password, "abc12345");
        click(modify, R.id.btn_modify_password_confirm);
        ModifyPasswordSuccessActivity done = follow(modify, ModifyPasswordSuccessActivity.class);
        click(done, R.id.my_account_btn_login);
        LoginActivity login = follow(done, LoginActivity.class);
        // The new password logs in, ending the change flow.
        submit(login, "W13800000001", "newpass99");
        TestSupport.waitFor(() -> AppState.loggedIn);
    }
}
