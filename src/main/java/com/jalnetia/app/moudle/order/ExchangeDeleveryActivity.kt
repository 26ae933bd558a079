/*
 * Shows the items of an order and lets the user pick where its delivery is forwarded: to the upper
 * agent through a checkbox, or to a keeper chosen from a list, with replenish and exchange entries
 * as alternatives. initIntent must run first because every other step reads orderDetail, and
 * initView must run before initListener because the listener setup uses adapter. initData builds
 * one row per item, then shows a dialog and requests the forward detail for the order.
 * applyExchangeData switches the visible options from a BizeofExchangeData and from account
 * settings in AppUtils.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.agent.AgentLevel
import com.jalnetia.app.model.order.BizeofExchangeData
import com.jalnetia.app.model.order.ExchangeData
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.hide
import com.obratra.baselib.view.show
import com.obratra.baselib.view.visible
import com.nostra13.universalimageloader.core.ImageLoader
import kotlinx.android.synthetic.main.activity_exchangedelevery_layout.*

class ExchangeDeleveryActivity : BaseColorActivity() {


    // Backing list handed to the adapter in initView, so changes to this list are what the keeper
    // list shows.
    var exchangeDataList: MutableList<ExchangeData> = mutableListOf()
    lateinit var orderDetail: OrderDetail
    lateinit var adapter: ExchangeAdapter
    // Holds at most one keeper id and its checkbox at a time, written by
    // ExchangeItemClickListener; null means no keeper is chosen.
    var selectedKeeperId: String? = null
    var selectedCheckBox: CheckBox? = null

    override fun initData() {
        // Clears earlier rows so a repeated call does not add the items twice.
        ll_add.removeAllViews()
        for (i in 0 until orderDetail.items.size) {
            val view = layoutInflater.inflate(R.layout.add_order_layout, null)
            val iv_logo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val tv_productName = view.findViewById<View>(R.id.tv_productName) as TextView
            val tv_price = view.findViewById<View>(R.id.tv_price) as TextView
            val tv_num = view.findViewById<View>(R.id.tv_quantity) as TextView
            val tv_spec = view.findViewById<View>(R.id.tv_spec) as TextView
            val v_dliver = view.findViewById<View>(R.id.v_dliver) as View
            ImageLoader.getInstance().displayImage(orderDetail.items[i].productImage, iv_logo, AppUtils.buildDisplayOptions(R.drawable.default_app))
            tv_productName.text = orderDetail.items[i].productName
            tv_num.text = "x" + orderDetail.items[i].quantity
            tv_spec.text = orderDetail.items[i].size
            tv_price.text = AppUtils.formatYuan(orderDetail.items[i].salePrice)
            // The divider is hidden on the last row only, so no line is drawn below the final
            // item.
            if (i == orderDetail.items.size - 1) {
                v_dliver.hide()
            }
            ll_add.addView(view)
        }
        // The constraintLayout section stays visible only when united inventory is needed.
        if (!AppUtils.needsUnitedInventory()) {
            constraintLayout.hide()
        }
        loadExchangeData()
    }

    override fun initIntent() {
        // Throws if the extra is missing or is not an OrderDetail, since the cast is unchecked
        // against null.
        orderDetail = intent.getSerializableExtra("object") as OrderDetail
    }

    override fun initListener() {
        checkboxUpper.setOnClickListener(UpperCheckClickListener(this))
        adapter.setItemClickCallback(ExchangeItemClickListener(this))
        tv_exchange.setOnClickListener(ExchangeDeliveryClickListener(this))
        qTitleLayout.setOnLeftImageViewClickListener(ExchangeBackClickListener(this))
        qTitleLayout.setOnRightImageViewClickListener(ExchangeHelpClickListener(this))
        layout_buhuo.setOnClickListener(ReplenishPurchaseClickListener(this))
        layout_exchange.setOnClickListener(ReplenishExchangeClickListener(this))
    }


    override fun initView() {
        val context = context
        adapter = ExchangeAdapter(context, exchangeDataList, R.layout.item_exchangedelevery_layout)
        qlistview.adapter = adapter

    }

    override fun setContentView() {
        setContentView(R.layout.activity_exchangedelevery_layout)
    }

    fun applyExchangeData(data: BizeofExchangeData) {
        // Offline payment hides the whole upper-agent row, whatever toUpper says.
        if (AppUtils.canOfflinePay()) {
            rl_upper.hide()
        } else {
            rl_upper.show()
        }
        // When forwarding to the upper agent is disabled, its memo is shown in place of the
        // checkbox.
        if (data.toUpper.enabled) {
            checkboxUpper.show()
            tv_noUper.hide()
        } else {
            tv_noUper.text = data.toUpper.memo
            checkboxUpper.hide()
            tv_noUper.show()
        }
        // An enabled keeper option shows only the list; otherwise the replenish and exchange
        // entries are decided below.
        if (data.toKeeper.enabled) {
            layout_buhuo.hide()
            layout_exchange.hide()
            qlistview.visible()
        } else {
            // With offline payment, every keeper option, the list and both entries, is hidden.
            if (AppUtils.canOfflinePay()) {
                layout_buhuo.hide()
                qlistview.hide()
                layout_exchange.hide()
            } else {
                qlistview.hide()
                layout_buhuo.show()
                val agentLevel: AgentLevel = AppUtils.getAgentLevel()
                // Any purchase inventory type other than "PHYSICAL" shows the replenish button,
                // and the keeper memo is written only in this case.
                if (agentLevel.purchaseInventoryType != "PHYSICAL") {
                    btn_buhuo.show()
                    tv_noKeeper.text = data.toKeeper.memo
                } else {
                    btn_buhuo.hide()
                }
                if (data.toSpecExchangeKeeper.enabled) {
                    layout_exchange.show()
                    tv_change.text = data.toSpecExchangeKeeper.memo
                } else {
                    layout_exchange.hide()
                }
            }
        }
        // A null upper leaves the checkbox label set to null.
        checkboxUpper.text = data.upper?.nickname


    }

    private fun loadExchangeData() {
        // The dialog is shown before the request, and ExchangeDeliveryCallback receives the
        // result.
        DialogUtil.showTransparentDialog(context)

        PlatformApi.getForwardDetail(orderDetail.orderId, ExchangeDeliveryCallback(this))
    }


}
