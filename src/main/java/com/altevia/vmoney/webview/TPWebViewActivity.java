/*
 * Hosts a WebView for many payment, account and information pages, choosing the page by the
 * integer TYPE extra of the launching intent. instantiation reads the intent and lets setParams
 * fill in the title, the route and up to three key/value pairs. It also prepares the auth-token
 * header and the WebView settings, and registers a JavaScript bridge. dataBind then loads either a
 * full URL or the base web URL with a URI-encoded JSON route, so it needs those fields set first.
 * eventBind wires the page, chrome and click callbacks, and the back arrow and the hardware back
 * key share one history check before close() routes onward by type and finishes.
 */
package com.altevia.vmoney.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.ImageUtils;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.investment.InvestmentDetailActivity;
import com.altevia.vmoney.myAccount.AutoInvestActivity;
import com.altevia.vmoney.view.VCProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TPWebViewActivity extends BaseActicity implements View.OnClickListener {

    @Bind(R.id.tp_webview)
    WebView tpWebview;
    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;
    @Bind(R.id.titlebar_txt_custom)
    TextView titlebarTxtCustom;
    @Bind(R.id.titlebar_txt_title)
    TextView txtTitle;

    /**
     * Launching intent, kept because close() retargets and resends it for some types.
     */
    private Intent intent;

    /**
     * Keys and values placed in the JSON param object by dataBind; an empty key leaves its pair
     * out.
     */
    private String key1 = "";
    private String key2 = "";
    private String key3 = "";
    private String value1 = "";
    private String value2 = "";
    /**
     * Stays -1 unless a bonus sequence was supplied, and -1 also keeps key3 out of the JSON.
     */
    private long value3 = -1;

    /**
     * Route name sent as the url field of the JSON; used only on the JSON branch of dataBind.
     */
    private String urlParam = "";

    /**
     * Page selector from the TYPE extra, 0 when absent; no setParams branch matches 0, so such a
     * launch takes the JSON branch with an empty route.
     */
    private int type;
    /**
     * Value of the return extra, passed to the JavaScript bridge and used by close() for type 1001
     * to pick the page to return to.
     */
    private int returnFlag = 0;

    /**
     * Extra HTTP headers for the initial loadUrl calls, holding only the auth token.
     */
    Map<String, String> map;
    private String title;

    public StringBuffer urlBuffer;
    public String wholeURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tp_webview_activity_layout);
        // Views are bound before super.init, so the bound fields are already set when it runs.
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        intent = getIntent();
        type = intent.getIntExtra("TYPE", 0);
        titlebarImgBack.setVisibility(View.VISIBLE);
        //根据不同的type给不同的值
        setParams();
        //放置用户token
        map = new HashMap<>();
        // The token is read once here, so loads from this activity keep the value current at this
        // moment.
        map.put("x-auth-token", AppState.authToken);
        //设置webview的相关属性
        tpWebview.getSettings().setJavaScriptEnabled(true);
        tpWebview.getSettings().setBlockNetworkImage(false);
        tpWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content mode exists only from API 21; on those versions http content inside https
        // pages is blocked.
        if (Build.VERSION.SDK_INT >= 21){
            tpWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        tpWebview.setVerticalScrollBarEnabled(false);
        tpWebview.setHorizontalScrollBarEnabled(false);

        //提供js的接口
        returnFlag = intent.getIntExtra("return", 0);
        // Exposed to page scripts under the name Android; it receives the username and password
        // extras, which are null for launches that don't supply them.
        tpWebview.addJavascriptInterface
                (new AndroidJavaScript(this, returnFlag, intent.getStringExtra("username")
                , intent.getStringExtra("password")), "Android");
    }

    /**
     * 根据页面的类型设置传递的参数
     */
    private void setParams() {
        // Each branch sets the title and either urlParam with its parameters or wholeURL; an
        // unmatched type leaves every field at its default, with title null.
        if (type == 1000) {
            key1 = "userName";
            key2 = "password";
            value1 = intent.getStringExtra("username");
            value2 = intent.getStringExtra("password");
            urlParam = "-channelPay-registerparamMobile";
            title = getString(R.string.register);
            titlebarTxtCustom.setVisibility(View.GONE);
        } else if (type == 1007) {
            urlParam = "-channelPay-registerparamMobile";
            title = getString(R.string.register);
            titlebarTxtCustom.setVisibility(View.GONE);
        } else if (type == 1001) {
            key1 = "transAmt";
            key2 = "openBankId";
            value1 = intent.getStringExtra("transAmt");
            value2 = intent.getStringExtra("openBankId");
            urlParam = "-channelPay-fasterRechargeCapitalMobile";
            title = getString(R.string.my_account_recharge);
            // The refresh flag is raised as soon as the page opens, not when the operation on it
            // finishes.
            AppState.needRefresh = true;
        } else if (type == 1002) {
            key1 = "transAmt";
            key2 = "bankCardSeq";
            value1 = intent.getStringExtra("transAmt");
            value2 = intent.getStringExtra("bankCardSeq");
            urlParam = "-channelPay-depositCapitalMobile";
            title = getString(R.string.my_account_extract_cash);
            AppState.needRefresh = true;
        } else if (type == 1003) {
            key1 = "investmentSequence";
            key2 = "amount";
            value1 = intent.getStringExtra("investmentSequence");
            value2 = intent.getStringExtra("amount");
            // key3 is filled only when the bonus flag is set; if the sequence extra is then
            // missing it reads as -1 and dataBind drops it.
            if (intent.getBooleanExtra("HASLUCKYMONEY", false)) {
                key3 = "accountBonusSequence";
                value3 = intent.getLongExtra("accountBonusSequence", -1);
            }
            urlParam = "-channelPay-getInitiativeTenderMobile";
            title = "我要投资";
            AppState.needRefresh = true;
        } else if (type == 1012) {
            key1 = "marketId";
            value1 = intent.getStringExtra("marketId");
            // Unlike 1003, the bonus id goes in the second pair, so without the flag only marketId
            // is sent.
            if (intent.getBooleanExtra("HASLUCKYMONEY", false)) {
                key2 = "bonusId";
                value2 = intent.getStringExtra("bonusId");
            }
            urlParam = "-transferMobile-creditorChangeMobile";
            title = "购买债权";
        } else if (type == 1004) {
            key1 = "tenderPlanType";
            value1 = "W";
            urlParam = "-channelPay-autoInvestmentStartMobile";
            title = "保存自动投资";
        } else if (type == 1005) {
            urlParam = "-channelPay-autoInvestmentCloseMobile";
            title = "关闭自动投资";
        } else if (type == 1006) {
            urlParam = "-channelPay-bindCardMobile";
            title = "添加银行卡";
        } else if (type == 1008) {
            title = "自动投资说明页";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1009) {
            title = "荟贷";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1010 || type == 1041) {
            title = "";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1011) {
            title = getIntent().getStringExtra("title");
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1014) {
            title = "帮助中心";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1019) {
            title = "";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1015) {
            title = "新手任务";
            String accountThirdPaymentId = "";
            // Without login the aid stays empty, giving a URL that ends in ?aid=.
            if(AppState.loggedIn){
                accountThirdPaymentId = UserInfo.getInstance().getUserInfo().getAccountThirdPaymentId();
            }
            wholeURL = ApiEndpoints.newbieTaskUrl + "?aid=" + accountThirdPaymentId;

            //新手任务显示活动规则的按钮
            titlebarTxtCustom.setText("活动规则");
            titlebarTxtCustom.setVisibility(View.VISIBLE);
        } else if (type == 1016) {
            title = "活动规则";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1017) {
            title = "保障计划";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1020) {
            urlParam = "-myaccountTwo-getUserLoginByMobile";
            title = "资金账户";
        } else if (type == 1021) {
            title = "月账单";
            wholeURL = intent.getStringExtra("URL");
        } else if (type == 1088) {
            urlParam = "-channelPay-registerparamMobile";
            title = "激活存管账户";
        } else if (type == 1099) {
            key1 = "tenderPlanType";
            value1 = "W";
            urlParam = "-channelPay-autoInvestmentStartMobile";
            title = "授权";
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        setHeader(this, title);
        // These types got wholeURL from setParams and load it as is; every other type goes through
        // the base URL with a JSON route.
        if (type == 1008
                || type == 1009
                || type == 1010
                || type == 1011
                || type == 1014
                || type == 1019
                || type == 1015
                || type == 1016
                || type == 1017
                || type == 1021
                || type == 1041) {
            CommonUtils.log(getClass(), "wholeURL = " + wholeURL);
            tpWebview.loadUrl(wholeURL, map);
            // The dialog is dismissed by onProgressChanged when progress reaches 100.
            VCProgressDialog.show(this, "");
        } else {
            // Example for type 1003 with a bonus: the JSON holds url
            // -channelPay-getInitiativeTenderMobile and a param object with investmentSequence,
            // amount and accountBonusSequence; for type 1005 param is the empty object.
            JSONObject jsonObj = new JSONObject();
            JSONObject jsonObjParam = new JSONObject();
            try {
                jsonObj.put("url", urlParam);
                if (!TextUtils.isEmpty(key1)) {
                    jsonObjParam.put(key1, value1);
                }
                if (!TextUtils.isEmpty(key2)) {
                    jsonObjParam.put(key2, value2);
                }
                if (!TextUtils.isEmpty(key3) && value3 != -1) {
                    jsonObjParam.put(key3, value3);
                }
                jsonObj.put("param", jsonObjParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            urlBuffer = new StringBuffer();
            urlBuffer.append(ApiEndpoints.webViewBaseUrl);
            urlBuffer.append("?jsonStr=");
            // Encoding keeps the JSON's quotes, braces and spaces from breaking the query string.
            urlBuffer.append(Uri.encode(jsonObj.toString()));
            CommonUtils.log(getClass(), "route = " + urlParam);
            tpWebview.loadUrl(urlBuffer.toString(), map);
            VCProgressDialog.show(this, "");
        }
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        titlebarTxtCustom.setOnClickListener(this);
        tpWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //实现html5的拨打电话功能
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Stops the load on any certificate error instead of proceeding.
                handler.cancel();// 证书无效时不加载页面
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                CommonUtils.log(getClass(), "webView:onReceivedError: " + failingUrl);
                // Swaps in the bundled error page; the back logic checks for this URL, so pressing
                // back on it closes the activity instead of going back.
                tpWebview.loadUrl("file:///android_asset/net_error.html");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Guarded so a link or redirect that starts another load doesn't open a second
                // dialog.
                if (!VCProgressDialog.isShow()) {
                    VCProgressDialog.show(TPWebViewActivity.this, "");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An empty title, as for types 1010, 1019 and 1041 or a 1011 launch without a
                // title extra, is replaced by the page's own title.
                if (TextUtils.isEmpty(title)) {
                    txtTitle.setText(view.getTitle());
                }
            }
        });

        tpWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                CommonUtils.log(getClass(), consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the message as handled after it is logged.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress closes the dialog, both for the first load and for later
                // loads whose dialog onPageStarted opened.
                if (newProgress == 100) {
                    if(VCProgressDialog.isShow()){
                        VCProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                CommonUtils.log(getClass(), "xyz+++ TITLE=" + title);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                // History is used only when the current URL contains help and isn't the error
                // page; anything else closes the activity.
                if (tpWebview.canGoBack() && !tpWebview.getUrl().equals("file:///android_asset/net_error.html") && tpWebview.getUrl().contains("help")) {
                    tpWebview.goBack();
                } else {
                    //都没有就结束
                    close();
                }
                break;
            case R.id.titlebar_txt_custom:
                CommonUtils.log(getClass(), "xyz+++ close");
                // Only type 1015 sets this button's text here; tapping it opens a second instance
                // of this activity as type 1016 on the rules URL and leaves this one open.
                if(type == 1015){
                    //打开活动规则界面
                    Intent intent = new Intent();
                    intent.setClass(this, TPWebViewActivity.class);
                    intent.putExtra("TYPE", 1016);
                    intent.putExtra("URL", ApiEndpoints.activityRulesUrl);
                    startActivity(intent);
                } else {
                    close();
                }
                break;
        }
    }

    /**
     * For 1003 and 1001 the launching intent is retargeted, so the new activity also gets all of
     * its original extras; every path ends in finish().
     */
    private void close() {
        CommonUtils.log(getClass(), "xyz+++ close time type is " + type);
        if (type == 1003) {
            intent.setClass(this, InvestmentDetailActivity.class);
            intent.putExtra("ToInvest", true);
            startActivity(intent);

        } else if (type == 1001) {
            //充值页面关闭时根据来源返回对应页面
            CommonUtils.log(getClass(), "xyz+++ returnFlag=" + returnFlag);
            // 302 returns to the investment detail for AppState.sequence and 301 to auto-invest,
            // both clearing the activities above the target; any other value reports result code
            // 300 to the caller.
            if (returnFlag == 302) {
                intent.setClass(this, InvestmentDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Sequence", AppState.sequence);
                startActivity(intent);
            } else if (returnFlag == 301) {
                intent.setClass(this, AutoInvestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                setResult(300);
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back arrow in onClick and consumes the key on both paths, so the default
        // back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tpWebview.canGoBack() && !tpWebview.getUrl().equals("file:///android_asset/net_error.html") && tpWebview.getUrl().contains("help")) {
                tpWebview.goBack();
            } else {
                close();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 40002 carries an image: its numeric type becomes a name, and the string from
        // getCompressedBase64 is passed with it to the page's photoProcess function; a null intent
        // or an invalid path does nothing.
        if (data != null) {
            switch (resultCode) {
                case 40002:
                    String picType = AppConstants.imageTypeToName(data.getIntExtra("Type", 0));
                    String filePath = data.getStringExtra("ImgPath");

                    if (CommonUtils.isValidPath(filePath)) {
                        String stringBitmap = ImageUtils.getCompressedBase64(filePath);
                        tpWebview.loadUrl("javascript:photoProcess('" + stringBitmap + "', '" + picType + "')");
                    }
                    break;
            }
        }
    }
}
