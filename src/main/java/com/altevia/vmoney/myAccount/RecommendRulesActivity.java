/*
 * Displays the referral rules as a web page. instantiation sets WebView options, dataBind loads
 * ApiEndpoints.RECOMMEND_RULES_URL, and eventBind installs a WebViewClient and a WebChromeClient.
 * Both clients share the static VCProgressDialog: a page start opens it unless it is already up,
 * and reaching full progress closes it.
 */
package com.altevia.vmoney.myAccount;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.VCProgressDialog;

/**
 * Shows the recommendation rules page from ApiEndpoints.RECOMMEND_RULES_URL inside a WebView, with a
 * progress dialog while it loads.
 */
public class RecommendRulesActivity extends BaseActicity {
    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;
    @Bind(R.id.titlebar_img_logo)
    SimpleDraweeView titlebarImgLogo;
    @Bind(R.id.titlebar_txt_title)
    TextView titlebarTxtTitle;
    @Bind(R.id.titlebar_txt_login)
    TextView titlebarTxtLogin;
    @Bind(R.id.titlebar_layout_login)
    RelativeLayout titlebarLayoutLogin;
    @Bind(R.id.titlebar_img_msg)
    ImageView titlebarImgMsg;
    @Bind(R.id.titlebar_txt_msg)
    TextView titlebarTxtMsg;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout titlebarLayoutMsg;
    @Bind(R.id.titlebar_txt_custom)
    TextView titlebarTxtCustom;
    @Bind(R.id.titlebar_btn_customLeft)
    Button titlebarBtnCustomLeft;
    @Bind(R.id.titlebar_btn_quit)
    Button titlebarBtnQuit;
    @Bind(R.id.webView_recommend_rules)
    WebView webViewRecommendRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind so the WebView can be found, and init follows,
        // so any hooks it triggers see bound fields.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.recommend_rules_activity_layout);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        super.setHeader("好友推荐");

        // Lets the page run scripts and lets script open windows without a user gesture. The next
        // two calls hide the scroll bars in both directions.
        webViewRecommendRules.getSettings().setJavaScriptEnabled(true);
        webViewRecommendRules.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webViewRecommendRules.setVerticalScrollBarEnabled(false);
        webViewRecommendRules.setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        // The rules URL is a fixed endpoint constant, so each open of this screen loads the same
        // page.
        String plainUrl= ApiEndpoints.RECOMMEND_RULES_URL;
        webViewRecommendRules.loadUrl(plainUrl);
    }

    @Override
    protected void eventBind() {
        super.eventBind();

        webViewRecommendRules.setWebViewClient(new WebViewClient() {
            // Every link followed inside the page is loaded into this same WebView. Returning true
            // tells the WebView that the navigation was handled here rather than by its default
            // handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // On a certificate error the load is cancelled, so that page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The isShow check keeps redirects and in-page navigations, which each fire
                // onPageStarted, from opening a second dialog.
                if (!VCProgressDialog.isShow()) {
                    VCProgressDialog.show(RecommendRulesActivity.this, "");
                }
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Inside this anonymous class, this is the WebChromeClient subclass, so that
                // subclass rather than the activity is passed as the log's class. Returning true
                // marks the console message as handled.
                CommonUtils.log(this.getClass(), consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The dialog closes only when progress is exactly 100, so a load that stalls
                // earlier leaves it showing.
                if (newProgress == 100 && VCProgressDialog.isShow()) {
                    VCProgressDialog.dismiss();
                }
            }
        };
        webViewRecommendRules.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
