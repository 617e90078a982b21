/*
 * Shared base for the app's activities. A subclass calls init(this) after setting its layout. init
 * stores the intent and user info, registers the activity with App, creates the HTTP helper and
 * shows the fake status bar view on API 19 and above. It then runs the instantiation, dataBind and
 * eventBind hooks in that order. onStop and onResume use the static AppState.loginChecked flag so
 * that a silent login timeout request goes out once after the app comes back to the front. A
 * screenshot listener starts on each resume and stops on each stop, and page transitions get fixed
 * animations.
 */
package com.altevia.vmoney.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.ScreenShotManager;
import com.altevia.vmoney.view.ScreenShotHelper;
import com.altevia.vmoney.view.VCProgressDialog;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * BaseActivity
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created in init and used by onResume without a null check, so init must run before the first
     * resume; its pending requests are cancelled in onDestroy.
     */
    protected VolleyRequestHelper mHttpUtil;
    protected Activity mActivity;
    protected UserInfo userInfo;
    protected ImageView btnBack;
    protected TextView txtTitle;
    protected Intent intent;
    /**
     * Screenshot watcher; started in onResume and stopped in onStop, so it only reports while this
     * activity is in front.
     */
    protected ScreenShotManager manager;
    protected ScreenShotHelper shotHelper;
    protected View statusView; //假的状态栏视图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(mActivity).onAppStart();
        ZhugeSDK.getInstance().init(getApplicationContext());
    }

    /**
     * Must run after the layout is set, because statusBar_view is looked up in the current content
     * view. setStatusBarColor and setStatusBarResource use statusView without a check, so they
     * need a layout that contains that view.
     */
    protected void init(Activity activity) {
        mActivity = activity;
        intent = mActivity.getIntent();
        userInfo = UserInfo.getInstance();
        manager = ScreenShotManager.getInstance(mActivity);
        // Adds this activity to App's list; onDestroy removes it again.
        App.getInstance().addActivity(mActivity);
        mHttpUtil = new VolleyRequestHelper(mActivity);
        statusView = findViewById(R.id.statusBar_view);

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) { //当系统版本为4.4或者4.4以上时可以使用沉浸式状态栏
            if (statusView != null)
                statusView.setVisibility(View.VISIBLE); // 状态栏以下假的状态栏颜色和文本可见
        }

        // Hooks run in this order, so views made in instantiation are ready for dataBind and
        // eventBind.
        instantiation();
        dataBind();
        eventBind();
    }


    /**
     * 初始化Header
     * @param clickListener 返回按键监听，为null时默认finish本Activity
     * @param indexs 标题
     */
    protected void setHeader(final View.OnClickListener clickListener,String indexs) {
        // Both title bar ids must be in the layout, because the results are used without a check.
        // The default listener calls finish, which also plays the exit animation set in the
        // override below.
        btnBack = (ImageView) findViewById(R.id.titlebar_img_back);
        txtTitle = (TextView) findViewById(R.id.titlebar_txt_title);
        View.OnClickListener listener = clickListener;
        if (clickListener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    finish();
                    NBSEventTraceEngine.onClickEventExit();
                }
            };
        }
        btnBack.setOnClickListener(listener);
        txtTitle.setText(indexs);
    }

    /**
     * 设置状态栏颜色
     * @param color
     */
    protected void setStatusBarColor(int color){
        statusView.setBackgroundColor(color);
    }

    /**
     * 设置状态栏颜色
     * @param resId
     */
    protected void setStatusBarResource(int resId){
        statusView.setBackgroundResource(resId);
    }

    /**
     * Same as the two-argument form with no listener, so back just closes this activity.
     */
    protected void setHeader( String indexs) {
        setHeader(null, indexs);
    }

    /** 实例化view */
    protected void instantiation() {
    }

    /** 初始化控件相关数据 */
    protected void dataBind() {
    }

    /** 控件注册事件 */
    protected void eventBind() {
    }

    protected void showToast(String message) {
        CommonUtils.showToast(this, message);
    }

    /**
     * 加强版Toast
     */
    protected void showDialog(String indexs) {
        // Shows a dialog with only the message and an OK button; the title and the other button
        // and callbacks are left null.
        CommonUtils.showDialog(this, null, indexs, null, null, getString(R.string.common_ok), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run even when init never ran and the helper was never
        // made.
        if (mHttpUtil != null) {
            mHttpUtil.cancelAll();
        }
        App.getInstance().removeActivity(mActivity);
        /** 处理输入法的内存泄露bug */
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Looks up windowDismissed on InputMethodManager and calls it with this window's
            // token. Any exception, including NoSuchMethodException where that method is missing,
            // is printed and the rest of the teardown still runs.
            Method m = InputMethodManager.class.getDeclaredMethod("windowDismissed", IBinder.class);
            m.invoke(imm, getWindow().getDecorView().getWindowToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Static dismiss, so any progress dialog still showing is closed along with this screen.
        VCProgressDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with manager.start in onResume.
        manager.stop();
        // Each stop sets the flag to whether the app is in front. If false, the next resume
        // runs the login timeout check once and sets it true, so later resumes skip the check
        // until the next stop.
        AppState.loginChecked = CommonUtils.isAppOnForeground(this);
        CommonUtils.dismissDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a screenshot popup left over from an earlier capture before this screen shows
        // again.
        if(shotHelper!=null){
            shotHelper.dismissPopus();
        }
        userInfo = UserInfo.getInstance();
        // Set to true before the request is sent, so a resume that happens while the request is
        // still running does not send it a second time.
        if(!AppState.loginChecked){
            AppState.loginChecked = true;
            isLoginOutTime();
        }
        // Each resume installs a new listener in place of the old one. The popup opens over
        // AppState.currentActivity, not necessarily this activity.
        manager.setListener(new ScreenShotManager.ScreenShotListener() {
            @Override
            public void onScreenShot(String imagePath) {
                CommonUtils.log(getClass(), "xyz--截屏开始+imagePath:" +imagePath);
                shotHelper = ScreenShotHelper.getInstance(AppState.currentActivity, imagePath);
                shotHelper.showPopus();
            }
        });
        manager.start();
        MobclickAgent.onResume(this);
    }

    /**
     * 是否登录超时
     */
    private void isLoginOutTime() {
        // The progress indicator is turned off just for this background call and turned back on in
        // both callbacks; the response body is not used.
        mHttpUtil.setShowProgress(false);
        mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/loginTimeout"), new HashMap(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                mHttpUtil.setShowProgress(true);
            }

            @Override
            public void onError(String message) {
                mHttpUtil.setShowProgress(true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if(shotHelper!=null){
            shotHelper.dismissPopus();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the default back button from setHeader, plays this exit
        // animation.
        overridePendingTransition(R.anim.activity_bottom_in1, R.anim.activity_out_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Both ways of starting an activity shown here apply the same enter animation right after
        // the start call.
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_bottom_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_bottom_out);
    }

}
