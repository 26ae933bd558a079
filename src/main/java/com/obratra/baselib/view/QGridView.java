/*
 * Grid that measures every row at full height and ignores move gestures. When setNeed(true) has
 * been called, it also draws a one-pixel line under each cell of the complete rows.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.obratra.baselib.R;

public class QGridView extends GridView {
    private boolean needDividers = false;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST limit lets all rows be measured at once; the shift keeps it within
        // MeasureSpec's size bits.
        int measurespec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measurespec);
    }
    public QGridView(Context context) {
        super(context);
    }
    public QGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //Intercept the MOVE event to prevent a screen event from being performed
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
    public void setNeed(boolean need){
        this.needDividers = need;
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(!needDividers){
            return;
        }
        try {
            View localView = getChildAt(0);
            // Columns are derived from the first child's width, as in 1080 / 270 = 4; with no
            // children getChildAt returns null and the catch below skips drawing.
            int jDrawLines = this.getWidth() / localView.getWidth();
            int childCount = this.getChildCount();
            Paint localPaint = new Paint();
            localPaint.setStyle(Paint.Style.STROKE);
            int linecolor = getContext().getResources().getColor(R.color.app_bg_gray);
            localPaint.setColor(linecolor);
            localPaint.setStrokeWidth(1);
            for (int i = 0; i < childCount; i++) {
                View cellView = getChildAt(i);
                if((i + 1) % jDrawLines == 0){
                    canvas.drawLine(cellView.getLeft(),cellView.getBottom(),cellView.getRight(),cellView.getBottom(),localPaint);
                }else if((i + 1) > (childCount-childCount % jDrawLines) ){
                    continue;    //边框处理
                }else{
                    canvas.drawLine(cellView.getLeft(),cellView.getBottom(),cellView.getRight(),cellView.getBottom(),localPaint);
                }
            }
        }catch (Exception e){
        }

    }
}
