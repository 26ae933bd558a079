/*
 * Binds one order row. The row gets the counterpart's name and a status text that
 * OrderStatusHelper derives from the shipping, payment and order status. It also gets the order id
 * and one inflated sub-view per order item showing its image, name, quantity, spec and formatted
 * price.
 */
package com.jalnetia.app.moudle.circle

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.moudle.order.OrderStatusHelper
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder
import com.nostra13.universalimageloader.core.ImageLoader

class OrderListAdapter(context: Activity, mDataList: List<OrderDetail>, layoutId: Int) : BaseAdapter2<OrderDetail>(context, mDataList, layoutId) {

    override fun convert(position: Int, viewHolder: ViewHolder, item: OrderDetail) {
        val tv_name = viewHolder.getView<TextView>(R.id.tv_name)
        val tv_status = viewHolder.getView<TextView>(R.id.tv_status)
        val tv_orderid = viewHolder.getView<TextView>(R.id.tv_orderid)
        val ll_add = viewHolder.getView<LinearLayout>(R.id.ll_add)
        val statusHelper = OrderStatusHelper(item.shippingStatus, item.paymentStatus, item.orderStatus)
        // If the current user placed the order, the provider's nickname is shown. Otherwise the
        // buyer's nickname is shown, with the agent level text appended when its code is 2000:
        // nickname "A" with level text "L" gives "A(L)".
        if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
            tv_name.setText(item.provider.nickname)
        } else {
            if (item.user.agentLevel.code == 2000) {
                tv_name.setText(item.user.nickname + "(" + item.user.agentLevel.text + ")")
            } else {
                tv_name.setText(item.user.nickname)
            }
        }

        tv_status.setText(statusHelper.statusText)
        tv_orderid.text = "订单编号" + item.orderId
        // The row may already hold item views from an earlier bind, so they are removed before
        // this order's items are added.
        ll_add.removeAllViews()
        for (i in 0 until item.items.size) {
            val v = context.getLayoutInflater().inflate(R.layout.add_order_layout, null)
            val iv = v.findViewById(R.id.iv_logo) as ImageView
            val tv_name_prod = v.findViewById(R.id.tv_productName) as TextView
            val tv_price = v.findViewById(R.id.tv_price) as TextView
            val tv_quantity = v.findViewById(R.id.tv_quantity) as TextView
            val tv_spec = v.findViewById(R.id.tv_spec) as TextView
            val v_dliver = v.findViewById(R.id.v_dliver) as View
            // Any exception from image loading is caught, so the item's text fields are still
            // filled.
            try {
                ImageLoader.getInstance().displayImage(item.items[i].productImage, iv, AppUtils.buildDisplayOptions(R.drawable.default_app))
            } catch (e: Exception) {

            }

            tv_name_prod.text = item.items[i].productName
            // A quantity of 3 is shown as "x3".
            tv_quantity.text = "x" + item.items[i].quantity
            tv_spec.setText(item.items[i].size)
            tv_price.text = AppUtils.formatYuan(item.items[i].salePrice)
            // Only the last item hides its divider, so dividers appear between items. With three
            // items, items 0 and 1 keep theirs.
            if (i == item.items.size - 1) {
                ViewVisibilityUtils.hide(v_dliver)
            }
            ll_add.addView(v)
        }
    }
}
