/*
 * Shows a paged list of orders for one type and request type, with pull-to-refresh and load-more.
 * newInstance stores both values as arguments and onCreate reads them back. initViews finds the
 * views, and initData binds the adapter to the shared orders list and loads the first batch.
 * fetchOrders sends orders.size with each request, so clearing the list first reloads from the
 * start, while leaving it requests more. The adapter is lateinit and set in initData, so
 * initListeners throws if it runs before initData.
 */
package com.jalnetia.app.moudle.order

import android.os.Bundle
import android.support.annotation.Nullable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import app.http.PlatformApi
import com.obratra.baselib.view.BaseFragment
import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderDetail
import com.jalnetia.app.model.order.UpdateEvent
import com.jalnetia.app.model.order.UpgradeEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class OrderListFragment2 : BaseFragment() {
    private  var type: String? = ""
    private  var requestType: String = ""
    lateinit var smartRefresh: SmartRefreshLayout
    lateinit var listView: ListView
    lateinit var adapter: OrderDetailAdapter2
    lateinit var orderTip:LinearLayout

    /**
     * This one list is both the adapter's data and the source of the count sent by fetchOrders, so
     * it must be changed only together with a reload.
     */
    val orders = mutableListOf<OrderDetail>()

    companion object {
        fun newInstance(type: String?,requestType:String): OrderListFragment2 {
            val fragment = OrderListFragment2()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("requestType", requestType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without arguments, which newInstance
        // always supplies.
        type = arguments!!.getString("type")
        requestType = arguments!!.getString("requestType")
    }

    /**
     * The list is reloaded only when the upgraded order is among those already loaded; an event
     * for any other order, or a null event, changes nothing.
     */
    fun onEvent(upgradeEvent: UpgradeEvent?) {
        if (upgradeEvent != null) {
            for (order in orders) {
                if (order.orderId == upgradeEvent.order) {
                    orders.clear()
                    fetchOrders()
                    // the list has just been cleared, so iteration must stop
                    break
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, so layout params declared on its root view are
        // not applied.
        val view = inflater?.inflate(R.layout.fragment_order_layout, null)
        return view as View
    }

    override fun initListeners() {
        adapter.setOnItemClickListener(OrderItemClickListener2(this))
        smartRefresh.setOnRefreshListener(OrderSmartRefreshListener(this))
        smartRefresh.setOnLoadMoreListener(DeliveryRefreshListener(this))
    }

    override fun initViews(currentView: View) {
        smartRefresh = findView(R.id.smartrefresh)
        listView = findView(R.id.listview)
        orderTip = findView(R.id.order_tip)

    }

    override fun initData() {
        adapter = OrderDetailAdapter2(mActivity, orders, R.layout.item_shipment_layout)
        listView.adapter = adapter
        fetchOrders()
    }

    fun fetchOrders() {
        // The current count is sent with the request. For example, 20 loaded orders send 20, and
        // right after clear() the value is 0.
        PlatformApi.getInventoryOrders(orders.size, AllSaleOrderLoadCallback(this), type,requestType)
    }

    /**
     * Any UpdateEvent empties the list and reloads, with no check on which order changed.
     */
    fun onEvent(event: UpdateEvent) {
        orders.clear()
        fetchOrders()
    }
}
