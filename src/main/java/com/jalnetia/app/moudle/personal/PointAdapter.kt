/*
 * Binds one PointBean per row: its formatted time, its signed point amount and one inflated line
 * for each used-detail entry. Positive points get a plus sign and the theme colour, so 5 shows
 * "+5"; 0 or -3 show "0" or "-3" in the normal font colour. ll_add is emptied before detail lines
 * are added, because a reused row would otherwise keep the previous item's lines. A detail with
 * quantity above 0 shows its name followed by "x" and the count; otherwise only the name appears.
 */
package com.jalnetia.app.moudle.personal

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.model.personal.PointBean
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder
import app.util.AppUtils

class PointAdapter(context: Activity, mDataList: List<PointBean>, layoutId: Int) : BaseAdapter2<PointBean>(context, mDataList, layoutId) {


    override fun convert(position: Int, viewHolder: ViewHolder, item: PointBean) {
        var tv_time = viewHolder.getView<TextView>(R.id.tv_time)
        tv_time.text = AppUtils.formatTime(item.createTime)

        var tv_point = viewHolder.getView<TextView>(R.id.tv_point)
        var ll_add = viewHolder.getView<LinearLayout>(R.id.ll_add)
        if (item.point > 0) {
            tv_point.text = "+" + item.point
            tv_point.setTextColor(context.resources.getColor(R.color.app_theme_color))
        } else {
            tv_point.text = item.point.toString()
            tv_point.setTextColor(context.resources.getColor(R.color.app_normal_font_color))
        }
        ll_add.removeAllViews()
        if (AppUtils.isNotEmpty(item.pointUsedDetail)) {
            for (it in item.pointUsedDetail) {
                val addBalanceView = LayoutInflater.from(context).inflate(R.layout.add_point_layout, null)
                var tv_detail = addBalanceView.findViewById<TextView>(R.id.tv_detail)
                if (it.quantity > 0) {
                    tv_detail.text = it.name + "    x" + it.quantity
                }else{
                    tv_detail.text = it.name

                }
                ll_add.addView(addBalanceView)
            }
        }

    }

}
