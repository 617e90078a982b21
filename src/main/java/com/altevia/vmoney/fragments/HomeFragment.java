/*
 * Builds the Home tab and reloads it on demand. refreshData posts up to three requests: homeInfo
 * for banners, subject cards and purchase counts; the first page of notices for the news list;
 * and, for a logged-in user whose pop-ups have not yet been shown, the account. The adapters hold
 * the subjects, purchaseInfos and news lists themselves, so each reply clears and refills a list
 * in place and then notifies its adapter. A Handler advances the banner pager every four seconds.
 * onDestroyView stops that loop and nulls bannerPager, which the reply handlers check before
 * touching views.
 */
package com.altevia.vmoney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.BannerPagerAdapter;
import com.altevia.vmoney.adapter.HomeGridEntranceAdapter;
import com.altevia.vmoney.adapter.HomeListEntranceAdapter;
import com.altevia.vmoney.adapter.HomeListNewsAdapter;
import com.altevia.vmoney.adapter.SubjectBannerAdapter;
import com.altevia.vmoney.agreement.SignaturePopup;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseFragment;
import com.altevia.vmoney.entities.BannerInfo;
import com.altevia.vmoney.entities.BiaoPurchseNumInfo;
import com.altevia.vmoney.entities.NewsInfo;
import com.altevia.vmoney.entities.NoticeInfo;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.myAccount.RecommendActivity;
import com.altevia.vmoney.myAccount.userInfo.RiskTestPopup;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.view.ActivatePopHelper;
import com.altevia.vmoney.view.JazzyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Home tab: banners, quick entrances, product entrances with their counts (homepage/homeInfo),
 * platform notices as news (message/queryMessageAllByPage); when logged in, the account pop-ups.
 */
public class HomeFragment extends BaseFragment {

    private JazzyViewPager bannerPager;
    private RecyclerView subjectList;
    private GridView gridEntrance;
    private ListView listEntrance;
    private ListView listNews;
    private RelativeLayout loginEntry;
    private RelativeLayout newsEntry;

    /**
     * The adapters hold these list objects, so they are final and only ever cleared and refilled.
     */
    private final ArrayList<BannerInfo> subjects = new ArrayList<>();
    private final ArrayList<BiaoPurchseNumInfo> purchaseInfos = new ArrayList<>();
    private final ArrayList<NewsInfo> news = new ArrayList<>();
    private HomeListEntranceAdapter entranceAdapter;
    private HomeListNewsAdapter newsAdapter;
    private SubjectBannerAdapter subjectAdapter;
    /**
     * Set once the account reply has been handled, so at most one pop-up appears per fragment
     * instance, however often refreshData runs.
     */
    private boolean popupShown;

    private final Handler handler = new Handler();
    /**
     * Moves one page forward and reposts itself, so one post starts a chain that runs every 4000
     * ms until removeCallbacks stops it.
     */
    private final Runnable nextBanner = new Runnable() {
        @Override
        public void run() {
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
            handler.postDelayed(this, 4000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_layout, container, false);
        bannerPager = (JazzyViewPager) view.findViewById(R.id.home_banner_pager);
        subjectList = (RecyclerView) view.findViewById(R.id.home_subject_list);
        gridEntrance = (GridView) view.findViewById(R.id.home_grid_entrance);
        listEntrance = (ListView) view.findViewById(R.id.home_list_entrance);
        listNews = (ListView) view.findViewById(R.id.home_list_news);
        loginEntry = (RelativeLayout) view.findViewById(R.id.titlebar_layout_login);
        newsEntry = (RelativeLayout) view.findViewById(R.id.titlebar_layout_msg);
        super.init(getActivity(), view);
        refreshData();
        return view;
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("首页");
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // The lists start empty here and are filled by refreshData's replies.
        gridEntrance.setAdapter(new HomeGridEntranceAdapter(activity));
        entranceAdapter = new HomeListEntranceAdapter(purchaseInfos, activity);
        listEntrance.setAdapter(entranceAdapter);
        newsAdapter = new HomeListNewsAdapter(activity, news);
        listNews.setAdapter(newsAdapter);
        subjectAdapter = new SubjectBannerAdapter(activity, subjects);
        // The subject cards scroll horizontally.
        subjectList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        subjectList.setAdapter(subjectAdapter);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        gridEntrance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only this position has an action; a logged-out user is sent to login instead of
                // the referral screen.
                if (position == 1) { // 好友推荐
                    startActivity(new Intent(activity, AppState.loggedIn ? RecommendActivity.class : LoginActivity.class));
                }
            }
        });
        listEntrance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // rows 0, 1: the bids page of the Invest tab; row 2: its transfer page
                AppState.unreadCount = position < 2 ? 1 : 2;
                // Assumes the host activity is MainActivity; the value set above tells the Invest
                // tab which page to open.
                MainActivity main = (MainActivity) activity;
                main.switchTab(main.fragmentTabs.get(R.id.main_tabInvest));
            }
        });
    }

    /** Reloads the page; MainActivity calls it on resume, on the tab and on screen-on. */
    public void refreshData() {
        if (httpUtil == null) {
            return;
        }
        bindLoginAndNewsEntries(loginEntry, newsEntry);
        // Neither request depends on the other, so banners and news may fill in either order.
        httpUtil.postJson(httpUtil.buildUrl("homepage/homeInfo"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A null pager means the view has been destroyed, so the reply is dropped.
                if (bannerPager == null) {
                    return;
                }
                List<BannerInfo> banners = JsonUtils.parseList(JsonUtils.getField(result, "banners"), BannerInfo.class);
                // Any running chain is stopped before a new one starts, so repeated refreshes
                // never stack up and speed the rotation. A reply without banners leaves the
                // rotation stopped.
                handler.removeCallbacks(nextBanner);
                if (banners != null && !banners.isEmpty()) {
                    // A new adapter over a copy of the banners is set on each reply.
                    bannerPager.setAdapter(new BannerPagerAdapter(bannerPager, activity, new ArrayList<>(banners)));
                    handler.postDelayed(nextBanner, 4000);
                }
                List<BannerInfo> subjectData = JsonUtils.parseList(JsonUtils.getField(result, "subjects"), BannerInfo.class);
                // The list is cleared even when the field is missing, so stale cards do not stay
                // after a reload.
                subjects.clear();
                if (subjectData != null) {
                    subjects.addAll(subjectData);
                }
                subjectAdapter.notifyDataSetChanged();
                BiaoPurchseNumInfo counts = JsonUtils.fromJson(JsonUtils.getField(result, "purchaseNum"), BiaoPurchseNumInfo.class);
                // purchaseInfos holds at most one entry, the counts object, which the entrance
                // adapter renders.
                purchaseInfos.clear();
                if (counts != null) {
                    purchaseInfos.add(counts);
                }
                entranceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
            }
        });
        HashMap<String, Object> page = new HashMap<>();
        // Asks for page 1 with 5 notices per page.
        page.put("pageSize", 5);
        page.put("currentPage", 1);
        httpUtil.postJson(httpUtil.buildUrl("message/queryMessageAllByPage"), page, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                List<NoticeInfo> notices = JsonUtils.parseList(result, NoticeInfo.class);
                news.clear();
                if (notices != null) {
                    for (NoticeInfo notice : notices) {
                        // Each notice becomes a news row with a fixed "公告" tag and the notice's
                        // title.
                        news.add(new NewsInfo("公告", notice.getMessageTitle()));
                    }
                }
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
            }
        });
        if (AppState.loggedIn && !popupShown) {
            loadAccount();
        }
    }

    /** The account state the pop-ups depend on: custody account, e-signature, risk test. */
    private void loadAccount() {
        httpUtil.postJson(httpUtil.buildUrl("myaccountTwo/myaccount"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                // popupShown is checked again because two loads can be in flight before the first
                // reply lands; without it, both replies could show a pop-up.
                if (info == null || info.getUserInfo() == null || popupShown || bannerPager == null) {
                    return;
                }
                AccountFragment.keepAccount(info);
                // Set before any pop-up opens, so later replies return at the check above.
                popupShown = true;
                String custodyId = info.getUserInfo().getAccountThirdPaymentId();
                // Custody is needed when there is no custody id or the activate flag is the string
                // "false".
                boolean needsCustody = TextUtils.isEmpty(custodyId) || "false".equals(info.getUserInfo().isAccountActivate());
                // At most one pop-up is shown, in priority order: custody activation, then
                // e-signature, then risk test. Activation is skipped when the stored
                // "isFristLogin" value is "false", and the chain then falls through to the
                // signature check.
                if (needsCustody && !"false".equals(PreferenceCache.getInstance(activity).getString("isFristLogin", ""))) {
                    // Passes 1 when there is no custody id and 0 when the id exists but is not
                    // activated.
                    new ActivatePopHelper(activity, TextUtils.isEmpty(custodyId) ? 1 : 0).showPopus();
                } else if (!info.getUserInfo().isSignatureAgree()) {
                    new SignaturePopup(activity).showPopupDelayed();
                } else if (RiskTestPopup.shouldShowRiskTest()) {
                    new RiskTestPopup(activity).showPopupDelayed();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the rotation so the runnable never runs against a pager that has been nulled.
        handler.removeCallbacks(nextBanner);
        bannerPager = null;
    }
}
