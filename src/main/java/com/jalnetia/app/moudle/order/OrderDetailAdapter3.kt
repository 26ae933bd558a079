/*
 * Binds one order to a reused list row: the header, a set of action buttons that depends on the
 * order's status, and a list of product rows built at bind time. OrderStatusHelper turns the
 * shipping, payment and order statuses into a code and a text. The code, together with whether the
 * current user placed the order (userId) or ships it (deliveryBy), decides which buttons are
 * shown. Every button is hidden first on each bind and then shown case by case, and every button
 * gets a click listener built from this adapter, the item and its position. Two helper methods
 * send PlatformApi requests whose callbacks receive the adapter.
 */
package com.jalnetia.app.moudle.order

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder

/**
 * Needs an Activity rather than a plain Context because convert uses its layoutInflater to build
 * the product rows.
 */
class OrderDetailAdapter3(context: Activity, mDataList: List<OrderDetail>, layoutId: Int) : BaseAdapter2<OrderDetail>(context, mDataList, layoutId) {

    override fun convert(position: Int, viewHolder: ViewHolder, item: OrderDetail) {
        // These lazy delegates are local to convert, so each findViewById runs at most once per
        // bind, and only when the view is first used.
        val tv_oemname by lazy { viewHolder.findViewById(R.id.tv_oemname) as TextView }
        val tv_state by lazy { viewHolder.findViewById(R.id.tv_state) as TextView }
        val tv_time by lazy { viewHolder.findViewById(R.id.tv_time) as TextView }
        val tv_paystatus by lazy { viewHolder.findViewById(R.id.tv_paystatus) as TextView }
        val im_isupgrade by lazy { viewHolder.findViewById(R.id.im_isupgrade) as ImageView }
        val ll_add by lazy { viewHolder.findViewById(R.id.ll_add) as LinearLayout }
        val tv_saleOrderAmount by lazy { viewHolder.findViewById(R.id.tv_saleOrderAmount) as TextView }
        val express_freight by lazy { viewHolder.findViewById(R.id.express_freight) as TextView }
        val tv_copy by lazy { viewHolder.findViewById(R.id.tv_copy) as TextView }
        val tv_auditing by lazy { viewHolder.findViewById(R.id.tv_auditing) as TextView }
        val pay_checking by lazy { viewHolder.findViewById(R.id.pay_checking) as TextView }
        val tv_addcheck by lazy { viewHolder.findViewById(R.id.tv_addcheck) as TextView }
        val tv_delivery by lazy { viewHolder.findViewById(R.id.tv_delivery) as TextView }
        val tv_delivery_up by lazy { viewHolder.findViewById(R.id.tv_delivery_up) as TextView }
        val supplement_freight by lazy { viewHolder.findViewById(R.id.supplement_freight) as TextView }
        val again_ship by lazy { viewHolder.findViewById(R.id.again_ship) as TextView }
        val tv_reject by lazy { viewHolder.findViewById(R.id.tv_reject) as TextView }
        val tv_pay by lazy { viewHolder.findViewById(R.id.tv_pay) as TextView }
        val tv_remindagaindelivery by lazy { viewHolder.findViewById(R.id.tv_remindagaindelivery) as TextView }
        val tv_reminddelivery by lazy { viewHolder.findViewById(R.id.tv_reminddelivery) as TextView }
        val tv_remindaudito by lazy { viewHolder.findViewById(R.id.tv_remindaudito) as TextView }
        val tv_group_buy_delivery by lazy { viewHolder.findViewById(R.id.tv_group_buy_delivery) as TextView }
        // statusCode selects the branch of the when block below, and statusText is both shown and
        // checked again in the product loop.
        val uiStatus = OrderStatusHelper(item.shippingStatus, item.paymentStatus, item.orderStatus)
        tv_time.text = AppUtils.formatDateTime(item.createTime)
        // The buyer sees the provider's nickname, and the provider sees the buyer's. A buyer whose
        // agent level code is 2000 is shown as "nickname(levelText)".
        if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
            tv_oemname.text = item.provider.nickname
        } else {
            if (item.user?.agentLevel != null && item.user?.agentLevel?.code == 2000) {
                tv_oemname.text = item.user?.nickname + "(" + item.user?.agentLevel?.text + ")"
            } else {
                tv_oemname.text = item.user?.nickname
            }
        }
        tv_state.text = uiStatus.statusText
        // For example, orderQuantity 3 with statusCode 400 gives "共3件商品 实际应付：¥" followed by
        // formatYuan(totalAmount). Any other code uses the "实际支付" label instead.
        tv_saleOrderAmount.text = "共" + item.orderQuantity + "件商品 " + (if (uiStatus.statusCode == 400) "实际应付" else "实际支付") + "：¥" + AppUtils.formatYuan(item.totalAmount)

        // The row is reused, so a previous order's buttons must be reset here. tv_paystatus and
        // express_freight become invisible, which keeps their space, while the rest become gone.
        ViewVisibilityUtils.invisible(tv_paystatus)
        ViewVisibilityUtils.gone(tv_pay)
        ViewVisibilityUtils.gone(im_isupgrade)
        ViewVisibilityUtils.gone(tv_auditing)
        ViewVisibilityUtils.gone(tv_reject)
        ViewVisibilityUtils.gone(pay_checking)
        ViewVisibilityUtils.gone(tv_addcheck)
        ViewVisibilityUtils.gone(again_ship)
        ViewVisibilityUtils.gone(supplement_freight)
        ViewVisibilityUtils.invisible(express_freight)
        ViewVisibilityUtils.gone(tv_delivery)
        ViewVisibilityUtils.gone(tv_delivery_up)
        ViewVisibilityUtils.gone(tv_remindagaindelivery)
        ViewVisibilityUtils.gone(tv_reminddelivery)
        ViewVisibilityUtils.gone(tv_remindaudito)
        ViewVisibilityUtils.gone(tv_group_buy_delivery)
        // The upgrade badge depends only on isUpgradeShipping, not on the status code.
        if (item.isUpgradeShipping) ViewVisibilityUtils.visible(im_isupgrade)

        express_freight.text = ""
        tv_paystatus.text = ""
        // Status codes with no branch below leave every action button hidden.
        when (uiStatus.statusCode) {
            100 -> {
                ViewVisibilityUtils.visible(tv_paystatus)
                // Code 100 shows the payment status text in parentheses, for example "(text)".
                tv_paystatus.text = "(${item.paymentStatus.text})"
            }
            300 -> {
                // The shipper branch and the buyer checks below are separate ifs, so a user who is
                // both sees both sets of buttons. Group orders get the group-delivery button and
                // keep the helper's state text. Other orders get ship and, when forwardable,
                // transfer, and their state text is replaced.
                if (item.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {
                    //当前登录用户是发货人
                    if (item.orderType.name == "GROUP_ORDER") {
                        ViewVisibilityUtils.visible(tv_group_buy_delivery)
                    } else {
                        ViewVisibilityUtils.visible(tv_delivery)
                        if (item.isForwardable) {
                            ViewVisibilityUtils.visible(tv_delivery_up)
                        }
                        if (item.isUpgradeShipping) {
                            tv_state.text = "代发  待发货"
                        } else {
                            tv_state.text = "待发货"
                        }
                    }
                }
                if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
                    //当前登录用户是下单人
                    ViewVisibilityUtils.visible(tv_reminddelivery)
                }
                // Extra freight is offered only to the buyer, and only when the payment type is
                // not "offline".
                if (item.userId == MbbAplication.getAppContext().currentUser.userId && !item.paymentType.name.equals("offline")) {
                    ViewVisibilityUtils.visible(supplement_freight)
                }
            }
            // Code 310 shows the re-ship button to the shipper, and the extra-freight and
            // remind-again buttons to the buyer.
            310 -> {
                if (item.deliveryBy == MbbAplication.getAppContext().currentUser.userId) {
                    ViewVisibilityUtils.visible(again_ship)
                }
                if (item.userId == MbbAplication.getAppContext().currentUser.userId && !item.paymentType.name.equals("offline")) {
                    ViewVisibilityUtils.visible(supplement_freight)
                }
                if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
                    ViewVisibilityUtils.visible(tv_remindagaindelivery)
                }
            }
            // An unpaid order (code 400) shows the buyer Pay for online payment, or the
            // proof-submission button for offline payment.
            400 ->
                if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
                    if (!item.paymentType.name.equals("offline")) ViewVisibilityUtils.visible(tv_pay)
                    else ViewVisibilityUtils.visible(tv_addcheck)
                }
            // Because of the else-if, a user who is both buyer and shipper gets only the buyer's
            // branch. The buyer sees checking plus remind while an offline payment is CONFIRMING,
            // or reject when it is REJECTED. The shipper sees the audit button only while an
            // offline payment is CONFIRMING.
            410 ->
                if (item.userId == MbbAplication.getAppContext().currentUser.userId) {
                    if (item.paymentType.name.equals("offline")) {
                        if (item.paymentStatus.name.equals("CONFIRMING")) {
                            ViewVisibilityUtils.visible(pay_checking)
                            ViewVisibilityUtils.visible(tv_remindaudito)
                        } else if (item.paymentStatus.name == "REJECTED") {
                            ViewVisibilityUtils.visible(tv_reject)
                        }
                    }
                } else if (item.deliveryBy == MbbAplication.getAppContext().currentUser.userId && item.paymentType.name == "offline") {
                    if (item.paymentStatus.name == "CONFIRMING") ViewVisibilityUtils.visible(tv_auditing)
                }
        }
        // ll_add belongs to the reused row, so the old product rows must be removed before this
        // order's rows are added.
        ll_add.removeAllViews()
        // When items is empty, the range 0..-1 is empty and no rows are added.
        for (i in 0..item.items.size - 1) {
            //动态添加布局
            val view = context.layoutInflater.inflate(R.layout.add_order_layout, null)
            val com_image = view.findViewById(R.id.iv_logo) as ImageView
            val im_tag = view.findViewById(R.id.im_tag) as ImageView
            val tv_product_name = view.findViewById(R.id.tv_productName) as TextView
            val tv_price = view.findViewById(R.id.tv_price) as TextView
            val tv_quantity = view.findViewById(R.id.tv_quantity) as TextView
            // This local tv_delivery shadows the header's ship button only inside the loop. The
            // listener set after the loop still goes to the header button.
            val tv_delivery = view.findViewById(R.id.tv_deliverynum) as TextView
            val tv_spec = view.findViewById(R.id.tv_spec) as TextView
            val tv_unitips = view.findViewById(R.id.tv_unitips) as TextView
            val v_dliver = view.findViewById(R.id.v_dliver) as View
            // Each freshly inflated row starts with delivered count, inventory tip and price
            // hidden, and the checks below show only what applies.
            ViewVisibilityUtils.gone(tv_delivery)
            ViewVisibilityUtils.gone(tv_unitips)
            ViewVisibilityUtils.gone(tv_price)
            tv_quantity.text = "x" + item.items.elementAt(i).quantity
            tv_product_name.text = item.items.elementAt(i).productName
            // Glide loads the image as a bitmap and shows default_app until the load finishes.
            Glide.with(context).load(item.items.elementAt(i).productImage).asBitmap()
                    .placeholder(R.drawable.default_app).into(com_image)
            tv_spec.text = item.items.elementAt(i).size

            // The delivered count appears only when statusText is "部分发货" and deliveredQuantity is
            // above 0; for example, 2 gives "已发x2".
            if (uiStatus.statusText.equals("部分发货") && item.items.elementAt(i).deliveredQuantity != null && item.items.elementAt(i).deliveredQuantity?.toInt()!! > 0) {
                ViewVisibilityUtils.visible(tv_delivery)
                tv_delivery.text = "已发x" + item.items.elementAt(i).deliveredQuantity
            }
            if (AppUtils.isNotBlank(item.items.elementAt(i).unitedInventoryCheckResult)) {
                ViewVisibilityUtils.visible(tv_unitips)
                tv_unitips.text = item.items.elementAt(i).unitedInventoryCheckResult
            }
            // A group order tags every row with the group-buy icon, and that takes precedence over
            // the bundle tag. A bundle item picks between two icons by isGift. Otherwise im_tag
            // keeps the visibility it has in the layout.
            if (item.orderType.name == "GROUP_ORDER") {
                ViewVisibilityUtils.visible(im_tag)
                im_tag.setImageResource(R.drawable.icon_group_buy)
            } else if (item.items.elementAt(i).isBundle) {
                ViewVisibilityUtils.visible(im_tag)
                if (!item.items.elementAt(i).isGift) {
                    im_tag.setImageResource(R.drawable.icon_gift)
                } else {
                    im_tag.setImageResource(R.drawable.icon_discount_order)
                }
            }
            // Hides the divider under the last product row only; for 3 items, rows 0 and 1 keep
            // it.
            if (i == item.items.size - 1) {
                ViewVisibilityUtils.gone(v_dliver)
            } else {
                ViewVisibilityUtils.visible(v_dliver)
            }
            ll_add.addView(view)
        }
        //补运费
        supplement_freight.setOnClickListener(SupplementFreightClickListener3(item, this, item, position))
        //复制
        tv_copy.setOnClickListener(CopyReceiverInfoClickListener(item, this, item, position))
        //发货
        tv_delivery.setOnClickListener(OrderShipClickListener(item, this, item, position))
        // Listeners are attached on every bind, even to hidden buttons, so each one always holds
        // the current row's item and position.
        again_ship.setOnClickListener(ShippingOrderTrackClickListener(item, this, item, position))
        //转单
        tv_delivery_up.setOnClickListener(OpenExchangeClickListener(this, item, position))
        //付款
        tv_pay.setOnClickListener(PayClickListener2(this, item, position))
        //补凭证
        tv_addcheck.setOnClickListener(SubmitAuditingClickListener2(this, item, position))
        // tv_auditing is the button shown to the shipper while an offline payment is CONFIRMING.
        tv_auditing.setOnClickListener(OrderActionClickListener3(item, this, item, position))
        // tv_reject is shown to the buyer when an offline payment is REJECTED.
        tv_reject.setOnClickListener(ConfirmOrderClickListener(item, this, item, position))
        //审核中
        pay_checking.setOnClickListener(OrderActionClickListener(item, this, item, position))
        //提醒审核
        tv_remindaudito.setOnClickListener(RemindPaymentProofClickListener2(item, this, item, position))
        // The remind-again button (code 310) and the first remind button (code 300) use different
        // listeners.
        tv_remindagaindelivery.setOnClickListener(RemindDeliverClickListener3(item, this, item, position))
        tv_reminddelivery.setOnClickListener(RemindDeliverNoCodeClickListener(item, this, item, position))
        //拼团订单发货
        tv_group_buy_delivery.setOnClickListener(GroupBuyDeliverClickListener(this, item, position))

    }

    /**
     * Sends a reminder of the given type; a toast tells of success.
     */
    fun requestOrderByNo(remindType: String, orderId: Long) {
        // The result goes to ReminderSuccessCallback, which receives this adapter.
        PlatformApi.remindOrder(remindType, orderId, ReminderSuccessCallback(this))
    }

    /**
     * The order is fetched again before navigating: 0 opens the audit, 1 the reject reason, 2 the
     * proof edit screen (see AuditNavigateCallback).
     */
    fun requestOrderById(orderId: Long, type: Int) {
        // The fresh detail and the type value are both passed to AuditNavigateCallback along with
        // this adapter, so the navigation choice is made after the request returns.
        PlatformApi.getOrderDetail(orderId, AuditNavigateCallback(this, type))
    }
}
