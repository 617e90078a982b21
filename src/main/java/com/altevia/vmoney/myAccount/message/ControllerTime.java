/*
 * Drives a month-range filter popup: two labels hold a start month and an end month, and one pair
 * of year and month wheels edits whichever of them is active, as chosen by pickerMode. Year wheel
 * indexes map to years counted from 2015 and month indexes to months 1 to 12, and each scroll
 * rewrites the active month's fields and label. On creation or reset, the end defaults to the
 * current month and the start to six months earlier. Confirm rejects a start later than the end;
 * otherwise it sets the activity's filterMode to 2, closes the popup and reloads messages from the
 * first day of the start month to the last day of the end month.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.Calendar.CalendarAdapter;
import com.altevia.vmoney.view.ShowPopusHelper;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**时段筛选功能模块
 */
@NBSInstrumented
public class ControllerTime implements View.OnClickListener {

    @Bind(R.id.center_view)
    View centerView;
    @Bind(R.id.tv_timeS)
    TextView tvTimeS;
    @Bind(R.id.tv_timeE)
    TextView tvTimeE;
    @Bind(R.id.btn_confirm)
    TextView btnConfirm;
    @Bind(R.id.loopViewYear)
    LoopView loopViewYear;
    @Bind(R.id.loopViewMonth)
    LoopView loopViewMonth;
    @Bind(R.id.rl_timePicker)
    RelativeLayout rlTimePicker;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.bottomView)
    View bottomView;

    private CategoryAdapter adapter;
    private ActivityMessageList messageList;
    private View rootView;
    private ShowPopusHelper popupHelper;

    /**
     * The month fields hold 1 to 12, not Calendar's zero-based month.
     */
    private int startYear;
    private int startMonth;
    private int endYear;
    private int endMonth;

    /**
     * Selects which pair of fields the shared wheels edit and what tv_confirm does next.
     */
    private int pickerMode = 0;  // 0: start, 1: end


    public ControllerTime(View rootView, ActivityMessageList messageList, ShowPopusHelper popupHelper) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.popupHelper = popupHelper;

        ButterKnife.bind(this, rootView);
        setupPickers();
        initPickers();
    }

    private void setupPickers() {
        btnConfirm.setOnClickListener(this);
        tvTimeE.setOnClickListener(this);
        tvTimeS.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        bottomView.setOnClickListener(this);

        loopViewYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                onPickerItemSelected(false, i);
            }
        });
        loopViewMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                onPickerItemSelected(true, i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_timeS:
                showStartPicker();
                break;
            case R.id.tv_timeE:
                showEndPicker();
                break;
            case R.id.btn_confirm:
                // Compares the two months as one running count: start 2016-11 gives 24203 and end
                // 2017-2 gives 24206, so that range passes.
                if (startYear * 12 + startMonth > endYear * 12 + endMonth) {
                    Toast.makeText(messageList, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else {
                    messageList.filterMode = 2;
                    popupHelper.dismiss();
                    // Category keys are left empty, and the range is passed as start and end date
                    // strings.
                    messageList.loadMessages(false, false, 1, "", getDateString(true), getDateString(false));
                }
                break;
            case R.id.tv_confirm:
                // In start mode, the inner confirm moves on to the end picker; in end mode, it
                // hides the wheels and unhighlights both labels.
                if (pickerMode == 0) {
                    showEndPicker();
                } else {
                    rlTimePicker.setVisibility(View.INVISIBLE);
                    tvTimeE.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
                    tvTimeS.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
                }
                break;
            case R.id.bottomView:
                popupHelper.dismiss();
                messageList.onTimePopupDismiss();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showStartPicker() {
        pickerMode = 0;
        rlTimePicker.setVisibility(View.VISIBLE);
        // Moves the shared wheels to the stored start month, so they show the field being edited.
        setPickerTime(startMonth, startYear, true);
        tvTimeE.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
        tvTimeS.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker_select));
    }

    private void showEndPicker() {
        pickerMode = 1;
        setPickerTime(endMonth, endYear, false);
        rlTimePicker.setVisibility(View.VISIBLE);
        tvTimeE.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker_select));
        tvTimeS.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
    }
    /**  滑动picker的响应  */
    private void onPickerItemSelected(boolean isMonth, int index) {
        if (pickerMode == 0) {
            if (isMonth) {
                startMonth = index + 1;
            } else {
                // Year wheel index 0 is 2015, matching the list built in initPickers.
                startYear = 2015 + index;
            }
            tvTimeS.setText(startYear + "年" + startMonth + "月");
        } else {
            if (isMonth) {
                endMonth = index + 1;
            } else {
                endYear = 2015 + index;
            }
            tvTimeE.setText(endYear + "年" + endMonth + "月");
        }
    }
    private void initPickers() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int systemYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        int systemMonth = calendar.get(Calendar.MONTH) + 1;

        ArrayList<String> items = new ArrayList<>();
        // The year list runs from 2015 to the current year, so a wheel index equals the year minus
        // 2015.
        for (int i = 2015; i <= systemYear; i++) {
            items.add(i + "年");
        }
        loopViewYear.setItems(items);

        items = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            items.add(i + "月");
        }
        loopViewMonth.setItems(items);

        // 设置结束时间 = 当前日期
        setPickerTime(systemMonth, systemYear, false);
        // 设置开始时间 = 当前日期 - 半年
        int targetMonth = (systemMonth + 6) % 12;
        // (month + 6) % 12 gives the month six months back: in March it gives 9, which is over 6,
        // so the start is September of the previous year; in June it gives 0, which setPickerTime
        // turns into December of the previous year; in December it gives 6 in the same year. Since
        // this call comes last, the wheels are left on the start month.
        setPickerTime(targetMonth, targetMonth > 6 || targetMonth == 0 ? systemYear - 1 : systemYear, true);
    }
    private void setPickerTime(int month, int year, boolean isStart) {
        // Zero stands for December here, as produced by the start-month arithmetic in initPickers.
        if (month == 0) month = 12;
        // Both wheels are moved on every call, whichever month is being set, because the start and
        // end share them.
        loopViewMonth.setCurrentPosition(month - 1);
        loopViewYear.setCurrentPosition(year - 2015);
        if (isStart) {
            startYear = year;
            startMonth = month;
            tvTimeS.setText(year + "年" + month + "月");
        } else {
            endYear = year;
            endMonth = month;
            tvTimeE.setText(year + "年" + month + "月");
        }
    }


    String getDateString(boolean isStart) {
        if (isStart) {
            // The start date is always the first day of the start month.
            return startYear + CommonUtils.formatTwoDigits(startMonth) + "01";
        } else {
            // Passes the month as endMonth - 1 together with the year, and uses the result as the
            // day of the end date.
            int days = CalendarAdapter.getDaysInMonth(endMonth - 1, endYear);
            return endYear + CommonUtils.formatTwoDigits(endMonth) + CommonUtils.formatTwoDigits(days);
        }
    }

    /**
     * Restores the default six-month range, clears both label highlights and returns to start
     * mode; the wheels stay shown or hidden as they were.
     */
    void reset() {
        // 重置联动picker到默认状态
        initPickers();
        tvTimeE.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
        tvTimeS.setBackgroundDrawable(messageList.getResources().getDrawable(R.drawable.time_picker));
        pickerMode = 0;
    }
}
