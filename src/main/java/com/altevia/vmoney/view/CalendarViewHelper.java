/*
 * Builds a full-screen, focusable popup that holds a vertical RecyclerView of months fed by
 * CalendarAdapter, with a title and a pinned year-month header above the list. The constructor
 * must run init before eventBind, because the scroll listener is attached to the RecyclerView that
 * init creates. Each show method writes the title into tvTitle and mTitle, and most of them then
 * push a today and selected date into the adapter and refresh it before showing the popup. While
 * the list scrolls, the listener probes rows near the top to slide the pinned header and keep its
 * year-month text in step with the visible month.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.CalendarBean;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.Calendar.CalendarAdapter;
import com.altevia.vmoney.view.Calendar.MyDecoration;

import java.util.Calendar;

/**
 * CalendarViewHelper 日历控件帮助类
 */
public class CalendarViewHelper {
    private Context mContext;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private CalendarAdapter calendarAdapter;
    private TextView tvTitle;
    /**
     * Set once in init; the single-argument showPopus reuses it as today, so it is not refreshed
     * on later shows.
     */
    private Calendar calendar;
    private boolean oreintion = true;
    /**
     * Pinned header text; the scroll listener rewrites it, and it translates rlHeader below.
     */
    private TextView tvHeader;
    private RelativeLayout rlHeader;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Title passed to the most recent show call, exposed through getmTitle.
     */
    private String mTitle;

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public String getmTitle() {
        return mTitle;
    }

    /**
     * Order matters: eventBind uses recyclerView, which init creates.
     */
    public CalendarViewHelper(Context mContext) {
        this.mContext = mContext;
        init();
        eventBind();
    }

    /**
     * 显示
     *
     * @param title
     * @param selectDay   选中Day
     * @param selectMonth 选中Month
     * @param selectYear  选中Year
     * @param curDay      今天Day
     * @param curMonth    今天Month
     * @param curYear     今天Year
     */
    public void showPopus(String title, int selectDay, int selectMonth, int selectYear, int curDay, int curMonth, int curYear) {
        // Takes today and the selected date separately, day first, and leaves tvHeader with
        // whatever text it last had.
        tvTitle.setText(title);
        mTitle = title;
        calendarAdapter.setDate(curDay, curMonth, curYear, selectDay, selectMonth, selectYear);
        calendarAdapter.notifyDataSetChanged();
        popupWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示
     *
     * @param title
     * @param selectDay   选中Day
     * @param selectMonth 选中Month
     * @param selectYear  选中Year
     */
    public void showPopus(String title, int selectYear, int selectMonth, int selectDay) {
        // Arguments come as year, month, day here, the reverse of the seven-argument overload; the
        // selected date also serves as today, and the header is read back from the adapter after
        // setDate.
        tvTitle.setText(title);
        mTitle = title;
        calendarAdapter.setDate(selectDay, selectMonth, selectYear, selectDay, selectMonth, selectYear);
        tvHeader.setText(calendarAdapter.getmCurentYear() + "年" + calendarAdapter.getmCurentMonth() + "月");
        calendarAdapter.notifyDataSetChanged();
        popupWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
    }

    /**
     * Reopens with the adapter's last date and list state untouched; only the title changes.
     */
    public void showPopusNotRefresh(String title) {
        tvTitle.setText(title);
        mTitle = title;
        popupWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
    }

    public void showPopus(String title) {
        tvTitle.setText(title);
        mTitle = title;
        // Calendar.MONTH is zero-based, hence the +1; the instant is the one captured in init, not
        // the moment of this call.
        calendarAdapter.setDate(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        tvHeader.setText(calendarAdapter.getmCurentYear() + "年" + calendarAdapter.getmCurentMonth() + "月");
        calendarAdapter.notifyDataSetChanged();
        popupWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // Guarded so calling it on a hidden popup does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Zero-pads month and day to two digits but never the year: (5, 3, 7) gives "5-03-07" and
     * (123, 11, 25) gives "123-11-25".
     */
    public static String getFormateDate(int year, int month, int day) {
        String date = year + "-";
        if (month < 10) {
            date += "0" + month + "-";
        } else {
            date += month + "-";
        }
        if (day < 10) {
            date += "0" + day;
        } else {
            date += day;
        }
        return date;
    }

    private void init() {
        popupWindow = new PopupWindow(mContext);
        View customer = LayoutInflater.from(mContext).inflate(R.layout.calendar, null);
        setPopusWindow(popupWindow, customer);
        tvTitle = (TextView) customer.findViewById(R.id.flag_title);
        tvHeader = (TextView) customer.findViewById(R.id.flag_tv);
        rlHeader = (RelativeLayout) customer.findViewById(R.id.rl_header);
        recyclerView = (RecyclerView) customer.findViewById(R.id.rv);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new MyDecoration(mContext, OrientationHelper.VERTICAL));
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The adapter starts with the init-time date as its current date; +1 turns the zero-based
        // Calendar.MONTH into the 1 to 12 form that setDate and the header text use.
        calendarAdapter = new CalendarAdapter(mContext, calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));
        recyclerView.setAdapter(calendarAdapter);
        popupWindow.setAnimationStyle(R.style.popusSoftAnim300);
        tvHeader.setText(calendarAdapter.getmCurentYear() + "年" + calendarAdapter.getmCurentMonth() + "月");
    }

    private void eventBind() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                CommonUtils.log(this.getClass(), "dx-dy: " + dx + "-" + dy);
                // Three probes at x = 50dp sample the rows at y = 36dp (childView), y = 0 (tView)
                // and y = 50dp (position); rows whose content description is "header" mark month
                // headers.
                View childView = recyclerView.findChildViewUnder(CommonUtils.dpToPx(mContext, 50f), CommonUtils.dpToPx(mContext, 36f));
                String tag = "";
                if (childView.getContentDescription() != null) {
                    tag = childView.getContentDescription().toString();
                }
                int topY = childView.getTop();
                CommonUtils.log(this.getClass(), "childView-measureHeight-getTop: " + tag + "-" + childView.getMeasuredHeight() + "-" + topY);
                final View tView = recyclerView.findChildViewUnder(CommonUtils.dpToPx(mContext, 50f), 0);
                String tT = "";
                if (tView.getContentDescription() != null) {
                    tT = tView.getContentDescription().toString();
                }
                tView.getTop();
                int position = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(CommonUtils.dpToPx(mContext, 50f),
                        CommonUtils.dpToPx(mContext, 50f)));
                // If neither probed row carries a description, the pinned header goes back to its
                // resting place.
                if (!"".equals(tag) || !"".equals(tT)) {
                    if ("header".equals(tag)) {
                        if (dy > 0) {
                            // Scrolling down with a header crossing the 36dp line pushes the
                            // pinned header up by the gap: a header row whose top sits 16dp above
                            // that line shifts rlHeader up by 16dp.
                            rlHeader.setTranslationY(topY - CommonUtils.dpToPx(mContext, 36f));
                        } else if (dy < 0) {
                            // Scrolling up, the label switches back to the month before the row
                            // under the 50dp probe, and the same offset is applied.
                            CalendarBean c = calendarAdapter.getMonthByPosition(position - 1);
                            tvHeader.setText(c.year + "年" + c.month + "月");
                            rlHeader.setTranslationY(topY - CommonUtils.dpToPx(mContext, 36f));
                        }
                    }
                    // Once a header reaches the top edge while scrolling down, the pinned header
                    // snaps back to 0 and takes the month of the row under the 50dp probe.
                    if ("header".equals(tT)) {
                        CommonUtils.log(this.getClass(), "position: " + position);
                        if (dy > 0) {
                            rlHeader.setTranslationY(0);
                            CalendarBean c = calendarAdapter.getMonthByPosition(position);
                            tvHeader.setText(c.year + "年" + c.month + "月");
                        }
                    }
                } else {
                    rlHeader.setTranslationY(0);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the label is settled from the row just under the top
                    // edge (y = 1dp), using its adapter position plus one.
                    int position = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(CommonUtils.dpToPx(mContext, 50f),
                            CommonUtils.dpToPx(mContext, 1f)));
                    CalendarBean c = calendarAdapter.getMonthByPosition(position + 1);
                    tvHeader.setText(c.year + "年" + c.month + "月");
                }
            }
        });
    }

    private void setPopusWindow(PopupWindow popupWindow, View customer) {
        // Covers the whole screen with a transparent background and takes focus, so key events
        // such as back go to the popup.
        popupWindow.setContentView(customer);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
    }
}
