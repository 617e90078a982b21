/*
 * Hosts four tab fragments (home, invest, discover, account) in one container and switches between
 * them by hiding and showing, never replacing. fragmentTabs maps each tab layout's id to a Tab
 * holding its icon pair and fragment. currentTab marks the shown tab, and switchTab updates both
 * the fragment transaction and the icons. Clicks, onNewIntent extras, onResume and the back key
 * all read that map, so initTabs must run in onCreate before any of them. A screen-on receiver
 * posts message 400 to handler, which refreshes the home fragment when it is showing.
 */
package com.altevia.vmoney.start;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ApiEndpoints;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.broadcast.ScreenOnBroadcast;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.fragments.AccountFragment;
import com.altevia.vmoney.fragments.DiscoverFragment;
import com.altevia.vmoney.fragments.HomeFragment;
import com.altevia.vmoney.fragments.InvestmentFragment;
import com.altevia.vmoney.login.LoginActivity;

import java.util.HashMap;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	
	@Bind(R.id.main_tabHome)
	RelativeLayout mainTabReLayout;
	@Bind(R.id.main_tabInvest)
	RelativeLayout investTabReLayout;
	@Bind(R.id.main_tabAccount)
	RelativeLayout accountTabReLayout;
	@Bind(R.id.main_tabMore)
	RelativeLayout moreTabReLayout;

	/**
	 * The tab whose fragment is shown; switchTab hides this tab's fragment before showing the next
	 * one, then reassigns it.
	 */
	private Tab currentTab;

	private ScreenOnBroadcast screenReceiver;

	VolleyRequestHelper apiClient;
	@Bind(R.id.main_layout_bottom)
	public LinearLayout mainLayoutBottom;
	@Bind(R.id.main_bottom_line)
	public View mainBottomLine;
	@Bind(R.id.rl_main_activity)
	public RelativeLayout mainRelativeLayout;

	/**
	 * Keyed by the tab layout view ids, the same ids onClick gets from v.getId(), so a click finds
	 * its Tab directly.
	 */
	public HashMap<Integer, Tab> fragmentTabs;

	/**
	 * Created during activity construction, so it runs on the main thread and can touch fragments;
	 * ScreenOnBroadcast is given this handler in initTabs.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			// message sent through ScreenOnBroadcast
			case 400:
				// Only a visible home fragment is refreshed here; a hidden one is refreshed when
				// the user switches back to it.
				Tab homeTab = fragmentTabs.get(R.id.main_tabHome);
				if (homeTab.fragment.isVisible())
					((HomeFragment) homeTab.fragment).refreshData();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity_layout);

		CommonUtils.setStatusBarColor(this, MainActivity.this.getResources().getColor(R.color.bg_gray_5));
		App.getInstance().addActivity(this);

		ButterKnife.bind(this);

		initTabs();
		// initListeners uses the bound tab layouts, so it has to follow ButterKnife.bind.
		initListeners();
	}

	private void initListeners() {
		mainTabReLayout.setOnClickListener(this);
		investTabReLayout.setOnClickListener(this);
		accountTabReLayout.setOnClickListener(this);
		moreTabReLayout.setOnClickListener(this);
		// onResume posts through apiClient, which works because onCreate always runs before
		// onResume.
		apiClient = new VolleyRequestHelper(this);
	}

	private void initTabs() {
		fragmentTabs = new HashMap<>();
		// Each Tab gets its icon view and an {off, on} pair of icon resources, which setSelected
		// indexes as 0 and 1.
		fragmentTabs.put(R.id.main_tabHome, new Tab((ImageView) findViewById(R.id.main_imgHome), new Integer[] {
				R.mipmap.home_index_off, R.mipmap.home_index_on }, restoredOr(new HomeFragment())));

		fragmentTabs.put(R.id.main_tabInvest, new Tab((ImageView) findViewById(R.id.main_imgInvest), new Integer[] {
				R.mipmap.invest_index_off, R.mipmap.invest_index_on }, restoredOr(new InvestmentFragment())));

		fragmentTabs.put(R.id.main_tabMore, new Tab((ImageView) findViewById(R.id.main_imgMore), new Integer[] {
				R.mipmap.find_index_off, R.mipmap.find_index_on }, restoredOr(new DiscoverFragment())));

		fragmentTabs.put(R.id.main_tabAccount, new Tab((ImageView) findViewById(R.id.main_imgAccount), new Integer[] {
				R.mipmap.me_index_off, R.mipmap.me_index_on }, restoredOr(new AccountFragment())));
		// On this first switchTab, currentTab and tab are the same. The transaction hides and then
		// shows home, leaving it shown, and the icon ends selected.
		currentTab = fragmentTabs.get(R.id.main_tabHome);
		switchTab(currentTab);

		// Registered here and unregistered in onDestroy, so it lives for the activity's whole
		// lifetime.
		screenReceiver = new ScreenOnBroadcast(this, handler);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, filter);
	}

	/**
	 * After recreation the FragmentManager restores fragments under their class-name tag, which is
	 * the tag switchTab gives them. Reusing the restored one avoids adding a second copy to the
	 * container, and hiding it leaves visibility to switchTab. The fresh instance is built either
	 * way and dropped when an old one exists.
	 */
	private Fragment restoredOr(Fragment fresh) {
		Fragment old = getSupportFragmentManager().findFragmentByTag(fresh.getClass().getName());
		if (old == null)
			return fresh;
		getSupportFragmentManager().beginTransaction().hide(old).commit();
		return old;
	}

	/**
	 * Adds the fragment only the first time, tagged with its class name so restoredOr can find it
	 * after recreation; later calls only hide and show.
	 */
	public void switchTab(Tab tab) {

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (!tab.fragment.isAdded()) {
			transaction.add(R.id.main_fragment_container, tab.fragment, tab.fragment.getClass().getName());
		}
		// Tab switches stay off the back stack, so the back key never undoes one; back is handled
		// in onKeyDown instead.
		transaction.disallowAddToBackStack();
		transaction.hide(currentTab.fragment);
		transaction.show(tab.fragment);
		transaction.commit();
		CommonUtils.log(getClass(), "module : hide:" + currentTab.fragment + "show :" + tab.fragment);
		currentTab.setSelected(false);
		tab.setSelected(true);
		currentTab = tab;
	}

	@Override
	public void onNewIntent(Intent intent) {
		CommonUtils.log(getClass(), "onNewIntent ToMyAccount=" + intent.getBooleanExtra("ToMyAccount", false));
		CommonUtils.log(getClass(), "onNewIntent ToMain=" + intent.getBooleanExtra("ToMain", false));
		CommonUtils.log(getClass(), "onNewIntent ToInvest=" + intent.getBooleanExtra("ToInvest", false));
		// The extras are tested in this order and only the first true one acts. ToMyAccount is
		// also the flag the account-tab click passes to LoginActivity.
		if (intent.getBooleanExtra("ToMyAccount", false)) {
			switchTab(fragmentTabs.get(R.id.main_tabAccount));
		} else if (intent.getBooleanExtra("ToMain", false)) {
			// Each null fragment is replaced with a new instance and existing ones are kept, then
			// home is shown.
			fragmentTabs.get(R.id.main_tabHome).fragment = fragmentTabs.get(R.id.main_tabHome).fragment == null ? new HomeFragment() : fragmentTabs.get(R.id.main_tabHome).fragment;
			fragmentTabs.get(R.id.main_tabInvest).fragment = fragmentTabs.get(R.id.main_tabInvest).fragment == null ? new InvestmentFragment() : fragmentTabs.get(R.id.main_tabInvest).fragment;
			fragmentTabs.get(R.id.main_tabMore).fragment = fragmentTabs.get(R.id.main_tabMore).fragment == null ? new DiscoverFragment() : fragmentTabs.get(R.id.main_tabMore).fragment;
			fragmentTabs.get(R.id.main_tabAccount).fragment = fragmentTabs.get(R.id.main_tabAccount).fragment == null ? new AccountFragment() : fragmentTabs.get(R.id.main_tabAccount).fragment;
			switchTab(fragmentTabs.get(R.id.main_tabHome));
		} else if (intent.getBooleanExtra("ToInvest", false)) {
			switchTab(fragmentTabs.get(R.id.main_tabInvest));
		}
	}

	@Override
	public void onClick(View v) {
		Tab tab = fragmentTabs.get(v.getId());
		// Clicking the tab already shown does nothing, not even a home refresh.
		if (currentTab == tab) {
			return;
		} else {
			if (R.id.main_tabHome == v.getId()) {
				((HomeFragment) tab.fragment).refreshData();
			} else if (R.id.main_tabAccount == v.getId() && !AppState.loggedIn) {
				// A logged-out tap on the account tab opens login instead of switching; currentTab
				// and the icons stay unchanged.
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra("activity", MainActivity.class);
				intent.putExtra("ToMyAccount", true);
				startActivity(intent);
				return;
			} else if (R.id.main_tabAccount == v.getId()) {
				fragmentTabs.get(R.id.main_tabAccount).fragment = fragmentTabs.get(R.id.main_tabAccount).fragment == null ? new AccountFragment()
						: fragmentTabs.get(R.id.main_tabAccount).fragment;
			} else if (R.id.main_tabInvest == v.getId()) {
				fragmentTabs.get(R.id.main_tabInvest).fragment = fragmentTabs.get(R.id.main_tabInvest).fragment == null ? new InvestmentFragment()
						: fragmentTabs.get(R.id.main_tabInvest).fragment;
			}
		}
		// Home's refreshData in the branch above runs before its fragment is shown by this call.
		switchTab(tab);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the discover tab, back first moves its page (from checkLoginTimeout) off any page
		// other than ApiEndpoints.findUrl. The local error page reloads findUrl; any other page
		// goes back one step. Otherwise App.onBackKey takes over, and back is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (fragmentTabs.get(R.id.main_tabMore).fragment.isVisible()) {
				DiscoverFragment fragment = (DiscoverFragment) fragmentTabs.get(R.id.main_tabMore).fragment;
				if (null != fragment && !fragment.checkLoginTimeout().getUrl().equals(ApiEndpoints.findUrl)) {
					if (fragment.checkLoginTimeout().getUrl().equals("file:///android_asset/net_error.html"))
						fragment.checkLoginTimeout().loadUrl(ApiEndpoints.findUrl);
					else
						fragment.checkLoginTimeout().goBack();
					return true;
				}
			}
			App.getInstance().onBackKey(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in initTabs.
		unregisterReceiver(screenReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The tabs are checked in this order and only the first visible one is handled, since
		// switchTab shows one fragment at a time.
		if (fragmentTabs.get(R.id.main_tabInvest).fragment.isVisible()) {
			mainRelativeLayout.setBackgroundColor(getResources().getColor(R.color.light_gray_4));
			// For a logged-in user, reloads the account summary with empty parameters and copies
			// four JSON fields into the UserInfo singleton; failures are ignored.
			if (AppState.loggedIn){
				apiClient.postRequest(apiClient.buildUrl("myaccountTwo/myaccount"), new HashMap<String, String>(), new ResponseCallback() {

					@Override
					public void onSuccess(String responseString) {
						UserInfo.getInstance().getFinanceInfo().setTotalAssets(JsonUtils.getField(responseString, "totalAssets"));
						UserInfo.getInstance().getUserInfo().setIsAutoInvest(JsonUtils.getField(responseString, "isAutoInvest"));
						UserInfo.getInstance().getFinanceInfo().setAvailableBalance(JsonUtils.getField(responseString, "availableBalance"));
						UserInfo.getInstance().getFinanceInfo().setAccumulatedIncome(JsonUtils.getField(responseString, "accumulatedIncome"));
					}

					@Override
					public void onError(String message) {

					}
				});
			}
		} else if (fragmentTabs.get(R.id.main_tabHome).fragment.isVisible()) {
			mainRelativeLayout.setBackgroundColor(getResources().getColor(R.color.light_gray_4));
			// skipHomeRefresh suppresses a single resume refresh and is reset to false whether or
			// not it was set.
			if (!AppState.skipHomeRefresh)
				((HomeFragment) fragmentTabs.get(R.id.main_tabHome).fragment).refreshData();
			AppState.skipHomeRefresh = false;
		} else if (fragmentTabs.get(R.id.main_tabMore).fragment.isVisible()) {
			mainRelativeLayout.setBackgroundColor(getResources().getColor(R.color.light_gray_4));
		} else if (fragmentTabs.get(R.id.main_tabAccount).fragment.isVisible()) {
			// When logged out, the account tab keeps its background and is not refreshed.
			if (AppState.loggedIn) {
				mainRelativeLayout.setBackgroundColor(getResources().getColor(R.color.light_blue_4));
				((AccountFragment) fragmentTabs.get(R.id.main_tabAccount).fragment).refreshData();
			}
		}
	}

	/**
	 * A bottom tab: its icon view, the two icon resources and the fragment it shows; fragment is
	 * public so callers can swap the instance.
	 */
	public class Tab {

		private Integer[] iconIds;
		private ImageView icon;
		public Fragment fragment;

		public Tab(ImageView iconId, Integer[] iconId2, Fragment fragment) {
			icon = iconId;
			iconIds = iconId2;
			this.fragment = fragment;
		}

		// iconIds[0] is the unselected icon, iconIds[1] the selected one
		public void setSelected(boolean selected) {
			icon.setImageResource(selected ? iconIds[1] : iconIds[0]);
		}

	}
}
