/*
 * Shows the fund-flow screen as three ViewPager pages for trading, recharge and withdrawal, each
 * built for the current year-month string in "yyyy-M" form. Tab taps and page swipes both go
 * through selectTab, which recolors the titles, moves the pager and shows only the selected tab's
 * icon. Tapping the title opens a YearMonthPickerDlg bounded from the fixed start month to
 * December of the current year. onDateSet, on a real month change, rewrites the header and calls
 * reload on all three fragments. Those fragment fields are replaced by the instances the adapter
 * returns, so the reloads reach the pages on screen.
 */
package com.altevia.vmoney.myAccount;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.myAccount.fundDetail.RechargeDetailFragment;
import com.altevia.vmoney.myAccount.fundDetail.TakeCashDetailFragment;
import com.altevia.vmoney.myAccount.fundDetail.TradingDetailFragment;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.YearMonthPickerDlg;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 资金流水界面
 */
public class FundDetailActivity extends FragmentActivity implements
		DatePickerDialog.OnDateSetListener, ViewPager.OnPageChangeListener, View.OnClickListener {
	private static final String DATE_PICKER_TITLE = "请选择年月";

	@ViewInject(R.id.tv_titlebar_withsubhead_date)
	TextView dateText;
	@ViewInject(R.id.viewpager_fund_detail)
	private ViewPager viewPager;
	@ViewInject(R.id.ll_titlebar_withsubhead_title_all)
	private LinearLayout titleAllLayout;
	@ViewInject(R.id.ll_titlebar_withsubhead_title2)
	private LinearLayout titleLayout;
	@ViewInject(R.id.titlebar_with_subhead_img_back)
	private ImageView backButton;
	@ViewInject(R.id.rl_fund_detail_trading)
	private RelativeLayout tradingLayout;
	@ViewInject(R.id.rl_fund_detail_excharge)
	private RelativeLayout rechargeLayout;
	@ViewInject(R.id.rl_fund_detail_enchash)
	private RelativeLayout encashLayout;
	@ViewInject(R.id.img_fund_detail_trading)
	private ImageView tradingIcon;
	@ViewInject(R.id.img_fund_detail_excharge)
	private ImageView rechargeIcon;
	@ViewInject(R.id.img_fund_detail_enchash)
	private ImageView encashIcon;
	@ViewInject(R.id.tv_fund_detail_title_trading)
	private TextView tradingTitleText;
	@ViewInject(R.id.tv_fund_detail_title_recharge)
	private TextView rechargeTitleText;
	@ViewInject(R.id.tv_fund_detail_title_encash)
	private TextView encashTitleText;
	private YearMonthPickerDlg yearMonthPicker;
	private Fragment tradingFragment, rechargeFragment, encashFragment;
	private ViewPagerFragmentAdapter pagerAdapter;
	private List<Fragment> fragments;
	/**
	 * Unpadded "yyyy-M" form; onClick splits it on "-" and onDateSet builds it the same way, so
	 * both must keep this form.
	 */
	private String currentYearMonth = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_fund_detail);
		ViewInjectUtils.inject(this);
		setupViewPager();
		bindListeners();
	}

	private void setupViewPager() {
		// 资金流水界面涉及到3个界面：交易、充值、提现
		currentYearMonth = CommonUtils.formatDate(System.currentTimeMillis(),
				"yyyy-M");
		// The "-" becomes 年 and 月 is appended, so "Y-3" shows as "Y年3月".
		dateText.setText(currentYearMonth.replace('-', '年') + "月");
		fragments = new ArrayList<Fragment>();
		tradingFragment = new TradingDetailFragment(currentYearMonth);
		rechargeFragment = new RechargeDetailFragment(currentYearMonth);
		encashFragment = new TakeCashDetailFragment(currentYearMonth);
		fragments.add(tradingFragment);
		fragments.add(rechargeFragment);
		fragments.add(encashFragment);
		// With three pages, a limit of 2 keeps every page alive from any position, so all three
		// fragments can take reload calls.
		viewPager.setOffscreenPageLimit(2); // 设置缓存个数
		pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
				fragments);
		viewPager.setAdapter(pagerAdapter);
		// After a re-creation the pager shows the pages that the system restored, so the month
		// change below goes to those.
		pagerAdapter.startUpdate(viewPager);
		tradingFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, 0);
		rechargeFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, 1);
		encashFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, 2);
		// startUpdate and finishUpdate bracket the instantiateItem calls, as PagerAdapter expects
		// for a batch of item changes.
		pagerAdapter.finishUpdate(viewPager);
		viewPager.setCurrentItem(0);
		selectTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	private void bindListeners() {
		titleAllLayout.setOnClickListener(this);
		// A swipe reaches onPageSelected, which runs the same selectTab as a tab tap.
		viewPager.setOnPageChangeListener(FundDetailActivity.this);
		backButton.setOnClickListener(this);
		tradingLayout.setOnClickListener(this);
		rechargeLayout.setOnClickListener(this);
		encashLayout.setOnClickListener(this);
		tradingIcon.setOnClickListener(this);
		rechargeIcon.setOnClickListener(this);
		encashIcon.setOnClickListener(this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_fund_detail_trading:
			selectTab(0);
			break;
		case R.id.rl_fund_detail_excharge:
			selectTab(1);
			break;
		case R.id.rl_fund_detail_enchash:
			selectTab(2);
			break;
		case R.id.titlebar_with_subhead_img_back:
			finish();
			break;
		case R.id.ll_titlebar_withsubhead_title_all:
			// The dialog opens on the stored year and its 1-based month, both parsed back out of
			// currentYearMonth.
			yearMonthPicker = new YearMonthPickerDlg(this,
					3, this,
					Integer.valueOf(currentYearMonth.split("-")[0]),
					Integer.valueOf(currentYearMonth.split("-")[1]), 0);
			// setMinDate and setMaxDate on DatePicker exist only from API 11, so older devices get
			// an unbounded picker.
			if (Build.VERSION.SDK_INT >= 11) {
				// 设置可选日期范围（2015年1月起），并隐藏日选择列
				Calendar c;
				c = Calendar.getInstance(Locale.CHINA);
				c.set(2015, Calendar.JANUARY, 1);
				yearMonthPicker.getDatePicker()
						.setMinDate(c.getTimeInMillis());
				c.setTimeInMillis(System.currentTimeMillis());
				// The maximum is December 1 of the current year, so every month of this year can
				// be chosen.
				c.set(c.get(Calendar.YEAR), Calendar.DECEMBER, 1);
				yearMonthPicker.getDatePicker()
						.setMaxDate(c.getTimeInMillis());
				String PhoneLanguage = getResources().getConfiguration().locale
						.getLanguage();
				CommonUtils.log(getClass(), "xyz+++ PhoneLanguage is" + PhoneLanguage);
				// The picker's inner layout is read at child index 2 for Chinese and at index 0
				// otherwise, since the column order differs with the language.
				if(PhoneLanguage.endsWith("zh")){
					((ViewGroup) ((ViewGroup) yearMonthPicker.getDatePicker()
					          .getChildAt(0)).getChildAt(0)).getChildAt(2)
					          .setVisibility(View.GONE);
				}else{
					((ViewGroup) ((ViewGroup) yearMonthPicker.getDatePicker()
					          .getChildAt(0)).getChildAt(0)).getChildAt(0)
					          .setVisibility(View.GONE);
				}
			}
			yearMonthPicker.setTitle(DATE_PICKER_TITLE);
			yearMonthPicker.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Both tab taps and page changes call this, so the title colors, the pager position and the
	 * icon visibility stay in step.
	 */
	private void selectTab(int position) {
		updateTabColors(position);
		viewPager.setCurrentItem(position);
		switch (position) {
		case 0:
			tradingIcon.setVisibility(View.VISIBLE);
			rechargeIcon.setVisibility(View.GONE);
			encashIcon.setVisibility(View.GONE);
			break;
		case 1:
			tradingIcon.setVisibility(View.GONE);
			rechargeIcon.setVisibility(View.VISIBLE);
			encashIcon.setVisibility(View.GONE);
			break;
		case 2:
			tradingIcon.setVisibility(View.GONE);
			rechargeIcon.setVisibility(View.GONE);
			encashIcon.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Only the title at selectedIndex gets light_blue_7; the other two get gray.
	 */
	private void updateTabColors(int selectedIndex) {
		tradingTitleText
				.setTextColor(getResources().getColor(
						selectedIndex == 0 ? R.color.light_blue_7
								: R.color.font_light_gray));
		rechargeTitleText
				.setTextColor(getResources().getColor(
						selectedIndex == 1 ? R.color.light_blue_7
								: R.color.font_light_gray));
		encashTitleText.setTextColor(getResources().getColor(
				selectedIndex == 2 ? R.color.light_blue_7
						: R.color.font_light_gray));
	}

	@Override
	public void onDateSet(DatePicker view, int year,
			int month, int day) {
		// DatePicker months are 0-based, so 1 is added to match "yyyy-M"; for example, month index
		// 2 gives "-3". Picking the month already shown triggers no reload.
		if (!currentYearMonth.equals(year + "-" + String.valueOf(month + 1))) {
			CommonUtils.log(getClass(),
					"xyz+++ year, month changed to:" + year + " "
							+ String.valueOf(month + 1));
			currentYearMonth = year + "-" + String.valueOf(month + 1);
			// The casts depend on the adapter order 0 trading, 1 recharge, 2 withdrawal, as set in
			// setupViewPager.
			dateText.setText(currentYearMonth.replace('-', '年') + "月");
			((TradingDetailFragment) tradingFragment)
					.reload(currentYearMonth);
			((RechargeDetailFragment) rechargeFragment)
					.reload(currentYearMonth);
			((TakeCashDetailFragment) encashFragment)
					.reload(currentYearMonth);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
