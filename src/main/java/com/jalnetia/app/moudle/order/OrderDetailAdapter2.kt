/*
 * Fills one lading-bill row. It rebuilds the product lines while adding up their quantities, hides
 * every action and clears the freight text, then reveals only what the status code and the current
 * user allow. Status 300 and 200 show the paid freight unless offline payment is configured, and
 * an upgrade-shipping bill rewrites the status text. All four click listeners are attached on
 * every bind, with this adapter and the row's order.
 */
package com.jalnetia.app.moudle.order

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder
import com.obratra.baselib.view.gone
import com.obratra.baselib.view.show
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Binds one row of a subordinate's lading bill: product lines, status, and the keeper's actions
 * (audit a cancel request, ship, pass up), as DeliverydetailActivity does for one bill.
 */
class OrderDetailAdapter2(context: Activity, mDataList: List<OrderDetail>, i: Int) :
    BaseAdapter2<OrderDetail>(context, mDataList, i) {

    override fun convert(position: Int, holder: ViewHolder, orderDetail: OrderDetail) {
        val tvOemName = holder.findView<TextView>(R.id.tv_oemname)
        val tvState = holder.findView<TextView>(R.id.tv_state)
        val tvAllSalePrice = holder.findView<TextView>(R.id.tv_allsalePrice)
        val tvDeliverUp = holder.findView<TextView>(R.id.tv_delivery_up)
        val tvExpressFreight = holder.findView<TextView>(R.id.express_freight)
        val tvCopy = holder.findView<TextView>(R.id.tv_copy)
        val tvAuditor = holder.findView<TextView>(R.id.tv_auditor)
        val tvSupfreight = holder.findView<TextView>(R.id.supplement_freight)
        val llAdd = holder.findView<LinearLayout>(R.id.ll_add)
        val tvAliPay = holder.findView<TextView>(R.id.tv_alipay)
        val tvReminder = holder.findView<TextView>(R.id.tv_reminddelivery)

        // Lines from a recycled row are removed and totalNum restarts at 0. For example, items of
        // 2 and 3 give 共5件商品.
        llAdd.removeAllViews()
        var totalNum = 0
        for (i in 0 until orderDetail.items.size) {
            val item = orderDetail.items[i]
            val line = LayoutInflater.from(context).inflate(R.layout.add_shipment_layout, null)
            ImageLoader.getInstance().displayImage(item.productImage, line.findViewById<ImageView>(R.id.iv_logo),
                AppUtils.buildDisplayOptions(R.drawable.default_app))
            line.findViewById<TextView>(R.id.tv_productName).text = item.productName
            line.findViewById<TextView>(R.id.tv_quantity).text = "x${item.quantity}"
            line.findViewById<TextView>(R.id.tv_spec).text = item.size
            totalNum += item.quantity
            // Only the last line hides its divider. The lines are freshly inflated, so the others
            // keep theirs.
            if (i == orderDetail.items.size - 1) {
                line.findViewById<View>(R.id.v_dliver).gone()
            }
            llAdd.addView(line)
        }
        tvAllSalePrice.text = "共${totalNum}件商品"
        // Every action starts hidden and the freight text blank, because a recycled row may still
        // show another bill's state.
        tvSupfreight.gone()
        tvDeliverUp.gone()
        tvAuditor.gone()
        tvAliPay.gone()
        tvReminder.gone()
        tvExpressFreight.text = ""
        tvOemName.text = orderDetail.ladingByName
        val status = OrderStatusHelper(orderDetail.shippingStatus, orderDetail.paymentStatus, orderDetail.orderStatus)
        tvState.text = status.getStatusText()
        // The offline flag comes from the user's system config, not from the order.
        val offline = MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment
        // Codes other than 300 and 200 keep every action hidden and the freight blank.
        when (status.getStatusCode()) {
            300 -> {
                if (!offline) {
                    tvExpressFreight.text = "(已付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                }
                // Only the keeper named in deliveryBy may act on the bill.
                if (orderDetail.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {
                    // Order status code 150 gets only the audit button. Any other code gets
                    // confirm-ship, plus pass-up when the bill is forwardable.
                    if (orderDetail.orderStatus.code == 150) {
                        tvAuditor.show()
                    } else {
                        tvSupfreight.show()
                        tvSupfreight.text = "确认发货"
                        if (orderDetail.isForwardable) {
                            tvDeliverUp.show()
                        }
                    }
                }
                // Overrides the text from getStatusText, so this label wins.
                if (orderDetail.isUpgradeShipping) {
                    tvState.text = "代发 待发货"
                }
            }
            200 -> {
                if (!offline) {
                    tvExpressFreight.text = "(已付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                }
                if (orderDetail.isUpgradeShipping) {
                    tvState.text = "代发 已发货"
                }
            }
        }
        // Listeners are set even on hidden views, so a click always acts on this row's order.
        tvCopy.setOnClickListener(OrderCopyAddressListener(this, orderDetail))
        tvAuditor.setOnClickListener(DeliveryBillClickListener(this, orderDetail))
        tvSupfreight.setOnClickListener(ShippingOrderClickListener(this, orderDetail))
        tvDeliverUp.setOnClickListener(ShipmentDeliveryUpClickListener2(this, orderDetail))
    }
}
