/*
 * Draws a timeline marker centred in the view: a circle whose radius is a quarter of the smaller
 * side, with an optional line from the top edge down to the circle and another from the circle to
 * the bottom edge. getViewType picks the marker type from a position in a list. setMarkerType
 * stores the type and redraws.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Timeline marker: a dot with a line above it unless first, and below it unless last.
 */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    /**
     * One paint draws both lines and the circle. Its default fill style makes the circle solid.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markerType = NORMAL;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#dddddd"));
        // The stroke width is 2dp converted to pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public static int getViewType(int position, int total) {
        // A single entry gets no lines. Example: with a total of 5, position 0 is START, position
        // 4 is END, and positions 1 to 3 are NORMAL.
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        // END and NORMAL get the line above the circle, and START and NORMAL get the line below
        // it. ONLYONE gets neither.
        if (markerType == NORMAL || markerType == END) {
            canvas.drawLine(cx, 0, cx, cy - radius, paint);
        }
        if (markerType == NORMAL || markerType == START) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), paint);
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
