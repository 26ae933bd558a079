/*
 * A FrameLayout holding a SurfaceView for the back camera's preview, with a card-shaped guide
 * drawn over it. The surface callbacks drive the inner CameraControl: creation stores the holder
 * and opens the camera, a change resumes preview, and destruction stops the camera, releases it
 * and clears the holder. CameraControl reads the outer holder and rotation, so start does nothing
 * until a surface exists. A taken JPEG is decoded, turned to match the display orientation, and
 * handed to the caller's Callback.
 */
package com.jalnetia.app.moudle.verified.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Camera preview for photographing ID cards and licences. Card types 1 and 2 (ID front/back) draw
 * a card-shaped guide frame over the preview; 0 draws none.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public interface Callback {
        void onPictureTaken(Bitmap bitmap);
    }

    /**
     * Created with the view, so it exists before any surface callback arrives.
     */
    private final CameraControl cameraControl = new CameraControl();
    /**
     * White 4 px stroke for the guide frame, configured in the constructor.
     */
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SurfaceHolder holder;
    /**
     * Set by setOrientation; read both for the preview's display orientation and for turning taken
     * pictures.
     */
    private int rotation;
    /**
     * 0 draws no guide; any other value draws it.
     */
    private int cardType;
    private boolean enableScan;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // The preview surface fills the view, and the guide is drawn over it in dispatchDraw.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    /** Degrees the picture is turned by: 0, 90, 180 or 270. */
    public void setOrientation(int rotation) {
        this.rotation = rotation;
        // Takes effect at once if the camera is open; otherwise start applies it when the camera
        // opens.
        cameraControl.applyRotation();
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
    }

    public void setCardType(int cardType, Activity activity) {
        this.cardType = cardType;
        // Redraws so the guide follows the new type.
        invalidate();
    }

    public void takePicture(Callback callback) {
        // Does nothing while no camera is open.
        cameraControl.takePicture(callback);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the frame lies on top of the preview.
        super.dispatchDraw(canvas);
        if (cardType != 0) {
            // ID cards are 85.6 x 54 mm
            float w = getWidth() * 0.85f;
            // Example: on a 1080 px wide view the frame is 918 px wide and about 579 px high,
            // centred with 81 px on each side.
            float h = w * 54f / 85.6f;
            float left = (getWidth() - w) / 2;
            float top = (getHeight() - h) / 2;
            canvas.drawRoundRect(new RectF(left, top, left + w, top + h), 16, 16, framePaint);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        // Opens the camera only now, since start needs a holder.
        cameraControl.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        // Restarts preview, or opens the camera if it is not open yet.
        cameraControl.resume();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released before the holder is cleared.
        cameraControl.stop();
        this.holder = null;
    }

    /** Opens, previews, lights and stops the back camera. */
    public class CameraControl {
        /**
         * Flash states accepted by setFlashMode; LightClickListener toggles between 0 and 1.
         */
        public static final int FLASH_MODE_OFF = 0;
        public static final int FLASH_MODE_TORCH = 1;

        private Camera camera;
        private int flashMode = FLASH_MODE_OFF;

        public void start() {
            // Calls while a camera is already open, or before a surface exists, are ignored.
            if (camera != null || holder == null) {
                return;
            }
            try {
                camera = Camera.open();
                // Camera.open returns null when the device has no back-facing camera.
                if (camera == null) {
                    return;
                }
                camera.setPreviewDisplay(holder);
                // The current rotation is applied before preview begins.
                applyRotation();
                camera.startPreview();
            } catch (Exception e) {
                // Any failure while opening or starting preview releases what was opened and
                // resets the flash mode.
                stop();
            }
        }

        /**
         * Stops preview but keeps the camera open; resume restarts it.
         */
        public void pause() {
            if (camera != null) {
                camera.stopPreview();
            }
        }

        public void resume() {
            if (camera == null) {
                start();
            } else {
                camera.startPreview();
            }
        }

        /**
         * Can be called when nothing is open. The flash mode is reset either way, so a reopened
         * camera starts with the torch recorded as off.
         */
        public void stop() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            flashMode = FLASH_MODE_OFF;
        }

        public int getFlashMode() {
            return flashMode;
        }

        /**
         * Ignored while no camera is open.
         */
        public void setFlashMode(int mode) {
            if (camera == null) {
                return;
            }
            try {
                Camera.Parameters params = camera.getParameters();
                params.setFlashMode(mode == FLASH_MODE_TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                // The mode is recorded only after the camera accepts the parameters; if it rejects
                // them, the mode is recorded as off.
                flashMode = mode;
            } catch (RuntimeException e) {
                flashMode = FLASH_MODE_OFF;
            }
        }

        void applyRotation() {
            if (camera != null) {
                // Maps the view rotation to the preview's: 0 gives 90, 270 gives 180, and 90 or
                // 180 give 0.
                camera.setDisplayOrientation(rotation == 0 ? 90 : rotation == 270 ? 180 : 0);
            }
        }

        void takePicture(final Callback callback) {
            if (camera == null) {
                return;
            }
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // The data is the JPEG from the third callback slot. A decode failure yields
                    // null, and then the callback is not called.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Same mapping as applyRotation, so the picture matches the preview. With
                    // rotation 0, a 4000 x 3000 shot becomes 3000 x 4000.
                    int degrees = rotation == 0 ? 90 : rotation == 270 ? 180 : 0;
                    if (bitmap != null && degrees != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        // Copies the bitmap through the rotation matrix, with filtering.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    if (bitmap != null) {
                        callback.onPictureTaken(bitmap);
                    }
                }
            });
        }
    }
}
