/*
 * Shows one text row per award detail of a mission, joining the award name and its use condition
 * into a two-colour label. getView reuses rows through a ViewHolder kept in the view's tag, and it
 * rebuilds the coloured label on every call.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MissionInfo;

import java.util.ArrayList;
import java.util.List;

public class AwardDetailsAdapter extends BaseAdapter {

    private Context context;
    /**
     * This empty list lasts only until the constructor replaces it with the argument, which may be
     * null, and the count, item and id methods check for that.
     */
    private List<MissionInfo.AwardDetailsDto> awardDetails = new ArrayList<>();

    public AwardDetailsAdapter(Context context, List<MissionInfo.AwardDetailsDto> awardDetails) {
        this.context = context;
        this.awardDetails = awardDetails;
    }

    @Override
    public int getCount() {
        return awardDetails == null ? 0 : awardDetails.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list, the Integer 0 is returned instead of a detail object, so callers cannot
        // cast the result blindly.
        return awardDetails == null ? Integer.valueOf(0) : awardDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return awardDetails == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MissionInfo.AwardDetailsDto item = awardDetails.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.award_details_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置奖励名称
        String awardName=item.getAwardName()+"("+item.getUseCondition()+")";
        SpannableString spannable=new SpannableString(awardName);
        // The split falls at the first '(' of the whole string, so a '(' inside the award name
        // itself would move it there. For name Coupon and condition min 100, the label is
        // Coupon(min 100) and pos is 6. The first span covers 0 to 6, and the second covers 6 to
        // 15, brackets included.
        int pos=awardName.indexOf("(");
        //前面部分颜色
        spannable.setSpan(
                new ForegroundColorSpan(convertView.getResources().getColor(R.color.font_title_black)),
                0,
                pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //后面部分颜色
        spannable.setSpan(
                new ForegroundColorSpan(convertView.getResources().getColor(R.color.font_dark_black)),
                pos,
                awardName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // BufferType.SPANNABLE keeps the two colour spans on the shown text.
        holder.tvAwardName.setText(spannable, TextView.BufferType.SPANNABLE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_award_name)
        TextView tvAwardName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
