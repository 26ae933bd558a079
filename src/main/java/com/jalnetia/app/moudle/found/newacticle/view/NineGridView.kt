/*
 * Shows a set of images as a grid of ImageViews. setAdapter works out rows and columns from the
 * image count, removes surplus children, binds each position onto an existing child or onto a view
 * taken from a small weak pool, and then requests layout. Removed children return to that pool
 * through the hierarchy-change callback, so a later setAdapter can reuse them. onMeasure sizes
 * square cells from the available width. onLayout places child i at row i / columns and column i %
 * columns, and attaches a click handler that carries that index.
 */
package com.jalnetia.app.moudle.found.newacticle.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jalnetia.app.moudle.found.newacticle.ImagePagerAdapter

/**
 *描述：通用九宫格组件
 */
class NineGridView : ViewGroup, ViewGroup.OnHierarchyChangeListener {

    /**
     * Set only by setAdapter; while it is null, onMeasure works out the grid from the current
     * child count instead.
     */
    private var adapter: ImagePagerAdapter? = null

    // 九宫格中的行数目
    private var rows: Int = 0

    // 九宫格中的列数目
    private var columns: Int = 0

    private var itemWidth: Int = 0

    private var itemHeight: Int = 0

    /**
     * Rebuilt on every non-empty setAdapter call: it is cleared, then bindItems fills it in
     * position order with each bound child.
     */
    var mImageViews: MutableList<ImageView>? = null

    // 重要:用于暂存重用的ImageView
    private val recycler = WeakObjectPool<View>(5)

    /**
     * Gap between cells in pixels, set once in init from 4dp and the display metrics; for example
     * 8px at density 2.
     */
    private var spacing: Int = 0

    /**
     * Starts as the no-op handler cast in init; mListener or setOnImageClickListener replaces it.
     */
    private var listener: (position: Int, View) -> Unit

    var mListener: (position: Int, View) -> Unit
        get() = listener
        set(listener) {
            this.listener = listener
        }

    init {
        // Registering itself sends removed children to onChildViewRemoved, which puts them back in
        // the pool.
        setOnHierarchyChangeListener(this)
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt()
        @Suppress("UNCHECKED_CAST")
        listener = NoOpItemClickHandler.INSTANCE as (Int, View) -> Unit
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    /**
     * Expects removeExtraViews to have run first, so there are never more children than positions.
     * Positions below childCount rebind the existing child in place; higher positions get a new or
     * pooled view inserted at index i.
     */
    private fun bindItems(m: ImagePagerAdapter) {
        val childCount = childCount
        val n = m.getCount()

        for (i in 0..n - 1) {
            var cache: View? = null
            if (i < childCount) {
                cache = getChildAt(i)
            }

            if (cache == null) {
                val item = m.getView(i, recycler.acquire())
                addViewInLayout(item, i, item.layoutParams, true)
                mImageViews?.add(item as ImageView)
            } else {
                m.getView(i, cache)
                mImageViews?.add(cache as ImageView)
            }
        }
    }

    /**
     * Any child added through this path must be an ImageView, because bindItems casts each bound
     * view to ImageView for mImageViews.
     */
    override fun addViewInLayout(view: View?, i: Int, params: ViewGroup.LayoutParams?, z: Boolean): Boolean {
        if (view !is ImageView) {
            throw ClassCastException("addView(View child) NineGridView只能放ImageView")
        }
        return super.addViewInLayout(view, i, params, z)
    }

    override fun onChildViewAdded(parent: View?, child: View?) {

    }

    /**
     * Pooling removed children is what lets bindItems offer an old view to the adapter through
     * acquire().
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child != null) {
            recycler.release(child)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutChildren()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        if (count <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The grid is taken from the child count only when no adapter has set it; once an adapter
        // has set the grid, that grid is kept.
        if ((rows == 0 || columns == 0) && adapter == null) {
            computeGrid(count)
        }

        val width = View.resolveSizeAndState(suggestedMinimumWidth
                + paddingLeft + paddingRight,
                widthMeasureSpec, 1)

        val widthSize = width - paddingLeft - paddingRight
        // The width is divided by 3 whatever columns is. For example, 300px of content with 8px
        // spacing and 3 columns gives (300 - 16) / 3 = 94px square cells.
        itemWidth = (widthSize - spacing * (columns - 1)) / 3
        itemHeight = itemWidth
        // Three rows of 94px with 8px spacing give 282 + 16 = 298px, plus vertical padding.
        val height = itemHeight * rows + spacing * (rows - 1) +
                paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    fun setAdapter(adapter: ImagePagerAdapter) {
        // An empty adapter is ignored entirely, so the previous children, grid and adapter stay as
        // they were.
        if (adapter.getCount() <= 0) {
            return
        }
        if (mImageViews == null) {
            mImageViews = ArrayList()
        } else {
            mImageViews!!.clear()
        }
        this.adapter = adapter
        val childCount = childCount
        val n = adapter.getCount()
        computeGrid(n)// 首先计算出行列数目

        // Must run before bindItems. With 9 children and 4 images, children 4 to 8 are removed in
        // layout and go back to the pool.
        removeExtraViews(childCount, n)
        bindItems(adapter)
        requestLayout()
    }

    fun setOnImageClickListener(e: (position: Int, View) -> Unit) {
        this.listener = e
    }

    /** 重要:调整子view数目，确保子组件的数目和数据一致  */
    private fun removeExtraViews(childCount: Int, n: Int) {
        if (n < childCount) {
            removeViewsInLayout(n, childCount - n)
        }
    }

    /** 根据数据结果计算出 行列的值  */
    private fun computeGrid(n: Int) {
        // 当图片只有1,2,3张时，显示为一行
        if (n <= 3) {
            rows = 1
            columns = n

            // 当图片为4时，显示2*2
        } else if (n <= 6) {
            rows = 2
            columns = 3// 包括4,5,6

            // Four images form a 2x2 grid, while five and six use 2x3, so five leaves the last
            // cell of the second row empty.
            if (n == 4) {
                columns = 2
            }
        } else {
            rows = 3
            columns = 3// 其余的显示为3*3格式
        }
    }

    // 计算子View的位置

    private fun layoutChildren() {
        // Nothing is placed until setAdapter or onMeasure has computed a grid.
        if (rows <= 0 || columns <= 0) {
            return
        }
        val childCount = childCount

        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            // For example, i = 4 with 3 columns lands at row 1, column 1; with 2 columns it lands
            // at row 2, column 0.
            val row = i / columns
            val col = i % columns
            val x = paddingLeft + col * (itemWidth + spacing)
            val y = paddingTop + row * (itemHeight + spacing)
            val width = itemWidth
            val height = itemHeight
            child.layout(x, y, x + width, y + height)
            // A new listener is attached on every layout pass and carries the child's current
            // index as its position.
            child.setOnClickListener(NineGridClickListener(this, i, child))
            i++
        }
    }
}
