/*
 * TextView that paints a filled circle behind its text. draw paints the circle with its own Paint
 * before TextView draws background and text on top. onMeasure makes the view square so the circle
 * fills it, and background color calls set the circle's color instead of a background.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *         自定义数字显示界面
 */

public class CircleTextView extends TextView {

	private Paint paint = new Paint();
    private String colorHex = "#FF0000"; // 红色的十六进制数

    /**
     * The arguments are the bits to clear and the bits to set: none are cleared, and anti-aliasing
     * and bitmap filtering are turned on for everything drawn on the canvas.
     */
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);



    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor(colorHex));
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleTextView(Context context) {
        super(context);
        paint.setColor(Color.parseColor(colorHex));
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Center and radius use integer halves of the view; since onMeasure makes it square, a 45
        // px view gets center (22, 22) and radius 22.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
        // Drawn after the circle so the text ends up on top of it.
        super.draw(canvas);
    }

    /**
     * 测量 调整到正圆
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int lenth = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Unless the width is exact, the sizes TextView measured for its content replace the spec
        // sizes. The larger side is then used for both, so text measuring 30 by 50 gives a 50 by
        // 50 view.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = getMeasuredWidth();
            heightSize = getMeasuredHeight();
        }
        lenth = Math.max(widthSize, heightSize);
        setMeasuredDimension(lenth, lenth);
    }


    /**
     * calling setBackground() can't work
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Only the circle paint changes; the new color shows at the next draw.
        paint.setColor(backgroundColor);
    }

    public void setNotifiText(int number){
        this.setText(number+"");
    }

    public void setNotifiText(String text){
        this.setText(text);
    }
}
