/*
 * Calculator screen whose input form lives in a ViewPager page supplied by IncomeCaculatorAdapter,
 * which receives this activity; the result page reads its values under keys that the same adapter
 * defines.
 */
package com.altevia.vmoney.find;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.IncomeCaculatorAdapter;
import com.altevia.vmoney.base.BaseActicity;

/**
 * 收益计算器: hosts the calculator form page.
 */
public class IncomeCaculator extends BaseActicity {

    @Bind(R.id.vp_IC)
    ViewPager vpIc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_caculator);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("收益计算器");
        vpIc.setAdapter(new IncomeCaculatorAdapter(this));
    }
}
