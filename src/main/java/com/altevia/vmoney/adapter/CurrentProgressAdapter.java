/*
 * Draws a vertical progress timeline with one row per KeyValue, where a row with a value counts as
 * reached and one without as pending. getItemViewType picks one of three row layouts from the
 * row's select flag, its key and progressType. getView then recycles that layout's holder, colors
 * the row, picks its icon by position from two parallel arrays and chooses a connector image by
 * looking at neighbouring rows. The six-argument constructor also takes the product name, days and
 * target rate used by the hint text on type 0 rows. The step index fields fix which positions get
 * the wide date box and the special first- and second-step handling.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description :  项目进度 列表 适配器
 */
public class CurrentProgressAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount reports 0 under the context-only constructor; the other
     * constructors replace it with the caller's list, which may be null.
     */
    private List<KeyValue> keyValues = new ArrayList<>();
    /**
     * Icons for reached steps, indexed by row position; dateIcons holds the pending icon for the
     * same position, so both need one entry per step, and a type 0 or 1 row at position 5 or more
     * would index past them.
     */
    private int[] dueIcons = new int[]{R.mipmap.investment_date_due, R.mipmap.found_date_due,
            R.mipmap.close_date_due, R.mipmap.transfer_date_due, R.mipmap.actual_account_date_due};
    private int[] dateIcons = new int[]{R.mipmap.investment_date_due, R.mipmap.found_date,
            R.mipmap.close_date, R.mipmap.transfer_date, R.mipmap.actual_account_date};
    /**
     * Set per instance by the constructor that receives it.
     */
    private int progressType;//进度类型

    /**持有中状态下所需数据*/
    private String productName ;
    /**
     * Stays 0, like targetRate, with productName null, unless the six-argument constructor sets
     * them.
     */
    private int daysToNextIncome ;
    private double targetRate ;

    public CurrentProgressAdapter(Context context, List<KeyValue> keyValues, String productName,
                                  int daysToNextIncome, double targetRate, int progressType) {
        this.context = context;
        this.productName = productName;
        this.daysToNextIncome = daysToNextIncome;
        this.targetRate = targetRate;
        this.progressType = progressType;
        // Clearing only empties the initial list; the next line replaces the reference, so the
        // caller's list is shared rather than copied.
        this.keyValues.clear();
        this.keyValues = keyValues;
    }

    public CurrentProgressAdapter(Context context, List<KeyValue> keyValues, int progressType) {
        this.context = context;
        this.progressType = progressType;
        this.keyValues.clear();
        this.keyValues = keyValues;
    }

    /**
     * Leaves progressType at 0 and the list empty, so the adapter reports no rows.
     */
    public CurrentProgressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return keyValues == null ? 0 : keyValues.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns a boxed 0 instead of an entry.
        return keyValues == null ? 0 : (Serializable) keyValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return keyValues == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The list view only asks for positions below getCount, so this read does not meet a null
        // list.
        KeyValue tempKeyValue = keyValues.get(position);

        switch (getItemViewType(position)) {
            case 0:
                ViewHolder0 viewHolder0;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.current_progress_item_0, parent, false);
                    viewHolder0 = new ViewHolder0(convertView);
                    convertView.setTag(viewHolder0);
                } else {
                    viewHolder0 = (ViewHolder0) convertView.getTag();
                }

                viewHolder0.tvProgressName.setText(tempKeyValue.getKey());
                // The width saved when the holder was made is restored before any widening below,
                // so a recycled row widened for the last step does not stay wide at another
                // position.
                RelativeLayout.LayoutParams dateParams0 = (RelativeLayout.LayoutParams) viewHolder0.rlDate.getLayoutParams();
                dateParams0.width = viewHolder0.rlDateWidth;
                viewHolder0.rlDate.setLayoutParams(dateParams0);
                if (tempKeyValue.getValue() != null) {

                    // The holding hint is set only on the row keyed by this literal, and only for
                    // progress types 0 and 2 with a product name. For example, daysToNextIncome 15
                    // and targetRate 0.065 put 15 days in the text, then pass 6.5 to formatNumber
                    // with the "#,###.00" pattern, followed by "%".
                    if ((progressType == 0 || progressType == 2) &&
                            productName != null &&
                            tempKeyValue.getKey().equals("封闭期")) {
                        viewHolder0.tvHoldingHint.setVisibility(shouldShowHint() ? View.VISIBLE : View.GONE);
                        viewHolder0.tvHoldingHint.setText("距离下一收益提升还有" + daysToNextIncome + "天，\n"
                                + productName + "将达到"
                                + CommonUtils.formatNumber(targetRate * 100, "#,###.00") + "%");
                    }

                    // Position 2 (lastStepIndex) gets a date box of 160 dp, converted by dpToPx,
                    // whenever it has a value.
                    if (position == lastStepIndex) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder0.rlDate.getLayoutParams();
                        layoutParams.width = CommonUtils.dpToPx(context, 160);
                        viewHolder0.rlDate.setLayoutParams(layoutParams);
                    }
                    viewHolder0.tvProgressName.setTextColor(context.getResources().getColor(R.color.light_blue_4));
                    viewHolder0.tvDate.setText(tempKeyValue.getValue());
                    viewHolder0.tvDate.setTextColor(context.getResources().getColor(R.color.light_blue_4));
                    viewHolder0.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_blue);
                    // Reached rows take the due icon for their position, and pending rows take the
                    // date icon at the same index.
                    viewHolder0.imgCurrentIcon.setImageResource(dueIcons[position]);

                } else {
                    viewHolder0.tvProgressName.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                    viewHolder0.tvDate.setText("--");
                    viewHolder0.tvDate.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                    viewHolder0.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_gray);
                    viewHolder0.imgCurrentIcon.setImageResource(dateIcons[position]);
                }
                break;
            case 1:
                ViewHolder1 viewHolder1;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.current_progress_item_1, parent, false);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                } else {
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                }

                viewHolder1.tvProgressName.setText(tempKeyValue.getKey());
                RelativeLayout.LayoutParams dateParams1 = (RelativeLayout.LayoutParams) viewHolder1.rlDate.getLayoutParams();
                dateParams1.width = viewHolder1.rlDateWidth;
                viewHolder1.rlDate.setLayoutParams(dateParams1);
                if (tempKeyValue.getValue() != null) {
                    viewHolder1.tvProgressName.setTextColor(context.getResources().getColor(R.color.light_blue_4));
                    viewHolder1.tvDate.setTextColor(context.getResources().getColor(R.color.light_blue_4));
                    viewHolder1.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_blue);
                    if (position == lastStepIndex) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder1.rlDate.getLayoutParams();
                        layoutParams.width = CommonUtils.dpToPx(context, 160);
                        viewHolder1.rlDate.setLayoutParams(layoutParams);
                    }
                    viewHolder1.tvDate.setText(tempKeyValue.getValue());
                    // For progress type 3 the second step shows a failure icon in the pending
                    // colors even though it has a date.
                    if (progressType == 3 &&
                            position == secondStepIndex) {
                        viewHolder1.imgCurrentIcon.setImageResource(R.mipmap.found_fail);
                        viewHolder1.tvProgressName.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                        viewHolder1.tvDate.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                        viewHolder1.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_gray);

                    } else {
                        viewHolder1.imgCurrentIcon.setImageResource(dueIcons[position]);
                    }

                    // For progress type 2 the fourth row is always drawn as pending, overriding
                    // the reached styling set above.
                    if (position == 3 &&
                            progressType == 2) {
                        viewHolder1.tvProgressName.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                        viewHolder1.tvDate.setText("--");
                        viewHolder1.tvDate.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                        viewHolder1.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_gray);
                        viewHolder1.imgCurrentIcon.setImageResource(dateIcons[position]);
                    }
                } else {
                    viewHolder1.tvProgressName.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                    viewHolder1.tvDate.setText("--");
                    viewHolder1.tvDate.setTextColor(context.getResources().getColor(R.color.font_dark_black));
                    viewHolder1.tvDate.setBackgroundResource(R.drawable.bg_htz_prog_gray);
                    viewHolder1.imgCurrentIcon.setImageResource(dateIcons[position]);
                }

                // The first row's connector depends on whether step two is reached; this reads
                // index 1, so a type 1 first row needs at least two rows, and a two-row list
                // always gets htz_current_progress_1.
                if (position == firstStepIndex) {
                    if (keyValues.get(secondStepIndex).getValue() != null && keyValues.size() != 2) {
                        viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_2);
                    } else {
                        viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_1);
                    }
                }

                // Middle rows look ahead at the next row: a pending next row gives image 3 and a
                // reached one gives image 2. E.g. values [a, b, null, null] under type 1: row 1
                // sees row 2 pending and gets 3, and row 2 sees row 3 pending and also gets 3.
                if (position > firstStepIndex && position < keyValues.size() - 1) {
                    // Type 4 checks the row before last by its own value instead, giving image 3
                    // if pending and image 1 if reached; earlier rows look ahead as in the other
                    // types.
                    if (progressType == 4) {
                        if (position < keyValues.size() - 2) {
                            if (keyValues.get(position + secondStepIndex).getValue() == null) {
                                viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_3);
                            } else {
                                viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_2);
                            }
                        }
                        if (position == keyValues.size() - 2) {
                            if (keyValues.get(position).getValue() == null) {
                                viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_3);
                            } else {
                                viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_1);
                            }
                        }
                    } else {
                        if (keyValues.get(position + secondStepIndex).getValue() == null) {
                            viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_3);
                        } else {
                            viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_2);
                        }
                    }
                }

                // The last row reads keyValues.size() - 1, which is itself: reached gives image 4
                // and pending gives image 5, and a two-row list always gets image 5. In the
                // example above, row 3 is pending and gets 5.
                if (position == keyValues.size() - 1) {
                    if (keyValues.get(keyValues.size() - secondStepIndex).getValue() != null && keyValues.size() != 2) {
                        viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_4);
                    } else {
                        viewHolder1.imgProgress.setImageResource(R.mipmap.htz_current_progress_5);
                    }
                }

                break;
            case 2:
                ViewHolder2 viewHolder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.current_progress_item_2, parent, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                }
                // Type 2 rows show only the value as the date text, since their holder binds
                // nothing else.
                if (tempKeyValue.getKey().equals("成立失败")) {
                    viewHolder2.tvDate.setText(tempKeyValue.getValue());
                }

                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Must equal the number of distinct values getItemViewType returns, so the list view recycles
     * each layout only into rows of the same type and the getTag casts in getView hold.
     */
    @Override
    public int getViewTypeCount() {

        return 3;
    }

    /**
     * Selected rows become type 0 only for progress types 0 and 2; in other types they fall
     * through to the key test. A row keyed with the literal below is type 2, and every other row
     * is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        KeyValue tempKeyValue = keyValues.get(position);
        if (tempKeyValue.isSelect() &&
                (progressType == 0 ||
                        progressType == 2)) {
            return 0;
        } else if (tempKeyValue.getKey().equals("成立失败")) {
            return 2;
        } else {
            return 1;
        }
    }

    static class ViewHolder2 {
        @Bind(R.id.tv_date)
        TextView tvDate;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @Bind(R.id.img_progress)
        ImageView imgProgress;
        @Bind(R.id.img_current_icon)
        ImageView imgCurrentIcon;
        @Bind(R.id.tv_progress_name)
        TextView tvProgressName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.rl_date)
        RelativeLayout rlDate;
        /**
         * Records the date box's layout width as first inflated, the baseline getView restores
         * before any widening.
         */
        int rlDateWidth;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
            rlDateWidth = rlDate.getLayoutParams().width;
        }
    }

    static class ViewHolder0 {
        @Bind(R.id.img_progress)
        ImageView imgProgress;
        @Bind(R.id.img_current_icon)
        ImageView imgCurrentIcon;
        @Bind(R.id.tv_progress_name)
        TextView tvProgressName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.rl_date)
        RelativeLayout rlDate;
        @Bind(R.id.tv_holding_hint)
        TextView tvHoldingHint;
        /**
         * Same baseline width as in ViewHolder1, used for type 0 rows.
         */
        int rlDateWidth;

        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
            rlDateWidth = rlDate.getLayoutParams().width;
        }
    }

    /**
     * Fixed positions used by getView: 2 is the step that gets the wide date box, and 0 and 1 are
     * the first and second steps.
     */
    private final int lastStepIndex = 2;
    private final int firstStepIndex = 0;
    private final int secondStepIndex = 1;
    private final int thirdStepIndex = 2;

    /**
     * 是否显示「下个预期利率提示」
     */
    private boolean shouldShowHint() {
        // Hides the hint only when all three inputs are unset: 0 days, an empty product name and a
        // 0 rate. Any one of them set, e.g. 5 days with an empty name, shows it.
        return !(daysToNextIncome == 0 && "".equals(productName) && targetRate == 0);
    }
}
