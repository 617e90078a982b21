/*
 * Shows an agreement page in a WebView, chosen by the "content" string extra, which also becomes
 * the title. onCreate sets the layout, binds the views, then calls init, whose eventBind hook
 * installs the web clients. A page is loaded only after that, so the clients see the first load. A
 * shared progress dialog opens when a page starts and closes when progress reaches 100, and links
 * open inside the same WebView.
 */
package com.altevia.vmoney.investment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.VCProgressDialog;

/**
 * 投标内容详情---项目（借款）协议
 */

public class AgreementActivity extends BaseActicity {

    @Bind(R.id.investment_loanagreement_webview)
    WebView webview;
    @Bind(R.id.titlebar_img_back)
    ImageView ImgBack;

    /**
     * Separate from the base class's private intent field. This one only serves to read the extra.
     */
    private Intent intent;
    private String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.investment_activity_loanagreement_layout);
        // Binding must come before init, because init calls eventBind, which uses webview and
        // ImgBack.
        ButterKnife.bind(this);
        init(this);
        intent = getIntent();
        content = intent.getStringExtra("content");
        // setHeader runs after eventBind and replaces the back-button listener set there with its
        // default one. Both listeners finish the activity.
        setHeader(content);

        // 支持javascript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The title is matched exactly. Two titles load remote pages and two load bundled
        // assets. Any other title, null included, falls through to transfer.html.
        if ("《借款协议(个人信用分期产品)》".equals(content)) {
            CommonUtils.log(getClass(), "wcy+++ 豆豆钱协议");
            webview.loadUrl(ApiEndpoints.loanAgreementUrl);
            // Only this branch opens the dialog at once. onPageStarted checks isShow, so the
            // dialog is not opened a second time.
            VCProgressDialog.show(AgreementActivity.this
                    , "");
        } else if ("《借款协议(个人消费借款产品)》".equals(content)) {
            webview.loadUrl("file:///android_asset/loanAgreement.html");
        } else if ("债权转让协议".equals(content)) {
            webview.loadUrl(ApiEndpoints.transferAgreementUrl);
        } else if ("注册协议".equals(content)) {
            webview.loadUrl("file:///android_asset/reg_protocol.html");
        } else {
            webview.loadUrl("file:///android_asset/transfer.html");
        }
    }

    @Override
    protected void instantiation() {
        super.instantiation();
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    @Override
    protected void eventBind() {
        super.eventBind();


        // Every link is loaded into this WebView and true is returned, so no external browser
        // opens.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);  //在当前的webview中跳转到新的url
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load whenever the page has any certificate error.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(!VCProgressDialog.isShow())
                    VCProgressDialog.show(AgreementActivity.this, "");
            }


        });



        webview.setWebChromeClient(new WebChromeClient(){

            @Override
            public boolean onJsAlert(WebView view, String url, String message
                    , JsResult result){
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each JavaScript console line is logged with its line number and source, and
                // returning true marks the message as handled.
                String message = consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId();
                CommonUtils.log(getClass(), message);
                return true;
            }



            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only the final value of 100 closes the dialog. Intermediate progress values
                // leave it open.
                if (progress == 100) {
                    if(VCProgressDialog.isShow())
                        VCProgressDialog.dismiss();
                }
            }
        });

        ImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }


}
