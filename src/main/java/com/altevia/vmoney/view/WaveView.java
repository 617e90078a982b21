/*
 * Draws a filled sine wave that slides sideways, redrawn by a background thread calling
 * postInvalidate every 80 ms while the view is attached. onSizeChanged builds one full sine period
 * across the width. Each onDraw rotates that table by the current horizontal offset, fills from
 * the wave down to the bottom with vertical lines, then advances the offset. setWaveHeight lifts
 * the wave's baseline.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.altevia.vmoney.utils.CommonUtils;

/**
 * 完成波浪效果的实现。
 */
public class WaveView extends  View {
    private Paint mWavePaintOne, mWavePaintTwo;
    private DrawFilter mDrawFilter;
    /**
     * Wave amplitude in raw pixels, not converted from dp.
     */
    private static final float STRETCH_FACTOR_A = 20;
    private static final int OFFSET_Y = 0;
    private int mXOneOffset;
    private int mXTwoOffset;
    // 第二条波纹每次移动的距离(px)
    private int mXOffsetSpeedTwo;
    private static final int TRANSLATE_X_SPEED_TWO = 7;
    private int mHeight = 0;
    private Context mContext;
    private Thread mWaveThread;
    // 第一条波纹的颜色
    private static final int DARK_WAVE_COLOR = 0xff2ab5ff;

    // 第二条波纹的颜色
    private static final int LIGHT_WAVE_COLOR = 0xff64cfff;

    // view的宽高
    private int mTotalWidth, mTotalHeight;

    // 用于保存原始波纹的y值
    private float[] mYPositions;

    // 用于保存波纹一的y值
    private float[] mResetOneYPositions;

    // 用于保存波纹二的y值
    private float[] mResetTwoYPositions;
    // 绘制时在屏幕上形成的波纹宽度
    private float mCycleFactorW;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Pixels the wave shifts per frame.
        mXOffsetSpeedTwo = CommonUtils.dpToPx(context, TRANSLATE_X_SPEED_TWO);

        // Same value setWaveHeight(0) gives, since 235 * 4 / 18 equals 235 * 2 / 9.
        mHeight = CommonUtils.dpToPx(context, 235f * 4f / 18f);

        mWavePaintTwo = new Paint();
        mWavePaintTwo.setAntiAlias(true);
        // 设置画笔样式为填充
        mWavePaintTwo.setStyle(Paint.Style.FILL);
        mWavePaintTwo.setColor(LIGHT_WAVE_COLOR);

        // 设置波纹的效果
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // 启动线程
        startWaveThread();
    }

    private void startWaveThread() {
        // Ends only when interrupted; an interrupt during postInvalidate leaves the flag set, so
        // the next sleep throws at once and the thread still exits.
        mWaveThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        return;
                    }
                    postInvalidate();
                }
            }
        };
        mWaveThread.start();
    }

    /**
     * 重置位置
     */
    private void resetPositonY() {
        // mXTwoOffset代表当前第二条波纹的x偏移量
        int yOneInterval = mYPositions.length - mXTwoOffset;
        // Rotates the table left by mXTwoOffset: at width 360 and offset 100, entries 100 to 359
        // come first and 0 to 99 follow; offsets 0 up to the full width are valid.
        System.arraycopy(mYPositions, mXTwoOffset, mResetTwoYPositions, 0,yOneInterval);
        System.arraycopy(mYPositions, 0, mResetTwoYPositions, yOneInterval,mXTwoOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetPositonY();
        for(int i = 0; i < mTotalWidth; i++){
            // Each column runs from the wave value plus mHeight above the bottom down to the
            // bottom edge, filling the area under the wave.
            canvas.drawLine(i,mTotalHeight - mResetTwoYPositions[i] - mHeight,
                    i,mTotalHeight, mWavePaintTwo);
        }
        mXTwoOffset += mXOffsetSpeedTwo;
        // Reset only when strictly past the width, so an offset equal to the width is drawn once,
        // showing the same shape as 0.
        if(mXTwoOffset > mTotalWidth) {
            mXTwoOffset = 0;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 记录下view的宽高
        mTotalWidth = w;
        mTotalHeight = h;
        mXTwoOffset = 0;

        // 用于保存原始波纹的y值
        mYPositions = new float[mTotalWidth];
        // 用于保存波纹二的y值
        mResetTwoYPositions = new float[mTotalWidth];
        // 将周期定为view总宽度
        mCycleFactorW = (float) (2 * Math.PI / mTotalWidth);
        // One period across the width: at width 360, column 90 gives 20 * sin(pi / 2) = 20 px.
        for(int i = 0; i < mTotalWidth; i++){
            mYPositions[i] = (float) (OFFSET_Y + STRETCH_FACTOR_A
                    * Math.sin(mCycleFactorW * i));
        }


    }

    /**
     * Progress 0 gives 2/9 of 235 dp, about 52 dp, and 1 gives 235 dp; no invalidate is needed
     * because the thread redraws every 80 ms.
     */
    public void setWaveHeight(float progress) {
        mHeight =CommonUtils.dpToPx(mContext,
                 (7f * progress + 2f) / 9f * 235f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a thread, so only a re-attach after detach starts a new
        // one.
        if (mWaveThread == null) {
            startWaveThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWaveThread != null) {
            mWaveThread.interrupt();
            mWaveThread = null;
        }
    }
}
