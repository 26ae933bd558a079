/*
 * Builds the page views for a banner of order line items: for each position, createItemView
 * inflates the add-order row layout, hides its divider and fills it from the item at that position
 * in the inherited list.
 */
package com.jalnetia.app.moudle.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderDetail

import app.util.AppUtils
import com.nostra13.universalimageloader.core.ImageLoader
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.banner.BaseBanner

class GoodsBanner(context: Context, attrs: AttributeSet) : BaseBanner<OrderDetail.ItemsBean, GoodsBanner>(context, attrs) {
    override fun createItemView(position: Int): View {
        val view = View.inflate(context, R.layout.add_order_layout, null)
        val iv_logo = view.findViewById(R.id.iv_logo) as ImageView
        val tv_productName = view.findViewById(R.id.tv_productName) as TextView
        val tv_price = view.findViewById(R.id.tv_price) as TextView
        val tv_quantity = view.findViewById(R.id.tv_quantity) as TextView
        val tv_spec = view.findViewById(R.id.tv_spec) as TextView
        val v_dliver = view.findViewById(R.id.v_dliver) as View
        ViewVisibilityUtils.hide(v_dliver)

        val config = ImageLoader.getInstance()
        // The logo loads through the shared ImageLoader, using display options built around the
        // default_app drawable.
        config.displayImage(list[position].productImage, iv_logo, AppUtils.buildDisplayOptions(R.drawable.default_app))
        tv_productName.text = list[position].productName
        // The quantity gets an x prefix, so a quantity of 3 shows as x3.
        tv_quantity.text = "x" + list[position].quantity
        tv_spec.text = list[position].size
        tv_price.text = AppUtils.formatYuan(list[position].salePrice)
        return view
    }
}
