/*
 * Saves and reads the current user's name in a private SharedPreferences file named PREF_NAME,
 * through one shared instance. init must run with a Context before getInstance is called.
 */
package com.altevia.vmoney.kefu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用作当前用户SharedPreferences的存取
 */
public class UserPrefs {
    /**
     * Static, so the single instance built by init and every caller share this file and its
     * editor.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static UserPrefs instance;

    public static final String PREF_NAME = "saveInfo";

    private static String usernameKey = "SHARED_KEY_CURRENTUSER_USERNAME";
    // 备用用户名
    private static String altUsernameKey = "SHARED_KEY_CURRENTUSER_USERNAME";

    private UserPrefs(Context cxt) {
        prefs = cxt.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public synchronized static void init(Context cxt) {
        if (instance == null) {
            instance = new UserPrefs(cxt);
        }
    }

    public synchronized static UserPrefs getInstance() {
        if (instance == null) {
            throw new RuntimeException("please init first!");
        }

        return instance;
    }

    /**
     * commit writes the change to storage before it returns.
     */
    public void setUsername(String username) {
        editor.putString(usernameKey, username);
        editor.commit();
    }

    public String getUsername() {
        // Returns null when no name has been stored yet.
        return prefs.getString(usernameKey, null);
    }

    public void setAltUsername(String altUesrname) {
        // The value is only put into the shared editor here; it is saved when a later commit on
        // that editor runs, such as the one in setUsername.
        editor.putString(altUsernameKey, altUesrname);
    }

    public String getAltUsername() {
        return prefs.getString(altUsernameKey, null);
    }

}
