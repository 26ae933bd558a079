/*
 * Shows one shipment order. The order id comes from the launching intent, and getData requests the
 * order's detail through PlatformApi, passing a DeliveryDetailCallback that holds this activity.
 * bindActions and bindDetail then fill the screen from an OrderDetail: action buttons and status
 * come from the status code and the current user, and receiver fields, item rows and the latest
 * logistics entry come from the detail. Both methods reset the views they change before filling
 * them, so the same activity can be bound again when onEvent triggers a reload. actionAdapter must
 * be created in initData before bindActions runs.
 */
package com.jalnetia.app.moudle.order

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.Action
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.model.order.UpgradeEvent
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import app.resources.id.ResourceIds
import app.http.PlatformApi
import app.util.AppUtils
import com.nostra13.universalimageloader.core.ImageLoader

class DeliverydetailActivity : BaseColorActivity() {

    /**
     * Created in initData; bindActions calls notifyDataSetChanged on it, which throws
     * UninitializedPropertyAccessException if initData has not run yet.
     */
    private lateinit var actionAdapter: ActionAdapter
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private val actions: ArrayList<Action> = ArrayList()
    /**
     * Stays 0 when the "value" extra is missing, and that 0 is still sent to getOrderDetail.
     */
    private var orderId: Long = 0

    /**
     * A finishing event closes the screen; any other UpgradeEvent starts a fresh fetch, so the
     * bound views are rebuilt from new data.
     */
    fun onEvent(event : UpgradeEvent) {
        if (event.isFinish) {
            this.finish()
        } else {
            getData()
        }
    }

    private fun getData() {
        // The callback is given this activity so the response can be bound back to it.
        PlatformApi.getOrderDetail(this.orderId, DeliveryDetailCallback(this))
    }

    override fun initData() {
        actionAdapter = ActionAdapter(context, actions, R.layout.item_orderdetail_layout)
        findViewById<QListView>(ResourceIds.qlistview).adapter = this.actionAdapter
        // First fetch happens only after the adapter is attached to the list view.
        getData()
    }

    override fun initIntent() {
        this.orderId = intent.getLongExtra("value", 0)
        // A nonzero id is cancelled as a notification id through NotificationManager; 0, the
        // default when the extra is absent, skips the cancel.
        val messageId = intent.getIntExtra("id", 0)
        if (messageId != 0) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(messageId)
        }
    }

    override fun initListener() {
        findViewById<QTitleLayout>(ResourceIds.titleView).setOnLeftImageViewClickListener(DeliveryBackListener(this))
    }

    override fun initView() {
        findViewById<QTitleLayout>(ResourceIds.titleView).setMidText("发货单详情")
    }

    override fun setContentView() {
        setContentView(R.layout.activity_shiporderdetail_layout)
    }

    /**
     * 绑定操作数据
     */
    fun bindActions(bean: OrderDetail) {
        // Refilling in place keeps the adapter's reference valid; notifyDataSetChanged then
        // redraws the rows.
        actions.clear()
        actions.addAll(bean.actions)
        actionAdapter.notifyDataSetChanged()
        // All four action buttons and the freight text are reset first, so a repeated bind shows
        // only what the current status allows.
        ViewVisibilityUtils.gone(findViewById<TextView>(ResourceIds.tv_delete))
        ViewVisibilityUtils.gone(findViewById<TextView>(ResourceIds.tv_delivery_up))
        ViewVisibilityUtils.gone(findViewById<TextView>(ResourceIds.tv_auditor))
        ViewVisibilityUtils.gone(findViewById<TextView>(ResourceIds.supplement_freight))
        findViewById<TextView>(ResourceIds.express_freight).text = ""
        val english = OrderStatusHelper(bean.shippingStatus, bean.paymentStatus, bean.orderStatus)
        findViewById<TextView>(ResourceIds.tv_orderstats).text = english.getStatusText()

        // Only codes 200 and 300 change anything here; 100 and any unlisted code leave every
        // action button hidden and the freight text empty.
        when (english.getStatusCode()) {
            100 -> Unit
            300 -> {
                // The paid-freight text appears unless the current user's system config has
                // offline payment set.
                val user = MbbAplication.getAppContext().currentUser
                if (!user.systemConfig.isOfflinePayment) {
                    findViewById<TextView>(ResourceIds.express_freight)
                            .text = "(已付运费：" + "¥" + AppUtils.formatYuan(bean.shippingFee) + ")"
                }
                // Action buttons appear only for the user named in deliveryBy. For example, with
                // orderStatus code 150 only tv_auditor shows; with any other code
                // supplement_freight shows as "确认发货", plus tv_delivery_up when isForwardable is
                // true.
                if (bean.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {
                    if (bean.orderStatus.code == 150) {
                        ViewVisibilityUtils.visible(findViewById<TextView>(ResourceIds.tv_auditor))
                    } else {
                        ViewVisibilityUtils.visible(findViewById<TextView>(ResourceIds.supplement_freight))
                        if (bean.isForwardable) {
                            ViewVisibilityUtils.visible(findViewById<TextView>(ResourceIds.tv_delivery_up))
                        }
                        findViewById<TextView>(ResourceIds.supplement_freight)
                                .text = "确认发货"
                    }
                }
                // Replaces the status text that came from the helper whenever isUpgradeShipping is
                // set.
                if (bean.isUpgradeShipping) {
                    findViewById<TextView>(ResourceIds.tv_orderstats)
                            .text = "代发 " + "待发货"
                }
            }
            // Same freight rule as code 300, but no action buttons are revealed.
            200 -> {
                val user = MbbAplication.getAppContext().currentUser
                if (!user.systemConfig.isOfflinePayment) {
                    findViewById<TextView>(ResourceIds.express_freight)
                            .text = "(已付运费：" + "¥" + AppUtils.formatYuan(bean.shippingFee) + ")"
                }
                if (bean.isUpgradeShipping) {
                    findViewById<TextView>(ResourceIds.tv_orderstats)
                            .text = "代发 " + "已发货"
                }
            }
        }

        // The listener is attached even when the button stays hidden, and it holds this bind's
        // bean.
        findViewById<TextView>(ResourceIds.supplement_freight)
                .setOnClickListener(OpenShippingClickListener(this, bean))

        findViewById<TextView>(ResourceIds.deliviery_tag).text = "提货人:"
        // Name is followed by the agent level text in parentheses.
        findViewById<TextView>(ResourceIds.deliviery_name)
                .text = bean.ladingByName + "(" + bean.ladingByAgentLevel.text + ")"
        findViewById<TextView>(ResourceIds.delivery_phone)
                .text = "联系方式:" + bean.ladingByPhone

        findViewById<ImageView>(ResourceIds.im_call)
                .setOnClickListener(PhoneCallClickListener(this, bean))

        findViewById<TextView>(ResourceIds.saler_tag).text = "发货人:"
        findViewById<TextView>(ResourceIds.saler_name)
                .text = bean.provider.nickname + "(" + bean.provider.agentLevel.text + ")"
        findViewById<TextView>(ResourceIds.saler_phone)
                .text = "联系方式:" + bean.provider.deliveryByCellphone

        findViewById<ImageView>(ResourceIds.saler_call)
                .setOnClickListener(DeliveryCallClickListener(this, bean))

        findViewById<TextView>(ResourceIds.tv_copy)
                .setOnClickListener(CopyOrderIdListener2(this, bean))
        // Each listener is built with the current bean, so a later bind replaces it with one for
        // the new data.
        findViewById<TextView>(ResourceIds.tv_auditor)
                .setOnClickListener(DeliveryAuditClickListener(this, bean))
        findViewById<TextView>(ResourceIds.tv_delivery_up)
                .setOnClickListener(DeliveryUpClickListener(this, bean))
        findViewById<TextView>(ResourceIds.tv_copy)
                .setOnClickListener(OrderIdCopyListener(this, bean))

        findViewById<TextView>(ResourceIds.tv_name).text = bean.ladingByName
        findViewById<TextView>(ResourceIds.tv_chat).text = "联系提货人"
        // Chat listener gets the bean of this bind.
        findViewById<TextView>(ResourceIds.tv_chat)
                .setOnClickListener(ChatWithProviderListener2(this, bean))
    }

    /**
     * 绑定数据
     */
    fun bindDetail(detail: OrderDetail) {
        // A null memo leaves whatever tv_mesg already showed.
        if (detail.memo != null) {
            findViewById<TextView>(ResourceIds.tv_mesg).text = detail.memo
        }

        findViewById<TextView>(ResourceIds.tv_orderid).text = "发货单号: " + detail.orderId
        findViewById<TextView>(ResourceIds.tv_consignee).text = "收件人: " + detail.receiveName
        findViewById<TextView>(ResourceIds.tv_phone).text = "" + detail.receiveCellphone
        findViewById<TextView>(ResourceIds.tv_address).text = "收件地址: " + detail.receiveAddress

        findViewById<LinearLayout>(ResourceIds.ll_add).removeAllViews()// 先把之前的 view 清除再添加
        // Running total of item quantities for the summary line.
        var senumber = 0 // 计数
        // 循环添加view
        for (i in detail.items.indices) {
            // The delegate reads item i on first use, at the quantity sum below;
            // LazyThreadSafetyMode.NONE adds no synchronization.
            val childitems: OrderDetail.ItemsBean by lazy(LazyThreadSafetyMode.NONE, OrderItemGetter(detail, i))

            val view = layoutInflater.inflate(R.layout.add_shipment_layout, null)
            val iv_logo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val tv_productName = view.findViewById<View>(R.id.tv_productName) as TextView
            val tv_quantity = view.findViewById<View>(R.id.tv_quantity) as TextView
            val tv_spec = view.findViewById<View>(R.id.tv_spec) as TextView
            val view_dliver = view.findViewById<View>(R.id.v_dliver) as View

            // Example: items with quantities 2 and 3 give senumber 5, shown as "共5件商品".
            senumber += childitems.quantity
            ImageLoader.getInstance().displayImage(childitems.productImage, iv_logo, AppUtils
                        .buildDisplayOptions(R.drawable.default_app))
            tv_productName.text = childitems.productName
            tv_quantity.text = "x" + childitems.quantity
            tv_spec.text = childitems.size
            // The divider is hidden only on the last row, so rows are separated but no line trails
            // the list.
            if (i == detail.items.size - 1) {
                ViewVisibilityUtils.gone(view_dliver)
            }
            findViewById<LinearLayout>(ResourceIds.ll_add).addView(view)
        }
        findViewById<TextView>(ResourceIds.tv_allsalePrice).text = "共" + senumber + "件商品"

        // The logistics row is shown only when the shipping status text equals "已发货"; otherwise
        // the whole row is hidden.
        if (detail.shippingStatus.text.equals("已发货")) {
            ViewVisibilityUtils.visible(findViewById<RelativeLayout>(ResourceIds.rl_delivery))
            // Only the first delivery item is read.
            if (detail.deliveryItems != null && AppUtils.isNotEmpty(detail.deliveryItems)) {
                // Company code "toUnitedInventory" gets no tracking-number suffix after the
                // company name.
                val deliverynum = if (detail.deliveryItems[0].companyCode.equals("toUnitedInventory")) {
                    ""
                } else {
                    "（单号：" + detail.deliveryItems[0].deliveryOrderNum + "）"
                }
                findViewById<TextView>(ResourceIds.tv_deliveryCompany)
                        .text = detail.deliveryItems[0].companyName + deliverynum
                // The first deliveryData entry supplies the text and time, and the row becomes
                // clickable through DeliveryInfoClickListener2.
                if (AppUtils.isNotEmpty(detail.deliveryItems[0].deliveryData)) {
                    findViewById<TextView>(ResourceIds.tv_deliveryinfor)
                            .text = detail.deliveryItems[0].deliveryData[0].context
                    findViewById<TextView>(ResourceIds.tv_deliverytime)
                            .text = detail.deliveryItems[0].deliveryData[0].ftime
                    findViewById<RelativeLayout>(ResourceIds.rl_delivery)
                            .setOnClickListener(DeliveryInfoClickListener2(this, detail))
                } else {
                    // With no tracking entries, the arrow is hidden and placeholder text is shown
                    // instead.
                    ViewVisibilityUtils.gone(findViewById<ImageView>(ResourceIds.img_next))
                    findViewById<TextView>(ResourceIds.tv_deliveryinfor).text = "物流信息空"
                }
            } else {
                // The same placeholder is used when there are no delivery items at all.
                ViewVisibilityUtils.gone(findViewById<ImageView>(ResourceIds.img_next))
                findViewById<TextView>(ResourceIds.tv_deliveryinfor).text = "物流信息空"
            }
        } else {
            ViewVisibilityUtils.gone(findViewById<RelativeLayout>(ResourceIds.rl_delivery))
        }
    }
}
