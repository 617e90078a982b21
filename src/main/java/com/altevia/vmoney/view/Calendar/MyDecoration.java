package com.altevia.vmoney.view.Calendar;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/** Divider between the rows of the calendar list (the theme's list divider). */
public class MyDecoration extends DividerItemDecoration {

    public MyDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
