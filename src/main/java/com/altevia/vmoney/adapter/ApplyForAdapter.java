/*
 * Feeds an ExpandableListView with records grouped by month. Each
 * MyAccountFundDetailsInfo.applyfor group supplies a month label and a result list whose entries
 * become its child rows. Group headers switch background, arrow image and divider with the
 * expanded state, and the first group is labelled with the literal "本月" instead of its month.
 * Child rows show the formatted operate date, and the amount after a minus sign in red, or in gray
 * for the status "失败". They also show the card's last four digits, the bank code text and the
 * status text. A null group list or a null result list gives zero rows instead of an error.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountFundDetailsInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

public class ApplyForAdapter extends BaseExpandableListAdapter{

    private Context context;
    /**
     * Held by reference, not copied, and may be null. Each group's getResult() may also be null,
     * and every accessor below checks both before indexing.
     */
    private List<MyAccountFundDetailsInfo.applyfor> groups;
    public ApplyForAdapter(Context context, List<MyAccountFundDetailsInfo.applyfor> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups!=null?groups.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Both null cases count as zero children, but a groupPosition outside the list still
        // throws from List.get.
        return groups!=null?(groups.get(groupPosition).getResult()!=null?groups.get(groupPosition).getResult().size():0):0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups!=null?groups.get(groupPosition):null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null in the same two null cases that make getChildrenCount return zero.
        return groups!=null?(groups.get(groupPosition).getResult()!=null?groups.get(groupPosition).getResult().get(childPosition):null):null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ApplyForGroupHolder holder;

        // A row is inflated only when the list offers no recycled view. The holder stored as the
        // view's tag lets recycled rows skip the findViewById lookups.
        if(convertView==null){

            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_fund_detail_trading_item,null);
            holder = new ApplyForGroupHolder();

            holder.monthView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_month);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_fund_detail_trading_show);
            holder.headLayout = (LinearLayout) convertView.findViewById(R.id.ll_fund_detail_trading_item_head);
            holder.dividerView = convertView.findViewById(R.id.view_fund_detail_trading_line);

            convertView.setTag(holder);

        }else{
            // The cast assumes every recycled view came from this method, since only those rows
            // carry an ApplyForGroupHolder tag.
            holder = (ApplyForGroupHolder) convertView.getTag();
        }
        // Each branch sets the background, arrow and divider, so a recycled header never keeps the
        // look of its previous expanded state.
        if(isExpanded){
            // View.setBackground exists only from API level 16, so older releases take the
            // drawable id through setBackgroundResource.
            if(Build.VERSION.SDK_INT>=16){
                holder.headLayout.setBackground(context.getResources().getDrawable(R.drawable.ll_white_corner_up));
            }else{
                holder.headLayout.setBackgroundResource(R.drawable.ll_white_corner_up);
            }
            holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrow_up_lightblue));

            holder.dividerView.setVisibility(View.VISIBLE);

        }else{
            if(Build.VERSION.SDK_INT>=16){
                holder.headLayout.setBackground(context.getResources().getDrawable(R.drawable.ll_white_corner_all));
            }else{
                holder.headLayout.setBackgroundResource(R.drawable.ll_white_corner_all);
            }
            holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrow_down_lightblue));

            holder.dividerView.setVisibility(View.GONE);
        }
        if(groups!=null) {
            // The month is written first so every group gets a label, then position 0 replaces it
            // with the fixed literal.
            holder.monthView.setText(groups.get(groupPosition).getMonth());
            if (groupPosition == 0) {

                holder.monthView.setText("本月");
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ApplyForChildHolder holder;

        if(convertView==null){

            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_fund_detail_trading_item_in,null);
            holder = new ApplyForChildHolder();

            holder.rewardView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_reward);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_name);
            holder.remarksView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_remarks);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_date);
            holder.remarksElseView = (TextView) convertView.findViewById(R.id.tv_fund_detail_trading_remarks_else);

            convertView.setTag(holder);

        }else{
            holder = (ApplyForChildHolder) convertView.getTag();
        }
        if(groups!=null&&groups.get(groupPosition).getResult()!=null) {
            // In SimpleDateFormat notation the pattern asks for a four-digit year, month and day
            // separated by dots, then 24-hour hours and minutes.
            holder.nameView.setText(CommonUtils.formatDate(groups.get(groupPosition).getResult().get(childPosition).getOperateDate(),"yyyy.MM.dd HH:mm"));
            // The amount is concatenated raw after a minus sign, with no number formatting, so a
            // value of 50.5 shows as -50.5.
            holder.rewardView.setText("-" + groups.get(groupPosition).getResult().get(childPosition).getOperateMoney());
            // The literal is the receiver of equals, so a null status falls to the else branch and
            // stays red. Both branches set a color, so recycled rows are always recolored.
            if("失败".equals(groups.get(groupPosition).getResult().get(childPosition).getOperateStatsConvert())){
                holder.rewardView.setTextColor(context.getResources().getColor(R.color.font_light_gray));
            }else{
                holder.rewardView.setTextColor(context.getResources().getColor(R.color.normal_red));

            }
            holder.remarksElseView.setText("" + groups.get(groupPosition).getResult().get(childPosition).getBankCardNumber());

            // One of the three branches below replaces the text set just above. Only a non-empty
            // card number longer than 16 characters shows a tail; shorter, empty or null numbers
            // show nothing.
            if(!TextUtils.isEmpty(groups.get(groupPosition).getResult().get(childPosition).getBankCardNumber())){
                int length=groups.get(groupPosition).getResult().get(childPosition).getBankCardNumber().length();

                if(length>16){

                    // substring(length-4, length) keeps the last four characters. For example, a
                    // 19-character number ending in 6789 gives "(尾号6789)".
                    holder.remarksElseView.setText("(尾号"+groups.get(groupPosition).getResult().get(childPosition).getBankCardNumber().substring(length-4,length)+")");
                }else{
                    holder.remarksElseView.setText("");

                }

            }else{
                holder.remarksElseView.setText("");

            }

            holder.remarksView.setText(groups.get(groupPosition).getResult().get(childPosition).getBankCodeConvert());

            holder.dateView.setText("" + groups.get(groupPosition).getResult().get(childPosition).getOperateStatsConvert());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the four header views found once per inflated row, and travels with the row as its
     * tag.
     */
    class ApplyForGroupHolder{

        public TextView monthView;
        public ImageView arrowView;
        public LinearLayout headLayout;
        public View dividerView;
    }

    /**
     * Caches the five child-row views. The field names do not match what each view shows: nameView
     * receives the date and dateView the status.
     */
    class ApplyForChildHolder{

        public TextView rewardView;
        public TextView nameView;
        public TextView remarksView;
        public TextView remarksElseView;
        public TextView dateView;
    }


}
