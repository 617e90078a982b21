/*
 * Runs the login, auto-login, registration, password reset, session timeout and custody-account
 * flows against the backend that the Backend rule starts fresh for each test. Each test drives
 * real activities, moving screen to screen with follow and nextStarted, and checks dialogs,
 * toasts, pop-ups, AppState statics, UserInfo and the stored preferences. Verification codes are
 * read back from the server with lastCode. Custody web pages are fetched with loadPage, which
 * makes the server act, and their finish is signalled by calling the page's JavaScript bridge
 * directly.
 */
package com.altevia.vmoney.access;

import static com.altevia.vmoney.TestSupport.*;
import static com.altevia.vmoney.access.Access.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.login.OpenAccountActivity;
import com.altevia.vmoney.myAccount.ModifyPasswordSuccessActivity;
import com.altevia.vmoney.pattern.CreateGesturePasswordActivity;
import com.altevia.vmoney.register.RegisterActivity;
import com.altevia.vmoney.resetpassword.ResetPassWordActivity;
import com.altevia.vmoney.resetpassword.VerificationInfoActivity;
import com.altevia.vmoney.start.LaunchActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.webview.TPWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import backend.State;

/** Log in, auto-login, register, reset the password, session timeout, custody account. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccessTest {

    /**
     * startServer clears AppState, AppConstants and the preference cache before each test, so no
     * test sees another's login or stored credentials.
     */
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();

    @Test
    public void loginLoadsTheAccountAndOpensTheMeTab() throws Exception {
        LoginActivity login = loginFromMeTab();
        submit(login, "W13800000001", "abc12345");
        // A login with no gesture stored leads to gesture creation, where the same pattern drawn
        // twice (cells 0, 1, 2, 5) confirms it.
        CreateGesturePasswordActivity create = follow(login, CreateGesturePasswordActivity.class);
        draw(create, 0, 1, 2, 5);
        draw(create, 0, 1, 2, 5);
        // Taken without the class check of follow because the ToMyAccount extra is asserted as
        // well.
        Intent main = TestSupport.nextStarted(create);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("ToMyAccount", false));
        assertTrue(AppState.loggedIn);
        assertEquals("HF0000000001", UserInfo.getInstance().getUserInfo().getAccountThirdPaymentId());
        // The typed password is kept in prefs; autoLogin writes the same key to play a returning
        // user.
        assertEquals("abc12345", prefs().getString("loginPassword", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndEmptyFieldsALocalOne() throws Exception {
        LoginActivity login = loginFromMeTab();
        // An empty user name is refused by the app itself, with its own string resource as the
        // message.
        submit(login, "", "abc12345");
        // Passing null accepts the first non-progress dialog; that dialog is then passed as
        // previous so the next wait skips it.
        AlertDialog local = dialogAfter(null);
        assertEquals(login.getString(R.string.login_toast1), message(local));
        submit(login, "W13800000001", "wrong123");
        assertEquals("用户名或密码错误", message(dialogAfter(local)));
        assertFalse(AppState.loggedIn);
    }

    @Test
    public void storedCredentialsLogInAtStart() throws Exception {
        TestSupport.autoLogin("W13800000001");
        assertTrue(AppState.loggedIn);
        assertEquals("W13800000001", UserInfo.getInstance().getUserInfo().getLoginName());
    }

    @Test
    public void registerSendsACodeCreatesTheAccountAndLogsInAfterTheCustodyStep() throws Exception {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.login_btn_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.register_edt_phone, "13800000001");
        click(register, R.id.btn_get_verification_code);
        // The phone already belongs to a seeded user, so asking for a code gets a refusal dialog.
        assertEquals("该手机号已注册", message(dialogAfter(null)));

        type(register, R.id.register_edt_phone, "13900000009");
        click(register, R.id.btn_get_verification_code);
        // The code is sent through a request, so wait until the server has recorded one for this
        // number before typing it.
        TestSupport.waitFor(() -> server.lastCode("13900000009") != null);
        type(register, R.id.register_edt_verification_code, server.lastCode("13900000009"));
        type(register, R.id.register_edt_password, "pass1234");
        register.findViewById(R.id.register_cb_agreement).performClick();
        click(register, R.id.register_btn_next);
        TPWebViewActivity custody = follow(register, TPWebViewActivity.class);
        // Requesting the page runs the custody step on the server; its body is not needed.
        loadPage(webView(custody));
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("pass1234"))); // the password is in no log line: not the request's, not the page address's
        // registerSuccess is what the finished page calls on the bridge; the app then moves on to
        // gesture creation.
        bridge(webView(custody)).registerSuccess();
        follow(custody, CreateGesturePasswordActivity.class);
        assertTrue(AppState.loggedIn);
        // Only the HF prefix is checked, since the new id is chosen by the server.
        assertTrue(UserInfo.getInstance().getUserInfo().getAccountThirdPaymentId().startsWith("HF"));
    }

    @Test
    public void resetPasswordRefusesAWrongCodeThenOnlyTheNewPasswordWorks() throws Exception {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.login_txt_forgetPwd);
        VerificationInfoActivity verify = follow(login, VerificationInfoActivity.class);
        type(verify, R.id.verificationInfo_edt_phonenumber, "13800000002");
        click(verify, R.id.get_verification_code);
        TestSupport.waitFor(() -> server.lastCode("13800000002") != null);
        // Picks a code sure to differ from the sent one: 111111 when the sent code is 000000,
        // 000000 otherwise.
        type(verify, R.id.verificationInfo_edt_verification_code, "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        click(verify, R.id.verificationInfo_btn_next);
        // A wrong code is reported by toast, not by dialog, so the wait polls the latest toast's
        // text.
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(verify, R.id.verificationInfo_edt_verification_code, server.lastCode("13800000002"));
        click(verify, R.id.verificationInfo_btn_next);
        ResetPassWordActivity reset = follow(verify, ResetPassWordActivity.class);
        type(reset, R.id.resetpassword_edt_loginPassWord, "newpass99");
        type(reset, R.id.resetpassword_edt_ConfirmPassWord, "newpass99");
        click(reset, R.id.resetpassword_btn_commit);
        ModifyPasswordSuccessActivity done = follow(reset, ModifyPasswordSuccessActivity.class);
        click(done, R.id.my_account_btn_login);
        LoginActivity again = follow(done, LoginActivity.class);
        // The old password must now be refused with the server's message before the new one is
        // tried.
        submit(again, "W13800000002", "abc12345");
        assertEquals("用户名或密码错误", message(dialogAfter(null)));
        submit(again, "W13800000002", "newpass99");
        // Success is read from AppState.loggedIn rather than the next screen, which depends on the
        // gesture state.
        TestSupport.waitFor(() -> AppState.loggedIn);
    }

    @Test
    public void anExpiredSessionLeadsBackToTheLogin() throws Exception {
        ActivityController<MainActivity> main = TestSupport.autoLogin("W13800000001");
        // Only the server forgets the sessions; the app still holds its own.
        server.expireSessions();
        AppState.loginChecked = false; // back from the background
        main.pause().resume();
        AlertDialog timeout = dialogAfter(null);
        assertEquals("已超时，请重新登录", message(timeout));
        ok(timeout);
        Intent next = TestSupport.nextStarted(main.get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with TYPE 200.
        assertEquals(200, next.getIntExtra("TYPE", 0));
        assertFalse(AppState.loggedIn);
    }

    @Test
    public void aUserWithoutCustodyAccountOpensItThroughType1007() throws Exception {
        LoginActivity login = loginFromMeTab();
        submit(login, "W13800000002", "abc12345");
        TPWebViewActivity custody = follow(login, TPWebViewActivity.class);
        // The custody page is opened with TYPE 1007.
        assertEquals(1007, custody.getIntent().getIntExtra("TYPE", 0));
        loadPage(webView(custody));
        bridge(webView(custody)).registerSuccess();
        follow(custody, CreateGesturePasswordActivity.class);
        assertEquals("HF0000000002", UserInfo.getInstance().getUserInfo().getAccountThirdPaymentId());
    }

    @Test
    public void theHomePopupOpensTheCustodyAccountWithTheForm() throws Exception {
        // The controller is kept because the popup only appears after MainActivity pauses and
        // resumes.
        ActivityController<MainActivity> main = launchedMain();
        LoginActivity login = submitFromMeTab(main, "W13800000002");
        follow(login, TPWebViewActivity.class).finish(); // leaves the custody page unused
        main.pause().resume();
        // null as previous takes the first pop-up shown; each later popupAfter passes the one
        // before so it waits for a new window.
        PopupWindow activate = popupAfter(null);
        activate.getContentView().findViewById(R.id.tv_activate).performClick();
        OpenAccountActivity form = follow(main.get(), OpenAccountActivity.class);
        // The bank-area file must be in the cache dir before the area picker is used.
        TestSupport.waitFor(() -> new File(form.getCacheDir(), AppState.bankAreaFileName).exists());
        type(form, R.id.edt_user_name, "张三");
        type(form, R.id.edt_id_card, "11010119900101123X");
        type(form, R.id.edt_bank_card, "6222 0200 0000 5678");
        type(form, R.id.edt_phone, "13900000008");
        click(form, R.id.ll_bank_name);
        PopupWindow bank = popupAfter(activate);
        // Each picker is closed with its finish button without choosing a row.
        bank.getContentView().findViewById(R.id.tv_finish).performClick();
        click(form, R.id.ll_bank_area);
        popupAfter(bank).getContentView().findViewById(R.id.tv_finish).performClick();
        click(form, R.id.tv_get_vcode);
        TestSupport.waitFor(() -> server.lastCode("13900000008") != null);
        type(form, R.id.edt_verification_code, server.lastCode("13900000008"));
        click(form, R.id.tv_confirm);
        // The form finishes only after the server answers, so wait for isFinishing before reading
        // the id.
        TestSupport.waitFor(form::isFinishing);
        assertEquals("HF0000000002", UserInfo.getInstance().getUserInfo().getAccountThirdPaymentId());
    }

    @Test
    public void theHomePopupActivatesAnExistingCustodyAccountAndAsksNoMore() throws Exception {
        ActivityController<MainActivity> main = launchedMain();
        LoginActivity login = submitFromMeTab(main, "W13800000005");
        // User 5 already has a custody account, so login goes to gesture creation rather than the
        // custody page.
        follow(login, CreateGesturePasswordActivity.class).finish(); // no gesture set now
        main.pause().resume();
        PopupWindow activate = popupAfter(null);
        assertEquals("激活银行存管账户", text(activate.getContentView(), R.id.tv_title));
        activate.getContentView().findViewById(R.id.tv_activate).performClick();
        TPWebViewActivity page = follow(main.get(), TPWebViewActivity.class);
        assertEquals(1088, page.getIntent().getIntExtra("TYPE", 0));
        // The page is the mobile register-param route with TYPE 1088; loading it marks user 5
        // activated in the server's state.
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("-channelPay-registerparamMobile"));
        assertTrue(loadPage(webView(page)).contains("goAPPIndex()"));
        assertTrue(State.b(server.state().find("users", "id", 5), "isAccountActivate"));

        // goAPPIndex sends the app back to MainActivity, and the local UserInfo now reads
        // activated.
        bridge(webView(page)).goAPPIndex();
        Intent back = TestSupport.nextStarted(page, MainActivity.class);
        assertEquals("true", UserInfo.getInstance().getUserInfo().isAccountActivate());
        // The returning intent is delivered to the running MainActivity through newIntent, as the
        // page's start would reach it.
        main.pause().newIntent(back).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of clock the latest pop-up is still the first one and it is hidden, so
        // no new activation prompt was shown.
        assertSame(activate, latestPopup());
        assertFalse(activate.isShowing());
    }
}
