/*
 * Base screen for the app's activities. onCreate tints the status bar, and a subclass's onCreate
 * must then call init after setContentView; init registers the activity with App, runs the
 * instantiation, dataBind and eventBind hooks in that order, and creates the request helper. The
 * lifecycle callbacks share static AppState flags with every other screen: onStop records whether
 * the app is still in the foreground, and the next onResume that finds loginChecked false posts
 * one login-timeout request. setHeader and setLoginAndMsg fill in the common title bar from the
 * login state and the unread count.
 */
package com.altevia.vmoney.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.message.MessageListActivity;

import java.util.HashMap;

public class BaseActicity extends Activity {

    /**
     * Fetched in init and again on every onResume, so a subclass reads the current singleton after
     * returning to the screen.
     */
    protected UserInfo userInfo;
    protected ImageView btnBack;
    protected TextView txtTitle;

    private Activity mActivity;
    /**
     * The activity's own launch intent. The title-bar click handlers retarget and reuse this same
     * object, so its extras travel to the next screen.
     */
    private Intent intent;
    private VolleyRequestHelper mHttpUtil;

    /**
     * On API 21 and above the status bar is tinted gray before any subclass sets its content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 21) {
            CommonUtils.setStatusBarColor(this, getResources().getColor(R.color.bg_gray_5));
        }
    }

    /**
     * init must run before onResume, because isLoginOutTime dereferences mHttpUtil. The three
     * hooks run before the helper exists, so no hook can rely on it.
     */
    protected void init(Activity activity) {
        this.mActivity = activity;
        this.intent = activity.getIntent();
        userInfo = UserInfo.getInstance();
        App.getInstance().addActivity(mActivity);
        instantiation();
        dataBind();
        eventBind();

        // onDestroy cancels this helper's requests, and it checks for null in case init never ran.
        mHttpUtil = new VolleyRequestHelper(mActivity);
    }

    /**
     * @param onClick ： 返回按钮点击事件监听，为空时关闭页面
     * @param title   ： 标题内容
     */
    protected void setHeader(View.OnClickListener onClick, String title) {
        // Both views must exist in the current content view, so call this after setContentView.
        // Otherwise findViewById returns null and the calls below throw.
        btnBack = (ImageView) findViewById(R.id.titlebar_img_back);
        txtTitle = (TextView) findViewById(R.id.titlebar_txt_title);


        // A null listener makes the back button simply finish this activity.
        View.OnClickListener listener = onClick;
        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            };
        }
        btnBack.setOnClickListener(listener);
        txtTitle.setText(title);
    }

    /**
     * @param title ： 标题内容
     */
    protected void setHeader(String title) {
        setHeader(null, title);
    }

    protected void instantiation() {
    }

    protected void dataBind() {
    }

    protected void eventBind() {
    }

    /**
     * @param hint ： 提示
     * @description:toast
     */
    protected void showToast(String hint) {
        CommonUtils.showToast(this, hint);
    }

    /**
     * @param hint ： 提示
     * @description:dialog
     */
    protected void showDialog(String hint) {
        CommonUtils.showDialog(this, hint, null, null, getString(R.string.common_ok), null);
    }

    /**
     * Either entry may be null and is then skipped. The login entry shows only when logged out,
     * and the message entry only when logged in.
     */
    protected void setLoginAndMsg(RelativeLayout relLay_login, RelativeLayout relLay_msg) {
        if (relLay_login != null) {
            if (!AppState.loggedIn) {
                relLay_login.setVisibility(View.VISIBLE);
                relLay_login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setClass changes the component of the launch intent itself and keeps its
                        // extras. The intent field must already have been set by init before the
                        // click.
                        intent.setClass(BaseActicity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            } else relLay_login.setVisibility(View.GONE);
        }
        if (relLay_msg != null) {
            if (AppState.loggedIn) {
                relLay_msg.setVisibility(View.VISIBLE);
                relLay_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent.setClass(BaseActicity.this, MessageListActivity.class);
                        startActivity(intent);
                    }
                });
                TextView tv = (TextView) relLay_msg.findViewById(R.id.titlebar_txt_msg);
                ImageView iv = (ImageView) relLay_msg.findViewById(R.id.titlebar_img_msg);
                // Badge by unread count: 0 or below hides the text and uses the normal icon, 5
                // shows " 5 " padded with spaces, and 150 shows "99+".
                if (AppState.unreadMessageCount <= 0) {
                    iv.setImageResource(R.drawable.message_icon_normal);
                    tv.setVisibility(View.GONE);
                } else if (AppState.unreadMessageCount > 0 && AppState.unreadMessageCount < 10) {
                    iv.setImageResource(R.drawable.message_icon_pressed);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(" " + AppState.unreadMessageCount + " ");
                } else if (AppState.unreadMessageCount > 99) {
                    iv.setImageResource(R.drawable.message_icon_pressed);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("99+");
                } else {
                    iv.setImageResource(R.drawable.message_icon_pressed);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(String.valueOf(AppState.unreadMessageCount));
                }
            } else relLay_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters the activity from App and cancels the pending requests made through this
     * screen's helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHttpUtil != null)
            mHttpUtil.cancelAll();

        App.getInstance().removeActivity(mActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // loginChecked is static and shared by all screens. When this call returns false as the
        // screen stops, the next onResume of any BaseActicity triggers the timeout check.
        AppState.loginChecked = CommonUtils.isAppOnForeground(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = UserInfo.getInstance();

        // The flag is set before the request goes out, so only the first resumed screen posts it
        // until onStop clears the flag again.
        if (!AppState.loginChecked) {
            AppState.loginChecked = true;
            isLoginOutTime();
        }

        /** 友盟 */
        MobclickAgent.onResume(this);
    }

    /**
     * Posts an empty parameter map to the loginTimeout path. Both outcomes are only logged, so
     * nothing on screen changes here.
     */
    private void isLoginOutTime() {
        String url = mHttpUtil.buildUrl("myaccount/loginTimeout");
        HashMap<String, String> map = new HashMap<>();
        mHttpUtil.postRequest(url, map, new ResponseCallback() {
            @Override
            public void onSuccess(String obj) {
                CommonUtils.log(getClass(), "hyd:" + obj);
            }

            @Override
            public void onError(String error) {
                CommonUtils.log(getClass(), "hyd:" + error);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();

        /** 友盟 */
        MobclickAgent.onPause(this);
    }
}
