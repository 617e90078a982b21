/*
 * Stores and reads strings through the shared UserPrefs instance. The constructor initializes
 * UserPrefs with the given context before any of the other methods reach it.
 */
package com.altevia.vmoney.kefu;

import android.content.Context;

import com.altevia.vmoney.kefu.utils.UserPrefs;

/**
 * @description: 客服sdk客户端prefs初始化<br>
 */

public class KefuChatClient {
    protected Context context = null;
    public KefuChatClient(Context context) {
        this.context = context;
        UserPrefs.init(this.context);
    }

    /**
     * The text passed in is saved as the username, and getSessionId returns that same value.
     */
    public void sendMessage(String message) {
        UserPrefs.getInstance().setUsername(message);
    }

    public void sendCommand(String command) {
        UserPrefs.getInstance().setAltUsername(command);
    }

    public String getSessionId(){
        return UserPrefs.getInstance().getUsername();
    }

}
