// Stand-in for the image cropper widget: shows a picture with a crop frame the user can move and resize, rotates it and returns the cropped part.
package cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the picture from the Uri on the calling thread, doubling the sample size until the
 * longer side is at most 2048 pixels, and keeps the crop frame in that bitmap's pixels. Drawing
 * and touch map the frame to the screen through the image matrix. A touch near an edge drags that
 * edge, and a touch elsewhere inside the frame moves the whole frame. Both are clamped to the
 * bitmap, with a side of at least 32 pixels unless the bitmap is smaller. With a fixed aspect
 * ratio the frame is the centred square and can only be moved. A new picture, a rotation or an
 * aspect change resets the frame.
 */
public class CropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF crop = new RectF();
    private final float touchSlop;
    private Bitmap source;
    private boolean fixedAspectRatio;
    // edges being dragged: left, top, right, bottom; all four means the frame is moved
    private boolean dragL, dragT, dragR, dragB;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x88000000);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    public void setImageUri(Uri uri) {
        source = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        showSource();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCrop();
    }

    public void rotateImage(int degrees) {
        if (source == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        showSource();
    }

    /** The part inside the frame, scaled down (aspect kept) to fit reqWidth x reqHeight. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (source == null) {
            return null;
        }
        int x = Math.round(crop.left), y = Math.round(crop.top);
        int w = Math.max(1, Math.min(Math.round(crop.width()), source.getWidth() - x));
        int h = Math.max(1, Math.min(Math.round(crop.height()), source.getHeight() - y));
        Bitmap cut = Bitmap.createBitmap(source, x, y, w, h);
        float scale = Math.min(1f, Math.min(reqWidth / (float) w, reqHeight / (float) h));
        if (scale >= 1f) {
            return cut;
        }
        return Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    private void showSource() {
        setImageBitmap(source);
        resetCrop();
    }

    private void resetCrop() {
        if (source == null) {
            crop.setEmpty();
        } else if (fixedAspectRatio) {
            float side = Math.min(source.getWidth(), source.getHeight());
            crop.set(0, 0, side, side);
            crop.offset((source.getWidth() - side) / 2, (source.getHeight() - side) / 2);
        } else {
            crop.set(0, 0, source.getWidth(), source.getHeight());
        }
        invalidate();
    }

    private RectF frameOnScreen() {
        RectF r = new RectF(crop);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF r = frameOnScreen();
        canvas.drawRect(0, 0, getWidth(), r.top, shadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, shadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shadePaint);
        canvas.drawRect(r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF r = frameOnScreen();
                boolean resize = !fixedAspectRatio;
                dragL = resize && Math.abs(x - r.left) < touchSlop;
                dragR = resize && Math.abs(x - r.right) < touchSlop;
                dragT = resize && Math.abs(y - r.top) < touchSlop;
                dragB = resize && Math.abs(y - r.bottom) < touchSlop;
                if (!(dragL || dragR || dragT || dragB)) {
                    if (!r.contains(x, y)) {
                        return false;
                    }
                    dragL = dragR = dragT = dragB = true;
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float[] values = new float[9];
                getImageMatrix().getValues(values);
                float scale = values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
                dragBy((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void dragBy(float dx, float dy) {
        float w = source.getWidth(), h = source.getHeight(), min = Math.min(32, Math.min(w, h));
        if (dragL && dragR && dragT && dragB) {
            crop.offset(Math.max(-crop.left, Math.min(dx, w - crop.right)), Math.max(-crop.top, Math.min(dy, h - crop.bottom)));
            return;
        }
        if (dragL) crop.left = Math.max(0, Math.min(crop.left + dx, crop.right - min));
        if (dragR) crop.right = Math.min(w, Math.max(crop.right + dx, crop.left + min));
        if (dragT) crop.top = Math.max(0, Math.min(crop.top + dy, crop.bottom - min));
        if (dragB) crop.bottom = Math.min(h, Math.max(crop.bottom + dy, crop.top + min));
    }
}
