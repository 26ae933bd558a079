/*
 * ViewGroup that places a header just above one content view and shifts both down by offset
 * pixels. When a downward move passes the touch slop and canPull() allows it, the layout takes the
 * gesture. onTouchEvent then moves both views by half the finger's travel and switches between
 * pull and release at the header's height. Lifting in the release state calls startRefresh, which
 * animates open to the header height and calls onRefreshBegin on the handler. refreshComplete
 * animates back to zero, and the animation listener sets the state to idle when the offset reaches
 * zero. Subclasses follow these states through onStateChanged.
 */
package com.obratra.baselib.view.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view: pulling the content down past the header's
 * height and letting go starts a refresh (PtrHandler.onRefreshBegin); refreshComplete() closes it.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * States normally run idle, pull, release, refreshing, complete and back to idle. A pull
     * lifted before the release state goes straight back to idle.
     */
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PULL = 1;
    protected static final int STATE_RELEASE = 2;
    protected static final int STATE_REFRESHING = 3;
    protected static final int STATE_COMPLETE = 4;

    /**
     * The offset grows by half the finger's movement: a 100 px drag moves the content 50 px.
     */
    private static final float RESISTANCE = 0.5f;
    private static final int DURATION = 250;

    private View header;
    private View content;
    private PtrHandler ptrHandler;
    private boolean pullEnabled = true;
    private int state = STATE_IDLE;
    /**
     * The current downward shift of header and content, in pixels. It is never negative, because
     * moveTo clamps it at zero.
     */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * Minimum downward travel from the DOWN point before a drag is claimed, so that taps and small
     * jitters still reach the children.
     */
    private final int touchSlop;
    private ValueAnimator animator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Same as refreshComplete, if a refresh is running. */
    public static void onLoaded(PtrFrameLayout layout) {
        if (layout.isRefreshing()) {
            layout.refreshComplete();
        }
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        // Assigned before addView so that the addView override recognises the header and does not
        // take it as the content view.
        header = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getHeaderView() {
        return header;
    }

    public View getContentView() {
        return content;
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setPullEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    /** Opens the header and starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        // A header is required because the refresh opens to the header's height.
        if (state == STATE_REFRESHING || header == null) {
            return;
        }
        startRefresh();
    }

    public void refreshComplete() {
        if (state != STATE_REFRESHING) {
            return;
        }
        setState(STATE_COMPLETE);
        // The state goes back to idle later, in the animation listener, when the offset reaches
        // zero.
        animateTo(0);
    }

    public void finishRefresh() {
        refreshComplete();
    }

    /** Header feedback; PtrClassicFrameLayout shows text for each state. */
    protected void onStateChanged(int state) {
    }

    private void setState(int newState) {
        // Setting the state it already has does not call onStateChanged again.
        if (state != newState) {
            state = newState;
            onStateChanged(newState);
        }
    }

    private int headerHeight() {
        // Uses the measured height, which is zero until the first measure pass; before that, a
        // refresh opens to an offset of 0.
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private void startRefresh() {
        setState(STATE_REFRESHING);
        animateTo(headerHeight());
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child that is not the header becomes the content. Any further children are
        // neither measured nor laid out by this class.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                content = child;
                break;
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // For children added in code, the first non-header child becomes the content and stays so
        // when more children are added.
        if (content == null && child != header) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets only this view's own size from the specs; the two children are
        // measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (header != null) {
            // The header gets the full inner width and chooses its own height.
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (content != null) {
            // The content fills the inner area exactly; max keeps the height from going negative
            // when the padding is larger than the view.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (header != null) {
            int h = header.getMeasuredHeight();
            // The header's bottom edge meets the content's top edge. With an offset of 0 the
            // header lies fully above the top padding edge; with an offset equal to its height it
            // is fully shown.
            header.layout(left, top + offset - h, left + header.getMeasuredWidth(), top + offset);
        }
        if (content != null) {
            content.layout(left, top + offset, left + content.getMeasuredWidth(),
                    top + offset + content.getMeasuredHeight());
        }
    }

    private void moveTo(int newOffset) {
        // Clamped at zero, so dragging back up cannot push the content above its rest position.
        newOffset = Math.max(newOffset, 0);
        int dy = newOffset - offset;
        if (dy == 0) {
            return;
        }
        offset = newOffset;
        if (header != null) {
            // Moving views that are already laid out avoids a layout pass for each move. onLayout
            // places them from the same offset, so a later layout gives the same positions.
            header.offsetTopAndBottom(dy);
        }
        if (content != null) {
            content.offsetTopAndBottom(dy);
        }
        invalidate();
    }

    private void animateTo(int target) {
        // Only one animation runs at a time; a new target cancels the running one so that the two
        // do not fight over the offset.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
                // Complete turns into idle only when the closing animation reaches zero, and
                // canPull rejects the complete state, so no pull can start while the header is
                // still closing.
                if (offset == 0 && state == STATE_COMPLETE) {
                    setState(STATE_IDLE);
                }
            }
        });
        animator.start();
    }

    private boolean canPull() {
        // A null handler allows a pull at any scroll position of the content.
        return pullEnabled && isEnabled() && header != null && state != STATE_REFRESHING
                && state != STATE_COMPLETE
                && (ptrHandler == null || ptrHandler.checkCanDoRefresh(this, content, header));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts without a drag; downY is the reference point for the slop
                // test.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts. With a slop of 24 px, a finger 30 px below the
                // DOWN point starts the pull. lastY is reset here so that the first move does not
                // include the slop distance.
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    lastY = ev.getY();
                    setState(STATE_PULL);
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the children
        // receive a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the DOWN. Returning true only when a pull is
                // possible keeps the later events of the gesture coming here.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // The same slop test as in onInterceptTouchEvent, for gestures that reach this
                    // view directly.
                    if (ev.getY() - downY > touchSlop && canPull()) {
                        dragging = true;
                        lastY = ev.getY();
                        setState(STATE_PULL);
                    }
                    return true;
                }
                // Example: offset 40 and a finger moved 30 px down since lastY gives 40 + 15 = 55.
                // A 25 px move adds 12, because the fraction is truncated, and moving up lowers
                // the offset down to zero.
                moveTo(offset + (int) ((ev.getY() - lastY) * RESISTANCE));
                lastY = ev.getY();
                // With a 120 px header, an offset of 120 or more means letting go will refresh;
                // anything less stays a pull.
                setState(offset >= headerHeight() ? STATE_RELEASE : STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // CANCEL is handled like UP, so a cancelled gesture in the release state still
                    // starts a refresh.
                    if (state == STATE_RELEASE) {
                        startRefresh();
                    } else {
                        setState(STATE_IDLE);
                        animateTo(0);
                    }
                }
                return true;
            default:
                // Other actions, such as a second pointer going down, get the default handling.
                return super.onTouchEvent(ev);
        }
    }
}
