/*
 * Shows a centered notice asking the user to accept the electronic signature service, with a link
 * to the registration agreement, an agree checkbox and a confirm button. The constructor builds
 * the popup; showPopupDelayed shows it 800 ms later, and hidePopup dismisses it. Confirming with
 * the box checked posts to capital/changeSignatureStatus. On success the popup closes and the
 * current user is marked as having agreed; an error only shows a toast and leaves the popup open.
 */
package com.altevia.vmoney.agreement;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.view.ShowPopusHelper;

import java.util.HashMap;

@NBSInstrumented
public class SignaturePopup implements View.OnClickListener{
    private Activity activity;
    private ShowPopusHelper popupHelper;
    private TextView confirmText;
    private TextView contentText;
    private TextView hasReadText;
    private CheckBox agreeCheckBox;

    public SignaturePopup(Activity activity) {
        this.activity = activity;
        initPopup();
    }

    /**
     * The null check means repeat calls reuse the first popup and its listeners. Every lookup
     * below relies on popup_protocol_home holding these ids.
     */
    public void initPopup(){
        if (popupHelper == null) {
            popupHelper = new ShowPopusHelper(R.layout.popup_protocol_home, activity, new View(activity));
            // Not focusable, so the popup does not take key focus from the activity; the back key
            // still goes to the activity.
            popupHelper.getmPopusWindow().setFocusable(false);
            View contentView = popupHelper.getmContentView();
            contentText = (TextView)contentView.findViewById(R.id.tv_popup_content);
            hasReadText = (TextView)contentView.findViewById(R.id.tv_has_read);
            agreeCheckBox = (CheckBox)contentView.findViewById(R.id.cb_popup_agree);
            confirmText = (TextView)contentView.findViewById(R.id.tv_popup_confirm);
            confirmText.setOnClickListener(this);
            hasReadText.setOnClickListener(this);
            agreeCheckBox.setOnClickListener(this);

            String str1 = "根据监管需求，现平台新增电子签章服务，相关详细内容请点击《用户注册协议》查看。";
            SpannableString spanStr = new SpannableString(str1);
            // The span runs from just after 击 up to, but not including, 查, which covers 《用户注册协议》
            // with its brackets.
            spanStr.setSpan(new AgreementSpan(activity), str1.indexOf("击") + 1, str1.indexOf("查"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets taps reach the ClickableSpan; the highlight colour
            // tints the link while pressed.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setHighlightColor(Color.parseColor("#36969696"));
            contentText.setText(spanStr);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.tv_popup_confirm:
                // With the box unchecked, confirm does nothing.
                if(agreeCheckBox.isChecked()) {
                    submitSignature();// 服务器标识用户已经勾选
                }
                break;
            case R.id.tv_has_read:
            case R.id.cb_popup_agree:
                // Both the label and the checkbox refresh the confirm button's background to match
                // the box: one drawable when checked, another when not.
                if (agreeCheckBox.isChecked()){
                    confirmText.setBackgroundResource(R.drawable.home_investnum_sell);
                }else {
                    confirmText.setBackgroundResource(R.drawable.home_investnum_sell_out);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 提交服务器同意使用电子签章
     */
    private void submitSignature() {
        VolleyRequestHelper myRequestHelper = new VolleyRequestHelper(activity);
        myRequestHelper.postRequest(myRequestHelper.buildUrl("capital/changeSignatureStatus"), new HashMap<String, String>(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                popupHelper.dismiss();
                // Records agreement on the current UserInfo and clears the AppState.debugTracing
                // flag.
                UserInfo.getInstance().getUserInfo().setSignatureAgree(true);
                AppState.debugTracing = false;
            }

            @Override
            public void onError(String exception) {
                Toast.makeText(activity,""+exception,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showPopupDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips showing if the activity is finishing or already destroyed, since it may
                // have closed during the 800 ms wait; isDestroyed is only checked from API 17,
                // where it exists.
                if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && activity.isDestroyed()))
                    return;
                popupHelper.showAtCenter();
            }
        },800);
    }

    public void hidePopup(){
        popupHelper.dismiss();
    }
}
