/*
 * Lets the user create a gesture pattern by drawing it twice on a LockPatternView. Each finished
 * drawing goes through onPattern, which rejects any drawing of fewer than four cells and keeps the
 * first valid one in firstPattern. A matching second drawing is saved to preferences under
 * gesturePWD, sets the AppState flag and moves on through onGestureSet. A mismatch discards the
 * first drawing, so both must be drawn again.
 */
package com.altevia.vmoney.pattern;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.start.MainActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.PreferenceCache;

import java.util.List;

/**
 * Set the gesture password after a login: draw it twice; the pattern is stored in pref
 * "gesturePWD" (read at the start), then MainActivity opens with the extras this screen got.
 */
public class CreateGesturePasswordActivity extends BaseActicity {

    private LockPatternView lockPatternView;
    private TextView tvHint;
    /**
     * The first drawing awaiting confirmation; null when none is pending.
     */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_unlock);
        lockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);
        tvHint = (TextView) findViewById(R.id.gesturepwd_unlock_text);
        init(this);
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        setHeader("设置手势密码");
        // This screen reuses the unlock layout, so the phone and other-login views are hidden.
        findViewById(R.id.gesturepwd_unlock_tel).setVisibility(View.GONE);
        findViewById(R.id.gesturepwd_unlock_loginway).setVisibility(View.GONE);
        tvHint.setText("请绘制手势密码");
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            public void onPatternStart() {
            }

            public void onPatternCleared() {
            }

            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                // The pattern becomes a string for comparison and storage; the cell count is
                // passed separately for the length check.
                onPattern(CommonUtils.patternToString(pattern), pattern.size());
            }
        });
    }

    private void onPattern(String pattern, int cells) {
        // Checked before anything else, so a short second drawing leaves the first one pending.
        if (cells < 4) {
            showWrong("至少连接4个点，请重新绘制");
        } else if (firstPattern == null) {
            firstPattern = pattern;
            tvHint.setTextColor(Color.GRAY);
            tvHint.setText("请再次绘制手势密码");
            // Clearing also sets the view back to Correct mode for the confirming drawing.
            lockPatternView.clearPattern();
        } else if (!firstPattern.equals(pattern)) {
            // With the first drawing dropped, the next valid drawing counts as a new first.
            firstPattern = null;
            showWrong("与上次绘制不一致，请重新绘制");
        } else {
            PreferenceCache.getInstance(this).putString("gesturePWD", pattern);
            AppState.gesturePasswordSet = true;
            showToast("手势密码设置成功");
            onGestureSet();
        }
    }

    private void showWrong(String hint) {
        // Wrong mode colors the track red. The view's next touch-down clears the pattern, which
        // resets the mode.
        lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        tvHint.setTextColor(Color.RED);
        tvHint.setText(hint);
    }

    /** After a login: on to the main screen (ToMain / ToMyAccount / ToHome as asked). */
    protected void onGestureSet() {
        Intent intent = new Intent(this, MainActivity.class);
        // Copies all extras this screen was started with, so MainActivity receives the same ones.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
