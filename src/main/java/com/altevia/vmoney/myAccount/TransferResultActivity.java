/*
 * Shows whether a transfer request succeeded and offers two ways out. dataBind picks the icon and
 * both texts from the operationResult extra. onClick opens either the investment list or the main
 * screen, clears the activities above it, and finishes this screen.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

/**
 * Result of a transfer request (extra operationResult "true" or "false").
 */
public class TransferResultActivity extends BaseActicity implements View.OnClickListener {

    @ViewInject(R.id.img_transfer_status)
    private ImageView imageViewTransferStatus;
    @ViewInject(R.id.tv_result)
    private TextView tvResult;
    @ViewInject(R.id.tv_result_hint)
    private TextView tvTvResultHint;
    @ViewInject(R.id.btn_to_my_invest)
    private Button btnToMyInvest;
    @ViewInject(R.id.btn_to_home)
    private Button btnToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_result);
        ViewInjectUtils.inject(this);
        super.init(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        super.setHeader(getString(R.string.transfer_details));
        // Calling equals on the literal tolerates a missing extra. Only the exact string "true"
        // counts as success; null or any other value shows the failure icon and texts.
        if ("true".equals(getIntent().getStringExtra("operationResult"))) {
            imageViewTransferStatus.setImageResource(R.mipmap.transfer_in_success);
            tvResult.setText("转让申请成功");
            tvTvResultHint.setText("您的债权已挂至转让专区，72小时内未成功转让将由您继续持有");
        } else {
            imageViewTransferStatus.setImageResource(R.mipmap.found_fail);
            tvResult.setText("转让申请失败");
            tvTvResultHint.setText("该债权当前不可转让，请稍后再试");
        }
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        btnToMyInvest.setOnClickListener(this);
        btnToHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons get this listener, so any click that is not btn_to_my_invest comes
        // from btnToHome and opens MainActivity with ToMain set.
        Intent intent;
        if (v.getId() == R.id.btn_to_my_invest) {
            intent = new Intent(this, MyInvestActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("ToMain", true);
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are closed instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here keeps the back key from returning to this result page.
        finish();
    }
}
