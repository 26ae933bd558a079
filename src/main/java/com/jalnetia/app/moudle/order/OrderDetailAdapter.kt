/*
 * Binds one order per list row: a product line for each order item, the item total, the provider's
 * name and a status label. Freight, pay, supplement-freight and reminder views are shown according
 * to the status computed by OrderStatusHelper and the offline-payment settings. Every bind resets
 * those views first and reattaches click listeners built from the row's order, so reused rows
 * reflect only the current order. requestOrder sends a delivery reminder and hands the result to a
 * callback built on this adapter.
 */
package com.jalnetia.app.moudle.order

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import app.util.LogUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder
import com.obratra.baselib.view.gone
import com.obratra.baselib.view.show
import com.nostra13.universalimageloader.core.ImageLoader

class OrderDetailAdapter(context: Activity, mDataList: List<OrderDetail>, i: Int) :
    BaseAdapter2<OrderDetail>(context, mDataList, i) {

    @SuppressLint("SetTextI18n")
    override fun convert(position: Int, holder: ViewHolder, orderDetail: OrderDetail) {

        val tvOemName = holder.findView<TextView>(R.id.tv_oemname)
        val tvState = holder.findView<TextView>(R.id.tv_state)
        val tvAlLSalePrice = holder.findView<TextView>(R.id.tv_allsalePrice)
        val tvDeliverUp = holder.findView<TextView>(R.id.tv_delivery_up)
        val tvExPressfreight = holder.findView<TextView>(R.id.express_freight)
        val tvCopy = holder.findView<TextView>(R.id.tv_copy)
        val tvAuditor = holder.findView<TextView>(R.id.tv_auditor)
        val tvSupfreight = holder.findView<TextView>(R.id.supplement_freight)
        val llAdd = holder.findView<LinearLayout>(R.id.ll_add)
        val tvAliPay = holder.findView<TextView>(R.id.tv_alipay)
        val tvReminder = holder.findView<TextView>(R.id.tv_reminddelivery)

        // Rows are reused, so the previous order's product lines are removed before this order's
        // are added.
        llAdd.removeAllViews()
        var totalNum = 0
        for (i in 0 until orderDetail.items.size) {
            val items = orderDetail.items[i]
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug(items.toString())
            }
            val llChooseType = LayoutInflater
                .from(context).inflate(R.layout.add_shipment_layout, null)

            val ivLOgo = llChooseType.findViewById<ImageView>(R.id.iv_logo) as ImageView
            val tvnAME =
                llChooseType.findViewById<TextView>(R.id.tv_productName) as TextView
            val tvqUANTITY = llChooseType.findViewById<TextView>(R.id.tv_quantity) as TextView
            val tvSpec = llChooseType.findViewById<TextView>(R.id.tv_spec) as TextView
            val vDliver = llChooseType.findViewById<View>(R.id.v_dliver) as View

            ImageLoader.getInstance().displayImage(
                items.productImage,
                ivLOgo,
                AppUtils.buildDisplayOptions(R.drawable.default_app)
            )

            tvnAME.text = items.productName

            tvqUANTITY.text = "x${items.quantity}"
            tvSpec.text = items.size
            totalNum += items.quantity
            // Hides the divider only under the last item; a single-item order shows no divider at
            // all.
            if (i == orderDetail.items.size - 1) {
                vDliver.gone()
            }
            llAdd.addView(llChooseType)
        }
        // totalNum sums quantities, not lines: items of 2 and 3 give 5.
        tvAlLSalePrice.text = "共${totalNum}件商品"
        // Every optional view is hidden and the freight text cleared here, so the status branches
        // below only need to switch views on.
        tvSupfreight.gone()
        tvDeliverUp.gone()
        tvAuditor.gone()
        tvAliPay.gone()
        tvReminder.gone()
        tvExPressfreight.text = ""
        val provider = orderDetail.provider
        tvOemName.text = provider.nickname
        val status = OrderStatusHelper(
            orderDetail.shippingStatus,
            orderDetail.paymentStatus,
            orderDetail.orderStatus
        )
        tvState.text = status.getStatusText()
        // Codes other than 200, 300 and 400 keep the helper's status text with all optional views
        // hidden.
        when (status.getStatusCode()) {
            200 -> {
                if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                    tvExPressfreight.text = "(已付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                }
                // Overrides the helper's status text with a fixed label.
                if (orderDetail.isUpgradeShipping) {
                    tvState.text = "代发" + " 已发货"
                }
            }
            300 -> {
                llAdd.show()
                // Inside 300 the branch turns on orderStatus.code; other codes keep the helper's
                // status text with only llAdd shown.
                when (orderDetail.orderStatus.code) {
                    110 -> {
                        // This case tests AppUtils.canOfflinePay(), whereas the other branches
                        // read isOfflinePayment from the current user's systemConfig; the reminder
                        // is shown either way.
                        if (!AppUtils.canOfflinePay()) {
                            tvSupfreight.show()
                            tvExPressfreight.text = "(已付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                        }
                        tvReminder.show()
                    }
                    150 -> {
                        tvState.text = status.getStatusText() + "(取消提货中)"
                    }
                    160 -> {
                        if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                            tvSupfreight.show()
                            tvExPressfreight.text = "(已付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                        }
                        tvState.text = status.getStatusText() + "(已驳回)"
                        tvReminder.show()
                    }
                }
            }
            400 -> {
                if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                    tvExPressfreight.text = "(待付运费：¥${AppUtils.formatYuan(orderDetail.shippingFee)})"
                    tvAliPay.show()
                }
            }
        }
        // New listeners are set on every bind, even for hidden views, carrying this row's order
        // (and position for pay), so a reused view acts on the order now bound.
        tvAliPay.setOnClickListener(PayButtonClickListener(this, orderDetail, position))
        tvCopy.setOnClickListener(CopyAddressClickListener(this, orderDetail))
        tvSupfreight.setOnClickListener(SupplementFreightClickListener(this, orderDetail))
        tvReminder.setOnClickListener(RemindDeliverClickListener2(this, orderDetail))
    }

    fun requestOrder(orderId: String, userId: Long) {
        // Reminds by the order's string id and a user id; the outcome goes to
        // ReminderSuccessCallback2, which receives this adapter.
        PlatformApi.remindOrder(orderId, userId, ReminderSuccessCallback2(this))
    }
}
