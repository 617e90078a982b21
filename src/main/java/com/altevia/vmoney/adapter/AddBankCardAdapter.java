/*
 * Lists the user's bank cards for a cash withdrawal, marks the chosen card, and on a tap records
 * the choice and returns it to the caller. getView fills each recycled row and stores the row's
 * holder and position as tags on its clickable layout. onClick reads them back and writes the
 * tapped card number into the shared selectedBankCard. It then refreshes the list, and after one
 * second sets result code 400 with the tapped card and the balance info and finishes the host. The
 * context must therefore be an Activity.
 */
package com.altevia.vmoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BankCardInfo;
import com.altevia.vmoney.entities.EncashBackListInfo;
import com.altevia.vmoney.myAccount.ExtractCashActivity;

import java.io.Serializable;
import java.util.List;

@NBSInstrumented
public class AddBankCardAdapter extends BaseAdapter implements View.OnClickListener{

    /**银行卡信息*/
    private List<BankCardInfo> bankCards;
    /**
     * Used for inflation and, in onClick, cast to Activity to set the result and finish.
     */
    private Context context;
    /**选中的银行卡*/
    private BankCardInfo selectedBankCard;
    /**
     * Passed unchanged into the result intent under bankCardListInfos.
     */
    private EncashBackListInfo encashBackListInfo;
    private ImageView selectedImageView;//选择后隐藏的imageview
    private String placeholder;

    /**
     * 构造方法
     *
     * @param context           上下文
     * @param bankCards         用户所有的银行卡
     * @param selectedBankCard  提现页面默认选择的银行卡
     * @param encashBackListInfo 银行卡、当前可用余额信息
     */
    public AddBankCardAdapter(Context context, List<BankCardInfo> bankCards,
                              BankCardInfo selectedBankCard, EncashBackListInfo encashBackListInfo) {
        this.context = context;
        this.bankCards = bankCards;
        this.placeholder = "";

        this.encashBackListInfo = encashBackListInfo;
        // Kept by reference: onClick overwrites this object's card number, so the caller that
        // passed it in sees the new selection.
        this.selectedBankCard = selectedBankCard;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return bankCards != null ? bankCards.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return bankCards != null ? bankCards.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled convertView brings its holder
        // back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_account_extract_cash_add_bank_card_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Shows the bank name followed by the last four characters of the card number, so a number
        // ending in 5678 gets （尾号5678） after the name.
        holder.tvExtractCashAddBankName.setText(bankCards.get(position).getBankName() + "（尾号" + bankCards.get(position).getBankCardNumber().substring(bankCards.get(position).getBankCardNumber().length() - 4) + "）");
        holder.imgExtractCashAddBank.setImageURI(Uri.parse(bankCards.get(position).getBankIcon()));

        //选中显示选中图标
        if (selectedBankCard.getBankCardNumber().equals(bankCards.get(position).getBankCardNumber())) {
            holder.imgExtractCashAddBankSelect.setVisibility(View.VISIBLE);
            selectedImageView = holder.imgExtractCashAddBankSelect;
        } else {
            holder.imgExtractCashAddBankSelect.setVisibility(View.GONE);
        }

        // The adapter itself handles clicks on each row's layout.
        holder.llExtractCashAddBankCard.setOnClickListener(this);
        holder.llExtractCashAddBankCard.setTag(holder);//将holder绑定到convertView
        // The position goes under the R.id.action_bar key, so it sits beside the holder in the
        // plain tag; onClick parses it back from its string form.
        holder.llExtractCashAddBankCard.setTag(R.id.action_bar, position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        final int position;
        // Recovers the row position and holder that getView stored on this layout.
        position = Integer.parseInt(v.getTag(R.id.action_bar).toString());
        final ViewHolder holder = (ViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.ll_extract_cash_add_bank_card_item:
                // Only the card number of the shared selected object changes, so later getView
                // calls mark the tapped card.
                selectedBankCard.setBankCardNumber(bankCards.get(position).getBankCardNumber());
                holder.imgExtractCashAddBankSelect.setVisibility(View.VISIBLE);

                // Hides the mark on the row recorded as selected at its last bind.
                // notifyDataSetChanged then rebinds every visible row from the new card number.
                if (selectedImageView != null) {
                    selectedImageView.setVisibility(View.GONE);
                }

                notifyDataSetChanged();
                // During the one-second delay the updated mark stays on screen. The result then
                // carries the tapped card, cast to Serializable, and the unchanged balance info,
                // with code 400.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent data = new Intent(context, ExtractCashActivity.class);
                        data.putExtra("bankCardReturnInfos", (Serializable) bankCards.get(position));
                        data.putExtra("bankCardListInfos", encashBackListInfo);
                        ((Activity) context).setResult(400, data);
                        ((Activity) context).finish();
                    }
                }, 1000);
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 利用静态类来辅助加速ListView滚动
     */
    static class ViewHolder {
        @Bind(R.id.img_extract_cash_add_bank_card)
        SimpleDraweeView imgExtractCashAddBank;
        @Bind(R.id.tv_extract_cash_add_bank_card_name)
        TextView tvExtractCashAddBankName;
        @Bind(R.id.img_extract_cash_add_bank_card_select)
        ImageView imgExtractCashAddBankSelect;
        @Bind(R.id.ll_extract_cash_add_bank_card_item)
        RelativeLayout llExtractCashAddBankCard;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
