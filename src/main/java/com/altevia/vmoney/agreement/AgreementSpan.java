/*
 * Makes a stretch of text a link that opens AgreementActivity for the registration agreement,
 * drawn in blue without an underline. SignaturePopup places it over the agreement title in its
 * notice text.
 */
package com.altevia.vmoney.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.investment.AgreementActivity;

/**
 * 点击打开注册协议
 */
@NBSInstrumented
public class AgreementSpan extends ClickableSpan {

    private Context context;

    public AgreementSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        NBSEventTraceEngine.onClickEventEnter(widget, this);
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("content", "注册协议");
        intent.putExtra("flag", 100);
        context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the colour and underline from the paint's link settings; the next two lines
        // override both, giving #2d81fd text with no underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#2d81fd"));
        ds.setUnderlineText(false);
    }
}
