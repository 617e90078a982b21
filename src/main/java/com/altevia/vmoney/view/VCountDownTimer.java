package com.altevia.vmoney.view;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;

public class VCountDownTimer extends CountDownTimer {

    private TextView showTxt;
    private Handler handler;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called. Ticks every second.
     */
    public VCountDownTimer(long millisInFuture, TextView showTxt, Handler handler) {
        // A tick interval of 1000 ms gives one update per second.
        super(millisInFuture, 1000);
        this.showTxt = showTxt;
        this.handler = handler;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are published on every tick.
        AppState.lastRefreshTime = millisUntilFinished;
        if (showTxt != null) {
            showTxt.setText(CommonUtils.formatTime(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (handler != null) {
            Message msgTimerFinish = new Message();
            // The handler must treat what == 2000 as the end of the countdown.
            msgTimerFinish.what = 2000;
            handler.sendMessage(msgTimerFinish);
        }
        if (showTxt != null) {
            // CountDownTimer never ticks at zero, so the text is set to 00:00:00 explicitly.
            showTxt.setText("00:00:00");
        }
    }
}
