// Stand-in for android-pdfview (com.joanzapata.pdfview, not served by any registry): a View that draws a PDF file's pages with android.graphics.pdf.PdfRenderer; a vertical fling turns the page; page changes and a load error go to the listeners.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    /** page counts from 1. */
    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    private final GestureDetector detector;
    private PdfRenderer renderer;
    private int pageIndex;
    private Bitmap pageBitmap;
    private OnPageChangeListener pageListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int next = pageIndex + (velocityY < 0 ? 1 : -1);
                if (Math.abs(velocityY) > Math.abs(velocityX) && next >= 0 && next < getPageCount()) {
                    showPage(next);
                }
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /**
     * This builder keeps only the page-change and error listeners; the library's builder also
     * takes settings such as pages, defaultPage, enableSwipe and onLoad, so here loading always
     * opens on the first page.
     */
    public class Configurator {
        private final File file;
        private OnPageChangeListener changeListener;
        private OnErrorListener errorListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            changeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public void load() {
            close();
            pageListener = changeListener;
            ParcelFileDescriptor fd = null;
            try {
                fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(fd);
            } catch (IOException | RuntimeException e) {
                try {
                    if (fd != null) {
                        fd.close();
                    }
                } catch (IOException ignored) {
                }
                invalidate();
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                return;
            }
            if (getPageCount() > 0) {
                showPage(0);
            }
        }
    }

    private void showPage(int index) {
        pageIndex = index;
        pageBitmap = null;
        invalidate();
        if (pageListener != null) {
            pageListener.onPageChanged(index + 1, getPageCount());
        }
    }

    private void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        pageBitmap = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        pageBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getPageCount() == 0 || getWidth() == 0) {
            return;
        }
        if (pageBitmap == null) {
            PdfRenderer.Page page = renderer.openPage(pageIndex);
            pageBitmap = Bitmap.createBitmap(getWidth(), Math.max(1, getWidth() * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        }
        canvas.drawBitmap(pageBitmap, 0, 0, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }
}
