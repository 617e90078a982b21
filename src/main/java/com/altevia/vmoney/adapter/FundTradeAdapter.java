/*
 * Feeds an expandable list of fund transactions grouped by month. Each group is a
 * transactiondetails entry, and its getResult list holds the MyAccountFundDetailsTradeInfo rows
 * shown as children. Group rows change background, arrow and divider with their expanded state,
 * while child rows build a signed, colored amount, a remark and a date. A null transaction list or
 * a null result list counts as zero rows. One Calendar and one SimpleDateFormat created in the
 * constructor are reused for every child's date.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.MyAccountFundDetailsInfo;
import com.altevia.vmoney.entities.MyAccountFundDetailsTradeInfo;
import com.altevia.vmoney.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FundTradeAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * One entry per month group; each entry's result list holds that group's trades.
	 */
	private List<MyAccountFundDetailsInfo.transactiondetails> transactions;
	/**
	 * Pattern yyyy.MM.dd, shared with calendar across all child rows.
	 */
	private SimpleDateFormat dateFormat;
	private int selectedPosition;
	private Calendar calendar;
	private ExpandableListView expandableListView;

	public FundTradeAdapter(Context context,
			List<MyAccountFundDetailsInfo.transactiondetails> transactions, ExpandableListView list) {
		this.context = context;
		this.transactions = transactions;
		dateFormat = new SimpleDateFormat("yyyy.MM.dd");
		calendar = Calendar.getInstance();
		this.selectedPosition = -1;
		this.expandableListView=list;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
		
	}

	@Override
	public int getGroupCount() {
		return transactions != null ? transactions.size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Zero when the whole list or this group's result list is null, otherwise the result size.
		return transactions != null ? transactions.get(groupPosition)
				.getResult() != null ? transactions.get(groupPosition)
				.getResult().size() : 0 : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {

		return transactions != null ? (MyAccountFundDetailsInfo.transactiondetails) transactions
				.get(groupPosition) : null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return transactions != null ? transactions.get(groupPosition)
				.getResult() != null ? (MyAccountFundDetailsTradeInfo) transactions
				.get(groupPosition).getResult().get(childPosition) : null
				: null;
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

		// Ids are the group and child positions themselves, declared stable.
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
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		TradeGroupHolder holder;
		
		// Inflates the row and caches its four views in a holder only for a fresh row; recycled
		// rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_account_fund_detail_trading_item, null);
			holder = new TradeGroupHolder();
			holder.monthText = (TextView) convertView
					.findViewById(R.id.tv_fund_detail_trading_month);
			holder.arrowImage = (ImageView) convertView
					.findViewById(R.id.iv_fund_detail_trading_show);
			holder.headLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_fund_detail_trading_item_head);
			holder.lineView = convertView
					.findViewById(R.id.view_fund_detail_trading_line);
			convertView.setTag(holder);
		} else {
			holder = (TradeGroupHolder) convertView.getTag();
		}
		// Expanded groups get a top-rounded background, an up arrow and a visible divider;
		// collapsed ones get a fully rounded background, a down arrow and no divider. Both
		// branches set all three because a recycled row carries its previous state.
		if (isExpanded) {
			// setBackground needs API 16, so older devices fall back to setBackgroundResource with
			// the same drawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
				holder.headLayout.setBackground(context
						.getResources().getDrawable(
								R.drawable.ll_white_corner_up));
			} else {
				holder.headLayout.setBackgroundResource(R.drawable.ll_white_corner_up);
			}
			holder.arrowImage.setImageDrawable(context.getResources().getDrawable(
						R.mipmap.arrow_up_lightblue));
				holder.lineView.setVisibility(View.VISIBLE);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
			holder.headLayout.setBackground(context
					.getResources().getDrawable(
							R.drawable.ll_white_corner_all));
			}else {
				holder.headLayout.setBackgroundResource(R.drawable.ll_white_corner_all); 
			}

			holder.arrowImage.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.arrow_down_lightblue));
			holder.lineView.setVisibility(View.GONE);
		}
		if (transactions != null) {
			holder.monthText.setText(transactions.get(groupPosition).getMonth());
			// The first group shows the fixed label 本月 in place of its month value.
			if (groupPosition == 0) {
				holder.monthText.setText("本月");
			}
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TradeChildHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_account_fund_detail_trading_item_in, null);
			holder = new TradeChildHolder();
			holder.rewardText = (TextView) convertView
					.findViewById(R.id.tv_fund_detail_trading_reward);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_fund_detail_trading_name);
			holder.remarksText = (TextView) convertView
					.findViewById(R.id.tv_fund_detail_trading_remarks);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.tv_fund_detail_trading_date);
			holder.remarksElseText=(TextView)convertView.findViewById(R.id.tv_fund_detail_trading_remarks_else);
			convertView.setTag(holder);
		} else {
			holder = (TradeChildHolder) convertView.getTag();
		}
		if (transactions != null) {
			if (transactions.get(groupPosition).getResult() != null) {
				// Capital flow state "1" gives red with a minus sign; any other value, including
				// null, gives green with a plus.
				String symbol = "+";
				if ("1".equals(((MyAccountFundDetailsTradeInfo) transactions
						.get(groupPosition).getResult().get(childPosition))
						.getCapitalFlowState())) {
					holder.rewardText.setTextColor(context.getResources().getColor(
							R.color.normal_red));
					symbol = "-";
				} else {
					holder.rewardText.setTextColor(context.getResources().getColor(
							R.color.normal_green));
					symbol = "+";
				}
				// The trade types 投资资金解冻 and 投资冻结 clear the sign and switch to black; they are
				// tested after the flow state, so they take precedence over it.
				if ("投资资金解冻".equals(((MyAccountFundDetailsTradeInfo) 
						transactions.get(groupPosition).getResult().get(childPosition)).getTradeType())) {
					symbol = "";
					holder.rewardText.setTextColor(context.getResources().getColor(R.color.font_title_black));
				}
				holder.nameText
						.setText(((MyAccountFundDetailsTradeInfo) transactions
								.get(groupPosition).getResult()
								.get(childPosition)).getTradeType());
				if ("投资冻结".equals(((MyAccountFundDetailsTradeInfo) 
						transactions.get(groupPosition).getResult().get(childPosition)).getTradeType())) {
					symbol = "";
					holder.rewardText.setTextColor(context.getResources().getColor(R.color.font_title_black));
				}
				// The amount is formatted with #,##0.00 after the sign, e.g. an outflow of 1234.5
				// shows -1,234.50.
				holder.rewardText.setText(symbol
						+CommonUtils.formatNumber(
								((MyAccountFundDetailsTradeInfo) 
										transactions.get(groupPosition).
										getResult().get(childPosition)).
										getTradeAmount(), "#,##0.00"));
				holder.remarksText.setText(((MyAccountFundDetailsTradeInfo) transactions
						.get(groupPosition).getResult().get(childPosition))
						.getTradeDescription());
				
				// For withdrawals and top-ups, show the card's last four digits
				if ("提现".equals(((MyAccountFundDetailsTradeInfo) 
						transactions.get(groupPosition).getResult().get(childPosition)).getTradeType())
						||"网银充值".equals(((MyAccountFundDetailsTradeInfo) 
								transactions.get(groupPosition).getResult().get(childPosition)).getTradeType())
						||"快捷充值".equals(((MyAccountFundDetailsTradeInfo) 
								transactions.get(groupPosition).getResult().get(childPosition)).getTradeType())){
				// For these three types, a non-empty description is split at its first comma only.
				// If the part before the comma is longer than 16 characters, the remark becomes
				// the rest plus that part's last four characters, e.g. a 19-character first part
				// ending 1234 with rest X gives X(尾号1234). A shorter first part keeps the full
				// description set above.
				if (!TextUtils.isEmpty(((MyAccountFundDetailsTradeInfo) 
						transactions.get(groupPosition).getResult().get(childPosition)).getTradeDescription())) {
					String[] values = ((MyAccountFundDetailsTradeInfo) 
							transactions.get(groupPosition).getResult().get(childPosition)).getTradeDescription().split(",", 2);
					String firstValue=values[0];
					// Without a comma, values has one element and the rest is empty.
					String secondValue=values.length > 1 ? values[1] : "";
					if (firstValue.length()>16) {
							holder.remarksText.setText(secondValue+"(尾号"+firstValue.substring(firstValue.length()-4, firstValue.length())+")");						
					}
				}}
				// The trade date is epoch milliseconds, loaded into the shared calendar before
				// formatting.
				calendar.setTimeInMillis(((MyAccountFundDetailsTradeInfo) transactions
						.get(groupPosition).getResult().get(childPosition))
						.getTradedate());
				holder.dateText.setText(dateFormat.format(calendar.getTime()));
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Views of one month header, cached in the row's tag.
	 */
	class TradeGroupHolder {
		public TextView monthText;
		public ImageView arrowImage;
		public LinearLayout headLayout;
		public View lineView;
	}

	/**
	 * Views of one trade row, cached in the row's tag.
	 */
	class TradeChildHolder {
		public TextView rewardText;
		public TextView nameText;
		public TextView remarksText;
		public TextView dateText;
		public TextView remarksElseText;
	}
}
