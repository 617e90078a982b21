/*
 * Supplies list rows for CreditorInfo items, one row per position of the given list. getView
 * reuses the ViewHolder stored in a row's tag. It chooses the status icon and the header and
 * divider colours from the creditor status, then fills the text fields. The transfer amount is
 * formatted from an exact decimal, and the APR is turned from a fraction into a percentage.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.InvestTransgerDetailsInfo.CreditorInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class InvestmentTransferPagersAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied. It must not be null, since getCount reads its size.
     */
    ArrayList<CreditorInfo> investments;

    @Override
    public Object getItem(int position) {
        // Goes through getInvestment, so a bad position throws from ArrayList.get.
        return getInvestment(position);
    }

    public InvestmentTransferPagersAdapter(Context context, ArrayList<CreditorInfo> investments) {
        this.context = context;
        this.investments = investments;
    }


    @Override
    public int getCount() {
        return investments.size();
    }

    public CreditorInfo getInvestment(int position) {
        return investments.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CreditorInfo investmentTransferProjectInfo = getInvestment(position);
        final ViewHolder viewHolder;
        // The transfer row layout is inflated and bound only for a new row. A reused row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_investment_transefer, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Status 1 gets the not-transferred icon and the highlight colours. Any other number, such
        // as 0 or 2, gets the transferred icon and gray. Both branches set all three views, so a
        // reused row is fully reset. A non-numeric status makes parseInt throw.
        if (Integer.parseInt(investmentTransferProjectInfo.getCreditorStatus()) == 1) {
            viewHolder.iCreditorStatus.setImageResource(R.mipmap.state_not_transfer);
            viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.textCursorDrawable));
            viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_light_blue));

        } else {
            viewHolder.iCreditorStatus.setImageResource(R.mipmap.state_have_transfer);
            viewHolder.investLine.setBackgroundColor(context.getResources().getColor(R.color.divider_gray));
            viewHolder.investHeader.setBackgroundColor(context.getResources().getColor(R.color.item_gray));
        }
        viewHolder.investCode.setText(investmentTransferProjectInfo.getInvestCode());
        viewHolder.investLevel.setText(investmentTransferProjectInfo.getInvestLevel());
        viewHolder.investmentBaoName.setText(investmentTransferProjectInfo.getInvestmentBaoName());
        viewHolder.investType.setText(investmentTransferProjectInfo.getInvestType());
        viewHolder.iResidualPeriod.setText(investmentTransferProjectInfo.getResidualPeriod());
        // The amount is parsed as an exact decimal, so amounts in the millions keep their exact
        // cents. "1234.5" is shown with grouping and two decimals.
        BigDecimal transferAmt = new BigDecimal(investmentTransferProjectInfo.getTransferAmt().trim());
        // DecimalFormat rounds HALF_EVEN by default, so "2.345" is shown as "2.34" and "2.355" as
        // "2.36".
        viewHolder.iTransferAmt.setText(new DecimalFormat("#,##0.00").format(transferAmt));
        // The APR is a fraction parsed as a float: "0.12" becomes 12.0 and is shown as "12.00".
        // The empty-string prefix turns the result into a String for setText.
        viewHolder.iTransferAPR.setText("" + CommonUtils.formatNumber(Float.parseFloat(investmentTransferProjectInfo.getTransferAPR()) * 100.0F, "0.00"));

        return convertView;
    }

    /**
     * ButterKnife fills these fields by id when the holder is constructed. Unlike the plain
     * investment row, there is no animator to track.
     */
    static class ViewHolder {
        @Bind(R.id.invest_item_tflag_header)
        LinearLayout investHeader;
        @Bind(R.id.invest_item_tflag_line)
        View investLine;
        @Bind(R.id.tv_list_transfer_investType)
        TextView investType;
        @Bind(R.id.tv_list_transfer_investCode)
        TextView investCode;
        @Bind(R.id.tv_list_transfer_investLevel)
        TextView investLevel;
        @Bind(R.id.tv_list_transfer_investmentBaoName)
        TextView investmentBaoName;
        @Bind(R.id.tv_list_transfer_transferAPR)
        TextView iTransferAPR;
        @Bind(R.id.tv_list_transfer_residualPeriod)
        TextView iResidualPeriod;
        @Bind(R.id.tv_list_transfer_transferAmt)
        TextView iTransferAmt;
        @Bind(R.id.iv_list_transfer_creditorStatus)
        ImageView iCreditorStatus;

        ViewHolder(View view) {
            // Needs the view already inflated with every bound id present, or binding fails.
            ButterKnife.bind(this, view);

        }
    }
}
