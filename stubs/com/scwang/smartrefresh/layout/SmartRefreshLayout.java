// Stand-in for SmartRefreshLayout: hosts one content view; pulled down it refreshes, pulled up (or scrolled to the end) it loads more, with a header and footer showing the state.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final StateView header;
    private final StateView footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private View content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean headerTranslationContent = true;
    private boolean footerTranslationContent = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private int spinner;
    private boolean dragging;
    private float downY;
    private float dragStartY;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (enableAutoLoadMore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1) && canStartLoadMore()) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to the ViewGroup here, so srl-prefixed XML settings such as
     * srlEnableLoadMore have no effect, unlike the library, which reads them in its constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new StateView(context, "下拉可以刷新");
        footer = new StateView(context, "上拉加载更多");
        addView(header);
        addView(footer);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first added child becomes the content even if it implements RefreshHeader, whereas
        // the library takes such an XML child as its header rather than its content.
        if (content == null && child != header && child != footer) {
            content = child;
            // header and footer are drawn over the content
            bringChildToFront(header);
            bringChildToFront(footer);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Whether the content moves down with the header (else the header covers it). */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    /** Whether the content moves up with the footer (else the footer covers it). */
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        footerTranslationContent = enabled;
        return this;
    }

    /** A fling never pulls the header or footer out here, so there is no bounce to switch. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as if the header had been pulled and released. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts loading more as if the footer had been pulled and released. */
    public boolean autoLoadMore() {
        if (!canStartLoadMore()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.setText("下拉可以刷新");
            animateSpinnerTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            footer.setText("上拉加载更多");
            animateSpinnerTo(0);
        }
        return this;
    }

    private boolean canStartLoadMore() {
        return enableLoadMore && !loading && !refreshing;
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        animateSpinnerTo(headerHeight);
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        footer.setText("正在加载...");
        animateSpinnerTo(-footerHeight);
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void animateSpinnerTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    private void moveSpinner(int value, boolean pulling) {
        boolean headerSide = value > 0 || spinner > 0;
        spinner = value;
        if (content != null) {
            boolean follow = value > 0 ? headerTranslationContent : footerTranslationContent;
            content.setTranslationY(follow ? value : 0);
        }
        header.setTranslationY(value);
        footer.setTranslationY(value);
        if (pulling && !refreshing && value > 0) {
            header.setText(value >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
        } else if (pulling && !loading && value < 0) {
            footer.setText(-value >= footerHeight ? "释放立即加载" : "上拉加载更多");
        }
        if (multiPurposeListener != null && headerSide) {
            float percent = Math.max(0, value) / (float) headerHeight;
            if (pulling) {
                multiPurposeListener.onHeaderPulling(header, percent, Math.max(0, value), headerHeight, headerHeight);
            } else {
                multiPurposeListener.onHeaderReleasing(header, percent, Math.max(0, value), headerHeight, headerHeight);
            }
        }
    }

    private boolean canPull(float dy) {
        if (refreshing || loading) {
            return false;
        }
        if (dy > touchSlop) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        return dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1));
    }

    /**
     * Pulls start only by intercepting the child's touch events, because this stub takes no part
     * in nested scrolling, unlike the library, which implements NestedScrollingParent and also
     * reacts to nested scrolls from children such as RecyclerView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull(ev.getY() - downY)) {
                    dragging = true;
                    dragStartY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                dragging = false;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(y - downY)) {
                    dragging = true;
                    dragStartY = y;
                }
                if (dragging) {
                    boolean down = dragStartY > downY;
                    int value = (int) ((y - downY) * DRAG_RATE);
                    value = down ? Math.max(0, Math.min(value, 2 * headerHeight)) : Math.min(0, Math.max(value, -2 * footerHeight));
                    moveSpinner(value, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (spinner >= headerHeight && enableRefresh) {
                        startRefresh();
                    } else if (-spinner >= footerHeight && canStartLoadMore()) {
                        startLoadMore();
                    } else {
                        animateSpinnerTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int inner = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        header.measure(inner, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(inner, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        header.layout(left, top - headerHeight, right, top);
        footer.layout(left, bottom, right, bottom + footerHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The header and footer: a line of text telling the state. */
    private static final class StateView extends TextView implements RefreshHeader {
        StateView(Context context, String text) {
            super(context);
            setGravity(Gravity.CENTER);
            setText(text);
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
