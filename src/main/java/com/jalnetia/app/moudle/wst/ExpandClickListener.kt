/*
 * Toggles which row of a GiftBuyAdapter is expanded: clicking the open row closes it, and clicking
 * another row opens it instead.
 */
package com.jalnetia.app.moudle.wst

import android.view.View

/**
 * 展开点击监听器
 */
class ExpandClickListener(private val adapter: GiftBuyAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapterPosition = v.tag as Int
        val previousPosition = adapter.selectedPosition
        if (adapterPosition == adapter.selectedPosition) {
            adapter.selectedPosition = -1
        } else {
            adapter.selectedPosition = adapterPosition
        }

        // The row that was open before is also rebound so that it collapses.
        if (previousPosition != -1 && previousPosition != position) {
            adapter.logAndNotify(previousPosition)
        }
        adapter.logAndNotify(position)
    }
}
