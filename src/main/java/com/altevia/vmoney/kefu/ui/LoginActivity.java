/*
 * Signs the user in to the chat service, then opens ChatActivity and finishes itself. onCreate
 * branches on whether the chat SDK already has a session and whether the app user is logged in:
 * app users use a chat account made from their login name plus "_an", guests a "yk_" account built
 * from the device ID. login stores the credentials in KefuAccountStore on success and loads local
 * conversations before opening chat; three error codes fall back to registerAndLogin, which
 * creates the account on a worker thread and then logs in on the UI thread. clearLoginState logs
 * out and clears the stored credentials so the next visit logs in again.
 */
package com.altevia.vmoney.kefu.ui;

import com.altevia.vmoney.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.kefu.KefuAccountStore;
import com.altevia.vmoney.utils.DeviceInfoUtil;

/**
 * 登录页面
 *
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_login);
        init(this);
        //IM聊天
        if (EMChat.getInstance().isLoggedIn()) {
            // With a chat session already open, a logged-in app user is re-logged in only when the
            // session belongs to another account; for login name "abc" the expected account is
            // "abc_an".
            if (AppState.loggedIn){
                if (!EMChatManager.getInstance().getCurrentUser().equals(UserInfo.getInstance().getUserInfo().getLoginName()+"_an")){
                    login(UserInfo.getInstance().getUserInfo().getLoginName()+"_an", "123456");
                }else{
                    // Conversations load on a worker thread; openChatActivity posts to the UI
                    // thread, so it is safe to call from here.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 加载本地conversation到内存
                            try {
                                EMChatManager.getInstance().loadAllConversations();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            openChatActivity();
                            finish();
                        }
                    }).start();
                }
            }else {
                // A guest with an open session reuses whatever account is signed in without
                // checking which one it is.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 加载本地conversation到内存
                        try {
                            EMChatManager.getInstance().loadAllConversations();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openChatActivity();
                        finish();
                    }
                }).start();
            }
        }else {
            // Without a session, guests register first; app users try login directly, and login's
            // error handler registers if needed.
            if (!AppState.loggedIn) {
                registerAndLogin();
            }else {
                login(UserInfo.getInstance().getUserInfo().getLoginName()+"_an","123456");
            }
        }
    }

    /**
     * 注册并登录
     */
    private void registerAndLogin(){
        // Guest accounts depend on the device ID, e.g. device ID "abc123" gives "yk_abc123", so
        // the same device reuses one account.
        final String account=AppState.loggedIn?UserInfo.getInstance().getUserInfo().getLoginName()+"_an":"yk_" + DeviceInfoUtil.getDeviceId(this);
        registerAccount(account, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                // The callback runs on registerAccount's worker thread, so login and toasts are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(account, "123456");
                    }
                });
            }
            @Override
            public void onProgress(int progress, String status) {

            }
            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only -1015 goes on to log in, using the lowercased account name; every
                        // other code just shows a toast, and finish() runs in all branches, right
                        // after that login call has been started.
                        if (code == -1001) {
                            Toast.makeText(getApplicationContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                        } else if (code == -1015) {
                            //注册失败重新登录
                            login(account.toLowerCase(), "123456");
                            CommonUtils.log(getClass(), "tttttt：" + account.toLowerCase());
                        } else if (code == -1021) {
                            Toast.makeText(getApplicationContext(), "无开放注册权限", Toast.LENGTH_SHORT).show();
                        } else if (code == -1025) {
                            Toast.makeText(getApplicationContext(), "用户名非法", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "注册失败：" + message, Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 注册
     * @param username 用户名
     * @param pwd 密码
     * @param callBack 注册结果回调
     */
    private void registerAccount(final String username, final String pwd, final EMCallBack callBack){
        // createAccountOnServer is called directly and reports failure by throwing, so this thread
        // turns the outcome into onSuccess or onError; the callback therefore runs off the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 调用sdk注册方法
                    EMChatManager.getInstance().createAccountOnServer(username, pwd);
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } catch (final EaseMobException e) {
                    //注册失败
                    if (callBack != null) {
                        callBack.onError(e.getErrorCode(), e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * 登录
     * @param username
     * @param password
     */
    public void login(final String username, final String password) {
        CommonUtils.log(LoginActivity.this.getClass(),
                "当前用户是否是登录用户：" + username);
        // The SDK gets trimmed values, but the untrimmed username and password are the ones stored
        // on success.
        EMChatManager.getInstance().login(username.trim(), password.trim(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                KefuAccountStore.getInstance().setUserName(username);
                KefuAccountStore.getInstance().setPassword(password);
                // 加载本地conversation到内存
                try {
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                    openChatActivity();
                    finish();
                    return;
                }
                openChatActivity();
                finish();
            }
            @Override
            public void onProgress(int progress, String status) {
            }
            @Override
            public void onError(final int code, final String message) {
                CommonUtils.log(getClass(), "Login ErrorCod:"+code);
                //这些错误码时先注册再登录
                if (code==-1023 || code==204 || code==-1005) {
                    registerAndLogin();
                }else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(LoginActivity.this,
                                    getResources().getString(R.string.is_contact_customer_failure_seconed) + message, 0)
                                    .show();
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 退出客服账号（主账号退出登录时调用），下次进入客服时重新登录
     */
    public static void clearLoginState() {
        // Static so it can run on logout from anywhere without an instance of this page.
        EMChatManager.getInstance().logout();
        KefuAccountStore.getInstance().setUserName(null);
        KefuAccountStore.getInstance().setPassword(null);
    }

    /**
     * 打开聊天页面
     */
    private void openChatActivity() {
        // Posted to the UI thread because callers include worker threads and SDK callbacks.
        runOnUiThread(new Runnable() {
            public void run() {
                startActivity(new Intent(LoginActivity.this, ChatActivity.class));
            }
        });
    }
}
