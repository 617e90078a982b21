/*
 * A DatePickerDialog that passes every constructor argument to its parent and only changes how it
 * reacts when the picked date changes.
 */
package com.altevia.vmoney.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * 功能描述:日期变化时标题固定为“请选择年月”的DatePickerDialog
 * 父类: DatePickerDialog
 */

public class YearMonthPickerDlg extends DatePickerDialog {
    public YearMonthPickerDlg(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // super runs first so the fixed title replaces any title the parent sets for the new date.
        super.onDateChanged(view, year, month, day);
        setTitle("请选择年月");
    }
}
