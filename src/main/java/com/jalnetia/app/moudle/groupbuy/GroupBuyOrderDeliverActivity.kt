/*
 * Shows a group-buy order's items and lets the user pick how it ships: a replenishment row, an
 * exchange row, the upper, self, or a keeper from a list. initIntent reads the OrderDetail,
 * initView draws its items, and initData builds the keeper adapter and requests delivery options
 * from PlatformApi. The companion's setExchangeData passes a BizeofExchangeData into
 * bindExchangeData, which sets labels and decides which choices are visible. Click handlers write
 * the choice into selectedBox, selectedUpper and selectedId, and the action button routes on them.
 * adapter is assigned only in initData, so initListener needs initData to have run first.
 */
package com.jalnetia.app.moudle.groupbuy

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.resources.id.ResourceIds
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.order.BizeofExchangeData
import com.jalnetia.app.model.order.ExchangeData
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.moudle.order.ExchangeAdapter
import com.jalnetia.app.moudle.order.OrderStatusHelper
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.adapter.ItemClickCallback
import com.obratra.baselib.view.hide
import com.obratra.baselib.view.show
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Tracks the delivery choice in three fields: selectedBox for the replenish/exchange row,
 * selectedUpper for the destination code and selectedId for a keeper's user id.
 */
class GroupBuyOrderDeliverActivity : BaseColorActivity() {

    /**
     * Stays null until initIntent; later reads go through ?. so renderItems draws nothing if it is
     * missing.
     */
    private var orderDetail: OrderDetail? = null
    /**
     * Backs the keeper adapter and is filled only when bindExchangeData sees toKeeper enabled.
     */
    private val exchangeList = mutableListOf<ExchangeData>()
    private lateinit var adapter: ExchangeAdapter
    /**
     * 0 means no keeper; it holds a keeper's userId only after a list tap, and the upper, self and
     * clearSelection paths reset it.
     */
    var selectedId = 0L
    /**
     * Empty means no destination; otherwise it holds one of "toUpper", "toSelf" or "toVirtual".
     */
    var selectedUpper = ""
    /**
     * Null until a row is tapped; it then holds that row's checkbox so clearSelection can uncheck
     * it before the next row replaces it.
     */
    var selectedBox: CheckBox? = null

    override fun setContentView() {
        setContentView(R.layout.activity_group_buy_order_deliver)
    }

    override fun initView() {
        renderItems()
    }

    override fun initIntent() {
        // The caller must put an OrderDetail under "map"; the cast makes this a precondition of
        // opening the screen.
        orderDetail = intent.getSerializableExtra("map") as OrderDetail
    }

    override fun initListener() {
        // A row tap clears any earlier destination first, so choosing replenishment after a keeper
        // resets selectedId to 0 and selectedUpper to "", then checks the new row's box and
        // relabels the action button.
        findViewById<RelativeLayout>(ResourceIds.layout_buhuo).setOnClickListener {
            clearSelection()
            selectedBox = findViewById(ResourceIds.rb_buhuo)
            findViewById<TextView>(ResourceIds.tv_exchange).text = "生成补货订单"
            findViewById<CheckBox>(ResourceIds.rb_buhuo).isChecked = true
        }
        findViewById<RelativeLayout>(ResourceIds.layout_exchange).setOnClickListener {
            clearSelection()
            selectedBox = findViewById(ResourceIds.rb_exchange)
            findViewById<TextView>(ResourceIds.tv_exchange).text = "生成串货订单"
            findViewById<CheckBox>(ResourceIds.rb_exchange).isChecked = true
        }
        findViewById<QTitleLayout>(ResourceIds.titleView).setOnLeftImageViewClickListener {
            finish()
        }
        findViewById<LinearLayout>(ResourceIds.layout_toUpper).setOnClickListener {
            // A destination is exactly one of: keeper ("toVirtual"), "toUpper" or "toSelf". Picking upper clears
            // any keeper id.
            selectedId = 0
            findViewById<CheckBox>(ResourceIds.rb_self).isChecked = false
            findViewById<CheckBox>(ResourceIds.rb_superior).isChecked = true
            selectedUpper = "toUpper"
        }
        // Like the upper tap, this leaves selectedBox alone, so a row chosen earlier stays chosen
        // alongside the destination.
        findViewById<LinearLayout>(ResourceIds.layout_toSelf).setOnClickListener {
            selectedId = 0
            findViewById<CheckBox>(ResourceIds.rb_self).isChecked = true
            findViewById<CheckBox>(ResourceIds.rb_superior).isChecked = false
            selectedUpper = "toSelf"
        }
        // A keeper tap unchecks both destination boxes but keeps selectedBox, and records the
        // keeper's userId with the "toVirtual" code.
        adapter.setItemClickCallback(object : ItemClickCallback<ExchangeData>() {
            override fun onItemClick(data: ExchangeData, viewId: Int, position: Int) {
                selectedId = data.keeper.userId
                selectedUpper = "toVirtual"
                findViewById<CheckBox>(ResourceIds.rb_self).isChecked = false
                findViewById<CheckBox>(ResourceIds.rb_superior).isChecked = false
            }
        })
        // With nothing chosen, both fields are empty and a toast is shown. With the exchange row
        // alone, the second check stops it. With the replenishment row alone, it passes both
        // checks and opens the replenishment listener.
        findViewById<TextView>(ResourceIds.tv_exchange).setOnClickListener {
            if (selectedBox == null && selectedUpper == "") {
                Toast.makeText(context, "请选择发货方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (selectedBox?.id == ResourceIds.rb_exchange && selectedUpper == "" && selectedId == 0L) {
                Toast.makeText(context, "请选择发货方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Replenishment and exchange open their web pages; a destination alone goes to the shipper choice.
            when (selectedBox?.id) {
                ResourceIds.rb_buhuo -> ReplenishBuyClickListener(this).onClick(it)
                ResourceIds.rb_exchange -> ReplenishExchangeClickListener(this).onClick(it)
                else -> DeliverOptionClickListener(this).onClick(it)
            }
        }
    }

    override fun initData() {
        // The adapter wraps the still-empty exchangeList; bindExchangeData fills that same list
        // later and notifies the adapter.
        adapter = ExchangeAdapter(context, exchangeList, R.layout.item_exchangedelevery_layout)
        val listview = findViewById<QListView>(ResourceIds.qlistview)
        listview.adapter = adapter
        loadDetail()
    }

    /**
     * Unchecks the destination boxes and the current row's box without nulling selectedBox; the
     * row handlers assign a new box right after calling it.
     */
    fun clearSelection() {
        selectedUpper = ""
        selectedId = 0L
        findViewById<CheckBox>(ResourceIds.rb_superior).isChecked = false
        findViewById<CheckBox>(ResourceIds.rb_self).isChecked = false
        selectedBox?.isChecked = false
    }

    private fun loadDetail() {
        // The dialog opens before the delivery request is sent, so the user sees progress while
        // the options load.
        DialogUtil.showTransparentDialog(context)
        // Missing data makes bindExchangeData a no-op, leaving the layout's default visibility.
        PlatformApi.getGroupBuyDelivery(orderDetail?.orderId, GroupBuyDeliverCallback(this))
    }

    private fun renderItems() {
        // Clearing the container first means a repeat render replaces the rows instead of adding
        // to them; with no items it stays empty.
        findViewById<LinearLayout>(ResourceIds.layout_commodity).removeAllViews()
        val items = orderDetail?.items ?: return
        items.forEachIndexed { index, itemInfo ->
            val itemRoot = context.layoutInflater.inflate(R.layout.add_order_layout, null)
            val iv_logo = itemRoot.findViewById<ImageView>(R.id.iv_logo)
            val im_tag = itemRoot.findViewById<ImageView>(R.id.im_tag)
            val tv_productName = itemRoot.findViewById<TextView>(R.id.tv_productName)
            val tv_price = itemRoot.findViewById<TextView>(R.id.tv_price)
            val tv_quantity = itemRoot.findViewById<TextView>(R.id.tv_quantity)
            val tv_deliverynum = itemRoot.findViewById<TextView>(R.id.tv_deliverynum)
            val tv_spec = itemRoot.findViewById<TextView>(R.id.tv_spec)
            val tv_tips = itemRoot.findViewById<TextView>(R.id.tv_unitips)
            val line = itemRoot.findViewById<View>(R.id.v_dliver)
            tv_price?.show()
            tv_quantity?.show()
            tv_deliverynum?.show()
            // The tip line appears only for items whose united-inventory check result is
            // non-empty.
            if (AppUtils.isNotEmpty(itemInfo?.unitedInventoryCheckResult)) {
                tv_tips.show()
                tv_tips.text = itemInfo?.unitedInventoryCheckResult
            }

            // A group order always gets the group-buy tag; bundle tags are chosen only for other
            // order types.
            if (orderDetail?.orderType?.name == "GROUP_ORDER") {
                im_tag.show()
                im_tag.setImageResource(R.drawable.icon_group_buy)
            } else {
                if (itemInfo?.isBundle!!) {
                    im_tag.show()
                    if (!itemInfo.isGift) {
                        im_tag.setImageResource(R.drawable.icon_gift)
                    } else {
                        im_tag.setImageResource(R.drawable.icon_discount_order)
                    }
                }
            }
            ImageLoader.getInstance().displayImage(itemInfo.productImage, iv_logo, AppUtils.buildDisplayOptions(R.drawable.default_app))
            tv_productName.text = itemInfo.productName
            tv_quantity.text = "x" + itemInfo.quantity
            tv_spec.text = itemInfo.size
            tv_price.text = AppUtils.formatYuan(itemInfo.salePrice)
            // The status comes from order-level fields, so every item gets the same text. For
            // example, in the partial-shipment state with deliveredQuantity 3, the row reads
            // "已发x3". With 0, the delivered text is never set.
            val status = OrderStatusHelper(orderDetail?.shippingStatus, orderDetail?.paymentStatus, orderDetail?.orderStatus).getStatusText()
            val delivered = itemInfo.deliveredQuantity
            if (status == "部分发货" && delivered != null) {
                if (delivered > 0) {
                    tv_deliverynum.show()
                    tv_deliverynum.text = "已发x" + delivered
                }
            }
            // Only the last row hides its divider; with three items that is index 2.
            if(index == items.size - 1){
                line.hide()
            }
            findViewById<LinearLayout>(ResourceIds.layout_commodity).addView(itemRoot)
        }
    }
    /**
     * Does nothing when data is null. Otherwise it fills the upper section and the keeper section
     * from the same inventoryAmount, orderGoodsAmount and profit values, then decides which
     * delivery choices to show.
     */
    private fun bindExchangeData(data: BizeofExchangeData?) {
        data?.let {
            // 库存当前价值
            findViewById<TextView>(ResourceIds.tv_currnet_cost).text = "库存当前价值：¥"+AppUtils.formatYuan(it.inventoryAmount)
            findViewById<TextView>(ResourceIds.tv_after_delivery_cost).text = "发货后收货款：¥" + AppUtils.formatYuan(it.orderGoodsAmount)
            findViewById<TextView>(ResourceIds.tv_profit).text = "利润：¥" +AppUtils.formatYuan(it.profit)

            findViewById<TextView>(ResourceIds.tv_superior_after_delivery_profit).text = "上级发货后收利润：¥" +AppUtils.formatYuan(it.profit)

            findViewById<TextView>(ResourceIds.tv_virtual_currnet_cost).text = "库存当前价值：¥"+AppUtils.formatYuan(it.inventoryAmount)
            findViewById<TextView>(ResourceIds.tv_virtual_after_delivery_cost).text = "保管人发货后收货款：¥" + AppUtils.formatYuan(it.orderGoodsAmount)
            findViewById<TextView>(ResourceIds.tv_virtual_profit).text = "利润：¥" +AppUtils.formatYuan(it.profit)

            // When offline pay is possible, the upper destination is hidden, whatever toUpper says
            // below.
            if (AppUtils.canOfflinePay()) {
                findViewById<LinearLayout>(ResourceIds.layout_toUpper).hide()
            } else {
                findViewById<LinearLayout>(ResourceIds.layout_toUpper).show()
            }

            // The keeper section appears only when united inventory is required.
            if (AppUtils.needsUnitedInventory()) {
                findViewById<LinearLayout>(ResourceIds.layout_toVirtual).show()
            } else {
                findViewById<LinearLayout>(ResourceIds.layout_toVirtual).hide()
            }


            // If upper delivery is enabled, the upper checkbox shows the upper's nickname. If not,
            // the checkbox is hidden and the toUpper memo explains why.
            if (it.toUpper?.enabled!!) {
                findViewById<TextView>(ResourceIds.tv_noUper).hide()
                findViewById<CheckBox>(ResourceIds.rb_superior).show()
                findViewById<CheckBox>(ResourceIds.rb_superior).text = "  " + it.upper?.nickname
            } else {
                findViewById<TextView>(ResourceIds.tv_noUper).let { tv ->
                    tv.text = it.toUpper?.memo
                    tv.show()
                }
                findViewById<CheckBox>(ResourceIds.rb_superior).hide()
            }
            // An enabled keeper path shows the keeper list instead of the two rows. Otherwise,
            // offline pay hides both rows and the list. Without offline pay, the replenishment row
            // appears unless purchaseInventoryType is "PHYSICAL", and the exchange row appears
            // only if toSpecExchangeKeeper is enabled.
            if (it.toKeeper?.enabled!!) {
                findViewById<RelativeLayout>(ResourceIds.layout_buhuo).hide()
                findViewById<RelativeLayout>(ResourceIds.layout_exchange).hide()
                findViewById<QListView>(ResourceIds.qlistview).show()
                // The keepers are appended to the adapter's backing list, and the notify call
                // makes the list redraw with them.
                exchangeList.addAll(it.keepers)
                adapter.notifyDataSetChanged()
            } else {
                if (AppUtils.canOfflinePay()) {
                    findViewById<RelativeLayout>(ResourceIds.layout_buhuo).hide()
                    findViewById<RelativeLayout>(ResourceIds.layout_exchange).hide()
                    findViewById<QListView>(ResourceIds.qlistview).hide()
                } else {
                    findViewById<QListView>(ResourceIds.qlistview).hide()
                    val agentLevel = AppUtils.getAgentLevel()
                    if (agentLevel.purchaseInventoryType != "PHYSICAL") {
                        findViewById<RelativeLayout>(ResourceIds.layout_buhuo).show()
                        findViewById<TextView>(ResourceIds.tv_noKeeper).text = it.toKeeper?.memo
                    } else {
                        findViewById<RelativeLayout>(ResourceIds.layout_buhuo).hide()
                    }
                    if (it.toSpecExchangeKeeper?.enabled!!) {
                        findViewById<RelativeLayout>(ResourceIds.layout_exchange).show()
                        findViewById<TextView>(ResourceIds.tv_change).text = it.toSpecExchangeKeeper?.memo
                    } else {
                        findViewById<RelativeLayout>(ResourceIds.layout_exchange).hide()
                    }
                }
                // On both disabled-keeper paths, the toKeeper memo is shown in tv_noKeeper.
                findViewById<TextView>(ResourceIds.tv_noKeeper).text = it.toKeeper?.memo
                findViewById<TextView>(ResourceIds.tv_noKeeper).show()
            }
        }
    }

    companion object {
        // Accessors for the Java listeners and callback of this screen.
        @JvmStatic fun getOrderDetail(a: GroupBuyOrderDeliverActivity) = a.orderDetail
        @JvmStatic fun getSelectedUpper(a: GroupBuyOrderDeliverActivity) = a.selectedUpper
        @JvmStatic fun setSelectedUpper(a: GroupBuyOrderDeliverActivity, value: String) { a.selectedUpper = value }
        @JvmStatic fun getSelectedId(a: GroupBuyOrderDeliverActivity) = a.selectedId
        @JvmStatic fun clearSelection(a: GroupBuyOrderDeliverActivity) = a.clearSelection()
        @JvmStatic fun setExchangeData(a: GroupBuyOrderDeliverActivity, data: BizeofExchangeData?) = a.bindExchangeData(data)
    }
}
