// Stand-in for LoopView (com.weigan.loopview, not served by any registry): a wheel picker showing the items around the selected one; drag or fling changes the selection and calls the listener.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private final float rowHeight;
    private List<String> items = new ArrayList<String>();
    private int selected;
    /** Distance dragged since the finger went down; positive moves toward later items. */
    private float dragOffset;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = 36 * density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragOffset += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // coast for a fifth of a second at the release speed
                dragOffset -= velocityY / 5;
                // A fling only shifts the offset, which the release handling then snaps to a row
                // at once, with no animated coasting as in the library's LoopView.
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = clamp(selected);
        invalidate();
    }

    public void setCurrentPosition(int position) {
        selected = clamp(position);
        dragOffset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Indexes stop at the first and last item here, so the wheel never wraps past either end; the
     * library's LoopView loops around by default unless looping is switched off.
     */
    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private int rowUnderCenter() {
        return clamp(selected + Math.round(dragOffset / rowHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int target = rowUnderCenter();
            dragOffset = 0;
            invalidate();
            if (target != selected) {
                selected = target;
                if (listener != null) {
                    listener.onItemSelected(target);
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int current = rowUnderCenter();
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selected) * rowHeight - dragOffset;
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            paint.setColor(i == current ? 0xFF313131 : 0xFFAFAFAF);
            canvas.drawText(String.valueOf(items.get(i)), centerX, y + baseline, paint);
        }
        paint.setColor(0xFFD0D0D0);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
    }
}
