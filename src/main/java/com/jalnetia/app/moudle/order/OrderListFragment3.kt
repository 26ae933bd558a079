/*
 * Shows one tab of orders as a paged list with pull-to-refresh and load-more, filtered by a status
 * type and an optional url. createFragment puts type and url into the arguments, and onCreate
 * reads them back. initData binds the adapter over the orders list and then asks for the first
 * page. Each request starts at orders.size, so clearing the list restarts from the first page.
 * Update and upgrade events clear the list and reload it. A pay event for the order selected on
 * this tab shows a toast, and on success it posts an UpgradeEvent carrying that order's id.
 */
package com.jalnetia.app.moudle.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import app.http.PlatformApi
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.model.order.UpdateEvent
import com.jalnetia.app.model.order.UpgradeEvent
import com.jalnetia.app.model.pay.PayEvent
import com.obratra.baselib.view.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import de.greenrobot.event.EventBus

/**
 * One status tab of OrderListActivity: my orders or my subordinates' orders (by url), paged.
 */
class OrderListFragment3 : BaseFragment() {
    var type: String? = null
    private var url: String? = null
    lateinit var smartRefresh: SmartRefreshLayout
    lateinit var listView: ListView
    lateinit var orderTip: LinearLayout
    lateinit var orderAdapter: OrderDetailAdapter3
    val orders = mutableListOf<OrderDetail>()
    // The order whose payment screen this tab opened; a PayEvent refers to it.
    var selectedOrder: OrderDetail? = null

    companion object {
        /**
         * Type and url travel in the arguments bundle rather than in fields, so they are still
         * there when the fragment is recreated.
         */
        fun createFragment(type: String, url: String?): OrderListFragment3 {
            val fragment = OrderListFragment3()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if arguments were never set, so the fragment has to be made through
        // createFragment.
        type = arguments!!.getString("type")
        url = arguments!!.getString("url")
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_order_layout, null)
    }

    override fun initViews(view: View?) {
        smartRefresh = findView(R.id.smartrefresh)
        listView = findView(R.id.listview)
        orderTip = findView(R.id.order_tip)
    }

    override fun initData() {
        orderAdapter = OrderDetailAdapter3(mActivity, orders, R.layout.item_order_layout)
        listView.adapter = orderAdapter
        refreshOrders()
    }

    override fun initListeners() {
        orderAdapter.setOnItemClickListener(OrderItemClickListener3(this))
        smartRefresh.setOnRefreshListener(OrderRefreshListener(this))
        smartRefresh.setOnLoadMoreListener(OrderRefreshListener2(this))
    }

    /**
     * Requests the next page: the offset is the number of orders already held.
     */
    fun refreshOrders() {
        PlatformApi.getOrdersByStatus(orders.size, type, url, AllSaleOrderCallback2(this))
    }

    /**
     * Every update empties the list, so the next request starts at offset 0 and reloads the first
     * page.
     */
    fun onEvent(event: UpdateEvent) {
        orders.clear()
        refreshOrders()
    }

    fun onEvent(event: UpgradeEvent?) {
        // Reloads only when the upgraded order is held by this tab. For example, an UpgradeEvent
        // for order 42 is ignored unless one of the held orders has orderId 42.
        if (event != null && orders.any { it.orderId == event.order }) {
            orders.clear()
            refreshOrders()
        }
    }

    fun onEvent(event: PayEvent) {
        // A pay event that arrives while no order is selected does nothing.
        val order = selectedOrder ?: return
        when (event.type) {
            // Type 0 is success. The selection is cleared first, so a second success event for the
            // same payment is ignored.
            0 -> {
                selectedOrder = null
                AppUtils.showToast(mActivity, getString(R.string.pay_successfull))
                EventBus.getDefault().post(UpgradeEvent(order.orderId))
            }
            // Type 1 shows the event's message, or a default failure text when the message is
            // null, and keeps the selection. Any other type does nothing.
            1 -> AppUtils.showToast(mActivity, event.meg ?: "支付失败")
        }
    }
}
