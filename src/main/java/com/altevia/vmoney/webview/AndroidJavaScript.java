/*
 * Links a page shown in a WebView to the app. Page script calls the @JavascriptInterface methods,
 * and each one starts an activity, finishes the host activity, or posts a request through httpUtil
 * and acts on the reply. Many methods cast mContext to Activity, and goResultPage and part of
 * errorReload cast it to TPWebViewActivity, so the bridge needs a host of that kind. Login,
 * account refresh and bid payment share the UserInfo, HtzDetail and BidPayInfo singletons and
 * AppState statics with other screens. Bridge calls arrive off the UI thread, so the two methods
 * that touch a WebView move that work to the main thread first.
 */
package com.altevia.vmoney.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.BidPayInfo;
import com.altevia.vmoney.entities.HtzDetail;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.find.IncomeCaculator;
import com.altevia.vmoney.find.MissionCenterActivity;
import com.altevia.vmoney.more.NoticeActivity;
import com.altevia.vmoney.investment.htz.ActivityHtzPay;
import com.altevia.vmoney.investment.htz.ActivityRiskDeclare;
import com.altevia.vmoney.investment.xsinvest.ActivityXSDetail;
import com.altevia.vmoney.investment.xsinvest.ActivityXsPay;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.register.RegisterActivity;
import com.altevia.vmoney.myAccount.autoInvest.AutoInvestFirstSetting;
import com.altevia.vmoney.luckyMoney.LuckyMoneyActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.myAccount.RecommendActivity;
import com.altevia.vmoney.pattern.CreateGesturePasswordActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.AppConstants;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.DeviceInfoUtil;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

public class AndroidJavaScript {

	private Context mContext;
	/**
	 * One Intent is reused by every navigation call on this instance, so extras and flags set by
	 * one call stay on it for later ones.
	 */
	private Intent mIntent;
	/**
	 * Only the constructor taking a name and password and the constructor taking a WebView create
	 * this, so methods that post requests need one of those two.
	 */
	private VolleyRequestHelper httpUtil;
	private String name = "";
	private String password = "";
	/**
	 * Tags telling HttpRequestListener which payment request a reply belongs to.
	 */
	private static final int HWY_PAY = 101;
	private static final int TRANSFER_PAY = 102;
	private int type;

	private UserInfo userInfo;
	/**
	 * Set only by the WebView constructor; errorReload uses it when the host is not a
	 * TPWebViewActivity.
	 */
	private WebView webView;


	public AndroidJavaScript(Context context) {
		mContext = context;
		mIntent = new Intent();
		userInfo = UserInfo.getInstance();
	}

	public AndroidJavaScript(Context context, int type) {
		mContext = context;
		mIntent = new Intent();
		this.type = type;
		userInfo = UserInfo.getInstance();
	}

	public AndroidJavaScript(Context context, int type, String name,
                             String password) {
		mContext = context;
		mIntent = new Intent();
		httpUtil = new VolleyRequestHelper(mContext);
		this.name = name;
		this.password = password;
		this.type = type;
		userInfo = UserInfo.getInstance();
	}

	public AndroidJavaScript(Context context, WebView webview) {
		mContext = context;
		mIntent = new Intent();
		httpUtil = new VolleyRequestHelper(mContext);
		webView = webview;
		userInfo = UserInfo.getInstance();

	}

	@JavascriptInterface
	public void kaihuFailure(String failureMsg) {
		CommonUtils.log(getClass(), "dev-- kaihuFailure = " + failureMsg);
		// Shows the page's message, then closes the host activity.
		CommonUtils.showToast((Activity) mContext, failureMsg);
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void registerSuccess() {
		// Logs in with the credentials given to the constructor, which the page calls once
		// registration has finished.
		login(name, password);
	}

	private void login(final String userName, final String password) {
		CommonUtils.log(getClass(), "dev-- userName = " + userName);
		Map<String, String> map = new HashMap<String, String>();
		// Counts the ASCII letters in the name: a name with none gets a "W" prefix for the
		// request. For example, "13800000000" is sent as "W13800000000", while "abc123" is sent as
		// is.
		int n=0;
		for (int i = 0; i < userName.length(); i++) {
			if((userName.charAt(i)>='a'&&userName.charAt(i)<='z')||(userName.charAt(i)>='A'&&userName.charAt(i)<='Z')){
				n++;
			}
		}
		if(n>0){
			map.put("userName", userName);
		}else{
			map.put("userName", "W"+userName);
		}
		map.put("password", password);
		map.put("deviceCode", DeviceInfoUtil.getDeviceId(mContext));
		map.put("mobileModel", DeviceInfoUtil.getDeviceModel());
		httpUtil.postRequest(httpUtil
				.buildUrl("myaccountTwo/login"), map,
				new ResponseCallback() {

					@Override
					public void onSuccess(String result) {
						CommonUtils.log(getClass(), "result = " + result);

						UserInfo info = JsonUtils
								.fromJson(result, UserInfo.class);

						// Copies the three parts of the reply into the shared UserInfo singleton,
						// so other screens see the new session.
						UserInfo.getInstance().setUserInfo(
								info.getUserInfo());
						UserInfo.getInstance().setRike(
								info.getRike());
						UserInfo.getInstance()
								.setFinanceInfo(
										info.getFinanceInfo());
						AppState.password = password;
						AppState.unreadBillCount = CommonUtils
								.parseInt(info.getUserInfo()
										.getUnreadBillQty());
						// 保存登录账户名和密码
						PreferenceCache preferenceCache = PreferenceCache
								.getInstance(mContext);
						// Marks the session as logged in. recommendFriends, recharge,
						// missionCenter, gotoXSDetail and htzActivityConfirmPay check this flag.
						AppState.loggedIn = true;
						preferenceCache
								.putString(
										"isManualExit",
										"false");

						// Stores the raw name, not the W-prefixed one that was sent to the server.
						preferenceCache.putString(
								"loginName",
								userName);

						preferenceCache.putString(
								"loginPassword",
								password);

						preferenceCache
								.putString(
										"isNeedSetGesture",
										"false");
						preferenceCache.putString(
								"isShowloginName",
								"true");

						// After login the user goes on to set a gesture password. ToMain and the
						// name are passed along, and the host activity is closed.
						Intent intent = new Intent(
								mContext,
								CreateGesturePasswordActivity.class);
						intent.putExtra(
								"ToMain",
								true);
						intent.putExtra(
								"userName",
								userName);
						mContext.startActivity(intent);
						((Activity) mContext).finish();
					}

					@Override
					public void onError(String error) {
						Toast.makeText(mContext, error,
								Toast.LENGTH_SHORT).show();
						// On failure the user is sent to the login screen to try by hand.
						mContext.startActivity(new Intent(mContext,
								LoginActivity.class));
						((Activity) mContext).finish();
					}
				});

	}

	@JavascriptInterface
	public void goAPPIndex() {
		CommonUtils.log(getClass(), "dev -- goAPPIndex");
		// Refreshes the cached account data before returning to the main screen. An empty
		// parameter map is posted.
		httpUtil.postRequest(httpUtil
				.buildUrl("myaccountTwo/myaccount"),
				new HashMap<String, String>(), new ResponseCallback() {

					@Override
					public void onSuccess(String result) {
						CommonUtils.log(getClass(),
								"js--REFRESHDATA = " + result);
						UserInfo mInfo = null;
						mInfo = JsonUtils.fromJson(result,
								UserInfo.class);

						userInfo.setUserInfo(mInfo.getUserInfo());
						userInfo.setFinanceInfo(mInfo.getFinanceInfo());
						userInfo.setRike(mInfo.getRike());

						mIntent.setClass(mContext, MainActivity.class);
						mIntent.putExtra("ToMain", true);
						mContext.startActivity(mIntent);
						((Activity) mContext).finish();

					}

					@Override
					public void onError(String error) {
						Toast.makeText(mContext, error,
								Toast.LENGTH_SHORT).show();
						// Even when the refresh fails, the user still lands on the main screen,
						// through goIndex.
						goIndex();
					}
				});

	}

	@JavascriptInterface
	public void goIndex() {
		CommonUtils.log(getClass(), "goIndex");

		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToMain", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void againJH() {
		CommonUtils.log(getClass(), "dev -- againJH");
		// Reopens the web screen with the stored ID card number as pid and page type "1".
		mIntent.setClass(mContext, TPWebViewActivity.class);
		mIntent.putExtra("TYPE",
				1088);
		mIntent.putExtra("pid", userInfo.getUserInfo()
				.getIdCardNo());
		mIntent.putExtra("pageType", "1");
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	/**
	 * 跳转到我的账户界面
	 */
	@JavascriptInterface
	public void goAppMy() {
		CommonUtils.log(getClass(), "dev--goAppMy");
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToMyAccount", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	/**
	 * 提现成功
	 */
	@JavascriptInterface
	public void enchashmentSuccess() {
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToMyAccount", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void enchashmentFailure() {
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void rechargeSuccess() {
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToMyAccount", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void rechargeSuccessInvest() {
		// Uses a fresh Intent and leaves the host open, unlike rechargeSuccess.
		Intent intent = new Intent(mContext, MainActivity.class);
		intent.putExtra("ToInvest", true);
		mContext.startActivity(intent);

	}

	/**
	 * 充值并投资
	 */
	@JavascriptInterface
	public void rechargeSuccessAuto() {
		mIntent.setClass(mContext, AutoInvestFirstSetting.class);
		// This flag stays on the shared mIntent, so every later launch from this instance also
		// carries it.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// parseBoolean turns the cached string into false for anything but "true" (any case),
		// including null.
		mIntent.putExtra("isAutoInvest", Boolean
				.parseBoolean(userInfo.getUserInfo().getIsAutoInvest
						()));
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void rechargeFailure() {
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void autoInvestSuccess() {
		mIntent.setClass(mContext, MainActivity.class);
		// Updates the cached string that rechargeSuccessAuto and autoInvestCloseFailure later read
		// with parseBoolean.
		UserInfo.getInstance().getUserInfo().setIsAutoInvest(
				"true");
		mIntent.putExtra("ToMyAccount", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void autoInvestFailure() {
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void addBankCardSuccess() {
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void addBankCardFailure() {
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void registerFailure() {
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void buySuccess() {
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToInvest", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void buyFailure() {
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void buySuccessAccount() {
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.putExtra("ToMyAccount", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void autoInvestCloseFailure() {
		mIntent.setClass(mContext, AutoInvestFirstSetting.class);
		mIntent.putExtra("isAutoInvest", Boolean
				.parseBoolean(UserInfo.getInstance()
						.getUserInfo().getIsAutoInvest()));
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void autoInvestCloseSuccess() {
		mIntent.setClass(mContext, MainActivity.class);
		// Resets the cached auto-invest state so that the next read gives false.
		UserInfo.getInstance().getUserInfo().setIsAutoInvest(
				"false");
		mIntent.putExtra("ToInvest", true);
		mContext.startActivity(mIntent);
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void openCamera(String type) {
		// The image type serves both as an extra and as the request code, so the camera result
		// comes back to the host under the same number.
		int pictureType = AppConstants.imageTypeFromName(type);
		Intent intent = new Intent(mContext,
				CameraActivity.class);
		intent.putExtra("type", pictureType);
		CommonUtils.log(getClass(),
				"start Camera Activity");
		((Activity) mContext).startActivityForResult(intent,
				pictureType);
	}

	@JavascriptInterface
	public void redPacket() {
		// Launches from the page without closing the host, so the page is still there when the
		// user comes back.
		mIntent.setClass(mContext, LuckyMoneyActivity.class);
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void recommendFriends() {
		// Logged-out users are sent to login instead; the same check is used in recharge and
		// missionCenter.
		if (AppState.loggedIn) {
			mIntent.setClass(mContext, RecommendActivity.class);
		} else {
			mIntent.setClass(mContext, LoginActivity.class);
		}
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void register() {
		mIntent.setClass(mContext, RegisterActivity.class);
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void investmentList() {
		Intent intent = new Intent(mContext, MainActivity.class);
		intent.putExtra("ToInvest", true);
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void recharge() {
		if (AppState.loggedIn) {
			mIntent.setClass(mContext, RechargeActivity.class);
		} else {
			mIntent.setClass(mContext, LoginActivity.class);
		}
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void notice() {
		mIntent.setClass(mContext, NoticeActivity.class);
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void missionCenter() {
		if (AppState.loggedIn) {
			mIntent.setClass(mContext, MissionCenterActivity.class);
		} else {
			mIntent.setClass(mContext, LoginActivity.class);
		}
		mContext.startActivity(mIntent);
	}

	/**
	 * 客服
	 */
	@JavascriptInterface
	public void customerService() {
		// Opens the customer-service LoginActivity, which is a different class from the app's own
		// LoginActivity.
		mIntent.setClass(mContext,
				com.altevia.vmoney.kefu.ui.LoginActivity.class);

		mContext.startActivity(mIntent);

	}

	@JavascriptInterface
	public void login() {
		mIntent.setClass(mContext, LoginActivity.class);
		mContext.startActivity(mIntent);
	}

	@JavascriptInterface
	public void close() {
		((Activity) mContext).finish();
	}

	@JavascriptInterface
	public void errorReload() {
		// Bridge calls run on a background thread, and WebView methods must run on the main
		// thread, so the work is posted there.
		Handler mainHandler = new Handler(Looper.getMainLooper());

		mainHandler.post(new Runnable() {

			@Override
			public void run() {
				if (mContext instanceof TPWebViewActivity) {
					// Inside TPWebViewActivity, it first goes back in history if it can. Otherwise
					// it reloads wholeURL with the activity's own headers. Failing that, it
					// reloads urlBuffer with only the auth token header. If neither URL is set,
					// nothing happens.
					if (((TPWebViewActivity) mContext).tpWebview
							.canGoBack()) {
						((TPWebViewActivity) mContext).tpWebview
								.goBack();
					} else {
						if (!TextUtils
								.isEmpty(((TPWebViewActivity) mContext).wholeURL)) {
							((TPWebViewActivity) mContext).tpWebview
									.loadUrl(((TPWebViewActivity) mContext).wholeURL, ((TPWebViewActivity) mContext).map);
						} else {
							if (((TPWebViewActivity) mContext).urlBuffer != null) {
								Map<String, String> map = new HashMap<>();
								map.put("x-auth-token", AppState.authToken);
								((TPWebViewActivity) mContext).tpWebview
										.loadUrl(((TPWebViewActivity) mContext).urlBuffer.toString(), map);
							}
						}
					}
				} else {
					// In any other host, it goes back if it can, or else loads the find page with
					// the auth token header.
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
						Map<String, String> headers = new HashMap<>();
						headers.put("x-auth-token", AppState.authToken);
						webView.loadUrl(ApiEndpoints.findUrl, headers);
					}
				}
			}
		});
	}

	/**
	 * 收益计算器
	 */
	@JavascriptInterface
	public void calculator() {
		Intent intent = new Intent();
		intent.setClass(mContext, IncomeCaculator.class);
		mContext.startActivity(intent);

	}

	@JavascriptInterface
	public void htzConfirmPay() {
		Intent intent = new Intent();
		// This static flag is used up: once set, it sends only this one call to ActivityXsPay, and
		// later calls go to ActivityHtzPay.
		if (AppConstants.FLAG_ACTIVE) {// 活动标识
			intent.setClass(mContext, ActivityXsPay.class);
			AppConstants.FLAG_ACTIVE = false;
		} else {// 普通汇投资标识
			intent.setClass(mContext, ActivityHtzPay.class);
			HtzDetail.getInstance().setIsAuthorized(true);
		}
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}

	/**
	 * 限时投资活动中的确认支付
	 */
	@JavascriptInterface
	public void htzActivityConfirmPay(final int money) {
		if (!AppState.loggedIn) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			mContext.startActivity(intent);
		} else {
			// Fetches fresh product details before paying. A first-time investor is sent to the
			// risk declaration page, which gets no moneyHd extra; everyone else goes straight to
			// payment.
			httpUtil.postRequest(
					httpUtil.buildUrl("investment/huitouzhiDetails"), new HashMap<String, String>(),
					new ResponseCallback() {
						@Override
						public void onSuccess(String result) {
							Intent intent;
							HtzDetail data = HtzDetail
									.getInstance();
							HtzDetail result2 = JsonUtils.fromJson(result,
									HtzDetail.class);

							data.setmHtzDetail(result2);
							if (data.isIsFirstInvested()) {
								intent = new Intent(mContext,
										ActivityRiskDeclare.class);
							} else {
								intent = new Intent(mContext,
										ActivityHtzPay.class);
								intent.putExtra("moneyHd", money);
							}
							// The amount is saved in HtzDetail on both paths, so the risk
							// declaration path still has it.
							data.setInputMoney(money);
							AppState.shouldShowDialog = true;
							mContext.startActivity(intent);
						}

						@Override
						public void onError(String error) {
							Toast.makeText(mContext, error,
									Toast.LENGTH_SHORT).show();
						}
					});
		}
	}

	@JavascriptInterface
	public void buyBids() {
		BidPayInfo bidPayInfo = BidPayInfo.getBidPayInfo();
		Map<String, String> params = new HashMap<>();
		// TYPE 0 confirms a direct investment with its sequence and amount. Any other TYPE sends
		// the same sequence under a different key as a transfer request.
		if (bidPayInfo.getTYPE() == 0) {
			params.put("investmentSequence",
					bidPayInfo.getInvestmentSequence());
			params.put("investmentMoney",
					bidPayInfo.getInvestmentMoney());
			// The bonus sequence is added only when a bonus is attached; appending "" turns it
			// into a string.
			if (bidPayInfo.isHasBounus()) {
				params.put("accountBonusSequence",
						bidPayInfo.getAccountBonusSequence() + "");
			}
			httpUtil.postRequest(httpUtil
					.buildUrl("channelPay/huiwenyingConfirmPayment"), params,
					new HttpRequestListener(HWY_PAY));
		} else {
			params.put("accountInvestmentTradeMarketSequence",
					bidPayInfo.getInvestmentSequence());
			if (bidPayInfo.isHasBounus()) {
				params.put("accountBonusSequence",
						bidPayInfo.getAccountBonusSequence() + "");
			}
			httpUtil.postRequest(httpUtil
					.buildUrl("channelPay/huiwenyingCreditorChange"), params,
					new HttpRequestListener(TRANSFER_PAY));
		}
	}

	private class HttpRequestListener implements ResponseCallback {
		private int queryType;

		public HttpRequestListener(int queryType) {
			this.queryType = queryType;
		}

		@Override
		public void onSuccess(String result) {
			CommonUtils.log(AndroidJavaScript.this.getClass(), "result: " + result);
			// Both payment types end on the same result page; a tag it does not know is ignored.
			switch (queryType) {
				case HWY_PAY:
					goResultPage(result);
					break;
				case TRANSFER_PAY:
					goResultPage(result);
					break;
				default:
					break;
			}

		}

		@Override
		public void onError(String error) {
			// A failed request is treated as a failed purchase, because null always selects the
			// failure page.
			goResultPage(null);
		}

	}

	/**
	 * Picks the purchase result page from the reply and loads it in the host's WebView, reusing
	 * the host's header map.
	 */
	private void goResultPage(String json) {
		String url = "";
		final TPWebViewActivity activity = (TPWebViewActivity) mContext;
		final WebView view = activity.tpWebview;
		final Map<String, String> map = activity.map;
		if (json != null) {
			// Only RespCode "000" counts as success: {"RespCode":"000"} loads buySucceedUrl, and
			// "001" or a missing field loads buyFailedUrl.
			url = ("000".equals(JsonUtils.getField(json, "RespCode"))) ? ApiEndpoints.buySucceedUrl : ApiEndpoints.buyFailedUrl;
		} else {
			url = ApiEndpoints.buyFailedUrl;
		}
		final String finalUrl = url;
		// The page is loaded on the UI thread, because this may run off it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.loadUrl(finalUrl, map);
			}
		});

	}


	/**
	 * 跳转新手专享
	 */
	@JavascriptInterface
	public void gotoXSDetail() {
		Intent intent;
		if (!AppState.loggedIn) {
			intent = new Intent(mContext, LoginActivity.class);
		} else {
			intent = new Intent(mContext, ActivityXSDetail.class);
		}
		mContext.startActivity(intent);

	}

}
