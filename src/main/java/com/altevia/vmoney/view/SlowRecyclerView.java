/*
 * Slows horizontal flings by passing only 0.3 of the horizontal velocity to RecyclerView.fling,
 * leaving vertical velocity unchanged.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SlowRecyclerView extends RecyclerView {

    private double scale = 0.3;

    public SlowRecyclerView(Context context) {
        super(context);
    }

    public SlowRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A horizontal velocity of 1000 px/s becomes 300 after the int cast, and 3 becomes 0.
        return super.fling((int) (velocityX * scale), velocityY);
    }
}
