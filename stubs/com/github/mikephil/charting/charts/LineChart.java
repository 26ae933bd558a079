// Stand-in for MPAndroidChart: a line chart view that draws its data sets, axes, grid and labels on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws every data set against one y range, taken from the data and the left axis minimum, with
 * six evenly spaced y labels, and reserves margins for the labels before plotting; touch, legend
 * and description do nothing. animateXY drives phaseX and phaseY from 0 to 1, redrawing on each
 * frame. MPAndroidChart instead gives each y axis its own range and rounds label steps.
 */
public class LineChart extends View {
    private static final int Y_LABELS = 6;
    private static final int MAX_X_LABELS = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This chart has no touch handling (zoom, drag, highlight); these settings switch nothing on. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Resets zoom and drag; this chart has neither, so it stays as it is. */
    public void fitScreen() {
    }

    /** Drops the data; the chart shows the no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Grows the line from left to right and from the bottom up over the given times (ms). */
    public void animateXY(int durationX, int durationY) {
        phaseX = 0f;
        phaseY = 0f;
        animatePhase(durationX, true);
        animatePhase(durationY, false);
    }

    private void animatePhase(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    phaseX = (Float) animation.getAnimatedValue();
                } else {
                    phaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height resolves to 200dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the left axis minimum is applied; a minimum set on the right axis is ignored here,
        // unlike MPAndroidChart, where each axis keeps its own range.
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
        }
        // Flat data, for example every y equal to 5, gives the range 5 to 6, so the divisions
        // below never divide by zero.
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float gap = 8 * density;
        float leftW = labelWidth(axisLeft, yMin, yMax);
        float rightW = labelWidth(axisRight, yMin, yMax);
        float bottomH = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density + gap : 0;
        RectF area = new RectF(getPaddingLeft() + leftW + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - rightW - gap, getHeight() - getPaddingBottom() - bottomH - gap);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        float xRange = xMax > xMin ? xMax - xMin : 1;
        drawYAxis(canvas, axisLeft, area, yMin, yMax, true);
        drawYAxis(canvas, axisRight, area, yMin, yMax, false);
        drawXAxis(canvas, area, xMin, xMax, xRange);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(area, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, area, xMin, xRange, yMin, yMax);
        }
    }

    private float labelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (int i = 0; i < Y_LABELS; i++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(min + i * (max - min) / (Y_LABELS - 1))));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF area, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(density);
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float lineX = left ? area.left : area.right;
        for (int i = 0; i < Y_LABELS; i++) {
            float value = min + i * (max - min) / (Y_LABELS - 1);
            float y = area.bottom - i * area.height() / (Y_LABELS - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), left ? lineX - 4 * density : lineX + 4 * density,
                        y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, area.top, lineX, area.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF area, float min, float max, float range) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(density);
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Labels step by whole units from ceil(min); for example, x from 0 to 11 gives step
        // ceil(12/6)=2 and labels 0, 2, …, 10.
        float step = Math.max(1, (float) Math.ceil((max - min + 1) / MAX_X_LABELS));
        for (float value = (float) Math.ceil(min); value <= max; value += step) {
            float x = area.left + (value - min) / range * area.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, area.top, x, area.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(value);
                float half = paint.measureText(label) / 2;
                // Clamps the label centre so the text stays inside the view width, not just inside
                // the plot area.
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, x, area.bottom + paint.getTextSize() + 4 * density, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF area, float xMin, float xRange, float yMin, float yMax) {
        List<Entry> entries = set.getValues();
        // phaseX reveals points from left to right, so 5 points at phase 0.3 draw ceil(1.5)=2 of
        // them; phaseY scales each point's height above yMin, and values below yMin sit on the
        // bottom edge.
        int count = (int) Math.ceil(entries.size() * phaseX);
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            xs[i] = area.left + (e.getX() - xMin) / xRange * area.width();
            ys[i] = area.bottom - Math.max(0, (e.getY() - yMin) * phaseY) / (yMax - yMin) * area.height();
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], area.bottom);
            fill.lineTo(xs[0], area.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * density);
        for (int i = 0; i < count; i++) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                canvas.drawText(valueText(entries.get(i).getY()), xs[i], ys[i] - 6 * density, paint);
            }
        }
    }

    private static String valueText(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
