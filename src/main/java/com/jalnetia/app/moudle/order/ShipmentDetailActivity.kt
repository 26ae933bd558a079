/*
 * Shows one shipment order fetched by id. The id comes from the launching intent, and getData asks
 * PlatformApi for the order detail with a callback holding this activity. bindShipment and
 * bindActions turn an OrderDetail into item rows, a delivery summary, status text and visible
 * buttons. The actions list is shared with ActionAdapter, so it is changed in place and the
 * adapter is then notified. The onEvent handlers react to upgrade and pay events by closing the
 * screen, showing a toast or refetching the detail.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.Action
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.model.order.UpgradeEvent
import com.jalnetia.app.model.pay.PayEvent
import com.obratra.baselib.view.ViewVisibilityUtils
import com.nostra13.universalimageloader.core.ImageLoader
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_shiporderdetail_layout.*

class ShipmentDetailActivity : BaseColorActivity() {

    // Zero when the intent carries no "value" extra; getData sends whatever is stored here.
    private var orderId: Long = 0
    // Same list instance handed to actionAdapter in initData, so bindActions refills it in place
    // rather than replacing it.
    private val actions = ArrayList<Action>()
    private lateinit var actionAdapter: ActionAdapter

    override fun initIntent() {
        val intent = intent
        // Reads key "value" with default 0; this must run before initData, since getData reads
        // orderId.
        orderId = intent.getLongExtra("value", 0)
    }

    override fun initData() {
        // The adapter is built over the actions field itself, and the later notifyDataSetChanged
        // relies on that shared reference.
        actionAdapter = ActionAdapter(context, actions, R.layout.item_orderdetail_layout)
        qlistview.adapter = actionAdapter

        getData()
    }

    private fun getData() {
        // The callback receives this activity so results can be bound back to it; each call issues
        // a fresh request, which is how onEvent refreshes the screen.
        PlatformApi.getOrderDetail(orderId, ShipmentDetailCallback(this))
    }

    override fun initListener() {

        titleView.setOnLeftImageViewClickListener(ShipmentDetailBackListener(this))
    }

    override fun initView() {
        titleView.setMidText("提货单详情")
    }

    override fun setContentView() {
        setContentView(R.layout.activity_shiporderdetail_layout)
    }

    // Handler in the onEvent naming style that greenrobot EventBus dispatches by; a finishing
    // event closes the screen, and any other reloads the detail.
    fun onEvent(event: UpgradeEvent) {
        if (event.isFinish) {
            finish()
        } else {
            getData()
        }
    }

    fun bindShipment(shipmentDetail: OrderDetail) {

        // Memo text is only overwritten when present, so a null memo leaves whatever tv_mesg
        // already shows.
        if (shipmentDetail.memo != null) {
            tv_mesg.text = shipmentDetail.memo
        }

        tv_orderid.text = "提货单号: " + shipmentDetail.orderId
        tv_consignee.text = "收件人: " + shipmentDetail.receiveName
        tv_phone.text = "" + shipmentDetail.receiveCellphone
        tv_address.text = "收件地址: " + shipmentDetail.receiveAddress
        // Cleared first so that a reload does not append a second set of item rows.
        ll_add.removeAllViews()

        var allNum = 0
        for (i in 0 until shipmentDetail.items.size) {
            // Lazy without locking: items[i] is fetched on first use, at the quantity sum below,
            // and reused afterwards.
            val childitems by lazy(LazyThreadSafetyMode.NONE) { shipmentDetail.items[i] }
            val view = layoutInflater.inflate(R.layout.add_shipment_layout, null)
            val iv_logo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val tv_productName = view.findViewById<View>(R.id.tv_productName) as TextView
            val tv_quantity = view.findViewById<View>(R.id.tv_quantity) as TextView
            val tv_spec = view.findViewById<View>(R.id.tv_spec) as TextView
            val v_dliver = view.findViewById<View>(R.id.v_dliver) as View
            // Running total of quantities; items with quantities 2 and 3 leave allNum at 5 for the
            // summary line.
            allNum += childitems.quantity

            ImageLoader.getInstance().displayImage(childitems.productImage, iv_logo, AppUtils.buildDisplayOptions(R.drawable.default_app))
            tv_productName.text = childitems.productName
            tv_quantity.text = "x" + childitems.quantity
            tv_spec.text = childitems.size
            // Only the last row hides its divider, so a single item shows none.
            if (i == shipmentDetail.items.size - 1) {
                ViewVisibilityUtils.hide(v_dliver)
            }
            ll_add.addView(view)
        }
        tv_allsalePrice.text = "共" + allNum + "件商品"


        // The delivery block depends on the shipping status label text, not a code; any other
        // label hides rl_delivery entirely.
        if (shipmentDetail.shippingStatus.text == "已发货") {
            ViewVisibilityUtils.show(rl_delivery)
            // Only the first delivery item is shown, even when several exist.
            if (shipmentDetail.deliveryItems != null && AppUtils.isNotEmpty(shipmentDetail.deliveryItems)) {

                var orderNoSuffix = ""
                // The tracking-number suffix is added for every company code except
                // toUnitedInventory, which shows the company name alone.
                if (!shipmentDetail.deliveryItems[0].companyCode.equals("toUnitedInventory")) {
                    orderNoSuffix = "（单号：" + shipmentDetail.deliveryItems[0].deliveryOrderNum + "）"
                }
                tv_deliveryCompany.text = shipmentDetail.deliveryItems[0].companyName + orderNoSuffix

                // The click-through to delivery details is attached only when deliveryData has
                // entries; otherwise the arrow is hidden and placeholder text is shown.
                if (AppUtils.isNotEmpty(shipmentDetail.deliveryItems[0].deliveryData)) {
                    tv_deliveryinfor.text = shipmentDetail.deliveryItems[0].deliveryData[0].context
                    tv_deliverytime.text = shipmentDetail.deliveryItems[0].deliveryData[0].ftime
                    rl_delivery.setOnClickListener(ShipmentDetailDeliveryListener(this, shipmentDetail))
                } else {
                    ViewVisibilityUtils.hide(img_next)
                    tv_deliveryinfor.text = "物流信息空"
                }
            } else {
                ViewVisibilityUtils.hide(img_next)
                tv_deliveryinfor.text = "物流信息空"
            }
        } else {
            ViewVisibilityUtils.hide(rl_delivery)
        }


    }

    fun bindActions(shipmentDetail: OrderDetail) {
        actions.clear()
        actions.addAll(shipmentDetail.actions)
        actionAdapter.notifyDataSetChanged()

        // All optional buttons are hidden and the freight text is blanked first, so each rebind
        // starts clean and the branch below shows only what applies.
        ViewVisibilityUtils.hide(tv_delete)
        ViewVisibilityUtils.hide(tv_delivery_up)
        ViewVisibilityUtils.hide(tv_auditor)
        ViewVisibilityUtils.hide(ll_reject)
        ViewVisibilityUtils.hide(supplement_freight)
        ViewVisibilityUtils.hide(tv_alipay)
        ViewVisibilityUtils.hide(tv_reminddelivery)
        express_freight.text = ""
        val orderStatusHelper = OrderStatusHelper(shipmentDetail.shippingStatus, shipmentDetail.paymentStatus, shipmentDetail.orderStatus)
        tv_orderstats.text = orderStatusHelper.statusText
        // Branches on the helper's status code, which is built from shipping, payment and order
        // status; code 100 adds nothing beyond the reset above.
        when (orderStatusHelper.statusCode) {
            100
            -> {

            }

            200
            -> {
                // Freight text is skipped whenever the current user's system config enables
                // offline payment; the same check guards every freight display below.
                if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                    express_freight.text = "(已付运费：¥" + AppUtils.formatYuan(shipmentDetail.shippingFee) + ")"
                }


            }
            300
            -> {
                ViewVisibilityUtils.show(tv_reminddelivery)
                // Within status 300, the finer order status code picks the cancel state; codes
                // other than 110, 150 and 160 keep only the remind button shown above.
                when (shipmentDetail.orderStatus.code) {

                    110
                    -> {
                        if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                            ViewVisibilityUtils.show(supplement_freight)
                            express_freight.text = "(已付运费：¥" + AppUtils.formatYuan(shipmentDetail.shippingFee) + ")"
                        }
                        tv_delete.text = "取消提货"
                        ViewVisibilityUtils.show(tv_delete)
                        ViewVisibilityUtils.show(tv_reminddelivery)
                    }
                    150 // 取消提货中
                    -> {
                        tv_orderstats.text = orderStatusHelper.statusText + "(取消提货中)"

                    }
                    160 // 驳回申请
                    -> {
                        if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                            ViewVisibilityUtils.show(supplement_freight)
                            express_freight.text = "(已付运费：¥" + AppUtils.formatYuan(shipmentDetail.shippingFee) + ")"
                        }
                        tv_orderstats.text = orderStatusHelper.statusText + "(已驳回)"
                        tv_delete.text = "再次取消"
                        ViewVisibilityUtils.show(tv_delete)
                        ViewVisibilityUtils.show(ll_reject)
                        reject_mesg.text = shipmentDetail.cancelRejectMemo
                        ViewVisibilityUtils.show(tv_reminddelivery)
                    }

                }
            }



            400
            -> {

                // For status 400, the freight is shown as still owed and the pay button appears,
                // again only without offline payment; cancel is offered regardless.
                if (!MbbAplication.getAppContext().currentUser.systemConfig.isOfflinePayment) {
                    express_freight.text = "(待付运费：¥" + AppUtils.formatYuan(shipmentDetail.shippingFee) + ")"
                    ViewVisibilityUtils.show(tv_alipay)
                }
                tv_delete.text = "取消提货"
                ViewVisibilityUtils.show(tv_delete)
            }
        }
        // Listeners are attached even to hidden buttons, and each gets this detail so a click acts
        // on the order as currently bound.
        tv_alipay.setOnClickListener(ShipmentPayClickListener(this, shipmentDetail))
        supplement_freight.setOnClickListener(SupplementFreightClickListener2(this, shipmentDetail))

        tv_reminddelivery.setOnClickListener(ShipmentRemindClickListener(this, shipmentDetail));
        deliviery_tag.text = "发货人:"
        deliviery_name.text = shipmentDetail.provider.nickname + "(" + shipmentDetail.provider.agentLevel.text + ")"
        delivery_phone.text = "联系方式:" + shipmentDetail.provider.deliveryByCellphone
        im_call.setOnClickListener(ShipmentCallClickListener(this, shipmentDetail))
        tv_copy.setOnClickListener(CopyOrderIdListener(this, shipmentDetail))

        saler_tag.text = "提货人:"
        saler_name.text = shipmentDetail.ladingByName + "(" + shipmentDetail.ladingByAgentLevel.text + ")"
        saler_phone.text = "联系方式:" + shipmentDetail.ladingByPhone
        saler_call.setOnClickListener(ShipmentContactClickListener(this, shipmentDetail))







        // Unlike the other listeners, the cancel listener also receives orderStatusHelper.
        tv_delete.setOnClickListener(CancelShipmentClickListener(this, shipmentDetail,orderStatusHelper))
        tv_name.text = shipmentDetail.provider.nickname
        tv_chat.text = "联系发货人"
        tv_chat.setOnClickListener(ShipperChatClickListener(this, shipmentDetail))



    }

    fun onEvent(payEvent: PayEvent) {
        // Type 0 posts an UpgradeEvent for this order with false, type 1 toasts the given message
        // or a fallback when it is null, type 2 only shows a toast, and other types are ignored.
        when (payEvent.type) {
            0 -> {
                AppUtils.showToast(this, getString(R.string.pay_successfull))
                EventBus.getDefault().post(UpgradeEvent(orderId, false))
            }
            1 -> if (payEvent.meg != null) {
                AppUtils.showToast(this, payEvent.meg)
            } else {
                AppUtils.showToast(this, "支付失败")
            }

            2 -> AppUtils.showToast(this, "分享微信支付中")
        }
    }


    fun submitAction(remindType: String, id: Long) {
        // Forwards the remind request for the given id; the response goes to a callback holding
        // this activity.
        PlatformApi.remindOrder(remindType, id, RemindSuccessCallback(this))
    }
}
