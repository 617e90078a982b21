/*
 * Counts down a number of seconds in this TextView, one tick per second, driven by Handler
 * messages with what = 1. startCountDowmTime creates a myHandler holding the remaining count and
 * posts the first tick at once. Each tick formats the count as plain seconds plus unit or as
 * HH:mm:ss, then reposts itself after 1000 ms until the count runs out. At the end isStart is
 * cleared and either the ITimeOverL listener is called or the text is set to 00:00:00;
 * stopCountDownTime cancels pending ticks.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.DecimalFormat;

public class CountTimeDownTextView extends AppCompatTextView {
    private Handler mHandler;
    private StringBuffer mTimeStr = new StringBuffer();
    private DecimalFormat mTimeStartWithZero = new DecimalFormat("00");
    private Message message;
    private boolean isStart = false;

    public void setiTimeOverL(ITimeOverL iTimeOverL) {
        this.iTimeOverL = iTimeOverL;
    }

    ITimeOverL iTimeOverL;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit = "";

    public interface ITimeOverL {
        void timeOver();
    }

    public CountTimeDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountTimeDownTextView(Context context) {
        this(context, null);
    }

    public CountTimeDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void startCountDowmTime(long time, boolean isOnlyShowSecond) {
        // A call while a count is running is ignored, and a time of 0 or less starts nothing.
        if (!isStart) {
            if (time > 0) {
                isStart = true;
                mHandler = new myHandler(time, isOnlyShowSecond);
                message = mHandler.obtainMessage();
                message.what = 1;
                mHandler.sendMessage(message);
            } else {
                isStart = false;
            }
        }
    }

    /**
     * 判断是否已经开始了倒计时
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * Sets the flag only; pending ticks are not touched.
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    public void stopCountDownTime() {
        // Does nothing before the first start, since mHandler is still null.
        if (mHandler != null) {
            mHandler.removeMessages(1);
            isStart = false;
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that calls startCountDowmTime,
     * which must have a Looper.
     */
    class myHandler extends Handler {
        private Long mDownTime;
        private boolean mIsOnlyShowSecond;
        private int mHour, mSecond, mMinute, mDay;

        public myHandler(Long time, boolean onlyShowSecond) {
            this.mDownTime = time;
            this.mIsOnlyShowSecond = onlyShowSecond;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    formatTime(mIsOnlyShowSecond);
                    // The count is shown before it is decremented, so a start of 3 shows 3, 2, 1,
                    // 0 over about three seconds and ends on the tick that shows 0.
                    if (mDownTime-- > 0) {
                        message = mHandler.obtainMessage();
                        message.what = 1;
                        mHandler.sendMessageDelayed(message, 1000);
                    } else {
                        isStart = false;
                        if (iTimeOverL != null) {
                            iTimeOverL.timeOver();
                        } else {
                            setText("00:00:00");
                        }
                        stopCountDownTime();
                    }
                    break;
            }
        }

        private void formatTime(boolean isOnlyShowSecond) {
            if (isOnlyShowSecond) {
                // unit is appended only in this seconds-only mode.
                CountTimeDownTextView.this.setText(mDownTime + unit);
            } else {
                // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05; hours are
                // not capped at 24, and the "00" pattern only pads, so 100 hours prints as 100.
                mSecond = (int) (mDownTime % 60);
                mHour = (int) (mDownTime / 3600);
                mMinute = (int) ((mDownTime % 3600) / 60);
                mTimeStr.setLength(0);
                mTimeStr.append(
                        mTimeStartWithZero.format(mHour)).append(":")
                        .append(mTimeStartWithZero.format(mMinute)).append(":")
                        .append(mTimeStartWithZero.format(mSecond));
                CountTimeDownTextView.this.setText(mTimeStr);
            }
        }
    }
}
