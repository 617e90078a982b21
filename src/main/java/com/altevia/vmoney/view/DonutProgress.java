/*
 * Draws a ring progress indicator sized to the smaller side of the view and centred in it.
 * setProgress clamps the value to 0–100 and redraws. onDraw paints a grey full circle, then a
 * coloured arc clockwise from 12 o'clock covering the progress share, then the percentage text
 * centred in the ring.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring showing a 0–100 progress, with the percentage in the middle. */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int finishedStrokeColor = Color.rgb(0x2F, 0x80, 0xED);
    private int unfinishedStrokeColor = Color.rgb(0xDD, 0xDD, 0xDD);
    private int textColor = Color.rgb(0x2F, 0x80, 0xED);

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws as 100% and -5 as 0%.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke scales with the view. A 120-px view gets a 10-px ring.
        float stroke = size / 12;
        // Insetting by half the stroke keeps the ring inside the bounds. For 120×120 the oval runs
        // from 5 to 115, and any extra width or height is split evenly on both sides.
        float left = (getWidth() - size) / 2 + stroke / 2, top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(finishedStrokeColor);
        // A start angle of -90 is 12 o'clock, and the sweep is proportional to progress, so 25
        // draws a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        // The ascent is negative, so subtracting half of (descent + ascent) moves the baseline
        // down to centre the text vertically on the view.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
