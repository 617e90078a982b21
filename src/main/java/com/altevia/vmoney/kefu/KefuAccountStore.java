/*
 * A lazily created singleton that writes the customer-service chat user name and password into the
 * private "kefu_account" preferences file.
 */
package com.altevia.vmoney.kefu;

import android.content.SharedPreferences;

import com.altevia.vmoney.application.App;

/**
 * The customer-service (IM) account last logged in, kept in preferences.
 */
public class KefuAccountStore {
    private static KefuAccountStore instance;
    private final SharedPreferences prefs;

    private KefuAccountStore() {
        prefs = App.getInstance().getSharedPreferences("kefu_account", 0);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized KefuAccountStore getInstance() {
        if (instance == null) {
            instance = new KefuAccountStore();
        }
        return instance;
    }

    public void setUserName(String userName) {
        // apply commits to disk in the background, while the new value is visible in memory at
        // once.
        prefs.edit().putString("userName", userName).apply();
    }

    public void setPassword(String password) {
        prefs.edit().putString("password", password).apply();
    }
}
