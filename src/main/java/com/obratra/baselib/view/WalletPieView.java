/*
 * Fixed-size pie chart that draws one slice per value, taking slice i's color from COLORS[i], with
 * a small white dot at the center. Until setValues receives a positive value, it draws a single
 * colored disc instead. Slices grow by 3 degrees on each frame, and onDraw keeps requesting frames
 * through invalidate so the growth continues. All geometry is in dp, converted with
 * DensityUtils.dpToPx.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WalletPieView extends View {
	
	private Paint paint;

	private RectF arcBounds;
	private boolean boundsInitialized;

	/**
	 * Starts true and becomes false once setValues sees any value above zero.
	 */
	private boolean empty = true;
	private float[] values = null;
	/**
	 * Current animated sweep of each slice, in degrees; setValues resets these to 0.
	 */
	private float[] sweepAngles;
	private Context context;
	private int size;
	private int measuredSize;
	
	/**
	 * Slice i uses COLORS[i], so there are colors for at most 15 values.
	 */
	public static final int[] COLORS = { 
		Color.parseColor("#f56950"), 
		Color.parseColor("#fbb226"), 
		Color.parseColor("#24a3e3"), 
		Color.parseColor("#70c53e"), 
		Color.parseColor("#8150f5"), 
		Color.parseColor("#cfe206"), 
		Color.parseColor("#ed52c5"), 
		Color.parseColor("#ead200"), 
		Color.parseColor("#00dec9"), 
		Color.parseColor("#0042dc"), 
		Color.parseColor("#d40000"), 
		Color.parseColor("#f5915e"), 
		Color.parseColor("#1b9ac7"), 
		Color.parseColor("#0da96d"), 
		Color.parseColor("#00d7e9") 
        };

	private void initPaint() {
		paint = new Paint();
		arcBounds = new RectF();
	}

	private void drawPie(Canvas canvas) {
		float radiusInner = DensityUtils.dpToPx(context, 80);
		// Together with radiusInner as the x coordinate, this puts the center at (80dp, 85dp),
		// which is the center of arcBounds (30..130dp by 35..135dp).
		float cy = size / 2;

		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		if (values == null || empty) {
			paint.setColor(COLORS[0]);
			// The 50dp radius equals half the 100dp width of arcBounds, so the placeholder disc
			// covers the same area as the pie.
			canvas.drawCircle(radiusInner, cy, DensityUtils.dpToPx(context, 50), paint);
			paint.setColor(Color.WHITE);
			canvas.drawCircle(radiusInner, cy, DensityUtils.dpToPx(context, 12), paint);
		} else {
			float sumValues = 0;
			for (int i = 0; i < values.length; i ++) {
				sumValues += values[i];
			}
			float currentAngle = 0;
			for (int i = 0; i < values.length; i++) {
				paint.setColor(COLORS[i]);
				// Grows the slice by 3 degrees per frame until it reaches its share; for values
				// {1, 3}, the shares are 90 and 270 degrees, reached after 30 and 90 frames.
				if (sweepAngles[i] < calcSweepAngle(sumValues, values[i])) {
					sweepAngles[i] += 3;
				}
				canvas.drawArc(arcBounds, currentAngle, sweepAngles[i], true, paint);
				// The start angle advances by the full final share, not the animated sweep, so
				// each slice starts at its final position while it grows.
				currentAngle += calcSweepAngle(sumValues, values[i]);
				// Asks for another frame from inside drawing, which is what drives the growth
				// animation.
				invalidate();
			}
			paint.setColor(Color.WHITE);
			canvas.drawCircle(radiusInner, cy, DensityUtils.dpToPx(context, 12), paint);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		initBounds(canvas);
		drawPie(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the measure specs and always reports a 170dp square.
		size = DensityUtils.dpToPx(context, 170);
		measuredSize = size;
		setMeasuredDimension(measuredSize, measuredSize);
	}

	public WalletPieView(Context context) {
		this(context, null);
	}

	public WalletPieView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WalletPieView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initPaint();
	}

	private void initBounds(Canvas canvas) {
		if (!boundsInitialized) {
			// Built once, on the first draw; later draws reuse the same bounds.
			arcBounds = new RectF(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 35), DensityUtils.dpToPx(context, 130), DensityUtils.dpToPx(context, 135));
			boundsInitialized = true;
		}
	}

	public void setValues(float[] values) {
		this.values = values;
		// A fresh zeroed array makes every slice grow again from 0 for the new values.
		sweepAngles = new float[values.length];
		for (int i = 0; i < values.length; i ++) {
			sweepAngles[i] = 0;
			if (values[i] > 0) {
				empty = false;
			}
		}
		invalidate();
	}

	private float calcSweepAngle(float totalValue, float itemValue) {
		// Returns the item's share of a full circle; for example, 3 out of a total of 4 gives 270
		// degrees.
		return 360 * (itemValue / totalValue);
	}
}
