/*
 * Resets every order filter on OrderFilterActivity when its view is clicked. It clears the
 * activity's stored choices, empties the text inputs and puts the product row, the date labels and
 * the status chips back to their unselected look. The stored fields and the widgets are reset
 * separately, so each step is needed for the screen to match the cleared state.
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

class OrderFilterResetListener(private val activity: OrderFilterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // These assignments only clear the stored choices; the widgets keep showing the old values
        // until the steps below run.
        activity.selectedDate = null
        activity.endTime = null
        activity.selectedProduct = null
        activity.selectedStatus = null
        (activity.findViewById(ResourceIds.et_nickname) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_agentPhone) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_reciverPhone) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_orderId) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_deliveryPhone) as EditText).setText(null)
        (activity.findViewById(ResourceIds.et_deliveryNickname) as EditText).setText(null)

        // Hides ll_product and im_delete and shows im_right and tv_good, which gives the layout
        // used when no product is chosen.
        ViewVisibilityUtils.hide(activity.findViewById(ResourceIds.ll_product) as LinearLayout)
        ViewVisibilityUtils.hide(activity.findViewById(ResourceIds.im_delete) as ImageView)
        ViewVisibilityUtils.show(activity.findViewById(ResourceIds.im_right) as ImageView)
        ViewVisibilityUtils.show(activity.findViewById(ResourceIds.tv_good) as TextView)
        (activity.findViewById(ResourceIds.tv_startime) as TextView).text = "开始时间"
        (activity.findViewById(ResourceIds.tv_endtime) as TextView).text = "结束时间"

        // Each child of the status FlowLayout is cast to TextView, so a child of any other type
        // throws ClassCastException. Every child gets the gray stroke and gray text, so no status
        // appears selected.
        for (i in 0 until (activity.findViewById(ResourceIds.orderStatus_fl) as FlowLayout).childCount) {
            val v = (activity.findViewById(ResourceIds.orderStatus_fl) as FlowLayout).getChildAt(i)
            v as TextView
            v.setBackgroundResource(R.drawable.bg_gray_stroke)
            v.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }
    }
}
