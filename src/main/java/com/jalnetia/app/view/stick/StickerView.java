/*
 * A FrameLayout that draws its children and then a list of text stickers on top, each placed by
 * its centre point. addSticker stores a sticker and its centre at the same index of two parallel
 * lists and redraws. dispatchDraw walks them in insertion order, so later stickers cover earlier
 * ones. exportBitmap lays the view out at the requested size, draws it into a new bitmap and
 * restores the old bounds.
 */
package com.jalnetia.app.view.stick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws text stickers over its children (e.g. a background image), each centred on the point it
 * was added at. exportBitmap/exportToFile render the whole view at a given size.
 */
public class StickerView extends FrameLayout {
    /**
     * stickers and centres always have the same length and share indices; addSticker is the only
     * place either list grows.
     */
    private final List<StickerText> stickers = new ArrayList<>();
    private final List<float[]> centres = new ArrayList<>();
    /**
     * When true, onInterceptTouchEvent claims every touch, so the children receive none.
     */
    private boolean locked;

    public StickerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** A locked view keeps touches away from its content. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return locked || super.onInterceptTouchEvent(ev);
    }

    public void addSticker(StickerText sticker, float centreX, float centreY) {
        stickers.add(sticker);
        centres.add(new float[]{centreX, centreY});
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            StickerText sticker = stickers.get(i);
            float[] c = centres.get(i);
            canvas.save();
            // Shifts the canvas so the sticker's top-left corner sits half its size before the
            // centre; e.g. a 100×40 sticker at (200, 300) is drawn from (150, 280).
            canvas.translate(c[0] - sticker.getWidth() / 2f, c[1] - sticker.getHeight() / 2f);
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    public Bitmap exportBitmap(int width, int height) {
        int oldLeft = getLeft(), oldTop = getTop(), oldWidth = getWidth(), oldHeight = getHeight();
        // Only a differing size triggers a new measure and layout. Centres are not scaled, so
        // stickers keep their pixel positions in the exported bitmap.
        if (getWidth() != width || getHeight() != height) {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        if (oldWidth != width || oldHeight != height) {
            measure(MeasureSpec.makeMeasureSpec(oldWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(oldHeight, MeasureSpec.EXACTLY));
            layout(oldLeft, oldTop, oldLeft + oldWidth, oldTop + oldHeight);
        }
        return bitmap;
    }

    /**
     * Saved as JPEG at quality 100; the stream is closed and the bitmap recycled even if compress
     * throws.
     */
    public void exportToFile(File file, int width, int height) throws IOException {
        Bitmap bitmap = exportBitmap(width, height);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
