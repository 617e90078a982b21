/*
 * Lays out child views in wrapping rows where each item overlaps its left neighbour by pileWidth,
 * forming a stacked pile. onMeasure sizes the view by simulating the same overlapping row fill.
 * onLayout computes one slot per visible child in child order, then hands the slots out in
 * reverse, so the last visible child takes the first slot. The spacing values are converted from
 * dp in init, which every constructor reaches.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;

public class AvatarQueue extends FrameLayout {
    /**
     * Vertical gap between rows in px; this initializer is replaced by init.
     */
    private int vertivalSpace = 12;
    /**
     * Horizontal overlap between neighbouring items in px; this initializer is replaced by init.
     */
    private int pileWidth = 30;
    /**
     * Rebuilt on each layout pass, with one slot per visible child in child order.
     */
    private ArrayList<Position> posiList = new ArrayList<AvatarQueue.Position>();

    public AvatarQueue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors delegate here, so init runs for every construction path.
        init(context);
    }

    public AvatarQueue(Context context) {
        this(context, null);
    }

    public AvatarQueue(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        vertivalSpace = CommonUtils.dpToPx(context, 4.0f);
        pileWidth = CommonUtils.dpToPx(context, 7.0f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        posiList.clear();

        int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int childCount = getChildCount();
        int curLineCount = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // FrameLayout's own layout params extend MarginLayoutParams, so this cast holds
                // for children added with default params.
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                int childWidth = lp.leftMargin + child.getMeasuredWidth()
                        + lp.rightMargin;
                int childHeight = lp.topMargin + child.getMeasuredHeight()
                        + lp.bottomMargin;

                // 换行
                if (xPos + childWidth + getPaddingRight() > width) {
                    // The child does not fit, so it starts a new row below the tallest item of the
                    // current row.
                    xPos = getPaddingLeft();
                    yPos += lineHeight + vertivalSpace;
                    lineHeight = 0;
                    curLineCount = 0;
                }

                // The slot bounds exclude the margins, which only shift the position.
                int l0 = xPos + lp.leftMargin;
                int t0 = yPos + lp.topMargin;
                int r0 = xPos + lp.leftMargin + child.getMeasuredWidth();
                int b0 = yPos + lp.topMargin + child.getMeasuredHeight();
                posiList.add(new Position(l0, t0, r0, b0));

                xPos += childWidth;// 下一位置

                // The row height is the tallest child, margins included.
                lineHeight = lineHeight > childHeight ? lineHeight : childHeight;

                // The overlap is taken off the running x, so the next child starts pileWidth to
                // the left. For example, with 40 px children, no margins or padding, and a
                // pileWidth of 7, the first slot is 0..40, x becomes 33, and the second slot is
                // 33..73.
                xPos -= curLineCount != childCount - 1 ? pileWidth : 0;
                curLineCount++;
            }
        }

        int visibleIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Visible child k gets slot size-1-k. In the example, child 0 gets 33..73 and
                // child 1 gets 0..40; under default drawing order child 1 is drawn last, so the
                // leftmost item sits on top.
                Position pos = posiList.get(posiList.size() - visibleIndex - 1);
                visibleIndex++;
                child.layout(pos.left, pos.top, pos.right, pos.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children once as a FrameLayout; they are measured again below with
        // margins so the sizes match what onLayout uses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int curLineCount = 0;// 当前行子项个数
        int curLineWidth = 0;// 当前行宽度
        int curLineHeight = 0;// 当前行高度
        int curFlowWidth = 0;// 当前流宽度
        int curFlowHeight = 0;// 当前流高度
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // When the last child is gone, the pending row still has to be folded into the
                // flow width and height.
                if (i == childCount - 1) { // 最后一个child，需要给流宽高赋值
                    curFlowWidth = curFlowWidth > curLineWidth ? curFlowWidth
                            : curLineWidth;
                    curFlowHeight += curLineHeight;
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        heightMeasureSpec, 0);

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();// 当前子项宽高
                int childWidth = child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;// 判断换行（每一行从第二个item开始，都与前一个重叠pileWidth，因此需要减去重叠宽度）
                int expectLineWidth = curLineWidth + childWidth;// 预期宽度
                // From the second item of a row on, the overlap is removed. For example, with an
                // inner width of 100 and 40 px children, the row grows 40, then 73, then 106,
                // which exceeds 100 and wraps.
                expectLineWidth -= curLineCount > 0 ? pileWidth : 0;

                if (expectLineWidth > widthSize - getPaddingLeft()
                        - getPaddingRight()) {
                    curFlowWidth = curFlowWidth > curLineWidth ? curFlowWidth
                            : curLineWidth;
                    // Adds the finished row's height plus the gap; the new row starts with this
                    // child alone.
                    curFlowHeight += vertivalSpace + curLineHeight;// 另起一行，流高度相应增加
                    curLineWidth = childWidth;
                    curLineHeight = childHeight;
                    curLineCount = 1;
                } else {
                    curLineWidth = expectLineWidth;
                    curLineCount++;// 累加
                    curLineHeight = curLineHeight > childHeight ? curLineHeight
                            : childHeight;
                }

                if (i == childCount - 1) {// 最后一个child，需要给流宽高赋值
                    curFlowWidth = curFlowWidth > curLineWidth ? curFlowWidth
                            : curLineWidth;
                    curFlowHeight += curLineHeight;
                }
            }
        }
        // EXACTLY takes the given size; otherwise the size is the padding plus the flow extent.
        // For example, two rows of 40 px with an 8 px gap give 40 + 8 + 40 = 88, plus the top and
        // bottom padding.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize
                : getPaddingLeft() + curFlowWidth + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : getPaddingTop()
                        + curFlowHeight + getPaddingBottom());
    }

    /**
     * Holds one child's computed bounds between the two passes of onLayout.
     */
    class Position {
        public Position(int l, int t, int r, int b) {
            this.left = l;
            this.top = t;
            this.right = r;
            this.bottom = b;
        }

        int left, top, right, bottom;
    }
}
