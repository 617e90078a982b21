/*
 * A custom view that draws a circular progress ring with a fixed title, the progress number and a
 * percent sign in the middle. Colors and text sizes are set once in the three-argument
 * constructor, which the other two constructors call. onDraw lays everything out from the view's
 * width alone and sweeps an arc clockwise from twelve o'clock in proportion to progress/max.
 * setProgress clamps the value to max and asks for a redraw through postInvalidate, which may be
 * called from any thread.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class SimpleRoundBar extends View {

    private float density;

    private Paint paint = new Paint();

    /**
     * 默认最大进度
     */
    private int max = 100;

    /**
     * 进度
     */
    private int progress;

    /**** round attr **** */

    /**
     * 灰色圆环背景
     */
    private int roundColor;

    /**
     * 蓝色圆环前景
     */
    private int roundProgressColor;

    /**
     * 圆环宽度
     */
    private float roundWidth;

    /**** title,data,percent attr **** */

    private final String titleText = "完成度";			//标题
    private int titleColor;								//标题颜色
    private float titleSize;							//标题大小

    private int dataColor;								//数据颜色
    private int dataSize;								//数据大小

    private final String percent = "%";
    private int percentColor;							//百分号颜色
    private int percentSize;							//百分号大小

    public SimpleRoundBar(Context context){
        this(context, null);
    }

    public SimpleRoundBar(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public SimpleRoundBar(Context context, AttributeSet attrs, int defsStyleAttr){
        super(context, attrs, defsStyleAttr);

        //获取设备屏幕密度
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        density = dm.density;

        //初始化属性
        roundColor = Color.parseColor("#eceff4");
        roundProgressColor = Color.parseColor("#50bbff");
        // The ring width is in raw pixels and is not scaled by density.
        roundWidth = 4;

        titleColor = Color.parseColor("#999999");
        // Rounded to whole pixels: 15 dp at density 2 gives 30.5, which becomes 30.
        titleSize = (int)(15 * density + 0.5f);

        dataColor = Color.parseColor("#50bbff");
        dataSize = (int)(22 * density + 0.5f);

        percentColor = Color.parseColor("#999999");
        percentSize = (int)(15 * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2;
        // The height is ignored, so the circle is centered at (centre, centre). Half the stroke is
        // taken off the radius so the ring stays inside the width; a 200 px wide view gives centre
        // 100 and radius 98.
        int radius = (int) (centre - roundWidth / 2);

        //画最外层圆环
        paint.setColor(roundColor);
        paint.setStyle(Style.STROKE);
        // Alpha 100 out of 255 makes the background ring about 39% opaque; the later setColor
        // calls set the alpha from their own colors again.
        paint.setAlpha(100);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);

        //画圆圈中标题
        paint.setStrokeWidth(0);
        paint.setColor(titleColor);
        paint.setTextSize(titleSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float width = paint.measureText(titleText);
        canvas.drawText(titleText, centre - width / 2, centre - 6 * density, paint);

        //画圆圈中数字
        paint.setColor(dataColor);
        paint.setTextSize(dataSize);
        paint.setTypeface(Typeface.DEFAULT);
        String dataString = "" + progress;
        width = paint.measureText(dataString);
        canvas.drawText(dataString, centre - width / 2, centre + 19 * density, paint);

        //画数字后百分号
        paint.setStrokeWidth(0);
        paint.setColor(percentColor);
        paint.setTextSize(percentSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The percent sign starts where the number ends, because width still holds the measured
        // width of the number.
        canvas.drawText(percent, centre - width / 2 + width, centre + 19 * density, paint);

        //画圆圈进度
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius,
                centre + radius);
        paint.setStyle(Style.STROKE);
        // The sweep uses integer math, multiplying before dividing: progress 37 with max 100 gives
        // 37 * 360 / 100 = 133 degrees. A max of 0 draws no arc.
        canvas.drawArc(oval, -90, max == 0 ? 0 : progress * 360 / max, false, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * Negative values are rejected; lowering max does not re-clamp the current progress or trigger
     * a redraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are cut down to max, so 150 with max 100 stores 100; after this the
        // check below always passes.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
