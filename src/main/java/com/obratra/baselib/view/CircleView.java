/*
 * Plain View that draws a filled circle with optional white text at its center. Color and text
 * come from the CircleView styleable attributes, gray when no color is given. They can be changed
 * later through setColor and setText, which redraw. onMeasure makes the view a square of the
 * smaller side and stores that side in diameter, which onDraw uses for the circle and the text
 * position, so drawing depends on a prior measure.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jalnetia.app.R;

public class CircleView extends View {
    private int fillColor;
    private int diameter;
    private String text;
    private Paint fillPaint;
    private Paint textPaint;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        // Light gray #E5E5E5 is the fallback when backgroundColor isn't set in XML.
        fillColor = a.getColor(R.styleable.CircleView_backgroundColor, Color.parseColor("#E5E5E5"));
        text = a.getString(R.styleable.CircleView_text);
        // The TypedArray must be recycled after reading.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paints are rebuilt on every draw, with a text size of 20 px and white text.
        fillPaint = new Paint();
        textPaint = new Paint();
        textPaint.setTextSize(20f);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        //实心圆在控件的中心
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, fillPaint);
        // Clears any background drawable, so later frames show only the circle in the view's area.
        setBackgroundResource(0);
        if (!TextUtils.isEmpty(text)) {
            float xPos, yPos;
            xPos = diameter / 2;
            yPos = diameter / 2;
            // x is moved left by half the text's measured width to center it, and y is moved down
            // by a fixed 8 px rather than an amount taken from font metrics. With a 60 px diameter
            // and 24 px wide text, the text starts at (18, 38).
            xPos -= textPaint.measureText(text) / 2;
            yPos += 8;
            canvas.drawText(text, xPos, yPos, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int diameter = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = getMeasuredWidth();
            heightSize = getMeasuredHeight();
        }
        // The smaller side wins, so an 80 by 50 measure gives a 50 by 50 view and a 50 px
        // diameter.
        diameter = Math.min(widthSize, heightSize);
        // Stored here because onDraw reads diameter for its geometry.
        this.diameter = diameter;
        setMeasuredDimension(this.diameter, this.diameter);
    }

    public void setColor(int color) {
        this.fillColor = color;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
