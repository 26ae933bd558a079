/*
 * Draws the ImageView's normal content with rounded corners by rendering it off-screen and masking
 * it. Each onDraw paints the content into one bitmap and fills a rounded rectangle into a second.
 * It then draws the content over that rectangle with SRC_IN, so only pixels inside the rounded
 * shape survive, and copies the result to the real canvas. The radius comes from the round
 * attribute or from setRound, and onSizeChanged keeps bounds matched to the view size.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalnetia.app.R;

public class RoundImageView extends ImageView {
	private RectF bounds;
	/**
	 * Corner radius in pixels: 15 by default through the two-argument constructor, and 0 through
	 * the other constructors, which gives square corners.
	 */
	private float roundRadius;
	/**
	 * Shared by both mask steps. Its gray fill only gives the rounded shape an opaque alpha,
	 * because SRC_IN then replaces the color with content pixels.
	 */
	private Paint paint = new Paint();;
	private Canvas contentCanvas;
	private Canvas maskCanvas;
	private PorterDuffXfermode srcXfermode;
	private PorterDuffXfermode srcInXfermode;

	public RoundImageView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.GRAY);
		paint.setAntiAlias(true);

		contentCanvas = new Canvas();
		maskCanvas = new Canvas();

		srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
		srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Covers a draw that happens before onSizeChanged has set bounds.
		if (bounds == null)
			bounds = new RectF(0, 0, getWidth(), getHeight());

		Bitmap contentBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		contentCanvas.setBitmap(contentBitmap);
		// super.onDraw paints the image into the off-screen bitmap instead of onto the screen.
		super.onDraw(contentCanvas);

		Bitmap maskBitmap = Bitmap.createBitmap(contentBitmap.getWidth(),
				contentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		maskCanvas.setBitmap(maskBitmap);
		// SRC writes the rounded rectangle as it is into the empty mask.
		paint.setXfermode(srcXfermode);
		maskCanvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);
		// SRC_IN scales each content pixel by the mask's alpha, so content shows inside the shape
		// and the area outside the corners becomes transparent.
		paint.setXfermode(srcInXfermode);
		maskCanvas.drawBitmap(contentBitmap, 0, 0, paint);

		canvas.drawBitmap(maskBitmap, 0, 0, null);
		// Both bitmaps are created again on every draw, so they are recycled as soon as the result
		// is on the canvas.
		maskBitmap.recycle();
		contentBitmap.recycle();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Keeps the mask rectangle matched to the view; a 200x100 view gives a rectangle from
		// (0,0) to (200,100).
		bounds = new RectF(0, 0, w, h);
	}
	
	public void setRound(float r) {
		// Only stores the value, which is used from the next onDraw on.
		roundRadius = r;
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.GRAY);
		paint.setAntiAlias(true);
		
		contentCanvas = new Canvas();
		maskCanvas = new Canvas();

		srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
		srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		roundRadius = typedArray.getFloat(R.styleable.RoundImageView_round, 15);
		typedArray.recycle();
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.GRAY);
		paint.setAntiAlias(true);
		
		contentCanvas = new Canvas();
		maskCanvas = new Canvas();

		srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
		srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}
}
