/*
 * Result page of the income calculator. It reads five ready-made strings from the launching
 * intent's extras, under keys defined by IncomeCaculatorAdapter, and shows one per product. Its
 * only button closes the page. ButterKnife.bind runs before init, so btnConfirm is already bound
 * by then.
 */
package com.altevia.vmoney.find;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.IncomeCaculatorAdapter;
import com.altevia.vmoney.base.BaseActicity;

/**
 * 计算结果: the earnings of each product for the amount, period and rate given.
 */
public class IncomeCacluR extends BaseActicity {

    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_cacul_result);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("计算结果");
        // Extras are required: without them getExtras returns null and the first setText call
        // throws. A key that is merely missing gives null, which the TextView shows as empty text.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_zhaoxbao)).setText(extras.getString(IncomeCaculatorAdapter.ZHAO_XBAO_KEY));
        ((TextView) findViewById(R.id.tv_zidong)).setText(extras.getString(IncomeCaculatorAdapter.ZI_DONG_KEY));
        ((TextView) findViewById(R.id.tv_shoudong)).setText(extras.getString(IncomeCaculatorAdapter.SHOU_DONG_KEY));
        ((TextView) findViewById(R.id.tv_huitou)).setText(extras.getString(IncomeCaculatorAdapter.HUI_TOU_KEY));
        ((TextView) findViewById(R.id.tv_yuxbao)).setText(extras.getString(IncomeCaculatorAdapter.YU_XBAO_KEY));
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        // 重新计算
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simply finishing returns to the screen that launched this one, so the user can
                // enter new values there.
                finish();
            }
        });
    }
}
