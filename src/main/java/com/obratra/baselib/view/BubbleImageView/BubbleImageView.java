/*
 * Draws the image into an offscreen layer, then masks it with a rounded rectangle that fits inside
 * the padding, so only the part inside the rounded shape reaches the screen. The corner radius is
 * 8 dp, converted to pixels once at construction.
 */
package com.obratra.baselib.view.BubbleImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Picture of a chat message, drawn as a bubble with rounded corners. */
public class BubbleImageView extends ImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the pixels already drawn in the layer only where the mask shape is drawn,
        // and clears the rest.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        radius = 8 * context.getResources().getDisplayMetrics().density;
        setAdjustViewBounds(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0 || getDrawable() == null) {
            return;
        }
        // The separate layer is what limits DST_IN to the image's own pixels instead of what the
        // parent drew below. restoreToCount then composites the masked result back onto the
        // canvas.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, maskPaint);
        canvas.restoreToCount(save);
    }
}
