/*
 * Shows the registration agreement, a bundled HTML asset loaded into a web view, with a back image
 * that closes the screen. Views are bound before the base class init runs. The web view's
 * JavaScript settings are set in instantiation, the page is loaded in dataBind, and the back
 * listener is attached in eventBind.
 */
package com.altevia.vmoney.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActicity;

/**
 * 注册协议
 */
public class RegisterProtocolActivity extends BaseActicity implements View.OnClickListener
{
    @Bind(R.id.titlebar_img_back)
    ImageView       titlebarImgBack;
    @Bind(R.id.investment_loanagreement_webview)
    WebView         investmentLoanagreementWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.investment_activity_loanagreement_layout);
        ButterKnife.bind(RegisterProtocolActivity.this);
        super.init(RegisterProtocolActivity.this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void instantiation()
    {
        super.instantiation();
        setHeader(RegisterProtocolActivity.this, getString(R.string.register_protocol));
        // Turns on script execution and lets scripts open windows for the agreement page.
        investmentLoanagreementWebview.getSettings().setJavaScriptEnabled(true);
        investmentLoanagreementWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//自动打开窗口    
    }

    @Override
    protected void dataBind()
    {
        super.dataBind();
        investmentLoanagreementWebview.loadUrl("file:///android_asset/reg_protocol.html");
    }

    @Override
    protected void eventBind()
    {
        super.eventBind();
        titlebarImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.titlebar_img_back:
                // Back only closes this activity, which returns to the screen that started it.
                finish();
                break;
            default:
                break;
        }

    }
}
