/*
 * Fills a list of auto-invest plans, one row per plan, and styles each row by its scheme type. The
 * constructor keeps the list by reference and, when rows are not selectable, first strips type 4
 * plans from it. getCount, getItem and getView then all index that same list. In selectable mode
 * each row shows a forward arrow and hides the chosen mark. Otherwise the arrow is hidden and,
 * among types 1 to 3, only the plan whose type equals selectedType shows the chosen mark.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.AutoInvestInfo;
import com.altevia.vmoney.entities.AutoInvestPlanInfo;

import java.util.List;

public class AutoInvestChoosePlanAdapter extends BaseAdapter {
	private Context context;
	private List<AutoInvestPlanInfo> plans;
	private boolean selectable;
	private AutoInvestInfo autoInvestInfo;
	private int selectedType;

	public AutoInvestChoosePlanAdapter(Context context,
			List<AutoInvestPlanInfo> plans, boolean selectable, AutoInvestInfo autoInvestInfo, int selectedType) {
		this.context = context;
		this.plans = plans;
		this.selectable = selectable;
		this.autoInvestInfo = autoInvestInfo;
		this.selectedType = selectedType;
		if(!selectable){
			// Removal happens in place on the caller's list, so the caller also loses the type 4
			// entries. Stepping i back after a remove stops the next element from being skipped.
			// For types [1, 4, 4, 2], removing at index 1 shifts the second 4 into index 1, and
			// i-- makes the loop test that index again.
			for (int i = 0; i < this.plans.size(); i++) {
				if(this.plans.get(i).getSchemeType() == 4){
					this.plans.remove(i);
					i--;
				}
			}
		}
	}

	@Override
	public int getCount() {
		return plans != null ? plans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return plans != null ? plans.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A row is inflated only when there is no view to reuse, and its holder is stored in the
		// view's tag. Recycled rows fetch that holder instead of looking their views up again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.auto_invest_choose_plan_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(selectable){
			holder.ivGoAhead.setVisibility(View.VISIBLE);
			holder.ivPlanChoosed.setVisibility(View.GONE);
		} else {
			holder.ivGoAhead.setVisibility(View.GONE);
		}

		// Types 1, 2 and 3 share one layout with name, description and gains filled in. Only the
		// icon and background selector differ per type.
		if(plans.get(position).getSchemeType() == 3|| plans.get(position).getSchemeType() == 2||plans.get(position).getSchemeType() == 1){

			if(!selectable){
				if(plans.get(position).getSchemeType() == selectedType){
					holder.ivPlanChoosed.setVisibility(View.VISIBLE);
				} else {
					holder.ivPlanChoosed.setVisibility(View.GONE);
				}
			}

			// The divider and yearly rate area are shown again here, because a recycled row may
			// come from a type 4 plan that hid them.
			holder.vDevideLine.setVisibility(View.VISIBLE);
			holder.llYearProfitRate.setVisibility(View.VISIBLE);
			holder.tvShortPeriodHint.setText(plans.get(position).getSchemeName());
			holder.tvShortPeriodDesc.setText(plans.get(position).getSchemeDescription());
			holder.tvShortPeriodProfitRate.setText(plans.get(position).getSchemeGains());
			if(3 == plans.get(position).getSchemeType()){
				holder.ivShortPeriodIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.short_period_icon));
				holder.rlShortPeriod.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ll_blue1_selector));
			} else if(2 == plans.get(position).getSchemeType()){
				holder.ivShortPeriodIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.middle_period_icon));
				holder.rlShortPeriod.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ll_blue2_selector));
			} else if(1 == plans.get(position).getSchemeType()){
				holder.ivShortPeriodIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.long_period_icon));
				holder.rlShortPeriod.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ll_blue3_selector));
			}
		} else if(plans.get(position).getSchemeType() == 4){
			holder.vDevideLine.setVisibility(View.GONE);
			holder.llYearProfitRate.setVisibility(View.GONE);
			holder.ivShortPeriodIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.self_define_icon));
			holder.rlShortPeriod.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ll_blue4_selector));
			holder.tvShortPeriodHint.setText(plans.get(position).getSchemeName());
			holder.tvShortPeriodDesc.setText(plans.get(position).getSchemeDescription());
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_short_period_hint) TextView tvShortPeriodHint;
		@Bind(R.id.tv_short_period_desc) TextView tvShortPeriodDesc;
		@Bind(R.id.tv_short_period_profit_rate) TextView tvShortPeriodProfitRate;
		@Bind(R.id.iv_short_period_icon) ImageView ivShortPeriodIcon;
		@Bind(R.id.rl_short_period) RelativeLayout rlShortPeriod;
		@Bind(R.id.ll_year_profit_rate) LinearLayout llYearProfitRate;
		@Bind(R.id.v_devide_line) View vDevideLine;
		@Bind(R.id.iv_go_ahead) ImageView ivGoAhead;
		@Bind(R.id.iv_plan_choosed) ImageView ivPlanChoosed;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
