/*
 * Resets the filter screen of DocumentFilterActivity when tapped. It nulls the activity's start
 * time, end time and product, and empties the keyword and nickname fields. It hides the
 * chosen-product row and its delete icon while showing the arrow and placeholder text, puts the
 * default labels back on both date fields, and restyles each tag chip in the flow layout as
 * unselected.
 */
package com.jalnetia.app.moudle.found

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.ViewVisibilityUtils
import com.nex3z.flowlayout.FlowLayout

internal class ResetClickListener(private val activity: DocumentFilterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startTime = null
        activity.endTime = null

        val etkey = activity.findViewById<EditText>(R.id.et_key)
        etkey.setText(null)
        activity.product = null



        val nicknamelayout = activity.findViewById<EditText>(R.id.et_nickname)
        nicknamelayout.setText(null)

        val itemlayout = activity.findViewById<LinearLayout>(R.id.ll_product)
        ViewVisibilityUtils.gone(itemlayout)

        val deletelayout = activity.findViewById<ImageView>(R.id.im_delete)
        ViewVisibilityUtils.gone(deletelayout)
        val rightlayout = activity.findViewById<ImageView>(R.id.im_right)
        ViewVisibilityUtils.visible(rightlayout)
        val goodlayout = activity.findViewById<TextView>(R.id.tv_good)
        ViewVisibilityUtils.visible(goodlayout)
        val startTime = activity.findViewById<TextView>(R.id.tv_startime)
        startTime.text = "开始时间"
        val endTime = activity.findViewById<TextView>(R.id.tv_endtime)
        endTime.text = "结束时间"
        val flowLayout = activity.findViewById<FlowLayout>(R.id.flowlayout)
        val count = flowLayout.childCount
        // Each child is cast to TextView, so any other view type in the flow layout would throw.
        // selectedTags is cleared inside the loop along with the gray restyling.
        for (i in 0 until count) {
            val child = activity.findViewById<FlowLayout>(R.id.flowlayout).getChildAt(i) as TextView
            activity.selectedTags.clear()
            child.setBackgroundResource(R.drawable.bg_gray_stroke)
            child.setTextColor(activity.resources.getColor(R.color.app_color_gray_1))
        }
    }
}
