/*
 * Fills a detail page from one RegularItemInfo passed in the launching intent, and lets the user
 * open the plan's service agreement in PdfReaderActivity. dataBind reads the extra into the item
 * field and copies its values into the views. The click listener set in eventBind reads the same
 * field when tapped.
 */
package com.altevia.vmoney.myAccount.regular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.RegularItemInfo;
import com.altevia.vmoney.myAccount.huitouzhi.PdfReaderActivity;
import com.altevia.vmoney.utils.CommonUtils;

/**
 * Detail of one newbie plan (extra RegularItemInfo); the product description opens its service agreement.
 */
public class NewbieDetailActivity extends BaseActivity {
    TextView tvInvestmentName;
    TextView tvValueDate;
    TextView tvDueDate;
    TextView tvDetial;
    TextView tvYearRate;
    TextView tvInvestmentPeriod;
    TextView tvTradeAmount;
    ImageView imgInvestmentStatus;
    ImageView imgProgress;
    ImageView imgProduct;
    LinearLayout llUncollectedEarnings;
    TextView tvUncollectedEarnings;
    TextView tvValue;
    TextView tvDue;
    RelativeLayout rlRightDetial;
    RelativeLayout rlProductDescription;
    TextView tvCheckMore;

    private RegularItemInfo item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbie_detail);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("新手专享");
        // The cast expects the extra to be a RegularItemInfo. The lines below use it without a
        // null check, so the launching intent must carry it.
        item = (RegularItemInfo) getIntent().getSerializableExtra("RegularItemInfo");
        tvInvestmentName.setText(item.getInvestmentName());
        // Formatted with digit grouping and two fixed decimals, as the pattern asks; e.g. 12345.6
        // becomes 12,345.60.
        tvTradeAmount.setText(CommonUtils.formatNumber(item.getTradeAmount(), "#,##0.00"));
        tvYearRate.setText(item.getYearRate());
        tvInvestmentPeriod.setText(item.getInvestmentPeriod());
        tvValueDate.setText(item.getValueDate());
        tvDueDate.setText(item.getDueDate());
        tvUncollectedEarnings.setText(item.getUncollectedEarnings());
        int status = item.getInvestmentStatus();
        // Status 1, 2 and 3 pick the setup, close and fail icons. Any other value, including 0,
        // falls through to the over icon.
        imgInvestmentStatus.setImageResource(status == 1 ? R.mipmap.htz_status_setup
                : status == 2 ? R.mipmap.htz_status_close : status == 3 ? R.mipmap.htz_status_fail : R.mipmap.htz_status_over);
    }

    @Override
    protected void eventBind() {
        rlProductDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewbieDetailActivity.this, PdfReaderActivity.class);
                // item is read at tap time, after dataBind has set it.
                intent.putExtra("agreementUrl", item.getServiceAgreementUrl());
                startActivity(intent);
            }
        });
    }
}
