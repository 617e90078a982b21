/*
 * Shows the agreement list passed in with the intent. It reads the serializable list, toggles an
 * empty-state view and hands the same list to ProtocolAdapter for the rows. All the work happens
 * once, in dataBind, which init reaches from onCreate after ButterKnife has bound the views.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ProtocolAdapter;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.CurrentInvestmentRightInfo;

import java.util.List;

/**
 * The agreements of one creditor right (extra borrowAgreementUrl); a row opens the PDF.
 */
public class ProtocolSuiteActivity extends BaseActivity {
    ListView lvProtocolSuite;
    LinearLayout llProtocolNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_suite);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void dataBind() {
        setHeader("协议");
        List<CurrentInvestmentRightInfo.BorrowAgreementUrlBean> agreements =
                (List<CurrentInvestmentRightInfo.BorrowAgreementUrlBean>) getIntent().getSerializableExtra("borrowAgreementUrl");
        // A missing extra and an empty list both count as no data, so the placeholder shows in
        // either case.
        boolean empty = agreements == null || agreements.isEmpty();
        llProtocolNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        lvProtocolSuite.setAdapter(new ProtocolAdapter(this, agreements));
    }
}
