/*
 * Fragment version of BaseActivity. A subclass calls init with its host activity and its inflated
 * root view. init registers the host with App, creates the HTTP helper and shows the status bar
 * view on API 19 and above, then runs the instantiation, dataBind and eventBind hooks. onResume
 * and onStop share AppState.loginChecked with BaseActivity, so whichever of them resumes first
 * sends the login timeout request. Tracing calls report fragment sessions around onCreate, onStart
 * and onPause. bindLoginAndNewsEntries shows either the login entry or the news entry, depending
 * on AppState.loggedIn.
 */
package com.altevia.vmoney.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.umeng.analytics.MobclickAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.myAccount.message.ActivityNewsCenter;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.HashMap;

@NBSInstrumented
public class BaseFragment extends Fragment {

    /**
     * Created in init and used by onResume without a null check, so init must run before the first
     * resume; onDestroy cancels its requests.
     */
    protected VolleyRequestHelper httpUtil;
    private PreferenceCache lifecycleManager;
    protected Activity activity;
    /**
     * Root view given to init; setHeader looks up the title bar views under it and does nothing
     * while it is still null.
     */
    private View rootView;
    protected UserInfo userInfo;
    protected ImageView btnBack;
    protected TextView txtTitle;
    protected Intent intent;
    private View statusView; //假的状态栏视图

    /**
     * convertView must be non-null, because statusBar_view is looked up on it directly. The host
     * activity's intent is kept and later reused by the entry click listeners.
     */
    protected void init(Activity activity, View convertView) {
        rootView = convertView;
        this.activity = activity;
        intent = activity.getIntent();
        this.httpUtil = new VolleyRequestHelper(this.activity);
        lifecycleManager = PreferenceCache.getInstance(this.activity);
        // Registers the host activity, and onDestroy removes it. Several fragments in one host
        // each add and remove the same activity.
        App.getInstance().addActivity(this.activity);
        userInfo = UserInfo.getInstance();
        statusView = convertView.findViewById(R.id.statusBar_view);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) { //当系统版本为4.4或者4.4以上时可以使用沉浸式状态栏
            if (statusView != null)
                statusView.setVisibility(View.VISIBLE);
        }
        instantiation();
        dataBind();
        eventBind();
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfo = UserInfo.getInstance();
        // AppState.loginChecked is shared with BaseActivity, so whichever of them resumes first runs
        // the timeout check. This version leaves the progress setting unchanged.
        if(!AppState.loginChecked){
            AppState.loginChecked = true;
            checkLoginTimeout();
        }
        // Analytics is reported against the host activity, not against the fragment.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        // The session stop is reported with the current visibility before super.onPause runs,
        // mirroring the start call that comes before super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStopped(this.getClass().getName(), isVisible());
        super.onPause();
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Becomes false only when the app has left the foreground, which arms the next resume of
        // any base activity or fragment to run the check.
        AppState.loginChecked = CommonUtils.isAppOnForeground(activity);
    }

    /**
     * 是否登录超时
     */
    private void checkLoginTimeout() {
        // Both callbacks are empty, so the response is ignored; any effect of a timeout must come
        // from the helper itself.
        httpUtil.postJson(httpUtil.buildUrl("myaccount/loginTimeout"), new HashMap(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    protected void instantiation() {
    }

    protected void dataBind() {
    }

    protected void eventBind() {
    }


    /**
     * 初始化Header
     * @param clickListener 返回按键监听，为null时默认回到MainActivity并finish本Activity
     * @param indexs 标题
     */
    protected void setHeader(View.OnClickListener clickListener,String indexs) {
        // When init has not run, rootView is null and the header is left unset without an error.
        if(rootView != null) {
            btnBack = (ImageView) rootView.findViewById(R.id.titlebar_img_back);
            txtTitle = (TextView) rootView.findViewById(R.id.titlebar_txt_title);
            View.OnClickListener listener = clickListener;
            if (clickListener == null) {
                // Unlike the activity version, the default back action opens MainActivity first
                // and then finishes the host.
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                };
            }
            btnBack.setOnClickListener(listener);
            txtTitle.setText(indexs);
        }
    }
    /**
     * 设置状态栏颜色
     * @param color
     */
    protected void setStatusBarColor(int color){
        if(statusView != null) {
            statusView.setBackgroundColor(color);
        }
    }

    protected void setHeader( String indexs) {
        setHeader(null, indexs);
    }

    /**
     * A null entry is skipped. For example, when logged in the login entry is hidden and the news
     * entry is shown with a click listener; when logged out it is the other way round. The
     * listeners change the class of the shared intent field, so the host's extras are carried to
     * the screen they start.
     */
    protected void bindLoginAndNewsEntries(RelativeLayout loginEntry, RelativeLayout newsEntry){
        if(loginEntry != null) {
            if (AppState.loggedIn) {
                loginEntry.setVisibility(View.GONE);
            }else{
                loginEntry.setVisibility(View.VISIBLE);
                loginEntry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
        if(newsEntry != null){
            if(AppState.loggedIn){
                newsEntry.setVisibility(View.VISIBLE);
                newsEntry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        intent.setClass(getActivity(), ActivityNewsCenter.class);
                        startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }else{
                newsEntry.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (httpUtil != null) {
            httpUtil.cancelAll();
        }
        App.getInstance().removeActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing is keyed by the concrete subclass name, so each fragment type is reported
        // separately.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
        super.onStart();
    }
}
