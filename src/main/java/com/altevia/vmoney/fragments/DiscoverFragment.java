/*
 * Shows the discover page in a WebView inside MainActivity. onCreateView binds the views, runs the
 * base init and installs a WebViewClient; setupWebView then configures the view and loads the
 * discover URL with the auth token header. The client keeps only that exact URL in this WebView,
 * replaces the page on main-frame errors, and opens every other link in TPWebViewActivity with a
 * TYPE extra. onResume restores the title bar and the main activity's bottom bar only while the
 * discover URL is showing.
 */
package com.altevia.vmoney.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseFragment;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.StatusBarUtil;
import com.altevia.vmoney.webview.AndroidJavaScript;
import com.altevia.vmoney.webview.TPWebViewActivity;

public class DiscoverFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.titlebar_img_back)
    ImageView imgBack;
    @Bind(R.id.titlebar_txt_title)
    TextView title;

    /**
     * Serves as the intent context for opened links, as the owner of the JavaScript bridge, and as
     * the source of the bottom views toggled in onResume. The cast throws if the host is any other
     * activity.
     */
    private MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.discover_fragment_layout,
                null);
        ButterKnife.bind(this, view);
        CommonUtils.log(getClass(), "webViews:onCreateView");
        mainActivity = (MainActivity) getActivity();

        // Runs after ButterKnife.bind, so the bound views are already set when the base
        // initialisation runs.
        super.init(getActivity(), view);

        // The client is installed before setupWebView calls loadUrl, so the very first navigation
        // already goes through these overrides.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a main-frame load error the page is replaced by the bundled net_error.html asset.
                if (request.isForMainFrame()) {
                    webView.loadUrl("file:///android_asset/net_error.html");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CommonUtils.log(getClass(), "qibit_order shouldOverrideUrlLoading" + url);
                // Returning false lets this WebView load the exact discover URL. Any other URL,
                // even the same page with a different query, is opened elsewhere, and returning
                // true stops it loading here.
                if (url.equals(ApiEndpoints.findUrl)) {
                    // 本页面loading
                    return false;
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mainActivity, TPWebViewActivity.class);
                    // taskUrl is an exact match and is checked before the activityDetail substring
                    // test. 1015 builds its own URL; 1041 and 1010 load the clicked one.
                    if (url.equals(ApiEndpoints.taskUrl)) {
                        intent.putExtra("TYPE", 1015);
                    } else if (url.contains("mobile/app2.0/activityDetail")) {
                        intent.putExtra("TYPE", 1041);
                        intent.putExtra("URL", url);
                    } else{
                        intent.putExtra("TYPE", 1010);
                        intent.putExtra("URL", url);
                    }
                    startActivity(intent);
                    return true;
                }
            }
        });
        setupWebView();
        return view;
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("发现");
        imgBack.setVisibility(View.GONE);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
    }

    /**
     * The WebView is destroyed before unbind, because unbind sets the field to null. After that,
     * onDestroy finds webView null and skips its own destroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
        }
        ButterKnife.unbind(this);
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 防止webview屏蔽图片
        webView.getSettings().setBlockNetworkImage(false);
        // 自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 开启DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources; this setter
            // exists only from Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 绑定js和Android
        webView.addJavascriptInterface(new AndroidJavaScript(mainActivity, webView),
                "Android");
        // 添加URL（带用户token）
        Map<String, String> headers = new HashMap<>();
        // Custom headers apply only to this initial request, not to pages reached by later
        // navigation.
        headers.put("x-auth-token", AppState.authToken);
        webView.loadUrl(ApiEndpoints.findUrl, headers);
    }

    /**
     * Returns the bound WebView, which is null once onDestroyView has unbound the views.
     */
    public WebView checkLoginTimeout() {
        return  webView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is normally null by now because unbind cleared it in onDestroyView.
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColor(getResources().getColor(R.color.bg_white));
        StatusBarUtil.setStatusBarLightMode(getActivity());

        // getUrl is checked for null first because nothing may have loaded yet. Only the exact
        // discover URL restores the header and shows the main activity's bottom bar.
        if (webView != null && webView.getUrl() != null && webView.getUrl().equals(ApiEndpoints.findUrl)) {
            setHeader(null, "发现");
            imgBack.setVisibility(View.GONE);

            mainActivity.mainBottomLine.setVisibility(View.VISIBLE);
            mainActivity.mainLayoutBottom.setVisibility(View.VISIBLE);

        }
    }
}
