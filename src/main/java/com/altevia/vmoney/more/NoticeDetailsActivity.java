/*
 * Shows one notice's title, issue date and content, all taken from extras of the launching intent.
 * instantiation reads the extras and prepares a calendar and a date format. dataBind then writes
 * them into the three text views, so it relies on instantiation having run first.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActicity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NoticeDetailsActivity extends BaseActicity {

    @Bind(R.id.details_txt_title)
    TextView detailsTxtTitle;
    @Bind(R.id.details_txt_time)
    TextView detailsTxtTime;
    @Bind(R.id.details_txt_content)
    TextView detailsTxtContent;
    @Bind(R.id.titlebar_layout_login)
    RelativeLayout titlebarLayoutLogin;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout titlebarLayoutMsg;
    private String title;
    private String content;
    private long time;
    private Calendar calendar;
    private DateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_details_activity_layout);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is set again on every resume, not only once at creation.
        setHeader(null, getString(R.string.notice));
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        // A missing "time" extra gives 0, which is the start of the epoch.
        time = intent.getLongExtra("time", 0L);
        calendar = Calendar.getInstance();
        //设置时间格式
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The calendar takes the time in milliseconds, and the format uses the default time zone,
        // so one value can show a different day on devices in different zones.
        calendar.setTimeInMillis(time);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        detailsTxtTitle.setText(title);
        detailsTxtContent.setText(content);
        // The time line is a fixed label followed by the year-month-day text.
        detailsTxtTime.setText("时间：" + dateFormat.format(calendar.getTime()));
    }

    @Override
    protected void eventBind() {
        super.eventBind();
    }
}
