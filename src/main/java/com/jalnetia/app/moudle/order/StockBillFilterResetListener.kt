/*
 * Resets every stock-bill filter on StockBillFilterActivity when its view is clicked. It clears
 * the stored time range, product spec and reason sets, empties four text inputs, restores the
 * product row and date labels, and restyles the chips in three FlowLayouts as unselected. The
 * stored state and the widgets are reset separately, so skipping either part leaves the screen and
 * the filter values out of step.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.id.ResourceIds
import com.obratra.baselib.view.ViewVisibilityUtils
import com.jalnetia.app.R
import com.nex3z.flowlayout.FlowLayout

class StockBillFilterResetListener(private val activity: StockBillFilterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startTime = null
        activity.endTime = null
        activity.selectedProductSpec = null
        // The reason collections are emptied in place rather than set to null, so the activity
        // keeps using the same collection objects.
        activity.selectedInReasons.clear()
        activity.selectedOutReasons.clear()

        (activity.findViewById(ResourceIds.et_nickname) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_deliveryNickname) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_ll_takePackage) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_orderId) as EditText).setText(null)

        // Hides ll_product and im_delete and shows im_right and tv_good, which gives the layout
        // used when no product spec is chosen.
        ViewVisibilityUtils.hide(activity.findViewById(ResourceIds.ll_product) as LinearLayout)
        ViewVisibilityUtils.hide(activity.findViewById(ResourceIds.im_delete) as ImageView)
        ViewVisibilityUtils.show(activity.findViewById(ResourceIds.im_right) as ImageView)
        ViewVisibilityUtils.show(activity.findViewById(ResourceIds.tv_good) as TextView)
        (activity.findViewById(ResourceIds.tv_startime) as TextView).text = "开始时间"
        (activity.findViewById(ResourceIds.tv_endtime) as TextView).text = "结束时间"

        // The three loops below repeat one pattern. Each child is cast to TextView, so any other
        // child type throws ClassCastException, and then it gets the gray stroke and gray text.
        for (i in 0 until (activity.findViewById(ResourceIds.fl_in_stock) as FlowLayout).childCount) {
            val v = (activity.findViewById(ResourceIds.fl_in_stock) as FlowLayout).getChildAt(i)
            v as TextView
            v.setBackgroundResource(R.drawable.bg_gray_stroke)
            v.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }

        // Clears the look of the out-reason chips, which pairs with clearing selectedOutReasons
        // above.
        for (i in 0 until (activity.findViewById(ResourceIds.fl_out_stock) as FlowLayout).childCount) {
            val v = (activity.findViewById(ResourceIds.fl_out_stock) as FlowLayout).getChildAt(i)
            v as TextView
            v.setBackgroundResource(R.drawable.bg_gray_stroke)
            v.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }

        // The status chips are restyled, but no status field is cleared in this method.
        for (i in 0 until (activity.findViewById(ResourceIds.stockStatus_fl) as FlowLayout).childCount) {
            val v = (activity.findViewById(ResourceIds.stockStatus_fl) as FlowLayout).getChildAt(i)
            v as TextView
            v.setBackgroundResource(R.drawable.bg_gray_stroke)
            v.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }
    }
}
