/*
 * Screen that turns the gesture lock off once the user proves they know it. The bound lock view
 * reports finished patterns to patternListener, and patterns of four or more cells go to
 * verifyPattern. That method compares them with the stored pattern string and either clears the
 * lock or counts a failure. After five failures, or when the user taps the password link, a
 * full-screen popup asks for the stored login password, with its own five tries. Both success
 * paths empty the stored pattern, clear the global flag and finish the activity.
 */
package com.altevia.vmoney.pattern;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.base.BaseActicity;

import java.util.List;

/**
 * @Explain：关闭密码界面
 */
public class CloseGesturePasswordActivity extends BaseActicity implements View.OnClickListener {
    @Bind(R.id.gesturepwd_unlock_tel)
    TextView mHeadTextView;
    @Bind(R.id.gesturepwd_unlock_text)
    TextView gesturepwdUnlockText;
    @Bind(R.id.gesturepwd_unlock_failtip)
    TextView gesturepwdUnlockFailtip;
    @Bind(R.id.gesturepwd_unlock_lockview)
    LockPatternView mLockPatternView;
    @Bind(R.id.gesturepwd_unlock_loginway)
    TextView otherLoginWay;
    @Bind(R.id.gesturepwd_close_use_password)
    TextView tvCloseUsePassword;
    @Bind(R.id.ll_gesturepwd_unlock)
    LinearLayout llGesturepwdUnlock;

    private VolleyRequestHelper helper;
    private PreferenceCache prefs;//密码文件操作
    private Animation shakeAnimation;//抖动操作
    /**
     * Counts wrong patterns since the activity was created and is never reset, so the fifth miss
     * ends pattern entry for the rest of this screen's life.
     */
    private int failCount = 0;//密码验证错误次数
    private CountDownTimer countDownTimer = null;
    private Handler handler = new Handler();
    /**
     * Counts down from 5 in each popup. The popup closes the screen only on a match, or when the
     * dialog shown after the final miss is confirmed.
     */
    private int remainingAttempts = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gesturepassword_unlock);//绑定控件
        ButterKnife.bind(this);
        super.init(this);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        helper = new VolleyRequestHelper(this);
        super.setHeader(null, getResources().getString(R.string.gesture_password_close));
        prefs = PreferenceCache.getInstance(this);//读取文件
        CommonUtils.setMargins(llGesturepwdUnlock, 0, 100, 0, 0);//设置margin
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        mHeadTextView.setVisibility(View.GONE);
        otherLoginWay.setVisibility(View.GONE);
        tvCloseUsePassword.setVisibility(View.VISIBLE);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        mLockPatternView.setOnPatternListener(patternListener);
        mLockPatternView.setTactileFeedbackEnabled(true);//设置手势成功后震动
        tvCloseUsePassword.setOnClickListener(this);
    }

    /**
     * Only onPatternDetected does real work; the start and clear callbacks just cancel a pending
     * clear.
     */
    protected LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        private void resetPatternState() {

        }

        @Override
        public void onPatternStart() {
            // A new stroke cancels a pending clear, so the delayed clear from the last wrong
            // attempt cannot wipe the pattern being drawn.
            mLockPatternView.removeCallbacks(clearPatternRunnable);
            resetPatternState();
        }

        @Override
        public void onPatternCleared() {
            mLockPatternView.removeCallbacks(clearPatternRunnable);
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {

            if (pattern == null)
                return;
            // Patterns shorter than four cells are rejected without counting as a failure.
            if (pattern.size() >= 4) {
                //手势滑动成功
                verifyPattern(pattern);
            } else {
                //手势滑动不合法，重试
                mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                showToast("输入长度不够，请重试");
            }
        }
    };
    /**
     * Posted on the lock view one second after a wrong pattern, so the red pattern stays visible
     * briefly before it is cleared.
     */
    private Runnable clearPatternRunnable = new Runnable() {
        public void run() {
            mLockPatternView.clearPattern();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 连续5次错误后清空手势并不可操作
     */
    Runnable disablePatternRunnable = new Runnable() {

        @Override
        public void run() {
            mLockPatternView.clearPattern();
            mLockPatternView.setEnabled(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (helper != null) {
            helper.cancelAll();
        }
    }


    /**
     * 清空手势密码并关闭当前页面
     */
    private void clearGesturePassword() {
        // The password popup's success path writes both keys the same way; any change to what "no
        // gesture set" means must be made in both places.
        prefs.putString("gesturePWD", "");
        prefs.putString("isFristLogin", "false");
        AppState.gesturePasswordSet = false;//将手势密码开关关闭;
        finish();//关闭当前页面，调出之前的页面
    }

    /**
     * 验证手势密码
     *
     * @param pattern 手势密码的代码
     */
    private void verifyPattern(List<LockPatternView.Cell> pattern) {
        // 与之前存的文件密码作对比
        String patternToString = prefs.getString("gesturePWD", "");
        // The drawn cells are turned into the same string form used when the pattern was stored,
        // so a plain string comparison decides the match.
        if (CommonUtils.patternToString(pattern).equals(patternToString)) {
            AppState.gesturePasswordSet = false;//密码正确关闭手势密码
            CommonUtils.showToast(this, "关闭成功");
            clearGesturePassword();
        } else {
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            failCount++;
            // For example, the third wrong pattern gives failCount 3 and remainder 2, so the text
            // says 2 tries are left and the pattern clears after one second. The fifth gives
            // remainder 0, opens the password popup, and posts the runnable that clears and
            // disables the lock view.
            int remainder = 5 - failCount;
            // Beyond five failures the remainder is negative and this whole block is skipped,
            // leaving only the wrong-pattern display.
            if (remainder >= 0) {
                if (remainder == 0) {
                    showClosePasswordDialog();
                }
                gesturepwdUnlockText.setText("密码错误，您还可以再输入"+remainder+"次");
                gesturepwdUnlockText.setTextColor(Color.RED);
                gesturepwdUnlockText.startAnimation(shakeAnimation);
                if (failCount >= 5) {
                    handler.postDelayed(disablePatternRunnable, 1000);
                } else {
                    mLockPatternView.postDelayed(clearPatternRunnable, 1000);
                }
            }

        }
    }

    //弹出关闭手势密码输入框
    private void showClosePasswordDialog() {
        final PopupWindow popupWindow = new PopupWindow(this);
        //填写登录密码
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gesturepassword_close_use_password_layout, null);
        remainingAttempts = 5;
        final TextView tvTitle = ((TextView) view.findViewById(R.id.tv_gesture_close_title));
        final EditText text = (EditText) view.findViewById(R.id.edt_gesture_close_password);
        final TextView cancelView = ((TextView) view.findViewById(R.id.tv_gesture_close_cancle));
        final TextView sureView = (TextView) view.findViewById(R.id.tv_gesture_close_sure);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled only while the field has text, so an empty entry
                // is never compared with the stored password.
                if (!TextUtils.isEmpty(s)) {
                    sureView.setEnabled(true);
                    sureView.setTextColor(getResources().getColor(R.color.font_gesture_set));
                } else {
                    sureView.setEnabled(false);
                    sureView.setTextColor(getResources().getColor(R.color.font_light_gray2));
                }
            }
        });
        //取消
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //验证登录密码
                String psw = prefs.getString("loginPassword", "");
                // Compared as plain text with the locally stored login password; no request is
                // made.
                if (psw.equals(text.getText().toString())) {
                    AppState.gesturePasswordSet = false;//将手势密码关闭
                    prefs.putString("gesturePWD", "");// 登录成功清空手势密码，保证以后下次进来也是未设置手势密码
                    prefs.putString("isFristLogin", "false");
                    // 关闭弹框并关闭当前界面
                    popupWindow.dismiss();
                    finish();
                } else {
                    remainingAttempts--;
                    // The fifth miss shows a dialog whose confirm button closes the popup and the
                    // screen, and today's date is saved under currentDayTime.
                    if (remainingAttempts <= 0) {
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                popupWindow.dismiss();
                                finish();
                            }
                        };
                        CommonUtils.showDialog(CloseGesturePasswordActivity.this, "登录密码已错误5次,请明天再来", listener, null, "确认", null);
                        prefs.putString("currentDayTime", CommonUtils.getCurrentDate());
                    }
                    // At the limit the title reads 0 tries; this check only stops negative counts
                    // from being shown.
                    if (remainingAttempts >= 0) {
                        tvTitle.setText("登录密码错误，还可以再输入" + remainingAttempts + "次");
                    }
                    tvTitle.setTextColor(Color.RED);
                    // The field is emptied after each miss, which also disables the confirm button
                    // through the text watcher.
                    text.setText("");
                }
            }
        });
        // The popup is sized to the whole display and takes focus, so it covers the screen and
        // receives key input; touches outside it do not dismiss it.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.setContentView(view);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The password link is the only click source registered in eventBind.
            case R.id.gesturepwd_close_use_password:
                showClosePasswordDialog();
                break;
        }
    }

    /**
     * 返回键关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and still passes the key to the superclass; the lock stays on
        // because nothing is cleared here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
