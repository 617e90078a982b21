/*
 * Builds the invite screen: a four-column grid of share targets and the user's invitation code.
 * dataBind sets up the grid and queries findAwardData for the current month, keeping the invite
 * link in shareUrl. share is called with a grid position and needs that link. Before the link
 * arrives it only shows a wait toast; position 2 opens QrCodeActivity with the link, and any other
 * position sends it as plain text through a system chooser.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ShareAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.RecommendFriendInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Share sheet of the recommend screen: the user's invitation code and the targets WeChat, Moments,
 * QR code and Weibo (ShareAdapter calls share(position)). Code and invite link come from
 * myaccount/findAwardData.
 */
public class ShareActivity extends BaseActivity {
    ImageView imgBack;
    TextView tvTitle;
    RecyclerView recyclerShare;
    ImageView rightIcon;
    TextView tvChange;
    TextView tvCustom;
    TextView tvInvestCode;
    RelativeLayout rl1;

    /**
     * Indexed by grid position, so this order must match the adapter's order. Index 2 is the QR
     * option, which share handles separately.
     */
    private static final String[] TARGETS = {"微信", "朋友圈", "手机二维码", "微博"};
    /**
     * Null until findAwardData succeeds; share checks it before use.
     */
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        tvTitle.setText("邀请好友");
        recyclerShare.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerShare.setAdapter(new ShareAdapter(this));
        Map<String, Object> params = new HashMap<>();
        // The current time formatted as year and month, so the query asks for this month's award
        // data.
        params.put("timeDate", CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM"));
        mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/findAwardData"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                RecommendFriendInfo info = JsonUtils.fromJson(result, RecommendFriendInfo.class);
                if (info != null) {
                    tvInvestCode.setText("我的邀请码：" + info.getInvitationCode());
                    shareUrl = info.getShareUrl();
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected void eventBind() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Position 2 shows the invite link as a QR code; the others hand it to the chosen app. */
    public void share(int position) {
        if (shareUrl == null) {
            showToast("邀请链接加载中，请稍候");
        } else if (position == 2) {
            Intent qr = new Intent(this, QrCodeActivity.class);
            qr.putExtra("shareUrl", shareUrl);
            startActivity(qr);
        } else {
            // The TARGETS entry only names the chooser's title; the user still picks the app
            // inside the chooser.
            shareLink(this, TARGETS[position], shareUrl);
        }
    }

    /** Offers the invite link to the apps that take shared text. */
    public static void shareLink(Activity activity, String target, String link) {
        // ACTION_SEND with text/plain lets any app that accepts shared text receive the message.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "我在这里理财，邀请你一起来：" + link);
        // Wrapping the intent in a chooser shows the app list every time instead of a remembered
        // default.
        activity.startActivity(Intent.createChooser(send, "分享到" + target));
    }
}
