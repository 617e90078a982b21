/*
 * Robolectric tests of the customer chat reached from the message centre. The fake Media provider
 * lets a test announce a new image, the centre answers a screenshot path with a pop-up, and its
 * "to kefu" link goes through the kefu LoginActivity into ChatActivity. setUp logs the chat
 * manager out and registers Media; the chat helper keeps its ActivityController in the chat field
 * so tearDown can destroy it. One test checks that a chat-account conflict logs the app user out,
 * both locally and on the server.
 */
package com.altevia.vmoney.kefu;

import static com.altevia.vmoney.TestSupport.latestPopup;
import static com.altevia.vmoney.TestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.TestSupport;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.kefu.ui.ChatActivity;
import com.altevia.vmoney.myAccount.message.ActivityNewsCenter;
import com.easemob.chat.EMChatManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** The chat reached from the screenshot pop-up; the logout when the chat account signs in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {
    @Rule
    public final TestSupport.Backend server = new TestSupport.Backend();
    /**
     * Set by chat(user) so tearDown can destroy it; a test that destroys the chat itself sets it
     * back to null.
     */
    private ActivityController<ChatActivity> chat;

    /** The media store: its newest image is {@code newest}. */
    public static class Media extends ContentProvider {
        /**
         * Static, so it carries over between tests; newImage sets it before each notice.
         */
        static String newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{newest, System.currentTimeMillis() / 1000});
            return c;
        }

        /**
         * The other provider operations do nothing.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // EMChatManager is a singleton, so a chat user left signed in by an earlier test is
        // cleared here.
        EMChatManager.getInstance().logout();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @After
    public void tearDown() {
        if (chat != null) {
            chat.destroy(); // its connection listener leaves the chat service, which outlives the test
        }
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper by 1.5 seconds, then sleeps briefly so work on other threads
        // can post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(10);
    }

    private static void newImage(String path) throws InterruptedException {
        Media.newest = path;
        // Notifies observers of external images as if the system had just stored a new one.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        idle();
    }

    /** Logged in: message centre, a screenshot, the pop-up's "to kefu", the chat. */
    private ChatActivity chat() throws Exception {
        return chat("W13800000001");
    }

    private ChatActivity chat(String user) throws Exception {
        Activity main = TestSupport.autoLogin(user).get();
        main.findViewById(R.id.titlebar_layout_msg).performClick();
        Activity centre = Robolectric.buildActivity(ActivityNewsCenter.class, TestSupport.nextStarted(main)).setup().get();

        // Runs pending startup work first, so the popup snapshot below is not taken too early.
        idle();
        PopupWindow before = latestPopup();
        newImage("/sdcard/DCIM/Camera/IMG_1.jpg"); // a photo is no screenshot
        assertSame(before, latestPopup());
        newImage("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        assertNotSame(before, latestPopup());
        assertTrue(latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.tv_to_kefu).performClick();
        Intent login = TestSupport.nextStarted(centre);
        assertEquals(com.altevia.vmoney.kefu.ui.LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity kefuLogin = Robolectric.buildActivity(com.altevia.vmoney.kefu.ui.LoginActivity.class, login).setup().get();
        Intent next = TestSupport.nextStarted(kefuLogin);
        // The chat login uses the lower-cased login name plus "_an", e.g. w13800000001_an.
        assertEquals(user.toLowerCase() + "_an", EMChatManager.getInstance().getCurrentUser());
        chat = Robolectric.buildActivity(ChatActivity.class, next).setup();
        return chat.get();
    }

    @Test
    public void screenshotLeadsToChatWhereSentMessagesList() throws Exception {
        ChatActivity chat = chat();
        ((TextView) chat.findViewById(R.id.kefu_input)).setText("你好");
        chat.findViewById(R.id.kefu_send).performClick();
        idle(); // the chat library's reply comes back to the main thread
        ListView list = chat.findViewById(R.id.kefu_message_list);
        // One sent message, listed with the prefix "我: " and stored in the "wjh" conversation.
        assertEquals(1, list.getCount());
        assertEquals("我: 你好", list.getItemAtPosition(0));
        assertEquals("你好", EMChatManager.getInstance().getConversation("wjh").getAllMessages().get(0).getText());
    }

    @Test
    public void repliesArrivingAfterTheChatClosedAreDropped() throws Exception {
        ChatActivity chat = chat("W13800000002"); // a chat of its own, as the chat service outlives the test
        ((TextView) chat.findViewById(R.id.kefu_input)).setText("你好");
        chat.findViewById(R.id.kefu_send).performClick();
        // The chat is destroyed before the reply comes back; the idle then delivers that reply
        // with no chat open, and nothing may fail.
        this.chat.pause().stop().destroy();
        idle();
        EMChatManager.getInstance().logout();
        this.chat = Robolectric.buildActivity(ChatActivity.class).setup();
        ((TextView) this.chat.get().findViewById(R.id.kefu_input)).setText("在吗");
        this.chat.get().findViewById(R.id.kefu_send).performClick(); // fails: no longer logged in
        this.chat.pause().stop().destroy();
        // Already destroyed here, so tearDown must not destroy it again.
        this.chat = null;
        idle();
    }

    @Test
    public void signedInElsewhereLogsOut() throws Exception {
        ChatActivity chat = chat();
        String token = AppState.authToken;
        // Simulates the chat account signing in on another device.
        EMChatManager.getInstance().notifyConflict();
        idle();
        ok((AlertDialog) ShadowAlertDialog.getLatestDialog());
        Intent next = TestSupport.nextStarted(chat);
        assertEquals(com.altevia.vmoney.login.LoginActivity.class.getName(), next.getComponent().getClassName());
        // The app's login screen opens with TYPE 200 and the username filled in, the user is
        // logged out locally, and the chat closes.
        assertEquals(200, next.getIntExtra("TYPE", 0));
        assertEquals("W13800000001", next.getStringExtra("username"));
        assertFalse(AppState.loggedIn);
        assertTrue(chat.isFinishing());
        // the server session is gone
        HttpURLConnection c = (HttpURLConnection) new URL(ApiEndpoints.apiUrl + "myaccount/loginTimeout").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("x-auth-token", token);
        c.getOutputStream().write("{}".getBytes());
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("登陆超时"));
    }
}
