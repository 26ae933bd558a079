/*
 * Shows the offline registration progress screen. Each time the screen resumes, getData resets the
 * step image, hides the order card and requests orders through OrderPageCallback; renderOrder
 * draws the first order of a list it is given. renderOrder chooses which action buttons to show
 * from the order's status code and calls updateStep, which sets the step image level and tip text.
 * Step 4 instead requests the user's audit status through AuditStatusCallback. Click listeners on
 * the buttons and on the order card each receive this activity and the order.
 */
package com.jalnetia.app.activity

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.id.ResourceIds
import app.http.PlatformApi
import app.util.AppUtils
import app.util.LogUtils
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.moudle.order.OrderStatusHelper
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.nostra13.universalimageloader.core.ImageLoader

class OffRegisterActivity : BaseColorActivity() {
    /**
     * Rejection reason shown by step 5; as a lateinit, it must be assigned before updateStep(5)
     * runs or reading it throws.
     */
    lateinit var memo: String

    fun renderOrder(list: List<OrderDetail>) {
        ViewVisibilityUtils.show(findViewById<View>(ResourceIds.item_order))
        // Only the first order is used, so the list must not be empty.
        val order = list[0]
        // Every action button is hidden first, so after the when below only the buttons that match
        // the current status stay visible, even when the card is redrawn for a new status.
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_copy) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_auditing) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_reject) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.pay_checking) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_addcheck) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_delivery) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_delivery_up) as TextView)
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.tv_pay) as TextView)
        // Built from the shipping, payment and order statuses; its statusText and statusCode drive
        // the state label and the when below.
        val statusHelper = OrderStatusHelper(order.shippingStatus, order.paymentStatus, order.orderStatus)
        (findViewById<View>(ResourceIds.tv_time) as TextView).text = AppUtils.formatDateTime(order.createTime)
        (findViewById<View>(ResourceIds.tv_oemname) as TextView).text = order.salerName
        (findViewById<View>(ResourceIds.tv_state) as TextView).text = statusHelper.statusText
        (findViewById<View>(ResourceIds.tv_saleOrderAmount) as TextView).text = "¥" + AppUtils.formatYuan(order.totalAmount)
        // These listeners are attached whether or not the button ends up visible.
        findViewById<View>(ResourceIds.tv_reject).setOnClickListener(OffRegisterModeOneListener(this, order))
        findViewById<View>(ResourceIds.pay_checking).setOnClickListener(OffRegisterModeTwoListener(this, order))
        findViewById<View>(ResourceIds.tv_addcheck).setOnClickListener(OffRegisterAuditListener(this, order))
        findViewById<View>(ResourceIds.item_order).setOnClickListener(OffRegisterDetailListener(this, order))
        LogUtils.logDebug(statusHelper.statusCode.toString())
        // 根据订单状态码更新步骤与按钮显示
        when (statusHelper.statusCode) {
            // Code 100 and any code not listed leave every button hidden and do not change the
            // step.
            100 -> {
            }
            // Codes 200 and 300 both call updateStep(4), which only requests audit status, and
            // show the copy button.
            200 -> {
                updateStep(4)
                ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_copy) as TextView)
            }
            300 -> {
                updateStep(4)
                ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_copy) as TextView)
                // The delivery buttons and the waiting-for-shipment label appear only when the
                // current user is the order's deliverer; isUpgradeShipping picks which of the two
                // labels is used.
                if (order.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {
                    ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_delivery) as TextView)
                    ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_delivery_up) as TextView)
                    if (order.isUpgradeShipping) {
                        (findViewById<View>(ResourceIds.tv_state) as TextView).text = "代发  待发货"
                    } else {
                        (findViewById<View>(ResourceIds.tv_state) as TextView).text = "待发货"
                    }
                }
            }
            // Codes 400 and 410 split by role: the buyer (order.userId) sees payment actions, the
            // deliverer sees at most the auditing marker, and any other user sees no button.
            400, 410 -> {
                if (order.userId == MbbAplication.getAppContext().currentUser.userId) {
                    (findViewById<View>(ResourceIds.tv_oemname) as TextView).text = Html.fromHtml("进货" + "<font color = '#bfbfbf'><h>(${"收件人：${order.receiveName}"})</h></font>")
                    // Enum names are compared ignoring case. With offline payment, CONFIRMING
                    // shows pay_checking at step 2, REJECTED shows tv_reject at step 1, and any
                    // other status shows tv_addcheck at step 1; other payment types show only
                    // tv_pay.
                    if (order.paymentType.name.equals("offline", true)) {
                        if (order.paymentStatus.name.equals("CONFIRMING", ignoreCase = true)) {
                            ViewVisibilityUtils.show(findViewById<View>(ResourceIds.pay_checking) as TextView)
                            updateStep(2)
                        } else if (order.paymentStatus.name.equals("REJECTED", ignoreCase = true)) {
                            updateStep(1)
                            ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_reject) as TextView)
                        } else {
                            updateStep(1)
                            ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_addcheck) as TextView)
                        }
                    } else {
                        ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_pay) as TextView)
                    }
                } else {
                    if (order.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {

                        if (order.paymentType.name.equals("offline", true)) {
                            if (order.paymentStatus.name.equals("CONFIRMING", ignoreCase = true)) {
                                // Shown to the deliverer only while an offline payment is
                                // CONFIRMING.
                                ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_auditing) as TextView)
                            }
                        }

                    }
                }

            }
            else -> {
            }
        }
        (findViewById<View>(ResourceIds.ll_add) as LinearLayout).removeAllViews()
        // Rows are rebuilt after ll_add is cleared; with no items the range 0..-1 is empty and no
        // rows are added.
        for (i in 0 .. list[0].items.size - 1) {
            val view = layoutInflater.inflate(R.layout.add_order_layout, null)
            val logo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val productName = view.findViewById<View>(R.id.tv_productName) as TextView
            val price = view.findViewById<View>(R.id.tv_price) as TextView
            val quantity = view.findViewById<View>(R.id.tv_quantity) as TextView
            val spec = view.findViewById<View>(R.id.tv_spec) as TextView
            val dliver = view.findViewById<View>(R.id.v_dliver) as View
            val orderDetail = list[0].items[i]
            ImageLoader.getInstance().displayImage(orderDetail.productImage, logo, AppUtils.buildDisplayOptions(R.drawable.default_app))
            productName.text = orderDetail.productName
            quantity.text = "x" + orderDetail.quantity
            spec.text = orderDetail.size
            price.text = AppUtils.formatYuan(orderDetail.salePrice)
            // The last row hides its divider; e.g. with 3 items only row index 2 does.
            if (i == list[0].items.size - 1) {
                ViewVisibilityUtils.hide(dliver)
            }
            (findViewById<View>(ResourceIds.ll_add) as LinearLayout).addView(view)
        }

    }


    /**
     * Wires pull-to-refresh and the two title bar icons to listener classes that receive this
     * activity.
     */
    override fun initListener() {
        (findViewById<View>(ResourceIds.smartrefresh) as SmartRefreshLayout).setOnRefreshListener(
                RefreshListener(this@OffRegisterActivity))
        (findViewById<View>(ResourceIds.qTitleLayout) as QTitleLayout).setOnLeftImageViewClickListener(LogoutClickListener(this@OffRegisterActivity))
        (findViewById<View>(ResourceIds.qTitleLayout) as QTitleLayout).setOnRightImageViewClickListener(CancelClickListener(this@OffRegisterActivity))

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the status whenever the screen comes back into view.
        getData()

    }

    fun getData() {
        //第一步：提交订单状态图片
        (findViewById<View>(ResourceIds.im_step) as ImageView).setImageLevel(1)
        //隐藏订单卡片
        ViewVisibilityUtils.hide(findViewById<View>(ResourceIds.item_order))
        // The response is handled by OrderPageCallback, which receives this activity.
        PlatformApi.getPaymentProofOrders(1, 1,"UNCANCELLED" , OrderPageCallback(this))

    }

    override fun initData() {
    }

    override fun initView() {

    }

    override fun initIntent() {
    }

    override fun setContentView() {
        setContentView(R.layout.activity_offregister_layout)
    }

    /**
     * type is passed to OrderDetailCallback unchanged.
     */
    fun loadOrder(orderId: Long, type: Int) {
        PlatformApi.getOrderDetail(orderId, OrderDetailCallback(this, type))
    }

    fun loadUserInfo() {
        PlatformApi.getUserAuditStatus(AuditStatusCallback(this@OffRegisterActivity))
    }

    /**
     * Maps a step number to tip text and a step image level. Steps 1, 2 and 3 set levels 2, 3 and
     * 4, and step 5 sets level 2 again with the rejection reason. Step 4 only triggers
     * loadUserInfo, and any other number does nothing.
     */
    fun updateStep(no: Int) {
        when (no) {
            1 -> {
                (findViewById<View>(ResourceIds.tv_ordertip) as TextView).text = "已提交订单，待上传凭证"
                (findViewById<View>(ResourceIds.im_step) as ImageView).setImageLevel(2)
            }
            2 ->

                {(findViewById<View>(ResourceIds.tv_ordertip) as TextView).text = "用户信息审核中"
                (findViewById<View>(ResourceIds.im_step) as ImageView).setImageLevel(3)}
            3 -> {
                (findViewById<View>(ResourceIds.im_step) as ImageView).setImageLevel(4)
                (findViewById<View>(ResourceIds.tv_tips) as TextView).text = "恭喜您成功入驻示例商城"
                (findViewById<View>(ResourceIds.tv_ordertip) as TextView).text = "凭证审核通过"
                // The final step reveals tv_bt and gives it OffRegisterAgentListener.
                ViewVisibilityUtils.show(findViewById<View>(ResourceIds.tv_bt) as TextView)
                (findViewById<View>(ResourceIds.tv_bt) as TextView).setOnClickListener(OffRegisterAgentListener(this@OffRegisterActivity))
            }
            4 -> {
                loadUserInfo()
            }
            // Returns the image to the same level as step 1 but replaces the tip with the
            // rejection message.
            5 -> {

                (findViewById<View>(ResourceIds.im_step) as ImageView).setImageLevel(2)
                (findViewById<View>(ResourceIds.tv_ordertip) as TextView).text = "很抱歉，审核不通过！原因：${this.memo}"
            }
            else -> {
            }
        }

    }
}
