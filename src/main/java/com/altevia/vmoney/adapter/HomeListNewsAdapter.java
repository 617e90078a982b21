/*
 * Lists news entries on the home screen, one row per element of news, showing a formatted type
 * label and the title. getItem and getNewsAt return the element at the position, and getItemId is
 * the position itself.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.NewsInfo;

import java.util.ArrayList;

public class HomeListNewsAdapter extends BaseAdapter {
    private Context context;
    ArrayList<NewsInfo> news = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getNewsAt(position);
    }

    public HomeListNewsAdapter(Context context, ArrayList<NewsInfo> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    public NewsInfo getNewsAt(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_news, null);
        }
        // A holder is bound anew on each call, even for a reused row, because no holder is stored
        // on the view.
        NewsInfo newsInfo = getNewsAt(position);
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.newsType.setText(String.format(context.getResources().getString(R.string.home_news_type), newsInfo.getType()));
        // Full-width brackets in the title become ASCII ones, so 【Notice】 Rates is displayed as
        // [Notice] Rates.
        String content = newsInfo.getTitle().replaceAll("【", "[").replaceAll("】", "]");
        viewHolder.newsTitle.setText(content);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.news_type)
        TextView newsType;
        @Bind(R.id.news_title)
        TextView newsTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
