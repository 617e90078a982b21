/*
 * Confirmation screen with no data of its own: the OK text and the back image share one listener
 * that closes the screen.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;

/**
 * Shown after the HTZ plans were exited; both buttons close it.
 */
public class ExitSuccessActivity extends BaseActivity implements View.OnClickListener {
    TextView tvOk;
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_success);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void eventBind() {
        tvOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so either control simply finishes the activity.
        finish();
    }
}
