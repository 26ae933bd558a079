/*
 * Lets the user drag grid cells to reorder them. startDrag snapshots a visible cell into a bitmap
 * drawable, which dispatchDraw paints over the children, and drag moves in onTouchEvent shift it
 * with the finger. When the finger reaches another cell, the adapter, cast to
 * OnValueChangeListener, is told to move the item there. The hidden cell follows the item and the
 * cells between slide over. On up or cancel the copy animates onto the cell that now holds the
 * item.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;

import com.obratra.baselib.R;

import java.util.ArrayList;
import java.util.List;

public class DragGridView extends GridView {

    public DragGridView(Context context){
        this(context,null);
    }

    public DragGridView(Context context,AttributeSet Attrs){
        this(context,Attrs,0);

    }

    public DragGridView(Context context,AttributeSet Attrs,int defStyle){
        super(context,Attrs,defStyle);
        vibrator=(Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the floating copy stays above every cell; it is null before
        // the first drag and after endDrag.
        if (dragDrawable!=null){
            dragDrawable.draw(canvas);
        }
    }

    int startPosition =-1;
    /**
     * Adapter position the dragged item now occupies; animateReorder slides the cells between it
     * and the new position.
     */
    int hoverPosition = -1;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST limit this large lets the grid measure all its rows at full height instead of
        // scrolling them; shifting by 2 keeps the size within the bits a MeasureSpec holds.
        int measurespec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measurespec);
    }
    private int downX = -1,downY = -1;
    private boolean dragging;
    boolean dragMode;
    View dragView;
    int moveCount = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode){
                    // ignore the first few move events after the drag starts
                    if (moveCount < 3){
                        moveCount++;
                        // Re-basing on each skipped move keeps the copy from jumping by the
                        // distance covered before the counted moves begin.
                        downX = x;
                        downY = y;
                        return false;
                    }
                    // Offsets are per event: moving from (100, 200) to (112, 195) shifts the copy
                    // by (12, -5).
                    int offsetX = x - downX;
                    int offsetY = y - downY;

                    downX = x;
                    downY = y;

                    dragBounds.offset(offsetX,offsetY);
                    // Drawable.setBounds copies the values, so the offset rect must be set on the
                    // drawable again before the repaint.
                    dragDrawable.setBounds(dragBounds);
                    invalidate();

                    if (!swapped){
                        dragToPosition(x,y);
                    }

                    autoScroll();
                    // Returning without calling super keeps GridView from handling drag moves as
                    // its own scroll.
                    return false;
                  }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode){
                    moveCount = 0;
                    snapBack();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
    private void snapBack() {
        // dragToPosition reassigns dragView, so the copy lands on the item's new cell, or on its
        // start cell if it never moved.
        dragBounds.set(dragView.getLeft(), dragView.getTop(), dragView.getRight(), dragView.getBottom());
        animateToTarget();
    }
    boolean swapped;

    private void autoScroll() {
        int scrollY = this.computeVerticalScrollOffset();
        int height = getHeight();
        int extent = this.computeVerticalScrollExtent();
        int range = this.computeVerticalScrollRange();
        // Scrolls 60 pixels with duration 0: up when the copy reaches the top edge and the grid is
        // not at its start, down when it reaches the bottom edge and content remains below.
        if (dragBounds.top <= 0 && scrollY > 0) {
            this.smoothScrollBy(-60, 0);
        } else if (dragBounds.bottom >= height &&
                scrollY + extent < range) {
            this.smoothScrollBy(60, 0);
        }
    }
    private Rect dragBounds;
    private Vibrator vibrator;
    com.obratra.baselib.view.OnDragListener dragCallback;

    public void setDragCallback(com.obratra.baselib.view.OnDragListener d){
        this.dragCallback = d;
    }
    BitmapDrawable dragDrawable; // Drawable共用一屏幕的画布，我们在dispatchDraw的时候同样在画布上添加我们需要拖动的Drawable，

    public OnValueChangeListener getInterface() {
        // The adapter must implement OnValueChangeListener, or this cast throws ClassCastException
        // on the first swap.
        return (OnValueChangeListener) this.getAdapter();
    }

    final void showDraggedItem() {
        if (dragView != null){
            dragView.findViewById(R.id.item_container).setVisibility(View.VISIBLE);
        }
    }

    private void animateReorder(int newPosition){
        // Moving the item from hoverPosition to newPosition shifts each item between by one cell;
        // each starts at the cell it came from and slides to translation 0.
        boolean isBackward = newPosition < hoverPosition;
        List<com.nineoldandroids.animation.Animator> resultList = new ArrayList<>();
        if (isBackward){
            for (int pos = newPosition + 1; pos <= hoverPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                // A first-column cell came from the previous row's last column: with 4 columns,
                // pos 8 starts 3 widths right and one height up.
                if(pos % getNumColumns() == 0){
                    resultList.add(createMoveAnimation(view,view.getWidth()*(getNumColumns()-1),0,- view.getHeight(),0));
                }else {
                    resultList.add(createMoveAnimation(view,-view.getWidth(),0,0,0));
                }
            }
        }else {
            for (int pos = hoverPosition; pos < newPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                // A last-column cell came from the next row's first column: with 4 columns, pos 7
                // starts 3 widths left and one height down.
                if ((pos + 1) % getNumColumns() == 0){
                    resultList.add(createMoveAnimation(view,-view.getWidth()*(getNumColumns() - 1),0,view.getHeight() ,0));
                }else{
                    resultList.add(createMoveAnimation(view,view.getWidth(),0,0,0));
                }
            }
        }
        hoverPosition = newPosition;
        com.nineoldandroids.animation.AnimatorSet animSetXY = new com.nineoldandroids.animation.AnimatorSet();
        animSetXY.playTogether(resultList);
        animSetXY.setDuration(300L);
        animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
        animSetXY.addListener(new DragGridViewCallback(this));
        animSetXY.start();
    }

    private com.nineoldandroids.animation.Animator createMoveAnimation(View view, float startX, float endX, float startY, float endY){
        com.nineoldandroids.animation.ObjectAnimator trainslateX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationX", new float[]{startX, endX});
        com.nineoldandroids.animation.ObjectAnimator trainslateY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", new float[]{startY, endY});
        com.nineoldandroids.animation.AnimatorSet animSetXY = new com.nineoldandroids.animation.AnimatorSet();
        animSetXY.playTogether(trainslateX,trainslateY);
        return animSetXY;
    }
    public void endDrag(){
        // dragToPosition clears dragging on a swap, so after one this returns early.
        if (dragging) {
            dragging = false;
        }else {
            return;
        }
        showDraggedItem();
        if (dragDrawable != null) {
            dragDrawable = null;
        }
    }

    public void startDrag(int position){
        if(position == -1){
            return;
        }
        showDraggedItem();
        dragView = getChildAt(position - getFirstVisiblePosition());
        if (dragView != null) {
            dragMode = true;
            dragging = true;
            startPosition = position;
            hoverPosition = position;
            vibrator.vibrate(60L);
            dragDrawable = createDragDrawable(dragView);
            if (dragCallback!=null){
                dragCallback.onDragStart(position);
            }
        }
    }

    private void dragToPosition(int x,int y){
        int overPosition = pointToPosition(x,y);
        if (overPosition != INVALID_POSITION && overPosition != hoverPosition){
            swapped =true;
            dragging = false;
            // The old cell is shown again and the cell at overPosition is hidden, so the floating
            // copy stands in for the item at its new place.
            showDraggedItem();
            OnValueChangeListener listener = getInterface(); // 返回AdpaterView里面的适配器对象
            // For example (2, 5) when the item at 2 is dragged over cell 5; animateReorder then
            // slides positions 2 to 4 in from the cell after each.
            listener.onValueChange(hoverPosition,overPosition);
            dragView = getChildAt(overPosition - getFirstVisiblePosition());
            dragView.findViewById(R.id.item_container).setVisibility(View.INVISIBLE);
            animateReorder(overPosition);
        }
    }

    private void animateToTarget() {
        DragBoundsEvaluator evaluator = new DragBoundsEvaluator(this);
        // Given one value, the animator reads the start from getBounds, so the copy glides from
        // where the finger left it to dragBounds.
        com.nineoldandroids.animation.ObjectAnimator t=com.nineoldandroids.animation.ObjectAnimator.ofObject(dragDrawable,"bounds",evaluator, new Object[]{dragBounds});
        t.addListener(new DragEndListener(this));
        t.addListener(new DragStartListener(this));
        t.start();
    }

    private BitmapDrawable createDragDrawable(View origView) {
        int origWidth = origView.getWidth();
        int origHeight = origView.getHeight();
        int left = origView.getLeft();
        int top = origView.getTop();

        Bitmap b =captureView(origView);
        BitmapDrawable drawable = new BitmapDrawable(getResources(),b);
        // The copy starts exactly over the cell, in grid coordinates; onTouchEvent later offsets
        // this same Rect.
        dragBounds = new Rect(left + 0,top + 0,left + origWidth + 0,top + origHeight + 0);
        drawable.setBounds(dragBounds);
        return drawable;
    }

    private  Bitmap captureView(View view) {
        Bitmap cache = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cache);
        view.draw(canvas);
        return cache;
    }
}
