/*
 * Handles one page of the stock ledger for StockBillListFragment. On a good response it appends
 * the page's items. When no items were held before, it first clears the header cells and rebuilds
 * them through updateData. onFinish ends both the refresh and the load-more animation, whether the
 * request worked or not.
 */
package com.jalnetia.app.moudle.order

import app.http.JsonResponseHandler
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.order.NewStockData

/**
 * Appends one page of stock-ledger rows; the first page also rebuilds the in/out header cells.
 */
class StockListCallback(private val fragment: StockBillListFragment) : JsonResponseHandler<SuperRequest<NewStockData>>() {
    override fun onFinish() {
        super.onFinish()
        fragment.smartRefresh.finishRefresh()
        fragment.smartRefresh.finishLoadMore()
    }

    override fun onSuccess(statusCode: Int, body: SuperRequest<NewStockData>?) {
        if (body != null && body.isOk) {
            val data = body.data
            if (fragment.stockItems.isEmpty()) {
                fragment.headerItems.clear()
                fragment.updateData(data)
            }
            fragment.stockItems.addAll(data.items)
            fragment.adapter.notifyDataSetChanged()
            // Example: with a total of 25, holding 20 items keeps load-more on, and holding 25
            // turns it off.
            fragment.smartRefresh.setEnableLoadMore(fragment.stockItems.size < data.total)
        }
    }
}
