/*
 * Binds OrderDetail records to RecyclerView rows, each showing the order number, creation time, an
 * achievement or profit figure, the total amount and a stacked list of product items.
 * onCreateViewHolder inflates layoutRes and stores the parent's context. bindItems later uses that
 * context to inflate one add_order_layout row per item into the holder's ll_add container.
 * orderType decides which money figure is shown and whether the purchase icon can appear.
 */
package com.jalnetia.app.moudle.index

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.ViewVisibilityUtils
import com.nostra13.universalimageloader.core.ImageLoader

class OrderDetailAdapter(private val datas: ArrayList<OrderDetail>, private val layoutRes: Int, private val orderType: Int) : RecyclerView.Adapter<OrderDetailAdapter.OrderViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it is filled only once a row has been created; bindItems
     * inflates item rows with it.
     */
    private var context: Context? = null

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val data = datas[position]

        holder?.orderNumText?.text = "订单编号:${data.orderId}"
        holder?.dateTimeText?.text = AppUtils.formatDateTime(data.createTime)

        // With orderType 1 the label reads 业绩 and shows orderAchievement; any other value shows 利润
        // with orderProfit. Either figure goes through AppUtils.toYuanFloat and is colored via
        // Html.fromHtml.
        holder?.achievementText?.text = Html.fromHtml("${if (orderType == 1) "业绩" else "利润"}：<font color = '#ff7518'><h>¥${AppUtils.toYuanFloat(if (orderType == 1) data.orderAchievement else data.orderProfit)}</h></font>")
        holder?.amountText?.text = Html.fromHtml("合计金额：<font color = '#ff7518'><h>¥${AppUtils.toYuanFloat(data.totalAmount)}</h></font>")

        // The icon shows only for orderType 1 orders flagged isStockOrder; otherwise it is set to
        // GONE, which also resets a recycled row.
        holder?.purchaseIcon?.visibility = if (orderType == 1 && data.isStockOrder) View.VISIBLE else View.GONE

        //数据绑定
        bindItems(holder?.addLayout, data)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        return OrderViewHolder(view)
    }

    /**
     * Looks up each row's views once when the row is created, so binding only sets values.
     */
    inner class OrderViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        var orderNumText: TextView? = null
        var purchaseIcon: ImageView? = null
        var dateTimeText: TextView? = null
        var achievementText: TextView? = null
        var amountText: TextView? = null
        var addLayout: LinearLayout? = null

        init {
            bindViews(itemview)
        }

        private fun bindViews(view: View) {
            orderNumText = view.findViewById<View>(R.id.tv_order_num) as TextView
            purchaseIcon = view.findViewById<View>(R.id.im_purchase) as ImageView
            dateTimeText = view.findViewById<View>(R.id.tv_order_datetime) as TextView
            achievementText = view.findViewById<View>(R.id.tv_achofcom) as TextView
            amountText = view.findViewById<View>(R.id.tv_amount) as TextView
            addLayout = view.findViewById<View>(R.id.ll_add) as LinearLayout
        }
    }

    //动态绑定Items
    private fun bindItems(layout: LinearLayout?, data: OrderDetail?) {
        // A recycled holder still holds the item rows of its previous order, so the container is
        // emptied before rows are added again.
        if (layout != null)
            layout.removeAllViews()

        if (data != null && data.items != null) {
            // i runs in step with the iterator and is used both to index data.items and to spot
            // the last row.
            var i = 0
            val addIterator = data.items.iterator()
            while (addIterator.hasNext()) {
                val item= addIterator.next()
                val addView = LayoutInflater.from(context).inflate(R.layout.add_order_layout, null)
                val logoImage = addView.findViewById<View>(R.id.iv_logo) as ImageView
                val productNameText = addView.findViewById<View>(R.id.tv_productName) as TextView
                val priceText = addView.findViewById<View>(R.id.tv_price) as TextView
                val quantityText = addView.findViewById<View>(R.id.tv_quantity) as TextView
                val specText = addView.findViewById<View>(R.id.tv_spec) as TextView
                val deliverLine = addView.findViewById<View>(R.id.v_dliver) as View

                ImageLoader.getInstance().displayImage((data.items[i] as OrderDetail.ItemsBean).productImage, logoImage, AppUtils.buildDisplayOptions(R.drawable.default_app))
                productNameText.text = (data.items[i] as OrderDetail.ItemsBean).productName
                quantityText.text = "x" + (data.items[i] as OrderDetail.ItemsBean).quantity
                specText.text = (data.items[i] as OrderDetail.ItemsBean).size
                priceText.text = AppUtils.formatYuan((data.items[i] as OrderDetail.ItemsBean).salePrice)

                // The last item hides its divider: with three items, only the row where i is 2
                // loses it.
                if (i == data.items.size - 1) {
                    ViewVisibilityUtils.hide(deliverLine)
                }
                i++
                if (layout != null) {
                    layout.addView(addView)
                }
            }
        }
    }
}
