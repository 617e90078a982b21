/*
 * A full-screen popup with two four-column grids of filter chips, one for deadlines and one for
 * annual rates. The constructor builds a status list per grid, marks the first chip checked and
 * the chips named in the id arrays enabled, then hands the lists to the adapters. The cancel view
 * toggles the popup closed. Callers attach the confirm action through eventBind and read the
 * choice back through the two adapter getters.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.FilterAdapter;
import com.altevia.vmoney.adapter.FilterAdapter2;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup extends PopupWindow {
    private Context context;
    private View contentView;

    private String[] deadline = {"不限", "7天", "14天", "1个月", "3个月", "6个月", "9个月", "12个月", "24个月", "36个月"};
    private String[] yearRate = {"不限", "6.5%", "7.5%", "8.5%", "9.5%", "11%", "12%", "13%"};
    /**
     * One status per label, in array order; the values 0, 1 and 2 match FilterTextView's disabled,
     * enabled and checked codes.
     */
    private List<Integer> deadlineStatus = new ArrayList<>();
    private List<Integer> yearRateStatus = new ArrayList<>();

    private RecyclerView rvDeadline;
    private RecyclerView rvYearRate;
    private TextView filterSure;
    private View filterCancel;

    private FilterAdapter deadlineAdapter;
    private FilterAdapter2 yearRateAdapter;

    public FilterAdapter getDeadlineAdapter() {
        return deadlineAdapter;
    }

    public FilterAdapter2 getYearRateAdapter() {
        return yearRateAdapter;
    }

    public FilterPopup(Activity context, String[] deadlineId, String[] yearRateId) {
        // Every chip starts at 0 before the ids are applied.
        for (String str : deadline) {
            deadlineStatus.add(0);
        }
        for (String str : yearRate) {
            yearRateStatus.add(0);
        }

        this.context = context;
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.filter_popup, null);

        deadlineStatus.set(0, 2);
        // Ids count from the entry after the leading "不限", so id "2" sets index 3, the "1个月" chip.
        // Null entries are skipped; a non-numeric or too-large id throws.
        for (String str : deadlineId) {
            if (null != str)
                deadlineStatus.set(Integer.parseInt(str) + 1, 1);
        }

        yearRateStatus.set(0, 2);
        for (String str : yearRateId) {
            if (null != str)
                yearRateStatus.set(Integer.parseInt(str) + 1, 1);
        }

        rvYearRate = (RecyclerView) contentView.findViewById(R.id.rv_year_rate);
        yearRateAdapter = new FilterAdapter2(context, yearRate, yearRateStatus);
        rvYearRate.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        rvYearRate.setAdapter(yearRateAdapter);

        rvDeadline = (RecyclerView) contentView.findViewById(R.id.rv_deadline);
        // The deadline adapter is given the year-rate adapter, so the year-rate adapter has to be
        // built first.
        deadlineAdapter = new FilterAdapter(context, deadline, deadlineStatus, yearRateAdapter);
        rvDeadline.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        rvDeadline.setAdapter(deadlineAdapter);

        filterSure = (TextView) contentView.findViewById(R.id.filter_sure);
        filterCancel = contentView.findViewById(R.id.filter_cancel);
        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is showing when cancel is tapped, so this toggle dismisses it.
                showFilterPopup(getContentView());
            }
        });

        setContentView(contentView);// 设置内容布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        update();
    }

    public void showFilterPopup(View parent) {

        if (isShowing()) {
            dismiss();
        } else if (!isShowing()) {
            // Below API 24 the popup drops down under parent; from 24 on it is placed at window
            // coordinates, with y set to the parent's height plus 65dp.
            if (Build.VERSION.SDK_INT < 24) {
                showAsDropDown(parent);
            } else {
                // 适配 android 7.0
                showAtLocation(parent, Gravity.NO_GRAVITY, 0,
                        parent.getHeight() + CommonUtils.dpToPx(context, 65.0F));
            }
        }
    }

    public void eventBind(View.OnClickListener onClickListener) {
        // Only the listener is attached; the popup does not dismiss itself on confirm.
        filterSure.setOnClickListener(onClickListener);
    }
}
