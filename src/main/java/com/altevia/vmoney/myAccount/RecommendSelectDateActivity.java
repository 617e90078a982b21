/*
 * Builds the month list for the picker and hands it to the adapter together with the month that
 * arrived in the selectDate extra. onCreate looks up the list view before calling init, and
 * dataBind then fills that view.
 */
package com.altevia.vmoney.myAccount;

import android.os.Bundle;
import android.widget.ListView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.RecommendSelctDateAdapter;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.KeyValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month picker of the recommend screen: the last twelve months, newest first. The adapter marks
 * the month given in extra selectDate ("yyyy-MM") and answers a tap with result code 1000.
 */
public class RecommendSelectDateActivity extends BaseActicity {
    ListView lvRecommendFriendSelectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_select_date);
        lvRecommendFriendSelectDate = (ListView) findViewById(R.id.lv_recommend_friend_select_date);
        super.init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("选择月份");
        List<KeyValue> months = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar month = Calendar.getInstance();
        // Each pass formats the calendar's current month and then steps it back one month, so
        // twelve passes run from the current month down to eleven months earlier, crossing into
        // the previous year when needed.
        for (int i = 0; i < 12; i++) {
            String value = format.format(month.getTime());
            // The same label serves as both key and value.
            months.add(new KeyValue(value, value));
            month.add(Calendar.MONTH, -1);
        }
        // A missing extra becomes an empty string, so the adapter is never given null.
        String selected = getIntent().getStringExtra("selectDate");
        lvRecommendFriendSelectDate.setAdapter(new RecommendSelctDateAdapter(this, months, selected == null ? "" : selected));
    }
}
