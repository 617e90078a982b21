/*
 * Supplies a fixed grid of three home-screen entrance cells. Each cell gets its title by position,
 * and two of them also get an icon. Nothing is read from data: getCount is constant and getView
 * chooses the cell content with a switch on the position.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HomeGridEntranceAdapter extends BaseAdapter {
    private Context context;

    public HomeGridEntranceAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so no earlier cell's
        // icon or title can carry over.
        convertView = View.inflate(context, R.layout.item_home_quick_entrance, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        switch (position) {
            // Only the title is set here, so this cell keeps the image declared in the layout.
            case 0:  //信息披露
                viewHolder.itemHomeTitle.setText("信息披露");

                break;
            case 1:  //好友推荐
                viewHolder.itemHomeImg.setImageResource(R.mipmap.home_haoyoutuijian);
                viewHolder.itemHomeTitle.setText("好友推荐");
                break;
            case 2:  //我要借款
                viewHolder.itemHomeImg.setImageResource(R.drawable.wyjk);
                viewHolder.itemHomeTitle.setText("我要借款");

                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_home_img)
        ImageView itemHomeImg;
        @Bind(R.id.item_home_title)
        TextView itemHomeTitle;
        @Bind(R.id.rl_grid)
        RelativeLayout rlGrid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
