/*
 * Custom view that draws a ring chart. setData stores the values and their sum, and onSizeChanged
 * fixes the center and a square bounding box. onDraw then walks the values, turning each into an
 * arc whose sweep is its share of 360 degrees, with an optional percentage label at the slice's
 * middle. With the three-argument constructor, sizes, colors and label display come from XML
 * attributes, and initPaints must run after those fields are set because the paints copy them.
 */
package com.jalnetia.app.moudle.homedata;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalnetia.app.R;

import java.text.DecimalFormat;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PieView extends View {
   /**
    * Square around the center whose side is twice the radius; set in onSizeChanged.
    */
   private RectF arcBounds;
   private float radius;
   private int centerX;
   private int centerY;
   private float textSize;
   private float labelSize;
   private int textColor;
   private int labelColor;
   private float strokeWidth;
   private boolean showLabels;
   private int[] data;
   /**
    * Sum of data; a zero total blocks drawing, so shares are never divided by zero.
    */
   private int total;
   private final Rect textBounds;
   private final Rect labelBounds;
   private final Random random;
   private Paint arcPaint;
   private Paint textPaint;
   private Paint labelPaint;
   public static final PieView.Companion companion;
   private static int defaultWidth;
   private static int defaultHeight;

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawSlices(canvas);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
      int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so wrap_content sides fall back to 300 px;
      // EXACTLY and UNSPECIFIED keep the size super.onMeasure chose.
      if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
         this.setMeasuredDimension(defaultWidth, defaultHeight);
      } else if (widthMode == Integer.MIN_VALUE) {
         this.setMeasuredDimension(defaultWidth, measureHeight);
      } else if (heightMode == Integer.MIN_VALUE) {
         this.setMeasuredDimension(measureWidth, defaultHeight);
      }

   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.centerX = this.getMeasuredWidth() / 2;
      this.centerY = this.getMeasuredHeight() / 2;
      // The radius is a quarter of the shorter side: a 300×300 view gives center (150,150), radius
      // 75 and bounds 75..225. With the default 100 px stroke centered on that circle, the ring
      // covers radii 25 to 125.
      this.radius = (float) (Math.min(this.getMeasuredWidth(), this.getMeasuredHeight()) / 4);
      float leftX = this.centerX - this.radius;
      float topY = this.centerY - this.radius;
      float rightX = this.centerX + this.radius;
      float bottomY = this.centerY + this.radius;
      this.arcBounds = new RectF(leftX, topY, rightX, bottomY);
   }

   public final void setData(int[] data) {
      // Null or empty input is ignored, and the previous data stays drawn.
      if (data != null && data.length != 0) {
         this.data = data;
         this.total = ArraysKt.sum(data);
         if (this.showLabels) {
            String totalText = "" + String.valueOf(this.total);
            this.textPaint.getTextBounds(totalText, 0, totalText.length(), this.textBounds);
         }

         this.invalidate();
      }

   }

   public PieView(Context context) {
      super(context);
      this.textBounds = new Rect();
      this.labelBounds = new Rect();
      this.random = new Random();
      this.textSize = 30.0F;
      this.labelSize = 28.0F;
      this.textColor = Color.BLACK;
      this.labelColor = Color.WHITE;
      this.strokeWidth = 100.0F;
      this.showLabels = true;
      this.initPaints();
   }

   public PieView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
   }

   public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.textBounds = new Rect();
      this.labelBounds = new Rect();
      this.random = new Random();
      this.textSize = 30.0F;
      this.labelSize = 28.0F;
      this.textColor = Color.BLACK;
      this.labelColor = Color.WHITE;
      this.strokeWidth = 100.0F;
      this.showLabels = true;
      // Attributes are read by index 0..5 from R.styleable.PieView, each falling back to the
      // default set just above.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView);
      this.textSize = a.getDimension(1, this.textSize);
      this.labelSize = a.getDimension(4, this.labelSize);
      this.strokeWidth = a.getDimension(2, this.strokeWidth);
      this.textColor = a.getColor(0, this.textColor);
      this.labelColor = a.getColor(3, this.labelColor);
      this.showLabels = a.getBoolean(5, this.showLabels);
      a.recycle();
      // Paints are built after the attributes so they pick up the configured sizes and colors.
      this.initPaints();
   }

   /**
    * Converts a clock-style angle, with 0 at twelve o'clock and increasing clockwise, to a point
    * on the radius circle; for example, 90 gives (centerX + radius, centerY).
    */
   private final float[] pointOnCircle(float angle) {
      double sin = Math.sin(Math.toRadians((double) angle));
      double cos = Math.cos(Math.toRadians((double) angle));
      float[] point = new float[2];
      point[0] = (float) this.centerX + (float) (sin * (double) this.radius);
      point[1] = (float) this.centerY - (float) (cos * (double) this.radius);
      return point;
   }

   public PieView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 4 of mask replaces defStyleAttr with 0; the two-argument constructor passes 4, so it
      // always uses style 0.
      this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final void initPaints() {
      this.arcPaint = new Paint();
      this.arcPaint.setStrokeWidth(this.strokeWidth);
      this.arcPaint.setAntiAlias(true);
      this.arcPaint.setStyle(Paint.Style.STROKE);

      this.textPaint = new Paint();
      this.textPaint.setTextSize(this.textSize);
      this.textPaint.setAntiAlias(true);
      this.textPaint.setColor(this.textColor);

      this.labelPaint = new Paint();
      this.labelPaint.setStrokeWidth(2.0F);
      this.labelPaint.setTextSize(this.labelSize);
      this.labelPaint.setAntiAlias(true);
      this.labelPaint.setColor(this.labelColor);
   }

   private final void drawSlices(Canvas canvas) {
      if (this.data != null && this.data.length != 0 && this.total != 0) {
         int startAngle = 0;
         int count = this.data.length;

         for (int index = 0; index < count; ++index) {
            // Example with data {2, 5}: the total is 7, the first share is 0.2857 and its sweep is
            // floor(102.86) = 102; the last slice gets 360 - 102 = 258.
            float percentage = (float) this.data[index] / (float) this.total;
            float sweepAngle;
            // the last slice takes the rest of the circle so rounding leaves no gap
            if (index == this.data.length - 1) {
               sweepAngle = (float) (360 - startAngle);
            } else {
               sweepAngle = (float) Math.floor((double) (percentage * 360.0F));
            }

            this.drawArc(canvas, (float) startAngle, sweepAngle, ChartColors.Companion.getColor(index));
            startAngle += (int) sweepAngle;
            // Only positive values get a label, and when showLabels is false no labels are drawn
            // at all.
            if (this.data[index] > 0 && this.showLabels) {
               // startAngle now holds this slice's end, so subtracting half the sweep gives its
               // middle in drawArc terms, with 0 at three o'clock. Adding 90 converts that to
               // pointOnCircle's twelve o'clock origin; for the 0..102 slice, the middle is 51 and
               // the label angle is 141.
               this.drawLabel(canvas, (float) (startAngle + 90) - sweepAngle / 2.0F, index, percentage);
            }
         }

      }
   }

   private final void drawArc(Canvas canvas, float startAngle, float sweepAngle, int color) {
      this.arcPaint.setColor(color);
      // Nonzero arcs are stretched by one degree so each overlaps the next and no seam shows
      // between slices.
      if (sweepAngle != 0.0F) {
         sweepAngle += 1.0F;
      }

      canvas.drawArc(this.arcBounds, startAngle, sweepAngle, false, this.arcPaint);
   }

   private final void drawLabel(Canvas canvas, float angle, int position, float percentage) {
      float label_x = this.pointOnCircle(angle)[0];
      float label_y = this.pointOnCircle(angle)[1];
      // One decimal place: a share of 0.2857 prints as 28.6%.
      String label = new DecimalFormat("0.0").format((double) (percentage * 100.0F)) + "%";
      this.labelPaint.getTextBounds(label, 0, label.length(), this.labelBounds);
      // Centers the text horizontally on the point and shifts it down by twice its height minus 30
      // px.
      float textX = label_x - (float) (this.labelBounds.width() / 2);
      float textY = label_y + (float) (this.labelBounds.height() * 2) - 30.0F;
      canvas.drawText(label, textX, textY, this.labelPaint);
   }

   static {
      companion = new PieView.Companion((DefaultConstructorMarker) null);
      defaultWidth = 300;
      defaultHeight = 300;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
