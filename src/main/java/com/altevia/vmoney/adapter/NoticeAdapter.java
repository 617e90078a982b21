/*
 * Shows notices with title, content and issue time. The time reads as a weekday and clock time for
 * notices from the current week, and as a full date otherwise. The constructor builds three date
 * formats and the current week key once. getView reuses one calendar to turn each notice's issue
 * time, in milliseconds, into text.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.NoticeInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private Context context;

    private List<NoticeInfo> noticeList;

    private Calendar calendar;
    private DateFormat fullDateFormat;
    private DateFormat weekTimeFormat;
    /**
     * The key is year, month and week of month, so two times match only when all three match. The
     * last days of one month and the first of the next get different keys even within one calendar
     * week.
     */
    private DateFormat weekKeyFormat;
    private String currentWeekKey;

    public NoticeAdapter(Context context, List<NoticeInfo> noticeList) {
        super();
        this.context = context;
        this.noticeList = noticeList;
        calendar = Calendar.getInstance();
        // The letters kk count hours 1 to 24, so a notice at half past midnight shows 24:30.
        fullDateFormat = new SimpleDateFormat("yyyy年M月d日 kk:mm");
        weekTimeFormat = new SimpleDateFormat("EEEE kk:mm");
        weekKeyFormat = new SimpleDateFormat("yyyyMMW");
        // This is computed once here, so every row is compared against the week in which the
        // adapter was built.
        currentWeekKey = weekKeyFormat.format(new Date());
    }

    @Override
    public int getCount() {
        return noticeList == null ? 0 : noticeList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.notice_activity_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The list must hold a non-null notice at position i. Its issue date is read as epoch
        // milliseconds into the shared calendar.
        NoticeInfo notice = noticeList.get(i);
        calendar.setTimeInMillis(notice.getMessageIssueDate());
        holder.noticeTxtTitle.setText(notice.getMessageTitle());
        String weekKey = weekKeyFormat.format(calendar.getTime());
        if (currentWeekKey.equals(weekKey)) {
            holder.noticeTxtDate.setText(weekTimeFormat.format(calendar.getTime()));
        } else {
            holder.noticeTxtDate.setText(fullDateFormat.format(calendar.getTime()));
        }
        holder.txtContent.setText(notice.getMessageContent());

        return view;
    }

    static class ViewHolder {

        @Bind(R.id.notice_txt_title)
        TextView noticeTxtTitle;
        @Bind(R.id.notice_txt_date)
        TextView noticeTxtDate;
        @Bind(R.id.txt_content)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
