/*
 * Fills the seventeen view fields of NewbieDetailActivity (text views, image views, and linear and
 * relative layouts) from the views found in the source, and sets every one back to null on unbind.
 * bind must run before the activity touches any of these fields, and after unbind they are null
 * again, so later use would fail. Each lookup in bind has a matching null assignment in unbind, so
 * a field added to one method needs adding to the other.
 */
package com.altevia.vmoney.myAccount.regular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

// Referenced classes of package com.altevia.vmoney.myAccount.regular:
//            NewbieDetailActivity

public class NewbieDetailActivity$$ViewBinder<T extends NewbieDetailActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Keeps no state, so one instance can bind any number of targets; everything it needs arrives
     * as arguments.
     */
    public NewbieDetailActivity$$ViewBinder()
    {
    }

    /**
     * obj is the source the finder searches for each id, and the target receives the typed
     * results.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T newbiedetailactivity, Object obj)
    {
        // Each line pairs a resource id with a description; that description appears in the
        // failure raised when the id is missing or the view is of another type, so a broken layout
        // fails here rather than at first use.
        newbiedetailactivity.tvInvestmentName = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_investment_name, "field 'tvInvestmentName'"), R.id.tv_investment_name, "field 'tvInvestmentName'");
        newbiedetailactivity.tvValueDate = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_value_date, "field 'tvValueDate'"), R.id.tv_value_date, "field 'tvValueDate'");
        newbiedetailactivity.tvDueDate = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_due_date, "field 'tvDueDate'"), R.id.tv_due_date, "field 'tvDueDate'");
        newbiedetailactivity.tvDetial = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_detial, "field 'tvDetial'"), R.id.tv_detial, "field 'tvDetial'");
        newbiedetailactivity.tvYearRate = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_year_rate, "field 'tvYearRate'"), R.id.tv_year_rate, "field 'tvYearRate'");
        newbiedetailactivity.tvInvestmentPeriod = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_investment_period, "field 'tvInvestmentPeriod'"), R.id.tv_investment_period, "field 'tvInvestmentPeriod'");
        newbiedetailactivity.tvTradeAmount = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_trade_amount, "field 'tvTradeAmount'"), R.id.tv_trade_amount, "field 'tvTradeAmount'");
        // These casts require real ImageView elements at these ids; a layout that declares a plain
        // View fails in castView.
        newbiedetailactivity.imgInvestmentStatus = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.img_investment_status, "field 'imgInvestmentStatus'"), R.id.img_investment_status, "field 'imgInvestmentStatus'");
        newbiedetailactivity.imgProgress = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.img_progress, "field 'imgProgress'"), R.id.img_progress, "field 'imgProgress'");
        newbiedetailactivity.imgProduct = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.img_product, "field 'imgProduct'"), R.id.img_product, "field 'imgProduct'");
        // Layouts are cast to LinearLayout or RelativeLayout, so changing their element type in
        // the XML means changing the cast and the field type together.
        newbiedetailactivity.llUncollectedEarnings = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.ll_uncollected_earnings, "field 'llUncollectedEarnings'"), R.id.ll_uncollected_earnings, "field 'llUncollectedEarnings'");
        newbiedetailactivity.tvUncollectedEarnings = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_uncollected_earnings, "field 'tvUncollectedEarnings'"), R.id.tv_uncollected_earnings, "field 'tvUncollectedEarnings'");
        newbiedetailactivity.tvValue = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
        newbiedetailactivity.tvDue = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_due, "field 'tvDue'"), R.id.tv_due, "field 'tvDue'");
        newbiedetailactivity.rlRightDetial = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_right_detial, "field 'rlRightDetial'"), R.id.rl_right_detial, "field 'rlRightDetial'");
        newbiedetailactivity.rlProductDescription = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_product_description, "field 'rlProductDescription'"), R.id.rl_product_description, "field 'rlProductDescription'");
        newbiedetailactivity.tvCheckMore = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_check_more, "field 'tvCheckMore'"), R.id.tv_check_more, "field 'tvCheckMore'");
    }

    /**
     * Releases every bound view so the activity no longer references the old view tree; each
     * assignment is independent, so their order does not matter.
     */
    @Override
    public void unbind(T newbiedetailactivity)
    {
        newbiedetailactivity.tvInvestmentName = null;
        newbiedetailactivity.tvValueDate = null;
        newbiedetailactivity.tvDueDate = null;
        newbiedetailactivity.tvDetial = null;
        newbiedetailactivity.tvYearRate = null;
        newbiedetailactivity.tvInvestmentPeriod = null;
        newbiedetailactivity.tvTradeAmount = null;
        newbiedetailactivity.imgInvestmentStatus = null;
        newbiedetailactivity.imgProgress = null;
        newbiedetailactivity.imgProduct = null;
        newbiedetailactivity.llUncollectedEarnings = null;
        newbiedetailactivity.tvUncollectedEarnings = null;
        newbiedetailactivity.tvValue = null;
        newbiedetailactivity.tvDue = null;
        newbiedetailactivity.rlRightDetial = null;
        newbiedetailactivity.rlProductDescription = null;
        newbiedetailactivity.tvCheckMore = null;
    }
}
