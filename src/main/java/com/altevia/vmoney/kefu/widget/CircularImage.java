/*
 * Builds the mask for this MaskedImage subclass. The mask is a bitmap the size of the view with an
 * anti-aliased opaque black oval touching all four edges and transparent pixels elsewhere, so a
 * square view gets a circle.
 */
package com.altevia.vmoney.kefu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形图片
 */
public class CircularImage extends MaskedImage {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        // Sized from the view's current dimensions, so this must run after layout;
        // Bitmap.createBitmap throws IllegalArgumentException when either width or height is zero.
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);
        final float width = getWidth();
        final float height = getHeight();
        // The oval is inscribed in the full bounds: for example, a 100x60 view gives an ellipse
        // centred at (50, 30) with radii of 50 and 30 pixels.
        final RectF ovalRect = new RectF(0, 0, width, height);
        canvas.drawOval(ovalRect, paint);

        return mask;
    }
}
