/*
 * Keeps a single process-wide wrapper around the private SharedPreferences file "cache", with
 * typed getters and setters for the key constants listed here. Every write goes through its own
 * editor and commits synchronously, and clear empties the whole file.
 */
package com.altevia.vmoney.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceCache {

	public static final String NOTIFY_SHOW_DATE_KEY = "NOTIFY_SHOW_DATE";
	public static final String COMMENT_SHOW_DATE_KEY = "COMMENT_SHOW_DATE";
	public static final String COMMENT_IS_FIVE_STAR_KEY = "COMMENT_IS_FIVE_STAR";

	private static PreferenceCache instance;
	public static final String CACHE_NAME = "cache";
	public static final String USER_INFO_KEY = "userInfo";
	public static final String DICTIONARY_KEY = "dictionary";
	public static final String LOGIN_NAME_KEY = "loginName";
	public static final String LOGIN_PASSWORD_KEY = "loginPassword";
	public static final String LOGIN_PASSWORD_UPDATED_KEY = "loginPasswordUpdated";
	public static final String USER_NAME_KEY = "userName";
	public static final String SYS_ENUM_VERSION_KEY = "sysEnumVersion";
	public static final String SYS_ENUM_INFO_KEY = "sysEnumInfo";
	public static final String UPDATE_KEY = "update";
	public static final String APP_VERSION_KEY = "appVer";
	public static final String APP_PATCH_KEY = "appPatch";
	public static final String GESTURE_PWD_KEY = "gesturePWD";
	public static final String TIME_NOTIFICATION_PRE_SHOW_KEY = "timeNotificationPreShow";
	public static final String IS_NEED_SET_GESTURE_KEY = "isNeedSetGesture";
	public static final String IS_FIRST_LOGIN_KEY = "isFristLogin";
	public static final String IS_MANUAL_EXIT_KEY = "isManualExit";
	public static final String IS_SHOW_LOGIN_NAME_KEY = "isShowloginName";
	public static final String CURRENT_DAY_TIME_KEY = "currentDayTime";
	public static final String IS_SHOW_GESTURE_TRACK_KEY = "isShowGestureTrack";
	public static final String IS_FINGER_PRINT_KEY = "isFingerPrint";
	public static final String EMPTY_KEY = "";
	public static final String VERSION_REMIND_TIMES_KEY = "versionRemindTimes";
	public static final String SHOW_COUNT_DATA_KEY = "showCountData";
	public static final String IS_FIRST_INTO_MAIN_KEY = "isFirstIntoMain";
	public static final String IS_FIRST_INTO_HUI_WEN_YIN_KEY = "isFirstIntoHuiWenYin";
	public static final String IS_FIRST_INTO_MY_ACCOUNT_KEY = "isFirstIntoMyAccount";
	public static final String FIRST_INTO_HTZ_KEY = "_isFirstIntoHtz";
	// 消息通知数量的cache key
	public static String MSG_CENTER_NUM_KEY = "MSG_CENTER_NUM";
	/**
	 * These message-count keys are not final, so any code can reassign them at runtime.
	 */
	public static String MSG_TRADE_NUM_KEY = "MSG_TRADE_NUM";
	public static String MSG_BONUS_NUM_KEY = "MSG_BONUS_NUM";
	public static String MSG_AWARD_NUM_KEY = "MSG_AWARD_NUM";
	public static String MONTH_BILL_NUM_KEY = "MONTH_BILL_NUM";

	public static final String TIME_CANCEL_FINGER_PRINT_KEY = "timeCancelFingerPrint";
	// 指纹密码取消提示时间key
	public static final String TIME_CANCEL_FINGER_PRINT_KEY_2 = "timeCancelFingerPrint";

	private SharedPreferences preferences;

	public static PreferenceCache getInstance(Context context) {
		// Only the first caller's context is used to open the file; contexts passed on later calls
		// are ignored.
		if (instance == null) {
			instance = new PreferenceCache(context);
		}
		return instance;
	}

	private PreferenceCache(Context context) {
		preferences = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defaultValue) {
		String value = preferences.getString(key, defaultValue);
		// A stored literal "null" is treated as absent, so the default is returned instead.
		if (!"null".equals(value)) {
			return value;
		}
		return defaultValue;
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// commit writes to disk synchronously and blocks the caller; its success result is
		// discarded.
		editor.commit();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		// SharedPreferences throws ClassCastException if the key was stored under a different
		// type.
		return preferences.getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void clear() {
		SharedPreferences.Editor editor = preferences.edit();
		// Removes every entry in the file, including login, gesture and fingerprint keys.
		editor.clear();
		editor.commit();
	}
}
