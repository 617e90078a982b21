/*
 * Shows one bill's details in a WebView. The relative path comes from the "MonthBillDetailsUrl"
 * intent extra and is added to ApiEndpoints.baseUrl. The page is loaded with an "x-auth-token"
 * header taken from AppState, so the request carries the current session token. JavaScript is
 * enabled, and on API 21 and above mixed content is blocked.
 */
package com.altevia.vmoney.myAccount;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;

import java.util.HashMap;
import java.util.Map;

/**
 * 账单详情页
 */
public class MonthBillDetailsActivity extends BaseActicity {

    @Bind(R.id.month_bill_details_webView)
    WebView monthBillDetailsWebView;
    /**
     * 账单详情页url
     */
    private String detailsUrl;
    /**
     * Header
     */
    private Map<String, String> extraHeaders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_bill_details);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader(null, getString(R.string.month_bill_details));
        // The path is added directly after baseUrl with no separator, so any needed slash must
        // already be in one of them; a missing extra is joined as the text "null".
        detailsUrl = getIntent().getStringExtra("MonthBillDetailsUrl");
        extraHeaders = new HashMap<>();
        // The token is read once here, so the header holds the value from when the screen was
        // created.
        extraHeaders.put("x-auth-token", AppState.authToken);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        monthBillDetailsWebView.setWebViewClient(new WebViewClient());
        monthBillDetailsWebView.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; NEVER_ALLOW stops
        // http resources loading into an https page.
        if (Build.VERSION.SDK_INT >= 21)
            monthBillDetailsWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        String webUrl = ApiEndpoints.baseUrl + detailsUrl;
        monthBillDetailsWebView.loadUrl(webUrl, extraHeaders);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
