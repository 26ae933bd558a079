/*
 * On/off switch that draws itself. The track is a rounded rectangle, right-aligned in the content
 * area and colored by the checked state, and a white knob sits at its right end when checked and
 * at its left end otherwise. Being clickable, a tap goes through CompoundButton's toggle, and
 * setChecked triggers the redraw.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** On/off switch drawn as a rounded track with a round knob; a tap toggles it. */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps reach CompoundButton's click handling, which toggles the checked
        // state.
        setClickable(true);
        // Removes the stock background and check mark, so only the shapes from onDraw show.
        setBackgroundDrawable(null);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 51 by 31 dp plus padding; resolveSize keeps that size unless the parent's
        // spec limits or fixes it.
        int width = resolveSize((int) (51 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (31 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track width is capped at 1.65 times its height; for example, a content area 93 px
        // high allows at most 153.45 px.
        float w = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), h * 1.65f);
        float left = getWidth() - getPaddingRight() - w;
        float top = getPaddingTop();
        rect.set(left, top, left + w, top + h);
        paint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The knob radius is half the height minus 6% of the height, which leaves a margin inside
        // the track.
        float r = h / 2 - h * 0.06f;
        float cx = isChecked() ? left + w - h / 2 : left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, r, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }
}
