/*
 * Undoes every filter choice on HomeInventoryFilterActivity. It empties both selection lists,
 * clears both dates, puts the placeholder labels back and repaints each chip in fl_type and
 * fl_product in the gray unselected style.
 */
package com.jalnetia.app.moudle.homedata

import android.view.View
import android.widget.TextView
import com.jalnetia.app.R
import kotlinx.android.synthetic.main.activity_home_inventory_filter.*

class ResetFilterClickListener(private val activity: HomeInventoryFilterActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectedProducts.clear()
        activity.selectedSpecs.clear()
        activity.endDate = null
        activity.selectedTime = null
        activity.tv_startime.text = "开始时间"
        activity.tv_endtime.text = "结束时间"

        // Every child of both containers must be a TextView, or the cast throws.
        for (i in 0 until activity.fl_type.childCount) {
            val child = activity.fl_type.getChildAt(i) as TextView
            child.setBackgroundResource(R.drawable.bg_gray_stroke)
            child.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }

        for (i in 0 until activity.fl_product.childCount) {
            val child = activity.fl_product.getChildAt(i) as TextView
            child.setBackgroundResource(R.drawable.bg_gray_stroke)
            child.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }
    }
}
