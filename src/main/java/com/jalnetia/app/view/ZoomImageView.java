/*
 * Image view that zooms with a pinch, pans with one or more fingers and reports a quick tap. On
 * the first layout that has a drawable, it picks a fitting minimum scale and builds the image
 * matrix. Every pinch or drag then changes that one matrix and passes it through fixTranslation,
 * which keeps the image edges against the view or centres the image. Touch-down starts a
 * background timer through the handler, and a touch-up that comes early enough and without
 * dragging calls the listener with state 1.
 */
package com.jalnetia.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.util.LogUtils;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * minScale fits the image to the view, and maxScale is four times minScale; pinching is held
     * between these two.
     */
    private float minScale;
    private float midScale;
    private float maxScale;

    /**
     * Stays false until a layout pass finds a drawable, so the fitting is retried on later layouts
     * and then done just once.
     */
    private boolean initialized;

    private ScaleGestureDetector scaleDetector;

    private Matrix matrix = new Matrix();

    private int touchSlop;

    private float lastX;
    private float lastY;
    private int pointerCount;

    private boolean isDragging;

    /**
     * Set only while dragging. An axis is locked when the scaled image is no wider or taller than
     * the view, which tells fixTranslation whether to snap edges on that axis.
     */
    private boolean canMoveHorizontal;
    private boolean canMoveVertical;


    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // MATRIX scale type is needed for the matrix passed to setImageMatrix to be used as-is.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        this.setOnTouchListener(this);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface ZoomStateListener {
        void onStateChanged(int state);
    }

    private ZoomStateListener clickListener;

    public void setClicklistener(ZoomStateListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered for the attached lifetime only, so the view measures itself once sizes are
        // known, and is removed on detach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (!initialized) {
            float viewWidth = getWidth()*1.0f;
            float viewHeight = getHeight()*1.0f;

            Drawable d = getDrawable();
            if (d != null) {
                float width = d.getIntrinsicWidth()*1.0f;
                float height = d.getIntrinsicHeight()*1.0f;
                // If only one dimension overflows, the image is fitted along that one. For
                // example, a 2000×1000 image in a 1000×2000 view gives 0.5. Otherwise the smaller
                // ratio is used, so a 500×500 image in that view gets min(2, 4) = 2 and is
                // enlarged.
                if (width>viewWidth && height<viewHeight)
                    this.minScale = viewWidth*1.0f/width;
                else if (height>viewHeight && width<viewWidth)
                    this.minScale = viewHeight*1.0f/height;
                else
                    this.minScale = Math.min(viewWidth*1.0f/width, viewHeight*1.0f/height);
                this.maxScale = minScale*4;
                this.midScale = minScale*2;
                matrix.postScale(minScale, minScale);

                fixTranslation();

                setImageMatrix(matrix);
                initialized = true;
            }
        }
    }

    /**
     * The matrix is only ever scaled by equal x and y factors, so the x scale stands for the whole
     * zoom.
     */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);

        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) return true;

        // Scaling is applied only when it moves toward the allowed range, and the factor is
        // clamped at the limit. For example, at scale 1 with a maximum of 4, a factor of 5 becomes
        // 4.
        if ((scale < maxScale && scaleFactor > 1.0f) ||
                (scale > minScale && scaleFactor < 1.0f)) {

            if (scaleFactor*scale<minScale)
                scaleFactor = minScale/scale;
            if (scaleFactor*scale>maxScale)
                scaleFactor = maxScale/scale;

            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            setImageMatrix(matrix);
        }

        return true;
    }

    /**
     * Returns the drawable's bounds in view coordinates after the matrix. It is empty when there
     * is no drawable.
     */
    private RectF getmatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();

        Drawable d = getDrawable();
        if (d != null) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }

        return rectF;
    }

    // Keeps the image against the view edges while it may move, and centres it where it is smaller than the view.
    private void fixTranslation() {
        RectF rectF = getmatrixRectF();

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        float dX = 0.0f;
        float dY = 0.0f;

        if (rectF.top > 0 && canMoveVertical)
            dY = -rectF.top;
        if (rectF.bottom < viewHeight && canMoveVertical)
            dY = viewHeight - rectF.bottom;
        if (rectF.left > 0 && canMoveHorizontal)
            dX = -rectF.left;
        if (rectF.right < viewWidth && canMoveHorizontal)
            dX = viewWidth - rectF.right;

        // Centring overrides edge snapping on that axis. For example, in a 1000-wide view, an
        // image spanning 100 to 700 gets dX = 500 - 700 + 300 = 100, so it spans 200 to 800.
        if (rectF.width() < viewWidth) {
            dX = viewWidth/2-rectF.right+rectF.width()/2;
        }
        if (rectF.height() < viewHeight) {
            dY = viewHeight/2-rectF.bottom+rectF.height()/2;
        }

        matrix.postTranslate(dX, dY);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);

        // The drag point is the average of all fingers, so the image moves under the fingers'
        // centre.
        int currentPointerCount = event.getPointerCount();
        float x = 0.0f;
        float y = 0.0f;
        for (int i=0; i<currentPointerCount; ++i) {
            x+=event.getX(i);
            y+=event.getY(i);
        }
        x/=currentPointerCount;
        y/=currentPointerCount;

        // When a finger is added or lifted, the centroid jumps. Re-anchoring here stops that jump
        // from being applied as a pan and restarts the touch-slop check.
        if (pointerCount != currentPointerCount) {
            isDragging = false;

            lastX = x;
            lastY = y;
        }
        pointerCount = currentPointerCount;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                lastX = x;
                lastY = y;
                // Message 0 starts the tap timer on the main thread.
                handler.sendEmptyMessage(0);
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = x-lastX;
                float dY = y-lastY;

                if (!isDragging)
                    isDragging = isOverTouchSlop(dX, dY);

                if (isDragging) {
                    canMoveVertical = true;
                    canMoveHorizontal = true;

                    RectF rectF = getmatrixRectF();
                    if (getDrawable() != null) {
                        // An axis on which the image fits the view gets no movement, so the image
                        // only pans where it overflows.
                        if (rectF.width() <= getWidth()) {
                            canMoveHorizontal = false;
                            dX = 0;
                        }
                        if (rectF.height() <= getHeight()) {
                            canMoveVertical = false;
                            dY = 0;
                        }
                        matrix.postTranslate(dX, dY);
                        fixTranslation();
                        setImageMatrix(matrix);
                    }
                }

                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A touch-up counts as a tap only if fewer than two 200 ms ticks passed (under
                // about 400 ms) and no drag began.
                if (timeCounter < 2 && !isDragging) handler.sendEmptyMessage(1);
                break;
            case MotionEvent.ACTION_CANCEL:
                pointerCount = 0;
                break;
        }

        return true;
    }

    private boolean isOverTouchSlop(float dx, float dy) {
        return Math.sqrt(dx*dx+dy*dy)>touchSlop;
    }

    //触摸点击事件
    private volatile boolean isTiming = false;
    private volatile int timeCounter = 0;
    private int timingId = 0;

    /**
     * Each call gets a new id, which makes older timer threads stop at their next tick. The thread
     * adds one to timeCounter every 200 ms and stops itself after the fourth tick or when isTiming
     * is cleared.
     */
    private int startTiming() {
        final int id;
        synchronized (this) {
            timeCounter = 0;
            id = ++timingId;
        }
        new Thread() {
            @Override
            public void run() {
                while(isTiming) {
                    try {
                        sleep(200);
                        synchronized (ZoomImageView.this) {
                            // A newer touch-down has started another timer, so this one quits and
                            // does not touch the shared counter.
                            if (id != timingId) break;
                            timeCounter++;
                            if (timeCounter > 3) {
                                isTiming = false;
                                handler.sendEmptyMessage(2);
                            }
                        }
                        if (LogUtils.isDebug()) LogUtils.log("info", "timing:timer="+timeCounter);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

        return timeCounter;
    }

    /**
     * Messages are handled on the thread that created the view: 0 starts timing, and 1 stops it
     * and reports state 1 to the listener if one is set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                isTiming = true;
                startTiming();
            } else if (msg.what == 1) {
                isTiming = false;
                if (clickListener!=null) {
                    clickListener.onStateChanged(1);
                }
            } else if (msg.what == 2) {
            }
        }
    };
}
