/*
 * Draws one vertical chart bar with rounded corners, with a rate label above it and a month label
 * below it. setData stores the labels, bar height, selection and last-position flags, then
 * recomputes geometry through initdata. onMeasure records the view size and also calls initdata,
 * so the layout is right whichever of the two runs last. onDraw draws nothing until a size is
 * known, then paints the rate, the bar and the month in that order. A bar in the last position
 * sits at a fixed left offset instead of being centred.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altevia.vmoney.utils.CommonUtils;

public class SingleBar extends View {

    private Paint textPaint;

    private Point mMonthPoint;

    private Point mRatePoint;

    private Paint fillPaint;

    private int mWidth, mheight;

    private int ratePadding = 5;

    private int monthPadding = 5;

    private int textSize = 12;

    private int barWidth = 18;

    private int barHeight = 50;

    private int left, top, right, down ;
    private boolean isSelect = false;

    private String month = "";
    private int corner ;

    private String rate = "";
    private int selectColor = 0xFFFF6040;
    private int unSelectcolor = 0xFFEAEAEA;
    private int monthTextColor = 0xFF333333;
    private int bottomPadding  ;

    private boolean isLastPostion = false;

    public SingleBar(Context context) {
        this(context, null);
    }

    public SingleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init() ;
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.STROKE);
        // dipToPx rounds half away from zero: 10 at density 1.5 gives 15 + 0.5, which truncates to
        // 15, and at density 2.75 gives 27.5 + 0.5 = 28.
        textPaint.setTextSize(dipToPx(10F));
        textPaint.setColor(unSelectcolor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(unSelectcolor);

        mMonthPoint = new Point();
        mRatePoint = new Point();
        // These fields start as dp counts and are overwritten here with the values
        // CommonUtils.dpToPx returns; init runs once per construction, so each is converted only
        // once.
        ratePadding = CommonUtils.dpToPx(getContext(), ratePadding);
        monthPadding = CommonUtils.dpToPx(getContext(), monthPadding);
        textSize = CommonUtils.dpToPx(getContext(), textSize);
        barWidth = CommonUtils.dpToPx(getContext(), barWidth);
        barHeight = CommonUtils.dpToPx(getContext(), barHeight);
        bottomPadding = CommonUtils.dpToPx(getContext(), 3f);
        corner =  CommonUtils.dpToPx(getContext(), 2f);


    }

    public void setData(String month, String rate, int height, boolean isSelect,boolean isLastPostion) {
        this.month = month;
        this.rate = rate;
        // The new height goes through the same dpToPx call as the default. If this runs before the
        // first measure, initdata works with a width and height of 0, and onMeasure later
        // recomputes the geometry.
        barHeight = CommonUtils.dpToPx(getContext(), height);
        this.isSelect = isSelect;
        this.isLastPostion = isLastPostion;
        initdata();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both sizes are zero only before the first onMeasure, so nothing is drawn with
        // placeholder geometry.
        if (mWidth == 0 && mheight == 0) {
            return;
        }

        // Left alignment makes the labels start at the bar's left edge x instead of centring on
        // it. Other positions set it back to CENTER.
        if(isLastPostion){
            textPaint.setTextAlign(Paint.Align.LEFT);
        }else{
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        // drawMonth later switches textPaint to monthTextColor, so drawRate must run first or the
        // rate would lose its selection colour.
        fillPaint.setColor(isSelect ? selectColor : unSelectcolor);
        textPaint.setColor(isSelect ? selectColor : unSelectcolor);
        drawRate(canvas);
        drawBar(canvas);
        drawMonth(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mheight = MeasureSpec.getSize(heightMeasureSpec);
        initdata();

    }

    /**
     * Positions are computed from the bottom up. With mheight 200, textSize 36 and monthPadding
     * 15, the bar bottom is down = 149, and a barHeight of 100 gives top = 49, with the rate
     * baseline ratePadding above that. With mWidth 100 and barWidth 54, the bar is centred by left
     * = 23 and right = 77.
     */
    private void initdata() {
        if(!isLastPostion){
            mMonthPoint.set(mWidth / 2, mheight - bottomPadding);
            down = mheight - (textSize + monthPadding);
            left = (mWidth - barWidth) / 2;
            right = mWidth - left;
            top = down - barHeight ;
            mRatePoint.set(mWidth / 2, top - ratePadding );
        }else{
            // The fixed offset `a` is used for the bar's left edge and for the x of both labels,
            // which matches the LEFT text alignment set in onDraw.
            int a = CommonUtils.dpToPx(getContext(), 7);
            mMonthPoint.set(a , mheight - bottomPadding);
            down = mheight - (textSize + monthPadding);
            left = a;
            right = a+barWidth;
            top = down - barHeight  ;
            mRatePoint.set(a, top - ratePadding);
        }

    }

    private void drawBar(Canvas canvas){
        RectF rect = new RectF(left, top, right, down);
        canvas.drawRoundRect( rect, corner, corner, fillPaint);
    }

    private void drawMonth(Canvas canvas) {
        // The month label uses monthTextColor whether or not the bar is selected, and textPaint
        // keeps that colour until onDraw sets it again.
        textPaint.setColor(monthTextColor);
        canvas.drawText(month, mMonthPoint.x, mMonthPoint.y, textPaint);
    }

    private void drawRate(Canvas canvas) {
        canvas.drawText(rate, mRatePoint.x, mRatePoint.y, textPaint);

    }

    private int dipToPx(float dip) {
        float dpMin = 0.5f;
        return (int) (dip * (getContext().getResources().getDisplayMetrics().density) + (dip >= 0 ? dpMin : -dpMin));
    }
}
