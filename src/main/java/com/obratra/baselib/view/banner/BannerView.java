/*
 * Shows a horizontally paging banner with one view per item, built by a subclass in createView,
 * and a row of dots at the bottom. setSource stores the list; startScroll installs a fresh
 * adapter, rebuilds the dots and schedules the auto scroll, which turns one page every 5 seconds
 * on the main looper. Page changes recolor the dots through setCurrentIndicator and are forwarded
 * to an optional listener, and a touch on the banner holds the auto scroll until the finger lifts.
 * The setters return the self type, so chained calls keep the subclass type.
 */
package com.obratra.baselib.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obratra.baselib.view.animation.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner: subclasses build one page per item in createView(position); setSource fills it,
 * startScroll starts the auto scroll. A row of dots at the bottom marks the current page.
 */
public abstract class BannerView<E, T extends BannerView<E, T>> extends RelativeLayout {
    /**
     * Delay in milliseconds between two automatic page turns.
     */
    private static final long PERIOD = 5000;

    protected Context mContext;
    protected List<E> mItems = new ArrayList<>();
    /**
     * mItemWidth is the display width in pixels; mItemHeight is the height set in the layout, or
     * half the width.
     */
    protected int mItemWidth;
    protected int mItemHeight;

    private final BannerPager viewPager;
    private final LinearLayout indicatorBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;
    private OnItemClickL onItemClickL;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoScrollEnable = true;
    private boolean loop = true;
    /**
     * True while the auto scroll is scheduled. It also stays true during a touch hold, so lifting
     * the finger resumes it.
     */
    private boolean scrolling;
    private boolean indicatorShow = true;
    private int selectColor = 0xFFFFFFFF;
    private int unselectColor = 0x88FFFFFF;
    private float indicatorWidth;
    private float indicatorHeight;
    private float indicatorGap;
    private float indicatorCornerRadius;
    private Class<? extends BaseAnimator> selectAnimClass;
    private int currentPosition;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = mItems.size();
            // Turns the page only with at least two items, and without loop only when not already
            // on the last page. With 3 items on page 2, looping wraps to (2 + 1) % 3 = 0;
            // otherwise the page stays. The task reposts itself either way, so the cycle continues
            // until pauseScroll removes it.
            if (count > 1 && (loop || currentPosition < count - 1)) {
                viewPager.setCurrentItem((currentPosition + 1) % count, true);
            }
            handler.postDelayed(this, PERIOD);
        }
    };

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        density = context.getResources().getDisplayMetrics().density;
        indicatorWidth = indicatorHeight = 6 * density;
        indicatorGap = 8 * density;
        indicatorCornerRadius = 3 * density;
        mItemWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Reads layout_height from the XML attributes. getLayoutDimension gives the pixel size for
        // a fixed height and the negative match or wrap constants otherwise, with WRAP_CONTENT
        // when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
        int height = ta.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        ta.recycle();
        // Without a fixed height, the item height is half the width; for example, a display 1080
        // px wide gives 540 px.
        mItemHeight = height > 0 ? height : mItemWidth / 2;

        viewPager = new BannerPager(context);
        // A fixed height lets the pager fill the banner; otherwise the pager gets the computed
        // height.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT,
                height > 0 ? LayoutParams.MATCH_PARENT : mItemHeight));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are updated before the outside listener hears of the selection, so
                // getCurrentPosition already returns the new page there.
                setCurrentIndicator(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });

        indicatorBar = new LinearLayout(context);
        indicatorBar.setGravity(Gravity.CENTER);
        // At full width and aligned to the bottom, the dot row overlays the lower edge of the
        // pager, and being added after it, it is drawn on top.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        int pad = (int) (8 * density);
        indicatorBar.setPadding(pad, pad, pad, pad);
        addView(indicatorBar, lp);
    }

    /**
     * Called each time the pager instantiates a page, so it has to return a new view that has no
     * parent.
     */
    public abstract View createView(int position);

    /**
     * The unchecked cast holds as long as each subclass passes its own type as T.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setSource(List<E> list) {
        // The list is stored as given, with null becoming empty; the pager shows it only after
        // startScroll.
        mItems = list == null ? new ArrayList<E>() : list;
        return self();
    }

    /** Shows the items from the first page; auto scroll runs if enabled and there is more than one. */
    public void startScroll() {
        // The position is reset before the dots are built, so the first dot is selected; the new
        // adapter makes the pager start again from its first page.
        currentPosition = 0;
        viewPager.setAdapter(new BannerAdapter());
        buildIndicators();
        goOnScroll();
    }

    public void goOnScroll() {
        // Removing any pending task first keeps a single scrollTask in the queue, so repeated
        // calls do not make the pages turn faster.
        pauseScroll();
        if (autoScrollEnable && mItems.size() > 1) {
            scrolling = true;
            handler.postDelayed(scrollTask, PERIOD);
        }
    }

    public void pauseScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    public T setAutoScrollEnable(boolean enable) {
        autoScrollEnable = enable;
        return self();
    }

    public T setIndicatorShow(boolean show) {
        indicatorShow = show;
        indicatorBar.setVisibility(show ? VISIBLE : GONE);
        return self();
    }

    /**
     * The colors are read on each page change.
     */
    public T setIndicatorSelectColor(int color) {
        selectColor = color;
        return self();
    }

    public T setIndicatorUnselectColor(int color) {
        unselectColor = color;
        return self();
    }

    /**
     * Dot size, gap and corner radius are in dp and are used only when the dots are built, so they
     * take effect from the next startScroll.
     */
    public T setIndicatorWidth(float dp) {
        indicatorWidth = dp * density;
        return self();
    }

    public T setIndicatorHeight(float dp) {
        indicatorHeight = dp * density;
        return self();
    }

    public T setIndicatorGap(float dp) {
        indicatorGap = dp * density;
        return self();
    }

    public T setIndicatorCornerRadius(float dp) {
        indicatorCornerRadius = dp * density;
        return self();
    }

    /**
     * A new instance is created with newInstance on every selection, so the class needs a public
     * no-argument constructor.
     */
    public T setSelectAnimClass(Class<? extends BaseAnimator> animClass) {
        selectAnimClass = animClass;
        return self();
    }

    /** Padding of the dot row, in dp. */
    public T setBarPadding(float left, float top, float right, float bottom) {
        indicatorBar.setPadding((int) (left * density), (int) (top * density),
                (int) (right * density), (int) (bottom * density));
        return self();
    }

    public void setOnItemClickL(OnItemClickL listener) {
        onItemClickL = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Whether the auto scroll goes from the last page back to the first. */
    public void setCanLoop(boolean loop) {
        this.loop = loop;
    }

    /** Whether the user may swipe between pages. */
    public void setScrollable(boolean scrollable) {
        viewPager.scrollable = scrollable;
    }

    public void setCurrentIndicator(int position) {
        int last = currentPosition;
        currentPosition = position;
        // Each dot's background is the GradientDrawable created in buildIndicators, which the cast
        // relies on.
        for (int i = 0; i < indicatorBar.getChildCount(); i++) {
            View dot = indicatorBar.getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? selectColor : unselectColor);
        }
        // The animation runs only for a position that has a dot; when the selection moved, the
        // previous dot is passed to BaseAnimator.resetView first.
        if (selectAnimClass != null && position < indicatorBar.getChildCount()) {
            if (last != position && last < indicatorBar.getChildCount()) {
                BaseAnimator.resetView(indicatorBar.getChildAt(last));
            }
            try {
                selectAnimClass.newInstance().start(indicatorBar.getChildAt(position));
            } catch (Exception e) {
                // If creating or starting the animation throws, the class is dropped and later
                // selections show no animation.
                selectAnimClass = null;
            }
        }
    }

    private void buildIndicators() {
        indicatorBar.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            View dot = new View(mContext);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(indicatorCornerRadius);
            dot.setBackgroundDrawable(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) indicatorWidth, (int) indicatorHeight);
            // Only the dots after the first get a left margin, so the gap sits between dots; 3
            // dots 6 dp wide with an 8 dp gap span 34 dp.
            lp.leftMargin = i == 0 ? 0 : (int) indicatorGap;
            indicatorBar.addView(dot, lp);
        }
        indicatorBar.setVisibility(indicatorShow && mItems.size() > 0 ? VISIBLE : GONE);
        setCurrentIndicator(currentPosition);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the auto scroll until it is lifted.
        int action = ev.getActionMasked();
        // pauseScroll clears scrolling, so it is set back to true to mark that the lift should
        // resume the auto scroll. A touch while the auto scroll is off changes nothing.
        if (action == MotionEvent.ACTION_DOWN && scrolling) {
            pauseScroll();
            scrolling = true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            goOnScroll();
        }
        // The touch is still dispatched normally, so swipes and clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending task, so the handler no longer turns pages while the view is detached
        // from the window.
        handler.removeCallbacks(scrollTask);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = createView(position);
            // position is captured per page, so a click reports that page's item index.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickL != null) {
                        onItemClickL.onItemClick(position);
                    }
                }
            });
            // The view itself is returned as the page key, which isViewFromObject compares against
            // the view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    static class BannerPager extends ViewPager {
        boolean scrollable = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With scrolling off, both handlers return false without calling the pager, so swipes
            // never turn pages; setCurrentItem from the auto scroll is unaffected.
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
