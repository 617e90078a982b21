/*
 * Hosts the chat screen by adding a ChatFragment and forwarding back presses and outgoing messages
 * to it. onCreate registers a connection listener with the chat SDK, publishes the activity in a
 * static field, and passes the launching intent's extras to the fragment after forcing a fixed
 * userId and the showUserNick flag. onDestroy removes the listener and clears the static field.
 * sendMessage and onBackPressed use the fragment created in onCreate.
 */
package com.altevia.vmoney.kefu.ui;

import com.altevia.vmoney.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import com.altevia.vmoney.R;
import com.altevia.vmoney.kefu.KefuConnectionListener;
import com.easemob.chat.EMChatManager;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity {
    /**
     * Set in onCreate and reset to null in onDestroy, so outside callers can reach the live chat
     * screen but must allow for null.
     */
    public static ChatActivity instance;
    private ChatFragment chatFragment;
    private final KefuConnectionListener connectionListener = new KefuConnectionListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        init(this);
        EMChatManager.getInstance().addConnectionListener(connectionListener);
        instance = this;
        chatFragment = new ChatFragment();
        Intent intent = getIntent();
        // Overwrites any userId already in the launching intent, so the fragment always chats with
        // this one fixed peer.
        intent.putExtra("userId", "wjh");
        intent.putExtra("showUserNick", true);
        chatFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        instance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String userId = intent.getStringExtra("userId");
        // A repeat launch for the same peer keeps the current page; any other userId, including a
        // missing one, finishes this page and starts a new one with the new intent.
        if ("wjh".equals(userId)) {
            super.onNewIntent(intent);
        } else { // 聊天对象不同时重新打开页面
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment decides whether and how the page closes.
        chatFragment.onBackPressed();
    }


    public void sendMessage(String product, String content) {
        chatFragment.sendMessage(product, content);
    }

}
