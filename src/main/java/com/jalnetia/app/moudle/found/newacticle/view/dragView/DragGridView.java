/*
 * GridView whose cells can be long-pressed and dragged to a new place. dispatchTouchEvent records
 * the pressed cell, takes a bitmap of it and schedules LongPressRunnable. When that runs, the cell
 * is hidden and its bitmap floats in a separate window. While dragging, onTouchEvent moves that
 * window, asks the DragGridAdapter to swap items when the finger enters another cell, animates the
 * shift on the next pre-draw, and posts AutoScrollRunnable. On release the hidden cell is shown
 * again and the floating window is removed.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public class DragGridView extends GridView {
    private long dragResponseMS = 1000;//设置长按多长时间进入动态（默认时长1s）
    View startView = null;//保存动态那项
    Bitmap dragBitmap;//长按的那项截图，按照此图片创建镜像
    boolean isReorderable = true;//为false时禁止交换
    boolean isDragging = false;//判断是否动态中
    /**
     * Column count used by animateReorder to find row ends; it stays AUTO_FIT until onMeasure
     * resolves it.
     */
    private int numColumns;
    private int horizontalSpacing;
    private int columnWidth;
    private boolean numColumnsSet;
    /**
     * Layout of the floating drag window, created in createDragView and updated in place by
     * onDragMove.
     */
    private WindowManager.LayoutParams windowParams;
    private int statusBarHeight;
    private WindowManager windowManager;
    private ImageView dragImageView; // 被拖拽的项，其实就是一个ImageView
    /**
     * Touch point of the last ACTION_DOWN in grid coordinates; LongPressRunnable places the
     * floating copy there.
     */
    int downX, downY;
    private int moveX;
    /**
     * Last drag Y in grid coordinates, compared by AutoScrollRunnable against the scroll bands.
     */
    int moveY;
    /**
     * Touch point minus the pressed cell's top-left corner, so the copy keeps the grip where the
     * finger took it.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Screen position of the grid's origin, found as the raw touch coordinate minus the local one;
     * used to turn grid coordinates into window coordinates.
     */
    private int rawOffsetX;
    private int rawOffsetY;
    /**
     * Adapter position of the dragged item; ReorderPreDrawListener moves it to the new slot after
     * each swap.
     */
    int dragPosition;
    Vibrator vibrator;
    /**
     * Created on the constructing thread, so posted runnables run on that thread's looper.
     */
    Handler handler = new Handler();
    private DragGridAdapter dragAdapter;
    private Runnable longPressRunnable = new LongPressRunnable(this);
    /**
     * Y bounds of the auto-scroll bands, set again on each ACTION_DOWN.
     */
    int upScrollBorder;
    int downScrollBorder;
    Runnable scrollRunnable = new AutoScrollRunnable(this);

    public DragGridView(Context paramContext) {
        this(paramContext, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getX();
                downY = (int) event.getY();
                dragPosition = pointToPosition(downX, downY);

                // Presses outside any cell, or on a cell the adapter refuses, such as
                // ImageGridAdapter's add cell, get plain GridView handling with no drag set up.
                if (dragPosition == AdapterView.INVALID_POSITION || !dragAdapter.canDrag(dragPosition)) {
                    return super.dispatchTouchEvent(event);
                }

                //使用Handler延迟dragResponseMS执行longPressRunnable
                handler.postDelayed(longPressRunnable, dragResponseMS);
                // Turns the adapter position into a child index, since children exist only for
                // visible cells.
                startView = getChildAt(dragPosition - getFirstVisiblePosition());

                offsetY = downY - startView.getTop();
                offsetX = downX - startView.getLeft();

                // For example, a rawY of 500 with a y of 120 gives 380, the grid's top on screen.
                rawOffsetY = (int) (event.getRawY() - downY);
                rawOffsetX = (int) (event.getRawX() - downX);
                //上下自动滚动的边界
                upScrollBorder = getHeight() / 5;
                downScrollBorder = getHeight() * 4 / 5;
                //下面这几个语句的作用是获取選中项的快照
                startView.setDrawingCacheEnabled(true);
                //根据DrawingCache创建一个Bitmap对象
                dragBitmap = Bitmap.createBitmap(startView.getDrawingCache());
                //释放DrawingCache
                startView.destroyDrawingCache();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                //如果我们在按下的item上面移动，只要不超过item的边界我们就不移除longPressRunnable
                if (!isInsideView(startView, moveX, moveY)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Any pending long press or auto-scroll is cancelled on release, whether or not a
                // drag began.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(scrollRunnable);

                // isDragging is cleared and the event is passed on as a cancel, so onTouchEvent
                // skips its drag branch, onDragEnd runs once and GridView performs no item click.
                if (isDragging) {
                    onDragEnd();
                    isDragging = false;
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The count is resolved once and kept here for animateReorder only; GridView still lays
        // out from its own setting.
        if (this.numColumns == AUTO_FIT) {
            int columns;
            if (this.columnWidth > 0) {
                int availableWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), 0);
                columns = availableWidth / this.columnWidth;
                if (columns > 0) {
                    // Drops columns until the cells plus gaps fit: a width of 1000 with column 300
                    // and spacing 60 gives 1000 / 300 = 3, but 3*300 + 2*60 = 1020 > 1000, so 2.
                    while (columns != 1 && this.columnWidth * columns + (columns - 1) * this.horizontalSpacing > availableWidth) {
                        columns--;
                    }
                } else {
                    columns = 1;
                }
            } else {
                // Without a column width, two columns are assumed.
                columns = 2;
            }
            this.numColumns = columns;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        // Drag events are consumed only after LongPressRunnable has created the floating view;
        // until then GridView handles them.
        if ((this.isDragging) && (this.dragImageView != null)) {
            switch (paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                default:
                    break;
                case MotionEvent.ACTION_MOVE: {
                    this.moveX = ((int) paramMotionEvent.getX());
                    this.moveY = ((int) paramMotionEvent.getY());
                    onDragMove(this.moveX, this.moveY);
                    break;
                }
                case MotionEvent.ACTION_UP: {

                    onDragEnd();
                    this.isDragging = false;
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(paramMotionEvent);
    }

    /**
     * The width and the spacing below are mirrored for the AUTO_FIT calculation in onMeasure.
     */
    @Override
    public void setColumnWidth(int paramInt) {
        super.setColumnWidth(paramInt);
        this.columnWidth = paramInt;
    }


    /**
     * Delay in milliseconds before a press becomes a drag, read on each ACTION_DOWN.
     */
    public void setDragResponseMS(long paramInt) {
        this.dragResponseMS = paramInt;
    }

    @Override
    public void setHorizontalSpacing(int paramInt) {
        super.setHorizontalSpacing(paramInt);
        this.horizontalSpacing = paramInt;
    }

    /**
     * Marks the count as explicit so the constructor does not reset it to AUTO_FIT.
     */
    @Override
    public void setNumColumns(int paramInt) {
        super.setNumColumns(paramInt);
        this.numColumnsSet = true;
        this.numColumns = paramInt;
    }

    public DragGridView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    /**
     * Swaps only when the finger is over a different valid cell and reordering is on. The adapter
     * reorders and hides the new slot at once, and the animation waits for the next pre-draw so it
     * runs on the relaid children; dragPosition changes only then.
     */
    private void updateDragPosition(int x, int y) {
        int i = pointToPosition(x, y);
        if ((i != this.dragPosition) && (i != AdapterView.INVALID_POSITION) && (isReorderable)) {
            dragAdapter.swap(this.dragPosition, i);
            dragAdapter.setHiddenPosition(i);
            ViewTreeObserver localViewTreeObserver;
            localViewTreeObserver = getViewTreeObserver();
            localViewTreeObserver.addOnPreDrawListener(new ReorderPreDrawListener(this, localViewTreeObserver, i));
        }
    }


    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Every drag step calls the DragGridAdapter hooks, so any other adapter is rejected.
        if (!(adapter instanceof DragGridAdapter)) {
            throw new IllegalStateException("the adapter must be implements DragGridAdapter");
        }
        dragAdapter = (DragGridAdapter) adapter;
    }

    public DragGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.vibrator = ((Vibrator) paramContext.getSystemService(paramContext.VIBRATOR_SERVICE));
        this.windowManager = ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE));
        // The context must be an Activity, because getStatusBarHeight casts it.
        this.statusBarHeight = getStatusBarHeight(paramContext);
        // numColumnsSet can be true here only if setNumColumns ran during the superclass
        // constructor; otherwise the count starts as AUTO_FIT.
        if (!numColumnsSet) {
            this.numColumns = AUTO_FIT;
        }
    }

    /**
     * Does nothing once the view is gone, so repeated calls remove it only once.
     */
    private void removeDragView() {
        if (this.dragImageView != null) {
            this.windowManager.removeView(this.dragImageView);
            this.dragImageView = null;
        }
    }

    /**
     * Bounds test in grid coordinates with the edges included; a null view counts as outside.
     */
    private boolean isInsideView(View param, int x, int y) {
        if (param == null) {
            return false;
        }
        int paramLeft = param.getLeft();
        int paramTop = param.getTop();
        return ((x >= paramLeft) && (x <= paramLeft + param.getWidth()) && (y >= paramTop) && (y <= paramTop + param.getHeight()));
    }

    /**
     * Moves the floating copy with the finger: with x 150, offsetX 40 and rawOffsetX 20, the
     * window's left is at 130. It then reorders and posts one auto-scroll step if the cell under
     * the finger allows a drag.
     */
    private void onDragMove(int x, int y) {
        this.windowParams.x = (x - this.offsetX + this.rawOffsetX);
        this.windowParams.y = (-this.statusBarHeight + (y - this.offsetY + this.rawOffsetY));

        int i = pointToPosition(x, y);
        this.windowManager.updateViewLayout(this.dragImageView, this.windowParams);

        // Over a refused cell the copy still moves, but no swap or scroll happens.
        if (!dragAdapter.canDrag(i)) {
            return;
        }
        //拖動时交换位置
        updateDragPosition(x, y);
        //执行滚动检测
        handler.post(scrollRunnable);
    }

    /**
     * Adds a translucent window that cannot be touched or focused and shows the bitmap, placed
     * like in onDragMove so the copy starts over the pressed cell. Because the window takes no
     * touches, the grid keeps receiving the drag events.
     */
    void createDragView(Bitmap bitmap, int x, int y) {
        this.windowParams = new WindowManager.LayoutParams();
        this.windowParams.format = PixelFormat.TRANSLUCENT;
        this.windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        this.windowParams.x = (x - this.offsetX + this.rawOffsetX);
        this.windowParams.y = (-this.statusBarHeight + (y - this.offsetY + this.rawOffsetY));
        this.windowParams.alpha = 0.55f;
        this.windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.windowParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bitmap);
        this.windowManager.addView(this.dragImageView, this.windowParams);
    }

    /**
     * Animates both translations together from the given offsets to zero, so the view slides from
     * its old spot into its laid-out place.
     */
    private AnimatorSet createSwapAnimator(View paramView, float fromX,
                                           float toX, float fromY, float toY) {
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(paramView, "translationX",
                new float[]{fromX, toX});
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(paramView, "translationY", new float[]{fromY, toY});
        AnimatorSet localAnimatorSet = new AnimatorSet();
        localAnimatorSet.playTogether(translationXAnimator, translationYAnimator);
        return localAnimatorSet;
    }

    /**
     * 交换动态效果
     */
    final void animateReorder(int oldPosition, int newPosition) {
        // After the swap, each child between the two slots shows the item from its neighbour, and
        // each one is animated from that neighbour's spot.
        boolean isForward = newPosition > oldPosition;
        List<Animator> mAnimatorList = new LinkedList<Animator>();
        if (isForward) {
            for (int i = oldPosition; i < newPosition; i++) {
                View view = getChildAt(i - getFirstVisiblePosition());
                System.out.println(i);
                // Forward: the item at i came from i + 1. At a row end (3 columns, i = 2) it came
                // from the next row's first cell, so it starts two widths left and one height
                // down.
                if ((i + 1) % numColumns == 0) {
                    mAnimatorList.add(createSwapAnimator(view, -(view.getWidth() * (numColumns - 1)), 0, view.getHeight(), 0));
                } else {
                    mAnimatorList.add(createSwapAnimator(view, view.getWidth(), 0, 0, 0));
                }
            }
        } else {
            for (int i = oldPosition; i > newPosition; i--) {
                View view = getChildAt(i - getFirstVisiblePosition());
                // Backward: the item at i came from i - 1. In the first column (3 columns, i = 3)
                // it came from the previous row's last cell, so it starts two widths right and one
                // height up.
                if ((i + numColumns) % numColumns == 0) {
                    mAnimatorList.add(createSwapAnimator(view, (view.getWidth() * (numColumns - 1)), 0, -view.getHeight(), 0));
                } else {
                    mAnimatorList.add(createSwapAnimator(view, -view.getWidth(), 0, 0, 0));
                }
            }
        }

        AnimatorSet reorderAnimName = new AnimatorSet();

        reorderAnimName.playTogether(mAnimatorList);
        reorderAnimName.setDuration(300);
        reorderAnimName.setInterpolator(new AccelerateDecelerateInterpolator());
        reorderAnimName.addListener(new DragGridViewAnimListener(this));
        reorderAnimName.start();
    }

    /**
     * Shows the cell at the final drag position again and clears the adapter's hidden slot with
     * INVALID_POSITION before removing the floating copy.
     */
    private void onDragEnd() {
        View localView = getChildAt(this.dragPosition - getFirstVisiblePosition());
        if (localView != null) {
            localView.setVisibility(View.VISIBLE);
        }
        this.dragAdapter.setHiddenPosition(AdapterView.INVALID_POSITION);
        removeDragView();
    }

    /**
     * Takes the status bar height from the top of the Activity window's visible frame. When that
     * is 0, it looks up the platform's internal status_bar_height dimension by reflection;
     * failures are printed and leave 0.
     */
    private static int getStatusBarHeight(Context paramContext) {
        int i = 0;
        Rect localRect = new Rect();
        ((Activity) paramContext).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(localRect);
        i = localRect.top;
        if (i == 0) {
            try {
                Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                Field localField = localClass.getField("status_bar_height");
                i = Integer.parseInt(localField.get(localObject).toString());
                i = paramContext.getResources().getDimensionPixelSize(i);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        return i;
    }
}
