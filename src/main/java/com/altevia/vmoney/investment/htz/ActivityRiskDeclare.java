/*
 * Shows the risk declaration with a link to the risk agreement. Confirming opens ActivityHtzPay
 * with HtzDetail's input amount as the moneyHd extra and finishes this screen, so going back from
 * payment does not return to the declaration.
 */
package com.altevia.vmoney.investment.htz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.HtzDetail;
import com.altevia.vmoney.investment.AgreementActivity;

/**
 * The risk declaration shown before a first HTZ investment; confirming goes on to pay the amount
 * the web page asked for (HtzDetail's input).
 */
public class ActivityRiskDeclare extends BaseActicity implements View.OnClickListener {

    @Bind(R.id.tv_declare)
    TextView tvDeclare;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_agreement_risk)
    TextView tvAgreementRisk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_declare);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        setHeader("风险声明");
    }

    @Override
    protected void eventBind() {
        btnConfirm.setOnClickListener(this);
        tvAgreementRisk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the agreement link is matched by id. The only other view registered in eventBind is
        // the confirm button, which falls to the else branch and goes on to payment.
        if (v.getId() == R.id.tv_agreement_risk) {
            Intent intent = new Intent(this, AgreementActivity.class);
            // The link's own text tells the agreement screen which agreement to show.
            intent.putExtra("content", tvAgreementRisk.getText().toString());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ActivityHtzPay.class);
            intent.putExtra("moneyHd", HtzDetail.getInstance().getInputMoney());
            startActivity(intent);
            finish();
        }
    }
}
