package com.altevia.vmoney.kefu.ui;

import com.altevia.vmoney.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import com.altevia.vmoney.R;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity {
    public static ChatActivity instance;
    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        instance = this;
        chatFragment = new ChatFragment();
        Intent intent = getIntent();
        intent.putExtra("userId", "wjh");
        intent.putExtra("showUserNick", true);
        chatFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().a().a(R.id.container, chatFragment).h();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String userId = intent.getStringExtra("userId");
        if ("wjh".equals(userId)) {
            super.onNewIntent(intent);
        } else { // 聊天对象不同时重新打开页面
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        chatFragment.onBackPressed();
    }


    public void sendMessage(String product, String content) {
        chatFragment.sendMessage(product, content);
    }

}
