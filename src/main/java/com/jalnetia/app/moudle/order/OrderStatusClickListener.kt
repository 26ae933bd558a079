/*
 * Toggles a single order status choice on the filter screen. The activity's selectedStatus holds
 * the one chosen status. Each click highlights the clicked tag, clears it when it is clicked
 * again, or moves the highlight from the previous tag to the new one.
 */
package com.jalnetia.app.moudle.order

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.resources.id.ResourceIds
import app.util.KeyboardUtil
import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderStatu
import com.nex3z.flowlayout.FlowLayout
import kotlin.jvm.internal.Ref

class OrderStatusClickListener(
    private val status: OrderStatu,
    private val textRef: Ref.ObjectRef<*>,
    private val activity: OrderFilterActivity,
    private val otherRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        KeyboardUtil.hideKeyboard(activity.context)
        if (null != activity.selectedStatus) {
            val statu = activity.selectedStatus!!
            if (statu == status) {
                // 重复选择
                activity.selectedStatus = null
                (textRef.element as TextView).setBackgroundResource(R.drawable.app_radius_b_border_w_bg)
                (textRef.element as TextView).setTextColor(activity.resources.getColor(R.color.app_light_font_color))
            } else {
                // The previous tag is found by the old status's position in orderStatusList, so
                // the FlowLayout children must be in the same order as that list; for example,
                // with list [A, B, C], B selected and C clicked, child 1 is reset and then C is
                // highlighted.
                val fl = activity.findViewById<FlowLayout>(ResourceIds.orderStatus_fl)
                val index = activity.orderStatusList.indexOf(activity.selectedStatus!!)
                val tag = fl.getChildAt(index) as TextView
                tag.setBackgroundResource(R.drawable.app_radius_b_border_w_bg)
                tag.setTextColor(activity.resources.getColor(R.color.app_light_font_color))
                activity.selectedStatus = status
                (textRef.element as TextView).setBackgroundResource(R.drawable.app_radius_y_bg)
                (textRef.element as TextView).setTextColor(Color.parseColor("#ffffff"))
            }

        } else {
            activity.selectedStatus = status
            (textRef.element as TextView).setBackgroundResource(R.drawable.app_radius_y_bg)
            (textRef.element as TextView).setTextColor(Color.parseColor("#ffffff"))
        }
    }

}
