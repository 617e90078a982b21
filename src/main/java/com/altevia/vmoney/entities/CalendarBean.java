package com.altevia.vmoney.entities;

/**
 * A date of the calendar view.
 */
public class CalendarBean {
    public int year;
    public int month;
    public int day;

    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
