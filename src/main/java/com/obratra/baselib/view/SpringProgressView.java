/*
 * Draws a pill-shaped gray track over the whole view, with a fill of the same shape on top whose
 * width is currentCount/maxCount of the view width. Both setters invalidate, so the bar redraws
 * with the new values.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Rounded horizontal progress bar: currentCount of maxCount filled in blue. */
public class SpringProgressView extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int FILL_COLOR = 0xFF037BFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxCount = 100f;
    private float currentCount;

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        // Negative counts are stored as 0.
        this.currentCount = Math.max(0f, currentCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes the ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A max of zero or less shows nothing filled, and counts above the max fill the whole bar.
        // For example, 25 of 100 in a 400 px wide view fills 100 px.
        float fraction = maxCount <= 0 ? 0 : Math.min(currentCount / maxCount, 1f);
        if (fraction > 0) {
            rect.set(0, 0, getWidth() * fraction, getHeight());
            paint.setColor(FILL_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
