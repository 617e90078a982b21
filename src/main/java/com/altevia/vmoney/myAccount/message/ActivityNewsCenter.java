/*
 * Shows unread counts for three message types as badges, opens a list screen for each of those
 * rows and a separate screen for notices. onResume drives each refresh: it shows or hides the
 * notification banner and re-queries the counts, storing the result in newsCenterInfo. openList
 * needs that stored result and forwards it to ActivityMessageList with a type code and a title.
 * The banner's buttons either hide it or open this app's page in the system settings.
 */
package com.altevia.vmoney.myAccount.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.NewsCenterInfo;
import com.altevia.vmoney.more.NoticeActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.HashMap;

/**
 * Message centre (the title bar's message icon): unread counts of the trade, lucky-money and award
 * messages (accountMessage/queryMessageCenter), each row opening its list, and the platform
 * notices. A banner offers to turn on notifications while they are off.
 */
public class ActivityNewsCenter extends BaseActivity implements View.OnClickListener {
    RelativeLayout rlTradeRemind;
    RelativeLayout rlBonusRemind;
    RelativeLayout rlAwardRemind;
    RelativeLayout rlNoticeRemind;
    ImageView ivDelete;
    TextView tvOpen;
    RelativeLayout rlNotification;
    TextView tvNotReadTrade;
    TextView tvNotReadBonus;
    TextView tvNotReadAwards;
    TextView tvNotReadNotice;

    /**
     * Holds the last successful count query. It is null until the first query returns, and while
     * it is null the three list rows do nothing.
     */
    private NewsCenterInfo newsCenterInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("消息中心");
        // notices carry no read state, so they have no count
        tvNotReadNotice.setVisibility(View.GONE);
    }

    @Override
    protected void eventBind() {
        rlTradeRemind.setOnClickListener(this);
        rlBonusRemind.setOnClickListener(this);
        rlAwardRemind.setOnClickListener(this);
        rlNoticeRemind.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the settings page after turning
        // notifications on hides the banner, and turning them off shows it again.
        rlNotification.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // Querying here rather than once at creation refreshes the badges each time a message list
        // closes and this screen comes back.
        mHttpUtil.postJson(mHttpUtil.buildUrl("accountMessage/queryMessageCenter"), new HashMap<String, Object>(), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                newsCenterInfo = JsonUtils.fromJson(result, NewsCenterInfo.class);
                // A body that fails to parse leaves the badges as they were.
                if (newsCenterInfo != null) {
                    showCount(tvNotReadTrade, newsCenterInfo.getTradeReminderNotReadCounts());
                    showCount(tvNotReadBonus, newsCenterInfo.getHongbaoNoticeNotReadCounts());
                    showCount(tvNotReadAwards, newsCenterInfo.getRewardsReminderNotReadCounts());
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Hides the badge unless the parsed count is above zero; e.g. "3" shows "3", while "0" hides
     * it. The text is set in both cases.
     */
    private static void showCount(TextView view, String count) {
        int n = CommonUtils.parseInt(count);
        view.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(n));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_trade_remind:
                openList("1", "交易提醒");
                break;
            case R.id.rl_bonus_remind:
                openList("2", "红包通知");
                break;
            case R.id.rl_award_remind:
                openList("3", "奖励提醒");
                break;
            case R.id.rl_notice_remind:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.iv_delete:
                // Hides the banner only until the next resume, which recomputes it from the system
                // setting.
                rlNotification.setVisibility(View.GONE);
                break;
            case R.id.tv_open:
                // Opens the system details page for this package, where the user can change the
                // app's notification setting.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                break;
            default:
                break;
        }
    }

    /** The list of one message type ("1" trade, "2" lucky money, "3" awards). */
    private void openList(String messageType, String title) {
        // Before the first query succeeds there is nothing to pass on, so the tap is ignored.
        if (newsCenterInfo == null) {
            return;
        }
        Intent list = new Intent(this, ActivityMessageList.class);
        list.putExtra("messageType", messageType);
        list.putExtra("title", title);
        list.putExtra("newsCenterInfo", newsCenterInfo);
        startActivity(list);
    }
}
