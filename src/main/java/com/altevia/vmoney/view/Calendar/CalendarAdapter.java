/*
 * Feeds a RecyclerView an endless month-by-month calendar. Every run of seven positions is one
 * month: a header row with the year and month, then six week rows of seven day cells, starting at
 * the month held in the current-date fields. onBindViewHolder works out each row's month,
 * first-weekday offset and month length. It greys out days before the current date and, unless
 * holiday selection is on, weekends and listed holidays. Tapping an enabled cell stores it as the
 * selection, rebinds everything and notifies the listener, while static helpers do the date
 * arithmetic, such as stepping to the next working day.
 */
package com.altevia.vmoney.view.Calendar;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.CalendarBean;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CalendarAdapter";
    /**
     * Positions per month: one header plus six week rows. It is public, static and mutable, and
     * the static getHeaderByPosition reads it too, so changing it moves the month boundaries for
     * every adapter.
     */
    public static int lines = 7;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_DATA = 2;
    Context mContext;
    /**
     * clickable, isSelectDay and isHoliday are per-cell scratch values, rewritten for each cell in
     * onBindViewHolder before they are read.
     */
    private boolean clickable = true;
    /**
     * The current date, with months 1 to 12: it anchors position 0 to its month and marks the
     * earliest day that can be tapped.
     */
    private int mCurentDay;
    private int mCurentMonth;
    private int mCurentYear;
    /**
     * The highlighted date, compared cell by cell during binding; the constructor starts it at the
     * current date and a tap overwrites it.
     */
    private int mSelectDay;
    private int mSelectMonth;
    private int mSelectYear;
    private boolean isSelectDay = true;
    private boolean isHoliday = false;
    private boolean isBeforeSelect = false ;
    private boolean isHolidaySelect = false;

    /**
     * When true, weekends and listed holidays stay tappable and their state labels are left as
     * last bound; takes effect on the next bind.
     */
    public void setHolidaySelect(boolean holidaySelect) {
        isHolidaySelect = holidaySelect;
    }

    private SelectDateListenner selectDateListenner;
    public CalendarAdapter(Context context,int curentDay, int curentMonth, int curentYear) {
        mContext  = context;
        this.mCurentDay = curentDay;
        this.mCurentMonth = curentMonth;
        this.mCurentYear = curentYear;
        this.mSelectDay = curentDay;
        this.mSelectMonth = curentMonth;
        this.mSelectYear = curentYear;
        Log.d(TAG, "CalendarAdapter: " + mCurentYear+"-"+mCurentMonth+"-"+mCurentDay);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The layouts are inflated without a parent, so their root layout parameters are replaced
        // here, 35dp for headers and 62dp for week rows; a view type other than the two from
        // getItemViewType leaves the holder null.
        switch (viewType){
            case TYPE_HEADER:
                View header = LayoutInflater.from(mContext).inflate(R.layout.item_canlendar_header,null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dp2Px(35));
                header.setLayoutParams(layoutParams);
                viewHolder = new HeaderHolder(header);
                break;
            case TYPE_DATA:
                View date = LayoutInflater.from(mContext).inflate(R.layout.item_canlendar_date,null);
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dp2Px(62));
                date.setLayoutParams(layoutParams1);
                viewHolder = new DateHolder(date);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER){
            ((HeaderHolder)viewHolder).tvHeader.setText(getHeaderByPosition(position,mCurentMonth,mCurentYear));
        }else {
            int  year, month ,weekIndex ,weekSize,lastDays;
            DateHolder holder = (DateHolder) viewHolder;
            // Example: with current month 11 of year Y, position 9 gives weekIndex 1, month 12 %
            // 12 = 0 mapped to 12, and year (1 + 11 - 1) / 12 = 0 years after Y; position 14 gives
            // month 1 of Y + 1. Using month - 1 keeps December from rolling the year early.
            weekIndex = position / lines;
            month = (mCurentMonth + weekIndex) % 12;
            year = ((weekIndex + mCurentMonth - 1) / 12) + mCurentYear;
            month = month == 0 ? 12:month;
            // Column of the first of the month, 0 for Sunday to 6 for Saturday, which is also the
            // number of blank cells leading the first row; getDaysInMonth takes a zero-based
            // month, hence month - 1.
            weekSize = getDaysInWeek(1, month, year);
            lastDays = getDaysInMonth(month-1,year);
            // The sixth week row collapses unless the month spills into it: with 5 leading blanks
            // the first five rows hold 2 + 28 = 30 days, so only a 31-day month needs it; with 6
            // blanks they hold 29, so 30 or 31 days do.
            if (position % lines == 6){
                if (weekSize == 5&& lastDays >30 || weekSize == 6&& lastDays>29 ){
                    holder.setVisibility(true);
                }else {
                    holder.setVisibility(false);
                }
            }else {
                holder.setVisibility(true);
            }
            int circle = position % lines;
            int dayOfMonth = -1;
            for (int i = 0; i < holder.rlList.size(); i++) {
               // First row: cells before the first weekday are hidden and the rest count from 1,
               // so with weekSize 3, cell 3 is day 1.
               if (circle == 1){
                   if (i < weekSize){
                       holder.rlList.get(i).setVisibility(View.INVISIBLE);
                   }else {
                       holder.rlList.get(i).setVisibility(View.VISIBLE);
                       dayOfMonth = i - weekSize + 1;
                   }
               }else {
                   // For later rows, the first row holds 7 - weekSize days. With weekSize 3, row
                   // 2, cell 0 is 4 + 0 + 1 = 5. Hidden cells keep the previous dayOfMonth (-1 before day
                   // 1).
                   int cellDay =  7 - weekSize + ((position % lines - 2)*7) + 1 +i;
                   if (cellDay > lastDays){
                       holder.rlList.get(i).setVisibility(View.INVISIBLE);
                   }else {
                       holder.rlList.get(i).setVisibility(View.VISIBLE);
                       dayOfMonth = cellDay;
                   }
               }
                // A hidden leading cell still carries -1 here, so it does not match a selection on
                // a real day.
                if (mSelectDay == dayOfMonth&& mSelectMonth == month&&mSelectYear == year){
                    isSelectDay = true;
                    holder.iVBgList.get(i).setVisibility(View.VISIBLE);
                    holder.dateList.get(i).setTextColor(Color.WHITE);
                }else {
                    isSelectDay = false;
                    holder.iVBgList.get(i).setVisibility(View.INVISIBLE);
                }
                holder.dateList.get(i).setText(dayOfMonth +"");
                // Dates are packed as year*10000 + month*100 + day so one comparison orders them:
                // month 3 day 5 of year Y is Y*10000 + 305, below month 3 day 12 at Y*10000 + 312.
                // Days before the current date become untappable.
                if (year*10000+month*100+dayOfMonth<mCurentYear*10000+mCurentMonth*100+mCurentDay){
                    clickable = false;
                }else {
                    clickable = true;
                }
                if (!isHolidaySelect){
                    // Columns 0 and 6 are Sunday and Saturday, because the first row is offset
                    // from Sunday, so weekends count as holidays alongside the isHoliday list.
                    isHoliday = isHoliday(dayOfMonth,month,year)||i==0||i==6;
                    holder.stateList.get(i).setVisibility(isHoliday?View.VISIBLE:View.INVISIBLE);
                }else {
                    isHoliday = false;
                }
                // Enabled cells get black text unless selected, and a fresh listener;
                // setOnClickListener also makes the cell clickable again after a disabled binding.
                if (clickable&&!isHoliday) {
                    if (!isSelectDay)
                        holder.dateList.get(i).setTextColor(Color.BLACK);
                    // dayOfMonth and month are reassigned earlier in this method, so the anonymous
                    // listener needs final copies; year is assigned once and is captured directly.
                    final int day = dayOfMonth;
                    final int finalMonth = month;
                    holder.rlList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            mSelectDay = day;
                            mSelectMonth = finalMonth;
                            mSelectYear = year;
                            // Rebinding every row moves the highlight to the new cell and clears
                            // the old one before the listener hears of the choice.
                            notifyDataSetChanged();
                            if (selectDateListenner != null){
                                selectDateListenner.onDateSelect(year,finalMonth,day);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }else {
                    // Grey overrides the white set on a selected cell, and setClickable(false)
                    // stops a listener left on a recycled cell from an earlier binding from
                    // firing.
                    holder.dateList.get(i).setTextColor(0xff999999);
                    holder.rlList.get(i).setClickable(false);
                }
            }
        }
    }

    public void setSelectDateListenner(SelectDateListenner selectDateListenner){
        this.selectDateListenner = selectDateListenner;
    }

    @Override
    public int getItemCount() {
        // Scrolling runs forward from the current month for about Integer.MAX_VALUE / 7 months; no
        // item comes before the current month.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return position % lines == 0 ? TYPE_HEADER : TYPE_DATA;
    }
    /**
     * Scales dp by screen density and truncates toward zero, so 35dp at density 1.5 gives 52.
     */
    private int dp2Px(int dp){
        float scal = mContext.getResources().getDisplayMetrics().density;
        return (int)(scal*dp);
    }

    /**
     * Same month and year arithmetic as onBindViewHolder, as a static function of position and
     * starting month and year; the label is the year, then the month 1 to 12, each followed by its
     * unit character.
     */
    public static String getHeaderByPosition(int position,int curMonth,int curYear){
        int month,lastMonth,year;
        int weekIndex = position / lines;
        month = (curMonth + weekIndex) % 12;
        year = (((weekIndex + curMonth - 1) / 12) + curYear);
        lastMonth = month == 0 ? 12:month;
        return year+"年"+lastMonth+"月";
    }
    /**
     * Takes a zero-based month, 0 to 11, unlike the rest of this class; February has 29 days in
     * years divisible by 4 but not 100, or divisible by 400, and any other month value throws.
     */
    public static int getDaysInMonth(int month,int year){
        switch (month){
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:     //8
            case 9:
            case 11:
                return 31;
            case 3:
            case 5:
            case 8:    //9
            case 10:
                return 30;
            case 1:
                if (year%4 == 0 &&year%100 != 0||year%400 == 0){
                    return 29;
                }else {
                    return 28;
                }
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }
    /**
     * Returns the month a position belongs to, anchored on this instance's current month and year,
     * with day -1 since a position names a whole month.
     */
    public CalendarBean getMonthByPosition(int position){
        int month,lastMonth,year;
        int weekIndex = position / lines;
        month = (mCurentMonth + weekIndex) % 12;
        year = ((weekIndex + mCurentMonth - 1) / 12) + mCurentYear;
        lastMonth = month == 0 ? 12:month;
        return new CalendarBean(year, lastMonth, -1);
    }
    /**
     * Takes a one-based month and converts it for java.util.Calendar, whose months start at 0;
     * DAY_OF_WEEK minus 1 puts Sunday at 0 and Saturday at 6.
     */
    public static int getDaysInWeek(int day,int month,int year){
        Calendar cal = Calendar.getInstance();
        cal.set(year,month-1,day);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * True only for a fixed list of days within one hard-coded year; every other year has no
     * holidays here.
     */
    public static boolean isHoliday(int day,int month,int year){
        boolean isHoliday = false;
        if (year == 2017){
            if ((month == 1&&day==1)||(month == 1&&day>26)||(month == 2&&day<3)||(month == 4&&day>=2&&day<=4)||(month == 5&&day==1)||(month == 5&&(day>=28&&day<=30))||(month == 10&&day>=1&&day<=8)){
                isHoliday = true;
            }else {
                isHoliday = false;
            }
        }
        return isHoliday;
    }
    /**
     * A day off is a listed holiday or a Saturday or Sunday.
     */
    public static boolean isDayOff(int day,int month,int year){
        boolean isDayOff = false;
        isDayOff = isHoliday(day, month, year);
        if (!isDayOff){
            int dayOfWeek = getDaysInWeek(day,month,year);
            if (dayOfWeek == 0||dayOfWeek == 6){
                isDayOff = true;
            }
        }
        return isDayOff;
    }
    /**
     * Moves to the next month and one day later, month one-based; a day that doesn't exist becomes
     * day 1 of the month after, so month 1 day 30 in a non-leap year gives month 2 day 31, past
     * 28, hence month 3 day 1.
     */
    public static CalendarBean getNextMonth(int year,int month,int day){
        month += 1;
        day += 1;
        if (month>12){
            month = 1;
            year += 1;
        }
        if(day>getDaysInMonth(month-1,year)){
            day = 1;
            month += 1;
            if (month > 12){
                month = 1;
                year += 1;
            }
        }
        return new CalendarBean(year, month, day);
    }
    /**
     * Like getNextMonth but three days later: month 4 day 28 gives month 5 day 31, which exists,
     * while month 5 day 29 gives month 6 day 32 and so month 7 day 1.
     */
    public static CalendarBean getNextMonthAfter2Day(int year,int month,int day){
        month += 1;
        day += 3;
        if (month>12){
            month = 1;
            year += 1;
        }
        if(day>getDaysInMonth(month-1,year)){
            day = 1;
            month += 1;
            if (month > 12){
                month = 1;
                year += 1;
            }
        }
        return new CalendarBean(year, month, day);
    }
    /**
     * Steps one day, rolling over month and year; month is one-based, so month - 1 goes to
     * getDaysInMonth.
     */
    public static CalendarBean getNextDay(int year,int month,int day){
        day += 1;
        if(day>getDaysInMonth(month-1,year)){
            day = 1;
            month += 1;
            if (month > 12){
                month = 1;
                year += 1;
            }
        }
        return new CalendarBean(year, month, day);
    }
    /**
     * Starts from getNextMonth's date and walks forward a day at a time until isDayOff is false,
     * so the result is never a weekend or listed holiday.
     */
    public static CalendarBean getNextWorkDay(int year,int month,int day){
        CalendarBean nextMonth = getNextMonth(year, month, day);
        while (isDayOff(nextMonth.day,nextMonth.month,nextMonth.year)){
            nextMonth = getNextDay(nextMonth.year,nextMonth.month,nextMonth.day);
        }
        return nextMonth;
    }
    /**
     * Same walk, starting from getNextMonthAfter2Day.
     */
    public static CalendarBean getNextWorkDayAfter2Day(int year,int month,int day){
        CalendarBean nextMonth = getNextMonthAfter2Day(year, month, day);
        while (isDayOff(nextMonth.day,nextMonth.month,nextMonth.year)){
            nextMonth = getNextDay(nextMonth.year,nextMonth.month,nextMonth.day);
        }
        return nextMonth;
    }
    /**
     * Replaces both dates without notifying the RecyclerView, so rows already bound keep their old
     * state until the list is refreshed.
     */
    public void setDate(int curDay,int curMonth,int curYear,int selectDay,int selectMonth,int selectYear){
        this.mCurentDay = curDay;
        this.mCurentMonth = curMonth;
        this.mCurentYear = curYear;
        this.mSelectDay = selectDay;
        this.mSelectMonth = selectMonth;
        this.mSelectYear = selectYear;
    }

    /**
     * The setters below likewise leave bound rows unchanged until a refresh.
     */
    public int getmCurentDay() {
        return mCurentDay;
    }

    public void setmCurentDay(int mCurentDay) {
        this.mCurentDay = mCurentDay;
    }

    public int getmCurentMonth() {
        return mCurentMonth;
    }

    public void setmCurentMonth(int mCurentMonth) {
        this.mCurentMonth = mCurentMonth;
    }

    public int getmCurentYear() {
        return mCurentYear;
    }

    public void setmCurentYear(int mCurentYear) {
        this.mCurentYear = mCurentYear;
    }

    public int getmSelectDay() {
        return mSelectDay;
    }

    public void setmSelectDay(int mSelectDay) {
        this.mSelectDay = mSelectDay;
    }

    public int getmSelectMonth() {
        return mSelectMonth;
    }

    public void setmSelectMonth(int mSelectMonth) {
        this.mSelectMonth = mSelectMonth;
    }

    public int getmSelectYear() {
        return mSelectYear;
    }

    public void setmSelectYear(int mSelectYear) {
        this.mSelectYear = mSelectYear;
    }

    /**
     * Holds the seven cells of a week row, index 0 for Sunday to 6 for Saturday; the four lists
     * are parallel, entry i of each belonging to the same cell.
     */
    class DateHolder extends RecyclerView.ViewHolder{
        ArrayList<TextView> dateList = new ArrayList<>();
        ArrayList<TextView> stateList = new ArrayList<>();
        ArrayList<RelativeLayout> rlList = new ArrayList<>();
        ArrayList<ImageView> iVBgList = new ArrayList<>();

        public DateHolder(View itemView) {
            super(itemView);
            dateList.add((TextView) itemView.findViewById(R.id.tv_num1));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num2));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num3));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num4));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num5));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num6));
            dateList.add((TextView) itemView.findViewById(R.id.tv_num7));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states1));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states2));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states3));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states4));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states5));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states6));
            stateList.add((TextView) itemView.findViewById(R.id.tv_states7));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl1));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl2));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl3));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl4));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl5));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl6));
            rlList.add((RelativeLayout) itemView.findViewById(R.id.rl7));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv1));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv2));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv3));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv4));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv5));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv6));
            iVBgList.add((ImageView) itemView.findViewById(R.id.iv7));
        }

        /**
         * Collapsing sets GONE and a zero size so the hidden sixth row takes no space; showing
         * sets height to WRAP_CONTENT, replacing the fixed 62dp set in onCreateViewHolder.
         */
        public void setVisibility(boolean isShow){
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (isShow){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
    class HeaderHolder extends RecyclerView.ViewHolder{
        private TextView tvHeader;
        public HeaderHolder(View itemView) {
            super(itemView);
            tvHeader = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }

    /**
     * Called after a tap changes the selection, with month 1 to 12.
     */
    public interface SelectDateListenner{
        void onDateSelect(int year,int month,int day);
    }
}
