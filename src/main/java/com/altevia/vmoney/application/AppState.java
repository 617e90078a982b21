package com.altevia.vmoney.application;

import android.app.Activity;

/**
 * Process-wide state shared by the screens, one field per datum.
 */
public class AppState {

    /** The user is logged in. */
    public static boolean loggedIn;
    /** The plain login password of the logged-in user. */
    public static String password;
    /** The session token sent as the x-auth-token header; set from the login answer. */
    public static String authToken = "";
    /** Unread messages (badge). */
    public static int unreadMessageCount;
    /** Unread monthly bills. */
    public static int unreadBillCount;
    /** The login-timeout check has run since the app came to the foreground. */
    public static boolean loginChecked;

    /** A gesture password is set and on. */
    public static boolean gesturePasswordSet;
    /** The gesture track is drawn (pref isShowGestureTrack); LockPatternView's stealth mode is its opposite. */
    public static boolean gestureTrackEnabled;
    public static boolean gestureLocked;

    /** Index of the invest sub-tab to show next (0 = HTZ, 1 = bids). */
    public static int unreadCount;
    public static boolean skipHomeRefresh;
    public static boolean needRefresh;
    public static boolean needLoginRefresh;
    public static boolean hasThirdPaymentAccount;
    public static boolean shouldShowDialog;
    public static boolean notificationsEnabled;
    public static boolean debugTracing;

    public static int serverVersionCode;
    public static String latestVersion = "";

    /** The last opened project. */
    public static long investSequence;
    public static int investType;
    public static int projectStatus;
    public static String sequence;

    public static long lastRefreshTime;

    /** The activity in the foreground (kept by App). */
    public static Activity currentActivity;

    public static String bankAreaFileName = "bank_area.json";
    public static String screenshotFileName = "screenshot.jpg";
}
