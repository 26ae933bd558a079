/*
 * Stores one of two orientation constants, portrait (0) by default. A new layout is requested only
 * when the value actually changes, so setting the same orientation again does nothing.
 * getOrientation returns the stored value.
 */
package com.jalnetia.app.moudle.verified.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the capture and confirm screens; keeps the orientation the camera screen is shown in.
 */
public class OCRCameraLayout extends FrameLayout {
    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;

    private int orientation = ORIENTATION_PORTRAIT;

    public OCRCameraLayout(Context context) {
        super(context);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
