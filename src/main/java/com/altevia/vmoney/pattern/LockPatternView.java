/*
 * Custom view for a 3×3 pattern grid. onTouchEvent maps each touch to a cell with hitCell and
 * builds the pattern through addCell, which also takes a skipped middle cell. The selected matrix
 * mirrors the pattern list, so a cell is added at most once per drawing. The listener gets copies
 * of the pattern on each added cell and on finger-up. onDraw paints the grid and the track from
 * the same state, colored by the display mode and hidden in stealth mode unless the mode is Wrong.
 */
package com.altevia.vmoney.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 3×3 gesture pattern view: the finger joins cells; the finished list of cells is reported. */
public class LockPatternView extends View {

    /** One grid cell; instances are shared, so cells compare by identity. */
    public static class Cell {
        /**
         * Created once in the static block, so Cell.of always returns the same instance for a
         * given row and column.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int r = 0; r < 3; r++)
                for (int c = 0; c < 3; c++) CELLS[r][c] = new Cell(r, c);
        }

        private final int row, column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Valid only for 0-2 in each argument; any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public enum DisplayMode {Correct, Wrong}

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /** When on, the selected cells and the track are not drawn (shared by all instances). */
    private static boolean inStealthMode;

    /**
     * Cells in the order they were drawn.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    /**
     * selected[r][c] is true exactly when Cell.of(r, c) is in pattern. It lets a move test
     * membership without scanning the list.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * inProgress is true from touch-down to touch-up, and only then do moves add cells and the
     * track follow the finger.
     */
    private boolean tactileFeedback, inProgress;
    /**
     * The last touch position, which onDraw uses to extend the track to the finger.
     */
    private float touchX, touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setInStealthMode(boolean stealth) {
        inStealthMode = stealth;
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * Also resets the mode to Correct, so a red Wrong display ends when a new drawing starts.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) java.util.Arrays.fill(row, false);
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the smaller side; e.g. 1080×1500 becomes 1080×1080. When one side is
        // 0, the larger side is used.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        // The first term centers the grid when the view is not square. E.g. a 900×900 view gives
        // offset 0 and a cell of 300, so column 1 is centered at 450.
        return (getWidth() - 3 * cellSize()) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - 3 * cellSize()) / 2 + cellSize() * (row + 0.5f);
    }

    private Cell hitCell(float x, float y) {
        // The hit radius is 0.35 of a cell, slightly larger than the drawn ring's 0.3, so a touch
        // near a ring's edge still counts. Touches in the gaps between circles hit nothing.
        float radius = cellSize() * 0.35f;
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 3; c++)
                if (Math.hypot(x - centerX(c), y - centerY(r)) <= radius) return Cell.of(r, c);
        return null;
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // A cell lying exactly between the last one and this one is taken too.
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.row - last.row, dc = cell.column - last.column;
            // A middle cell exists only when both offsets are 0 or ±2. E.g. going from (0,0) to
            // (0,2) gives dr 0 and dc 2, so (0,1) is added first unless it is already taken; going
            // from (0,0) to (1,2) has dr 1, so no middle cell is added.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1 && !selected[last.row + dr / 2][last.column + dc / 2])
                addCell(Cell.of(last.row + dr / 2, last.column + dc / 2));
        }
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        if (tactileFeedback) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // A copy is passed, so the listener never holds the live list.
        if (listener != null) listener.onPatternCellAdded(new ArrayList<>(pattern));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false and so does not take the gesture.
        if (!isEnabled()) return false;
        touchX = event.getX();
        touchY = event.getY();
        Cell hit = hitCell(touchX, touchY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new pattern, discarding the previous one and its Wrong
                // mode.
                clearPattern();
                inProgress = true;
                if (listener != null) listener.onPatternStart();
                if (hit != null) addCell(hit);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only unselected cells are added, so passing back over a cell does nothing.
                if (inProgress && hit != null && !selected[hit.row][hit.column]) addCell(hit);
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // A touch that hit no cell reports nothing, so the listener only receives
                // non-empty patterns.
                if (!pattern.isEmpty() && listener != null) listener.onPatternDetected(new ArrayList<>(pattern));
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) listener.onPatternCleared();
                break;
        }
        // Redraws after every event so the track follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() * 0.3f;
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x2F, 0x80, 0xED);
        // In stealth mode a correct pattern stays hidden, but a Wrong result is still shown.
        boolean showTrack = !inStealthMode || displayMode == DisplayMode.Wrong;
        // The stroke width scales with the ring radius, at one eighth of it.
        paint.setStrokeWidth(radius / 8);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                boolean on = showTrack && selected[r][c];
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(on ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(c), centerY(r), radius, paint);
                if (on) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centerX(c), centerY(r), radius / 3, paint);
                }
            }
        }
        // When there is nothing to connect or the track is hidden, only the grid rings are drawn.
        if (!showTrack || pattern.isEmpty()) return;
        path.reset();
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            if (i == 0) path.moveTo(centerX(cell.column), centerY(cell.row));
            else path.lineTo(centerX(cell.column), centerY(cell.row));
        }
        // While the user is drawing, the track runs on from the last cell to the finger.
        if (inProgress) path.lineTo(touchX, touchY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
