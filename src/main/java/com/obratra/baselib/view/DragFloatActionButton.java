/*
 * Floating action button the user can drag around the screen and that slides to the nearer side
 * edge on release. onTouchEvent keeps the last raw touch point and moves the view by each move's
 * delta, within bounds set once at construction. On release it animates the button to 15 dp from
 * the left or right edge. A gesture that moved, or was held over 500 ms, counts as a drag and is
 * consumed, so no click fires. DragListener receives each new position and the position at
 * release.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;

public class DragFloatActionButton extends FloatingActionButton {
    private int lastRawX;
    private int lastRawY;
    public int screenWidth;
    private int minY;
    public int maxY;
    private boolean dragging;
    private int snapThreshold;
    private DragListener dragListener;
	long pressTime = 0;

    public interface DragListener {
        void onDrag(float x, float y);

        void onDragEnd(float x, float y);
    }

    public DragFloatActionButton(Context context) {
        super(context);
        initBounds();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBounds();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBounds();
    }

    /**
     * Bounds are in screen pixels and computed once per instance: the top is at the status bar
     * height, the bottom is 100 dp above the screen's bottom, and the snap line is at half the
     * screen width.
     */
    private void initBounds() {
        screenWidth = DensityUtils.getScreenWidth(getContext());
        snapThreshold = screenWidth / 2;
        maxY = DensityUtils.getScreenHeight(getContext()) - DensityUtils.dip2px(getContext(),100);
        minY = DensityUtils.getStatusBarHeight(getContext());

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        boolean enable = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				dragging = false;
				// Stops parents such as scroll containers from taking over the gesture once it
				// starts.
				getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because event-relative ones move with the view
                // while it is dragged.
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;

                //没有移动时不算拖动
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // Coordinates are whole pixels, so distance is 0 only when both deltas are 0; such
                // events leave dragging unchanged.
                if (distance == 0) {
                    break;
                }
                dragging = true;

                float x = getX() + dx;
                float y = getY() + dy;


                //检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > screenWidth - getWidth() ? screenWidth - getWidth() : x;

                // y stays between the status bar height and the point where the button's bottom
                // edge reaches maxY.
                if (y < minY) {
                    y = minY;
                } else if (y + getHeight() > maxY) {
                    y = maxY - getHeight();
                }

                setX(x);
                setY(y);

                lastRawX = rawX;
                lastRawY = rawY;
				if (dragListener != null) {
                    dragListener.onDrag(x, y);
                }
                break;

            case MotionEvent.ACTION_UP:
                //如果按下的时间超过了500ms则不会触发点击事件
                if ((System.currentTimeMillis() - pressTime) > 500) {
                    dragging = true;
                }
				if (dragging) {
                    setPressed(false);//防止拖动结束以后还显示按下效果
                    //执行X轴上的动画操作
                    if (rawX >= snapThreshold) {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(screenWidth - getWidth() - getX() - DensityUtils.dip2px(getContext(),15))
                                .start();
                    } else {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), DensityUtils.dip2px(getContext(),15));
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }

                    if (dragListener != null) {
                        // getX is read as the animation starts, so the listener receives the
                        // release position, not the snapped one.
                        dragListener.onDragEnd(getX(), getY());
                    }
                 }

                break;
        }
        // While dragging, the event is consumed without reaching FloatingActionButton's handling,
        // which keeps a drag from becoming a click; otherwise the normal press and click handling
        // runs.
        return dragging || super.onTouchEvent(event);
    }

    public void setOnslideDragFloatAction(DragListener listener) {
        this.dragListener = listener;
    }

}
