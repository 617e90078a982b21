/*
 * Lists BankInfo entries in a RecyclerView and returns the tapped one to the screen that asked for
 * it. onCreateViewHolder inflates a 48dp-high row, and the MViewHolder constructor binds its
 * views. onBindViewHolder fills the icon, name and limit text from the list entry at that
 * position. A click puts that entry into a result Intent under "bankInfo", sets RESULT_OK and
 * finishes the hosting Activity, so context must be an Activity started for a result. The list is
 * held by reference, not copied.
 */
package com.altevia.vmoney.investment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BankInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

public class AdapterAddBank extends RecyclerView.Adapter<AdapterAddBank.MViewHolder>{
    private Context context;
    private List<BankInfo> bankList;

    public AdapterAddBank(Context context, List<BankInfo> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the row's layout params. The next line therefore sets
        // full width and 48dp height by hand, or the row would not be sized as intended.
        RelativeLayout rlItem =(RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_add_bank,null);
        rlItem.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dpToPx(context,48f)));

        return new MViewHolder(rlItem);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items shift.
        return i;
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        // Declared final so the click listener below keeps the entry for this position. A recycled
        // holder gets a new listener on each bind.
        final BankInfo bankInfo = bankList.get(position);
        holder.ivBankIcon.setImageURI(Uri.parse(bankInfo.getBankIcon()));
        holder.tvBankName.setText(bankInfo.getBankName());
        // Shows the single-payment limit, formatted with the pattern "#,##0.00", between a Chinese
        // prefix meaning per-transaction limit and a yuan suffix.
        holder.tvLimit.setText("单笔限额"+CommonUtils.formatNumber(bankInfo.getSingleLimit(),"#,##0.00")+"元");
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing enter and exit calls bracket the handler body.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent();
                // putExtra only accepts a Serializable or Parcelable object, so BankInfo must
                // implement one of them. Casting context to Activity fails if the adapter was
                // given any other kind of Context.
                intent.putExtra("bankInfo",bankInfo);
                ((Activity)context).setResult(Activity.RESULT_OK,intent);
                ((Activity)context).finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call. RecyclerView calls this method often during layout.
        CommonUtils.log(getClass(),"bankInfoSize "+bankList.size());
        return bankList.size();
    }

    /**
     * The fields are package-visible rather than private so that the ButterKnife binder in the
     * same package can assign them.
     */
    class MViewHolder extends RecyclerView.ViewHolder{


        @Bind(R.id.iv_bank_icon)
        SimpleDraweeView ivBankIcon;
        @Bind(R.id.tv_bank_name)
        TextView tvBankName;
        @Bind(R.id.tv_limit)
        TextView tvLimit;
        @Bind(R.id.rl_item)
        RelativeLayout rlItem;

        public MViewHolder(View itemView) {
            super(itemView);
            // Looks up the matching $$ViewBinder class, which fills the four fields from itemView
            // before onBindViewHolder uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
