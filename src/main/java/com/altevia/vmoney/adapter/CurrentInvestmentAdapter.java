/*
 * Fills a list with investment rights rows, one per entry of the list passed to the constructor,
 * and lets rows open an agreement screen or flash a short status hint. getView reuses each row's
 * inflated layout through a ViewHolder kept in the view tag. It then writes the name and periods
 * and, depending on the two mode fields, sets up the check button and the status area. Both modes
 * are fixed at construction, and a null list counts as empty.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.CurrentInvestmentRightInfo;
import com.altevia.vmoney.myAccount.huitouzhi.ProtocolSuiteActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @description :  持有中权益列表 适配器
 */
public class CurrentInvestmentAdapter extends BaseAdapter {

    private Context context ;

    /** 持有中投资列表 */
    private List<CurrentInvestmentRightInfo> rightsList ;

    /** 1 ：点击查看协议； 2 ：隐藏查看按钮 */
    private int checkMode ;
    /** 5 ：显示状态 */
    private int statusMode ;

    /**
     * selectMode is stored as checkMode; values other than 1 and 2 leave the check button as the
     * layout defines it, and a statusMode other than 5 leaves the status area untouched.
     */
    public CurrentInvestmentAdapter(Context context, List<CurrentInvestmentRightInfo> rightsList, int selectMode, int statusMode){
        this.context = context ;
        this.rightsList = rightsList ;
        this.checkMode = selectMode ;
        this.statusMode = statusMode ;
    }

    @Override
    public int getCount() {
        return rightsList == null ? 0 : rightsList.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns a boxed 0 rather than an entry; otherwise it returns the entry
        // cast to Serializable.
        return rightsList == null ? 0 : (Serializable)rightsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return rightsList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder ;

        // A new row inflates the layout once and stores its holder in the tag, while a recycled
        // row reuses that holder, so any per-row setting below that is not rewritten carries over
        // from the row last shown.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.current_investment_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        if(rightsList != null) {

            final CurrentInvestmentRightInfo rightsInfo = rightsList.get(position);
            CommonUtils.log(getClass(), "tempHoldingInfo = " + rightsInfo);
            viewHolder.tvRightsName.setText(rightsInfo.getRightsName());
            // Shows remaining over total periods, e.g. 3 and 12 give "3/12".
            viewHolder.tvPeriods.setText(rightsInfo.getRemainPeriods() + "/" + rightsInfo.getTotalPeriods());

            if(checkMode == 2) {
                viewHolder.tvCheck.setVisibility(View.GONE);
            }else if(checkMode == 1) {
                viewHolder.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Intent intent = new Intent();
                        intent.setClass(context, ProtocolSuiteActivity.class);
                        // The cast makes putExtra take its Serializable overload, so the opened
                        // screen receives the value under this key as a serializable extra.
                        intent.putExtra("borrowAgreementUrl", (Serializable) rightsInfo.getBorrowAgreementUrl());
                        context.startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

            if(statusMode == 5) {
                viewHolder.flStatus.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText(rightsInfo.getInvestmentStatus());
                // getInvestmentStatus must be non-null when statusMode is 5, since equals is
                // called on it.
                if(rightsInfo.getInvestmentStatus().equals("未转让")) {
                    viewHolder.imgHintIcon.setVisibility(View.VISIBLE);
                    final ViewHolder holder = viewHolder;
                    // The click shows the instruction text and posts a Runnable that hides it 1000
                    // ms later; the Handler is made on the thread running onClick, so the Runnable
                    // runs on that thread too.
                    viewHolder.tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            holder.tvToHwyInstru.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.tvToHwyInstru.setVisibility(View.GONE);
                                }
                            }, 1000);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    // Clearing the listener matters because a recycled holder may still carry the
                    // one set for a row with the other status.
                    viewHolder.imgHintIcon.setVisibility(View.GONE);
                    viewHolder.tvStatus.setOnClickListener(null);
                }
            }
        }

        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind looks up the matching ViewBinder for this class and
     * fills the fields from view.
     */
    static class ViewHolder {
        @Bind(R.id.tv_rights_name)
        TextView tvRightsName;
        @Bind(R.id.tv_periods)
        TextView tvPeriods;
        @Bind(R.id.tv_check)
        TextView tvCheck;
        @Bind(R.id.fl_status)
        FrameLayout flStatus;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.img_hint_icon)
        ImageView imgHintIcon;
        @Bind(R.id.tv_to_hwy_instru)
        TextView tvToHwyInstru;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
