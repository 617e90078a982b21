/*
 * Connects FundDtlBaseFragment's three trading-list views to its fields and releases them again;
 * bind and unbind must cover the same fields.
 */
package com.altevia.vmoney.myAccount.FundDetailFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.XListView.XListView;

public class FundDtlBaseFragment$$ViewBinder<T extends FundDtlBaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails if the id is absent from the source, and castView converts the view to
        // the field's type; the quoted field name only labels that error.
        view = finder.findRequiredView(source, R.id.lv_fund_detail_trading, "field 'xlvBase'");
        target.xlvBase = finder.castView(view, R.id.lv_fund_detail_trading, "field 'xlvBase'");
        view = finder.findRequiredView(source, R.id.ll_fund_detail_trade_null, "field 'llVoid'");
        target.llVoid = finder.castView(view, R.id.ll_fund_detail_trade_null, "field 'llVoid'");
        view = finder.findRequiredView(source, R.id.txt_nodata, "field 'txt'");
        target.txt = finder.castView(view, R.id.txt_nodata, "field 'txt'");
    }

    @Override
    public void unbind(T target) {
        target.xlvBase = null;
        target.llVoid = null;
        target.txt = null;
    }
}
