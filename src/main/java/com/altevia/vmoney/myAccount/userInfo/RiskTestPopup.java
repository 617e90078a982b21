/*
 * Shows a centered popup that points the user to the risk evaluation screen. The constructor
 * builds the popup once through ShowPopusHelper and wires the confirm button and close icon to
 * onClick, and showPopupDelayed and dismissPopup then rely on that popup existing. Confirming
 * starts RiskEvaluateActivity from the host activity, and closing dismisses the popup. The static
 * shouldShowRiskTest tells callers whether to offer the popup at all.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.view.ShowPopusHelper;

/**
 * Description : 风险测试显示弹出框
 */
@NBSInstrumented
public class RiskTestPopup implements View.OnClickListener {

    private Activity activity;

    private ShowPopusHelper popupHelper;

    private Button confirmButton;

    private ImageView closeIcon;

    public RiskTestPopup(Activity activity) {
        this.activity = activity;
        initPopup();
    }

    public void initPopup() {
        // The null check makes repeated calls a no-op, so the views and listeners are bound only
        // once per instance.
        if (popupHelper == null) {
            popupHelper = new ShowPopusHelper(R.layout.popup_risk_test, activity, new View(activity));
            View content = popupHelper.getmContentView();
            confirmButton = (Button) content.findViewById(R.id.btn_confirm);
            closeIcon = (ImageView) content.findViewById(R.id.iv_close);
            confirmButton.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.setClass(activity, RiskEvaluateActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.iv_close:
                dismissPopup();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void showPopupDelayed() {
        // Handler binds to the calling thread's looper, so this must be called on a thread that
        // has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs 200 ms later, the activity may be finishing or destroyed,
                // and a window cannot be shown for it then. isDestroyed exists only from API 17,
                // so older versions check isFinishing alone.
                if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && activity.isDestroyed()))
                    return;
                popupHelper.showAtCenter();
            }
        }, 200);
    }

    public void dismissPopup() {
        popupHelper.dismiss();
    }

    public static boolean shouldShowRiskTest() {
        // True only for a logged-in user whose getRike().isRisk() is false.
        return AppState.loggedIn && !UserInfo.getInstance().getRike().isRisk();
    }
}
