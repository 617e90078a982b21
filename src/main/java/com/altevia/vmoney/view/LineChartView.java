/*
 * Draws a line chart of labelled values. SetInfo parses a "label:value" string into DataHolder
 * items, and initData turns them into pixel positions in the shared points list, using the size
 * onMeasure saved. Every draw method reads that list by fixed index. onDraw layers the background,
 * grid, Bezier curve, value labels, axes, tick labels and dots, and hides the labels and dots
 * while startAnim raises increasement toward 1. A horizontal drag or a tap near a dot moves
 * selectDot, the item whose dot and bubble are highlighted. Positions are computed once per
 * SetInfo call, so it must run after the view has been measured.
 */
package com.altevia.vmoney.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

public class LineChartView extends View {

    private static final String TAG = "lineChartView";
    /**
     * 虚线的颜色
     */
    private int dotLineColor;
    /**
     * 默认
     */
    private int defaultColor = 0xff81d8ff;

    /**
     * y轴的最大刻度值
     */
    private float max;
    /**
     * y轴的长度
     */
    private int ylength;

    /**
     * 框的宽
     */
    private int frameWidth;
    /**
     * 框的高
     */
    private int frameHeight;
    /**
     * 框里面字体的大小
     */
    private int frameTextSize;
    /**
     * 标注框的位置，距离圆点的距离
     */
    private int framePaddingBottom = dipToPx(8);
    /**
     * 画虚线的个数
     */
    private int internal = 4;
    /**
     * y轴刻度线的颜色
     */
    private int scaleColor;
    /**
     * 数据点的颜色,配图
     */
    private int dotColor;

    /**
     * 曲线的颜色
     */
    private int curveLineColor;
    /**
     * 是否使用渐变颜色
     */
    boolean isColorGradient = false;
    /**
     * 渐变颜色
     */
    private int[] gradientColor;
    /**
     * 是否画背景
     */
    boolean isDrawBg = false;
    /**
     * 是否画虚拟表格
     */
    boolean isDrawGrid = false;
    /**
     * 是否填充曲线和x轴
     */
    boolean isDrawFill = false;
    /**
     * 是否显示悬浮框
     */
    boolean isDrawBubble = false;

    /**
     * 装载数据
     */
    private ArrayList<DataHolder> mDataHolder = new ArrayList<>();

    /**
     * 坐标轴的宽
     */
    private int axisWidth;
    /**
     * 坐标轴的颜色
     */
    private int axisColor;

    /**
     * y轴刻度距离左边点的距离
     */
    private int dotPaddingLeft;
    /**
     * x轴刻度距离下面点的距离
     */
    private int dotPaddingBottom;
    /**
     * x轴的长度
     */
    private int xlength;
    /**
     * 选择的点
     */
    private int selectDot = 1;

    //XY轴延伸
    /**
     * 控制X轴的线段的左侧延伸长度
     */
    private int xLeftExtend;
    /**
     * 控制X轴的线段的右侧延伸长度
     */
    private int xRightExtend;
    /**
     * 控制Y轴的线段下方延伸长度
     */
    private int yBottomExtend;
    /**
     * 控制Y轴的线段上方延伸长度
     */
    private int yTopExtend;
    /**
     * 控制横坐标与轴之间的距离
     */
    private int xTextPaddingTop;
    /**
     * 控制纵坐标与轴之间的距离
     */
    private int yTextPaddingRight;
    /**
     * 默认左右两边偏移量
     */
    private int offX;

    /**
     * Layout shared by all draw methods: 0 is the origin, 1 and 2 are the x-axis ends, 3 and 4 are
     * the y-axis ends, then come internal+1 y ticks from index 5 (5 to 9 when internal is 4), then
     * one entry per data item from internal+6, so item j sits at index 10+j.
     */
    ArrayList<Point> points = new ArrayList<>();
    private Paint textPaint;
    private Paint linePaint;
    private Paint fillPaint;
    private Context context;
    private int viewWidth;
    private int viewHeight;
    /**
     * Largest parsed value, floored at 0; initData truncates it to int before deriving the y-axis
     * top value, so 39.9 becomes 39.
     */
    private double mMaxNum;
    /**
     * Raw screen x at the latest down and move events; their difference is the horizontal drag
     * judged on ACTION_UP.
     */
    private int touchDownX = 0, touchTempX = 0, touchTotalMoveX = 0;
    /**
     * View-relative down position, compared with the up position to tell a tap from a drag.
     */
    private float down_x = 0, down_y = 0;
    /**
     * Animation fraction that scales each curve point's height above the x axis; exactly 1 means
     * the full chart and also enables dots, value labels and the bubble.
     */
    private float increasement = 1;

    /**
     * Maps the largest value to the y-axis top value; init installs the default rule.
     */
    private IMaxValueRules iMaxValueRules;

    public LineChartView(Context context) {
        super(context);
        init(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Attributes are read by their position in the DottedLine styleable array, so each index
        // here must follow that array's order; the fallback sizes are given in dp and converted to
        // pixels.
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.DottedLine);
        this.dotLineColor = typedArray.getColor(3, defaultColor);
        this.axisColor = typedArray.getColor(1, defaultColor);
        this.scaleColor = typedArray.getColor(2, defaultColor);
        this.dotColor = typedArray.getColor(0, defaultColor);
        this.curveLineColor = typedArray.getColor(4, defaultColor);
        this.axisWidth = (int) typedArray.getDimension(6, dipToPx(2));
        this.frameWidth = (int) typedArray.getDimension(9, dipToPx(35));
        this.frameHeight = (int) typedArray.getDimension(10, dipToPx(13));
        this.frameTextSize = (int) typedArray.getDimension(11, dipToPx(10));
        this.dotPaddingBottom = (int) typedArray.getDimension(12, dipToPx(25));
        this.dotPaddingLeft = (int) typedArray.getDimension(13, dipToPx(30));
        this.xTextPaddingTop = (int) typedArray.getDimension(14, dipToPx(16));
        //控制Y轴刻度值距离轴的距离
        this.yTextPaddingRight = (int) typedArray.getDimension(15, dipToPx(10));
        //控制X轴的线段向左延伸的长度
        this.xLeftExtend = (int) typedArray.getDimension(16, dipToPx(6));
        //控制X轴的线段向右延伸的长度
        this.xRightExtend = (int) typedArray.getDimension(17, dipToPx(6));
        //控制Y轴的线段向下延伸的长度和向上延伸的长度
        this.yBottomExtend = (int) typedArray.getDimension(18, dipToPx(6));
        this.yTopExtend = (int) typedArray.getDimension(19, dipToPx(16));

        // Horizontal inset that keeps the first and last items away from the axis ends.
        offX = dipToPx(20);
        // The TypedArray must be recycled only after every read above, and not used afterward.
        typedArray.recycle();
        // Colours for gradient curve segments; the segment from item s-1 to item s blends entry
        // s-1 into entry s.
        gradientColor = new int[]{0xff5cd7c0, 0xff6ed7c9, 0xff69cad3, 0xff6fbae8, 0xff6fbae8, 0xff70bbe8};
        //画曲线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        //写字和画刻度
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(dipToPx(10));
        //填充
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        iMaxValueRules = new IMaxValueRules() {
            @Override
            public int getMaxValue(int baseNum, int valueTemp) {
                // Values below 40 keep 40 as the top; larger values round up by leading digit and
                // digit count to 2, 4, 8 or 10 times a power of ten.
                int value = 40;
                if (valueTemp >= value) {
                    String max = "" + valueTemp;
                    int first = Integer.parseInt(max.substring(0, 1));
                    int poww = max.length();
                    if (first < 2) {
                        // For example, 1234 has leading digit 1 and four digits, so it gives
                        // 1000*2 = 2000; 356 gives 100*4 = 400, and 9000 gives 10000.
                        value = (int) Math.pow(10, poww - 1) * 2;
                    } else if (first < 4) {
                        value = (int) Math.pow(10, poww - 1) * 4;
                    } else if (first < 8) {
                        value = (int) Math.pow(10, poww - 1) * 8;
                    } else {
                        value = (int) Math.pow(10, poww - 1) * 10;
                    }
                }
                return value;
            }
        };
    }

    /**
     * 最大值计算规则
     */
    interface IMaxValueRules {
        /**
         * @param baseNum  基准值
         * @param valueTemp 需要修正的值
         * @return 修正后的最大值
         */
        int getMaxValue(int baseNum, int valueTemp);
    }

    /**
     * set data
     *
     * @param dataStr 形如 "名称:数值,名称:数值"
     */
    public void SetInfo(String dataStr) {
        mDataHolder.clear();
        // Each comma-separated part needs a label and a number around a colon; a part without a
        // colon throws ArrayIndexOutOfBoundsException and a non-number throws
        // NumberFormatException, with earlier items already added.
        String[] dataParts = dataStr.split(",");
        // Starting at 0 means all-negative data still yields a maximum of 0.
        double maxNum = 0;
        for (String i : dataParts) {
            String[] item = i.split(":");
            double xValue = Double.parseDouble(item[1].trim());
            if (xValue > maxNum) {
                maxNum = xValue;
            }
            mDataHolder.add(new DataHolder(item[0].trim(), xValue));
        }
        mMaxNum = maxNum;
        // Keeps the selection inside the new list: selectDot 4 with three items becomes 2.
        if (selectDot >= mDataHolder.size()) {
            selectDot = mDataHolder.size() - 1;
        }
        // Layout depends on the viewWidth and viewHeight stored at this moment.
        initData();
    }

    /**
     * init data
     */
    private void initData() {
        CommonUtils.log(getClass(), "view size :view with " + viewWidth + "viewHeight :" + viewHeight);
        // With zero view padding, the code below makes xlength viewWidth minus dotPaddingLeft and
        // ylength viewHeight minus dotPaddingBottom, and places the origin at those offsets.
        points.clear();
        //刻度线距离底部的距离
        int paddingBottom = dotPaddingBottom - getPaddingBottom();
        //刻度线距离左侧的距离
        int paddingLeft = dotPaddingLeft - getPaddingLeft();
        Log.d("qiubit_r", viewWidth + ": " + viewHeight);
        //X轴的总长度
        xlength = viewWidth - paddingLeft + getPaddingLeft();
        //Y轴的总长度
        ylength = viewHeight - paddingBottom + getPaddingBottom();
        //计算出原点的坐标
        Point orginPoint = new Point(paddingLeft, viewHeight - paddingBottom);
        //0 原点位置
        points.add(orginPoint);
        //1 x轴左端位置
        points.add(new Point(orginPoint.x - xLeftExtend, orginPoint.y));
        //2 x轴右端位置
        points.add(new Point(orginPoint.x + xlength, orginPoint.y));
        //3 y轴底端位置
        points.add(new Point(orginPoint.x, orginPoint.y + yBottomExtend));
        //4 y轴顶端位置
        points.add(new Point(orginPoint.x, getPaddingTop()));
        //y轴的最大刻度值
        max = iMaxValueRules.getMaxValue(0, (int) mMaxNum);
        //first find Max
        CommonUtils.log(getClass(), "max: " + max);
        //y点坐标
        for (int i = 0; i < internal + 1; i++) {
            //每次递增的距离
            float increasement = (ylength - yTopExtend) * i * (1 / (float) internal);
            //算出y轴每点的坐标.
            float y = orginPoint.y - increasement;
            // Tick i sits i/internal of the way from the origin up to ylength-yTopExtend. With
            // ylength 400, yTopExtend 40 and internal 4, the ticks are 0, 90, 180, 270 and 360 px
            // above the origin.
            points.add(new Point(orginPoint.x, (int) y));
        }

        /********算出x轴每点的坐标****************************/
        for (int j = 0; j < mDataHolder.size(); j++) {
            //每次递增距离
            int increasement = (xlength - xRightExtend - offX * 2) / (mDataHolder.size() - 1) * j;
            //算出x轴每点坐标 x轴的每个点位置
            int x = orginPoint.x + increasement;
            // Items are spaced evenly after the offX inset, and the step is integer-divided before
            // it is multiplied. With xlength 600, xRightExtend 16, offX 60 and five items,
            // (600-16-120)/4 = 116, so item 2 sits 232+60 px right of the origin.
            x += offX;
            //y坐标按数值占最大值的比例计算
            int y = orginPoint.y - (int) ((ylength-yTopExtend) * (mDataHolder.get(j).xValue / max));
            Log.d("qiubit_r", j + ": " + y);
            // Height is value/max of the tick range, so a value equal to max lands on the top
            // tick; with max 400 and a range of 360, a value of 100 sits 90 px above the origin.
            points.add(new Point(x, y));
        }
        Log.d("qiubit_r", points.toString());
        invalidate();
    }

    /**
     * 计算可用宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the content size is stored here; points are not recomputed when the size changes
        // until SetInfo runs again.
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * 画
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without data, because every step below indexes data points.
        if (!mDataHolder.isEmpty()) {
            if (isDrawBg) {
                drawBg(canvas);
            }
            if (isDrawGrid) {
                drawDotedDottedLine(canvas);
            }
            //画曲线
            drawCurveLine(canvas);
            // The bubble, value labels and dots appear only when increasement is exactly 1, that
            // is, after startAnim finishes or when it never ran.
            if (increasement == 1 && isDrawBubble) {
                drawInfoShow(canvas);
            }
            if (increasement == 1) {
                drawUpValue(canvas);
            }
            //画坐标轴
            drawAxis(canvas);
            //画y轴标注
            //画x轴标注
            drawXYScaleLine(canvas);
            // Dots are drawn last so they sit above the curve, axes and labels.
            if (increasement == 1) {
                //画点
                drawDot(canvas);
            }
        }
    }

    private void drawDot(Canvas canvas) {

        // Starts at the first data point; the check below skips the first and last items, so only
        // inner items get a dot.
        for (int i = internal + 5 + 1; i < points.size(); i++) {

            if (i != internal + 5 + 1 && i != points.size()-1) {
                /* 小圆圈*/
                float outCircleR = 3;
                float inCircleR = 3;
                // With the bubble on, the selected item's dot grows to 5.5 dp outer and 4 dp
                // inner; subtracting internal+6 turns the point index back into an item index.
                if (isDrawBubble && (i - 5 - internal - 1 == selectDot)) {
                    outCircleR = 5.5f;
                    inCircleR = 4;
                }
                fillPaint.setAlpha(255);
                fillPaint.setColor(dotColor);
                canvas.drawCircle(points.get(i).x, points.get(i).y, dipToPx(outCircleR), fillPaint);
                // setColor replaces the alpha too, so the 170 alpha must be set after the white
                // colour to make the inner circle translucent.
                fillPaint.setColor(Color.WHITE);
                fillPaint.setAlpha(170);
                canvas.drawCircle(points.get(i).x, points.get(i).y, dipToPx(inCircleR), fillPaint);
            }
        }
    }

    private void drawXYScaleLine(Canvas canvas) {
        /** x轴标注 */
        textPaint.setColor(scaleColor);
        textPaint.setTextSize(dipToPx(10));
        //设置文字位置在中间
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = internal + 5 + 1; i < points.size(); i++) {
            // Each item's label is centred under its point, xTextPaddingTop below the x axis.
            canvas.drawText(mDataHolder.get(i - 5 - internal - 1).xDes, points.get(i).x, points.get(0).y + xTextPaddingTop, textPaint);
        }

        /** y轴标注(纵坐标)*/
        textPaint.setTextAlign(Paint.Align.RIGHT);
        //确定纵坐标的刻度线
        for (int k = 0; k < 5; k++) {
            // Five labels, one for each of points 5 to 9, show k*max/internal truncated to int and
            // shortened by getUnit. Max 400 gives 0, 100, 200, 300 and 400, and the 3 dp shift
            // lowers each baseline toward its tick.
            canvas.drawText(getUnit((int) (k * (max / internal))), points.get(0).x - yTextPaddingRight, points.get(k + 5).y + dipToPx(3), textPaint);
        }
    }

    /**
     * 画坐标轴
     */
    private void drawAxis(Canvas canvas) {
        //线段的颜色
        linePaint.setColor(axisColor);
        linePaint.setTextSize(dipToPx(10));
        //线段的宽度
        linePaint.setStrokeWidth(axisWidth);
        //---------------x轴------------------//
        canvas.drawLine(points.get(1).x, points.get(1).y, points.get(2).x, points.get(2).y, linePaint);
        //---------------y轴------------------//
        canvas.drawLine(points.get(3).x, points.get(3).y, points.get(4).x, points.get(4).y, linePaint);
    }

    /**
     * draw background
     */
    private void drawBg(Canvas canvas) {
        // The gradient runs vertically from the top tick (index internal+5) down to the origin;
        // the rectangle spans from the y axis to the last item's x at index internal+5+size.
        fillPaint.setShader(new LinearGradient(points.get(0).x, points.get(internal + 4 + 1).y, points.get(0).x, points.get(0).y
                , 0xfff7f8fb, 0xffedf2f6, Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(points.get(0).x, points.get(internal + 4 + 1).y
                , points.get(internal + 4 + 1 + mDataHolder.size()).x, points.get(0).y), fillPaint);
        // The shader is cleared because fillPaint is reused later for the curve fill, the dots and
        // the bubble.
        fillPaint.setShader(null);
    }

    /**
     * draw dotted line
     */
    private void drawDotedDottedLine(Canvas canvas) {
        linePaint.setColor(dotLineColor);
        linePaint.setStrokeWidth(dipToPx(1));
        // Dashes of 2 dp with 2 dp gaps.
        DashPathEffect effect = new DashPathEffect(new float[]{dipToPx(2), dipToPx(2)}, 1);
        linePaint.setPathEffect(effect);
        //画竖线
        for (int i = internal + 5 + 1 + 1; i < points.size(); i++) {
            // One vertical dashed line per item from the second item on, each rising ylength from
            // the x axis.
            Path dottedLine = new Path();
            dottedLine.moveTo(points.get(i).x, points.get(0).y);
            dottedLine.lineTo(points.get(i).x, points.get(0).y - ylength);
            canvas.drawPath(dottedLine, linePaint);
        }
        //画横线
        for (int j = 6; j < internal + 5 + 1; j++) {
            // Horizontal lines use ticks 6 to internal+5, which is every tick except the one on
            // the x axis, and each is xlength long.
            Path dottedLine = new Path();
            dottedLine.moveTo(points.get(j).x, points.get(j).y);
            dottedLine.lineTo(points.get(j).x + xlength, points.get(j).y);
            canvas.drawPath(dottedLine, linePaint);
        }
        // Cleared so the curve and axes, drawn later with linePaint, stay solid.
        linePaint.setPathEffect(null);
    }

    /**
     * draw info date
     *
     * @param canvas
     */
    private void drawInfoShow(Canvas canvas) {
        /** 画标注 **/
        //方框的颜色
        fillPaint.setColor(0xff50bbff);
        //选中点的坐标
        Point point1 = points.get(internal + 5 + 1 + selectDot);
        //标注框位于选中点上方
        canvas.drawRoundRect(
                new RectF(
                        point1.x - frameWidth / 2,
                        point1.y - frameHeight - framePaddingBottom,
                        point1.x + frameWidth / 2,
                        point1.y - framePaddingBottom),
                15,
                15,
                fillPaint);
        /** 画底部尖角三角形*/
        Path p = new Path();//绘制路径
        //尖角顶点
        p.moveTo(point1.x, point1.y - framePaddingBottom + dipToPx(3));
        //尖角底边的两端
        p.lineTo(point1.x - dipToPx(2), point1.y - framePaddingBottom);
        p.lineTo(point1.x + dipToPx(2), point1.y - framePaddingBottom);
        // The triangle uses the box colour, with its tip 3 dp below the box bottom, pointing at
        // the dot.
        canvas.drawPath(p, fillPaint);
        /** 画方框中对应的字 **/
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(frameTextSize);
        // The baseline sits frameHeight-frameTextSize above the box bottom, which is 3 dp with the
        // defaults of 13 and 10; the value prints as a double such as 120.0.
        canvas.drawText("" + mDataHolder.get(selectDot).xValue, point1.x, point1.y - framePaddingBottom - (frameHeight - frameTextSize), textPaint);
        // Restores right alignment, which the y tick labels use.
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * draw date above every dot
     */
    private void drawUpValue(Canvas canvas) {
        // Each item's value is written in white using the same placement as the bubble text in
        // drawInfoShow.
        for (int i = 0; i < mDataHolder.size(); i++) {
            Point point1 = points.get(internal + 5 + 1 + i);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(frameTextSize);
            canvas.drawText("" + mDataHolder.get(i).xValue, point1.x, point1.y - framePaddingBottom - (frameHeight - frameTextSize), textPaint);
        }
        // Restores right alignment for the y tick labels.
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 画贝塞尔曲线
     */
    private void drawCurveLine(Canvas canvas) {
        linePaint.setColor(curveLineColor);
        //画曲线
        for (int i = internal + 5 + 1 + 1; i < points.size(); i++) {
            //y坐标
            int ystart = (int) (points.get(0).y - (points.get(0).y - points.get(i - 1).y) * increasement);
            // During the animation each endpoint's height above the axis is scaled by
            // increasement; origin y 500, point y 200 and fraction 0.5 give 350.
            int yend = (int) (points.get(0).y - (points.get(0).y - points.get(i).y) * increasement);
            fillPaint.setColor(defaultColor);
            // fillPaint is shared with drawBg, drawDot and the bubble, so its colour and alpha are
            // set again for each segment.
            fillPaint.setAlpha(190);
            //两个控制点位于两点中间的x坐标上
            Point controllPoint1 = new Point((points.get(i - 1).x + points.get(i).x) / 2, ystart);
            // Both control points share the midpoint x, one at the start height and one at the end
            // height, which gives a flat tangent at every data point.
            Point controllPoint2 = new Point((points.get(i - 1).x + points.get(i).x) / 2, yend);
            if (isDrawFill) {
                Path filledCurve = new Path();
                filledCurve.moveTo(points.get(i - 1).x, ystart);
                //曲线到下一个点
                filledCurve.cubicTo(controllPoint1.x, controllPoint1.y, controllPoint2.x, controllPoint2.y, points.get(i).x, yend);
                //下一个点垂直到x轴
                filledCurve.lineTo(points.get(i).x, points.get(0).y);
                //回到第一个点下方的x轴
                filledCurve.lineTo(points.get(i - 1).x, points.get(0).y);
                // Each segment's area down to the x axis is filled before the stroke so the line
                // stays on top.
                canvas.drawPath(filledCurve, fillPaint);
            }
            Path curve = new Path();
            curve.moveTo(points.get(i - 1).x, ystart);
            linePaint.setColor(curveLineColor);
            //设置线段宽度
            linePaint.setStrokeWidth(dipToPx(2));
            if (isColorGradient) {
                // In gradient mode, each segment reads one gradientColor entry per end item.
                linePaint.setShader(new LinearGradient(points.get(i - 1).x, ystart, points.get(i).x, yend
                        , gradientColor[i - 6 - internal - 1], gradientColor[i - 5 - internal - 1], Shader.TileMode.CLAMP));
            }
            Log.d("qiubit_r x:", points.get(i - 1).x + "\t" + "y:" + ystart);
            curve.cubicTo(controllPoint1.x, controllPoint1.y, controllPoint2.x, controllPoint2.y, points.get(i).x, yend);
            canvas.drawPath(curve, linePaint);
            // Cleared so the next segment and the axes are not tinted by this segment's gradient.
            linePaint.setShader(null);
        }
    }

    /**
     * 手指点击控制
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates measure the drag on screen, independent of where this view is
                // placed.
                touchDownX = touchTempX = (int) event.getRawX();
                down_x = event.getX();
                down_y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchTempX = (int) event.getRawX();
                touchTotalMoveX = touchTempX - touchDownX;
                break;
            case MotionEvent.ACTION_UP:
                // A drag of at least 10 dp moves the selection by one item, rightward to the next
                // and leftward to the previous, stopping at either end.
                if (Math.abs(touchTotalMoveX) >= dipToPx(10)) {
                    if (touchTotalMoveX > 0) {
                        if (selectDot < mDataHolder.size() - 1) {
                            selectDot += 1;
                        }
                    } else if (touchTotalMoveX < 0) {
                        if (selectDot > 0) {
                            selectDot -= 1;
                        }
                    }
                    invalidate();
                }
                // Reset so the next gesture starts with no drag.
                touchTotalMoveX = 0;
                float up_x = event.getX();
                float up_y = event.getY();
                // A press and release within 10 dp on both axes counts as a tap, which selects a
                // dot near the release point.
                if (Math.abs(down_x - up_x) <= dipToPx(10) && Math.abs(down_y - up_y) <= dipToPx(10)) {
                    changePointPosition(up_x, up_y);
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    public void startAnim() {
        // Drives increasement up to 1 over 2000 ms and redraws on every frame.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1);
        //持续时间
        valueAnimator.setDuration(2000);

        //addUpdateListener会在监听到获取到的属性值发生改变时需要执行的动作
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                increasement = animatorValue;
                invalidate();
                Log.d(TAG, "onAnimationUpdate: " + animatorValue);
                // The listener detaches itself at the final value 1, and onDraw shows the dots and
                // labels again on that frame.
                if (animatorValue == 1) {
                    valueAnimator.removeUpdateListener(this);
                    Log.d(TAG, "onAnimationUpdate: over");
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 重新确认选择的点
     *
     * @param x 手指所处位置
     * @param y
     */
    private void changePointPosition(float x, float y) {
        for (int i = internal + 5 + 1; i < points.size(); i++) {
            //Math.abs()返回的是这个数的绝对值
            if (Math.abs(x - points.get(i).x) < dipToPx(15) && Math.abs(y - points.get(i).y) < dipToPx(15)) {
                // The first point within 15 dp on both axes wins; subtracting internal+6 turns its
                // index into an item index.
                selectDot = i - 5 - 1 - internal;
                postInvalidate();
                break;
            }
        }
    }


    /**
     * dip转换px
     */
    private int dipToPx(float dip) {
        //+0.5是为了四舍五入，因为int直接舍小数的
        float f = dip >= 0 ? 0.5f : -0.5f;
        // Rounds half away from zero: 8 dp at density 2.75 is 22.0 + 0.5, giving 22, and -1 dp at
        // density 2 is -2.5, which truncates to -2.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + f);
    }

    //单位转换，保证比较高的刻度显示精确够使用
    private String getUnit(int number) {
        String numStr = "" + number;
        //取整
        int precision = numStr.length() - 1;
        // Numbers with 4 to 6 digits get K and those with 7 to 9 digits get M: 2500 gives 2.5K,
        // 2000 gives 2K and 1500000 gives 1.5M; shorter or longer numbers stay plain.
        if (precision >= 3 && precision <= 5) {
            return number % 1000 != 0 ? number / 1000D + "K" : number / 1000 + "K";
        } else if (precision >= 6 && precision <= 8) {
            return number % 1000000 != 0 ? number / 1000000D + "M" : number / 1000000 + "M";
        }
        return "" + number;
    }

    /**
     * 数据object
     */
    public class DataHolder {
        /**
         * 横坐标的值
         */
        String xDes;
        /**
         * 纵坐标的值
         */
        double xValue;

        /**
         * xDes is the x-axis label, and xValue is the plotted value.
         */
        public DataHolder(String xDes, double xValue) {
            this.xDes = xDes;
            this.xValue = xValue;
        }
    }
}
