/*
 * Shows a searchable, paged order list with item click handling. initData wires the adapter over
 * orderDetails and loads page 0. loadSearchResults re-enables load-more and queries PlatformApi
 * with the page, the intent's "value" and the search box text. The callback receives this activity
 * and the page index. initListener reads orderAdapter, which only initData assigns.
 */
package com.jalnetia.app.moudle.circle

import android.widget.EditText
import android.widget.ListView
import app.resources.id.ResourceIds
import app.http.PlatformApi
import com.jalnetia.app.R
import com.jalnetia.app.model.order.OrderDetail
import com.obratra.baselib.view.LoadMoreListView

/**
 * 聊天分享订单
 */

class ChatSelectOrderActivity : ChatSelectBaseActivity() {

    /**
     * Page index handed to loadSearchResults; initData starts at 0.
     */
    var page = 0
    lateinit var orderAdapter: OrderListAdapter
    private var value: String = ""
    var orderDetails: List<OrderDetail> = ArrayList()
    var pageCount: Int = 0

    override fun initData() {
        val listView = findViewById<ListView>(ResourceIds.lm_list)
        listView.dividerHeight = 10
        orderAdapter = OrderListAdapter(context, orderDetails, R.layout.item_chatorder_layout)
        val listView1 = findViewById<ListView>(ResourceIds.lm_list)
        listView1.adapter = orderAdapter
        loadSearchResults(page)
    }

    override fun initIntent() {
        // Sent as the third argument of every order query.
        value = intent.getStringExtra("value")
    }

    override fun initListener() {
        super.initListener()
        findViewById<LoadMoreListView>(ResourceIds.lm_list).setOnLoadMoreListener(OrderLoadMoreListener(this))
        orderAdapter.setItemClickCallback(OrderItemClickListener(this))
    }

    override fun loadSearchResults(i: Int) {
        findViewById<LoadMoreListView>(ResourceIds.lm_list).setCanload(true)
        // The search text is trimmed, so a box holding only spaces sends an empty string.
        PlatformApi.getOrdersByStatus(i, null, value, ChatSelectOrderCallback(this, i), this.findViewById<EditText>(ResourceIds.et_search).text.toString().trim())
    }
}
