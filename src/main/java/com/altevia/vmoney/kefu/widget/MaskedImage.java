/*
 * An abstract ImageView that clips its normal drawing to a mask bitmap supplied by the subclass.
 * The mask is built lazily on the first draw after each size change. Each draw renders the image
 * into an offscreen layer and then keeps only the pixels where the mask has alpha, using the
 * DST_IN mode.
 */
package com.altevia.vmoney.kefu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its source only where the mask bitmap of the subclass is opaque.
 */
public abstract class MaskedImage extends ImageView {
    private static final PorterDuffXfermode MASK_MODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract Bitmap createMask();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the mask makes the next onDraw rebuild it at the new size.
        mask = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Returning early here also keeps createMask from being called for a view of zero size.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mask == null) {
            mask = createMask();
        }
        // The offscreen layer confines DST_IN to the image just drawn, so the mask does not cut
        // into what was drawn beneath this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        paint.setXfermode(MASK_MODE);
        canvas.drawBitmap(mask, 0, 0, paint);
        // The paint is reused on every draw, so its mode is reset afterwards.
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
