/*
 * Builds three fixed investment-category rows for the home screen, each with an icon, a title, a
 * description and a count. The count for each row comes from the first element of purchaseInfos,
 * using a separate getter per row. When that list is empty, a fixed text is shown instead.
 * getCount is constant at 3, so the list's length only decides which of the two sources supplies
 * the count.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BiaoPurchseNumInfo;

import java.util.ArrayList;

public class HomeListEntranceAdapter extends BaseAdapter {
    private Context context;
   /**
    * Only index 0 is ever read. The constructor keeps the caller's list itself, so later changes
    * to it show up at the next getView.
    */
   private ArrayList<BiaoPurchseNumInfo> purchaseInfos;
    public HomeListEntranceAdapter(ArrayList<BiaoPurchseNumInfo> purchaseInfos, Context context) {
        this.context = context;
        this.purchaseInfos = purchaseInfos;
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
        // Each call inflates a fresh row, so the high-earnings label made visible for position 2
        // cannot appear on the other two rows through reuse.
        convertView = View.inflate(context, R.layout.home_item_go_investment, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        switch (position) {
            case 0:
                viewHolder.homeItemInvestmentIcon.setImageResource(R.mipmap.home_personnal_consume);
                viewHolder.homeItemInvestmentTitle.setText("个人消费借款");
                viewHolder.homeItemInvestmentContent.setText("预期年化利率11%，50元起投");
               if(purchaseInfos.isEmpty()){
                   viewHolder.homeItemInvestmentCount.setText("12");
               }else{
                   // Concatenating with an empty string turns the value into its text form; a
                   // value of 7 is displayed as "7".
                   viewHolder.homeItemInvestmentCount.setText(purchaseInfos.get(0).getConNumber()+"");
               }
                break;
            case 1:
                viewHolder.homeItemInvestmentIcon.setImageResource(R.mipmap.home_personnal_creidt);
                viewHolder.homeItemInvestmentTitle.setText("个人信用分期");
                viewHolder.homeItemInvestmentContent.setText("预期年化利率6.5%-9.5%，50元起投");
                if(purchaseInfos.isEmpty()){
                    viewHolder.homeItemInvestmentCount.setText("99+");
                }else {
                    viewHolder.homeItemInvestmentCount.setText(purchaseInfos.get(0).getCreditNumber()+"");
                }
                break;
            case 2:
                viewHolder.homeItemInvestmentIcon.setImageResource(R.mipmap.home_personnal_transfor);
                viewHolder.homeItemInvestmentTitle.setText("债权转让专区");
                viewHolder.homeItemInvestmentContent.setText("投资成功，即刻计息");
                // Only this row reveals the high-earnings label; the other rows leave it as the
                // layout declares.
                viewHolder.homeItemInvestmentHighEarnings.setVisibility(View.VISIBLE);
                if(purchaseInfos.isEmpty()){
                    viewHolder.homeItemInvestmentCount.setText("0");
                }else {
                    viewHolder.homeItemInvestmentCount.setText(purchaseInfos.get(0).getTransferNumber()+"");
                }
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.home_item_investment_icon)
        ImageView homeItemInvestmentIcon;
        @Bind(R.id.home_item_investment_title)
        TextView homeItemInvestmentTitle;
        @Bind(R.id.home_item_investment_content)
        TextView homeItemInvestmentContent;
        @Bind(R.id.home_item_investment_count)
        TextView homeItemInvestmentCount;
        @Bind(R.id.home_item_investment_high_earnings)
        TextView homeItemInvestmentHighEarnings;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
