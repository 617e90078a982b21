/*
 * Feeds a list view with mission rows and opens a detail popup when a row is tapped. The
 * missionType value chosen at construction decides the layout: 1 shows newbie rows with an action
 * button, and 2 shows achievement rows with coloured progress text instead. getView reuses the
 * row's holder, fills it from the MissionInfo at that position, and attaches two click handlers.
 * The row handler calls showDescription, which builds the popup through configurePopup. The button
 * handler starts an activity picked by the mission's numeric button code. Icons come from fixed
 * arrays indexed by row position, so row order matters.
 */
package com.altevia.vmoney.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MissionInfo;
import com.altevia.vmoney.find.BindWinxinActivity;
import com.altevia.vmoney.myAccount.RechargeActivity;
import com.altevia.vmoney.myAccount.userInfo.RiskEvaluateActivity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心适配器
 */
@NBSInstrumented
public class MissionCenterAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Replaced by the constructor's argument, which may be null; the count methods then report an
     * empty list.
     */
    private List<MissionInfo> missions = new ArrayList<>();
    private Activity activity;
    /**
     * Only 1 and 2 are handled in getView; any other value leaves icon and progress untouched.
     */
    private int missionType;//任务类型：新手任务、成就任务
    //新手任务图标集合
    private int[] newbieIcons = {R.mipmap.mission_newbie_icon_1, R.mipmap.mission_newbie_icon_2,
            R.mipmap.mission_newbie_icon_3, R.mipmap.mission_newbie_icon_4, R.mipmap.mission_newbie_icon_5,
            R.mipmap.mission_newbie_icon_6};
    //成就任务图标集合
    private int[] achieveIcons = {R.mipmap.mission_achieve_icon_1, R.mipmap.mission_achieve_icon_2, R.mipmap.mission_achieve_icon_3,
            R.mipmap.mission_achieve_icon_4, R.mipmap.mission_achieve_icon_5, R.mipmap.mission_achieve_icon_6,
            R.mipmap.mission_achieve_icon_7};

    /**
     * Keeps the caller's list itself, so adding or removing items in it changes what the adapter
     * shows.
     */
    public MissionCenterAdapter(Activity activity, List<MissionInfo> missions, int missionType) {
        this.activity = activity;
        this.missions = missions;
        this.missionType = missionType;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position.
        return missions == null ? 0 : missions.size();
    }

    @Override
    public Object getItem(int i) {
        return missions == null ? 0 : (Serializable) missions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position; it does not identify a mission across list changes.
        return missions == null ? 0 : i;
    }

    @Override
    public View getView(final int position, View root, ViewGroup parent) {
        ViewHolder holder = null;
        final MissionInfo mission = missions.get(position);
        // A fresh row is inflated and its holder stored as the tag; a recycled row hands back the
        // holder stored earlier, so views are looked up only once per row.
        if (root == null) {
            root = LayoutInflater.from(activity).inflate(R.layout.mission_center_item, parent, false);
            holder = new ViewHolder(root);
            root.setTag(holder);
        } else {
            holder = (ViewHolder) root.getTag();
        }
        if (mission != null) {
            holder.tvMissionName.setText(mission.getMissionName());
            // For example, awardNum 5 is shown as "*5个".
            holder.tvAwardNum.setText("*" + mission.getAwardNum() + "个");
            // A finished mission swaps the jump button for the already-sent mark; the button text
            // and background are still set even though it is hidden.
            if (mission.isMissionStatus()) {
                holder.imgMissionStatus.setImageResource(R.mipmap.mission_finish);
                holder.tvJump.setBackgroundResource(R.mipmap.mission_finish_btn);
                holder.tvJump.setText("已发放");
                holder.tvJump.setVisibility(View.GONE);
                holder.imgAlreadySend.setVisibility(View.VISIBLE);
            } else {
                holder.imgMissionStatus.setImageResource(R.mipmap.mission_no_finish);
                holder.tvJump.setBackgroundResource(R.mipmap.mission_no_finish_btn);
                // The button code from the server is turned into its label; see buttonLabel for
                // the mapping.
                holder.tvJump.setText(buttonLabel(mission.getButtonDescription()));
                holder.tvJump.setVisibility(View.VISIBLE);
                holder.imgAlreadySend.setVisibility(View.GONE);
            }
            // This switch runs after the status branch, so its visibility settings override the
            // ones set above.
            switch (missionType) {
                case 1://新手任务
                    holder.tvPrograss.setVisibility(View.GONE);
                    // The icon follows position, so row 0 gets the first newbie icon.
                    holder.imgMissionIcon.setImageResource(newbieIcons[position]);
                    break;
                case 2://成就任务
                    // Achievement rows never show the jump button; progress text appears only
                    // while the mission is unfinished.
                    holder.tvJump.setVisibility(View.GONE);
                    holder.tvPrograss.setVisibility(mission.isMissionStatus() ? View.GONE : View.VISIBLE);
                    holder.imgMissionIcon.setImageResource(achieveIcons[position]);
                    holder.imgAlreadySend.setVisibility(mission.isMissionStatus() ? View.VISIBLE : View.GONE);
                    if (mission.getMissionProgress() != null) {
                        String progress = mission.getMissionProgress();
                        SpannableString spannableString = new SpannableString(progress);
                        // The text is expected to hold a '/': for "3/10", index is 1, so "3" is
                        // coloured light blue at 12dp and "/10" is coloured black.
                        int index = progress.indexOf("/");
                        //前段文字设置
                        spannableString.setSpan(new ForegroundColorSpan(root.getResources().getColor(R.color.light_blue_4)),
                                0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小设置
                        // The size span covers the same range as the colour span before the slash.
                        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dpToPx(root.getContext(), 12.0F), true),
                                0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //后段文字设置
                        spannableString.setSpan(new ForegroundColorSpan(root.getResources().getColor(R.color.font_title_black)),
                                index, progress.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // SPANNABLE keeps the spans so the two colours and the size are drawn.
                        holder.tvPrograss.setText(spannableString, TextView.BufferType.SPANNABLE);
                    }
                    break;
            }
        }
        // A new listener is set on every bind, so a recycled row opens the popup for its current
        // position.
        holder.rlWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //任务说明
                showDescription(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The button handler is set only for unfinished missions, whose button is visible in
        // newbie rows.
        if (!mission.isMissionStatus()) {
            holder.tvJump.setOnClickListener(new View.OnClickListener() {
                // One Intent per listener; each click sets its target again before starting.
                Intent intent = new Intent();

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    //按钮描述 1 已完成(不显示) 2 去充值(跳转充值页面) 3 去投资(跳转投资页面) 4 去绑定(跳转绑定微信页面) 5 去测评(跳转风险评测) 6 去授权(跳转授权页面)
                    if ("2".equals(mission.getButtonDescription())) {
                        intent.setClass(activity, RechargeActivity.class);
                    } else if ("3".equals(mission.getButtonDescription())) {
                        intent.setClass(activity, MainActivity.class);
                        intent.putExtra("ToInvest", true);
                    } else if ("4".equals(mission.getButtonDescription())) {
                        intent.setClass(activity, BindWinxinActivity.class);
                    } else if ("5".equals(mission.getButtonDescription())) {
                        intent.setClass(activity, RiskEvaluateActivity.class);
                    } else if ("6".equals(mission.getButtonDescription())) {
                        intent.setClass(activity, TPWebViewActivity.class);
                        intent.putExtra("TYPE", 1099);
                    }
                    // The Intent is started after the branches whatever the code; only codes 2 to
                    // 6 give it a target class.
                    activity.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return root;
    }

    /**
     * 按钮标签
     *
     * @param buttonDescription 按钮描述编号
     * @return 按钮文字
     */
    private String buttonLabel(String buttonDescription) {
        // Labels are listed in code order, so code n sits at index n - 1.
        String[] description = {"已完成", "去充值", "去投资", "去绑定", "去测评", "去授权"};
        int index = 0;
        if (buttonDescription != null) {
            //因为数据上是从1开始，和数组下标不对应
            index = Integer.parseInt(buttonDescription) - 1;
        }
        return description[index];
    }

    @Override
    public void onClick(View v) {
        // Does nothing beyond the trace enter and exit calls.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 显示任务说明
     *
     * @param position 任务位置
     */
    private void showDescription(int position) {
        // The popup is filled from the same position and icon arrays as the row, so its icon
        // matches the one in the list.
        final PopupWindow popupWindow = new PopupWindow(activity);
        View root = LayoutInflater.from(activity).inflate(R.layout.pop_mission_description, null);
        // Sizing and dismiss behaviour are set before content is filled and before the popup is
        // shown.
        configurePopup(popupWindow, root);
        //任务说明
        ((TextView) root.findViewById(R.id.tv_mission_description)).setText(missions.get(position).getMissionDescription());
        //图标
        ((ImageView) root.findViewById(R.id.img_mission_item_icon))
                .setImageResource(missionType == 1 ? newbieIcons[position] : achieveIcons[position]);
        //任务名称
        ((TextView) root.findViewById(R.id.tv_mission_name)).setText(missions.get(position).getMissionName());
        //奖励明细
        ListView lvAwardDetail = (ListView) root.findViewById(R.id.lv_award_details);
        // The award list comes from the mission's award details and is shown by its own adapter.
        lvAwardDetail.setAdapter(new AwardDetailsAdapter(activity, missions.get(position).getAwardDetailsDto()));
        root.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Closing reverses the dimming, animating the activity background from 0.6 back to
                // 1 with the same 300 duration.
                popupWindow.dismiss();
                CommonUtils.animateBackgroundAlpha(activity, 0.6f, 1f, 300);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Shown centred over the whole screen, then the activity background is dimmed from 1 to
        // 0.6.
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);
        CommonUtils.animateBackgroundAlpha(activity, 1f, 0.6f, 300);
    }

    /**
     * 配置popupwindow属性
     *
     * @param popupWindow 弹窗
     * @param contentView 弹窗内容
     */
    private void configurePopup(PopupWindow popupWindow, View contentView) {
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);//点击窗口外消失
        // The popup fills the screen in both directions.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(true);
        ColorDrawable mColorDrawable = new ColorDrawable(0x00000000);//使点击窗口以外的区域消失
        popupWindow.setBackgroundDrawable(mColorDrawable);//使点击窗口以外的区域消失
    }

    /**
     * ViewHolder模式
     */
    static class ViewHolder {
        //图标
        @Bind(R.id.img_mission_icon)
        ImageView imgMissionIcon;
        //任务名称
        @Bind(R.id.tv_mission_name)
        TextView tvMissionName;
        //任务状态
        @Bind(R.id.img_mission_status)
        ImageView imgMissionStatus;
        //奖励数量
        @Bind(R.id.tv_award_num)
        TextView tvAwardNum;
        //已发放图标
        @Bind(R.id.img_already_send)
        ImageView imgAlreadySend;
        //跳转按钮
        @Bind(R.id.tv_jump)
        TextView tvJump;
        //任务进度
        @Bind(R.id.tv_prograss)
        TextView tvPrograss;
        //奖励图标
        @Bind(R.id.img_lucky_icon)
        ImageView imgLuckyIcon;
        //整条item
        @Bind(R.id.rl_whole)
        RelativeLayout rlWhole;

        /**
         * Binds all annotated fields from the row view through the generated binder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
