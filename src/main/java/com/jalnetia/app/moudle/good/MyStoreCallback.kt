/*
 * Handles the product-list response for MyStoreActivity. A successful body is passed to the
 * activity's adapter and decides whether load-more stays on. onFinish stops both the refresh and
 * load-more indicators of the same SmartRefreshLayout.
 */
package com.jalnetia.app.moudle.good

import app.resources.id.ResourceIds
import app.http.JsonResponseHandler
import app.util.AppUtils
import com.jalnetia.app.model.SuperItems
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.agent.Product
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyStoreCallback(private val activity: MyStoreActivity) : JsonResponseHandler<SuperRequest<SuperItems<Product>>>() {
    /**
     * Both indicators are stopped here, so neither spinner stays on, whichever gesture started the
     * request.
     */
    override fun onFinish() {
        super.onFinish()
        activity.findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).finishLoadMore()
    }

    override fun onSuccess(statusCode: Int, body: SuperRequest<SuperItems<Product>>?) {
        val products = body
        if (products != null && products.isOk) {
            if (activity.isRefreshing) {
                // Calls appendProductsAndRefresh while the activity is refreshing and
                // appendProducts otherwise; the cast throws ClassCastException if items is not an
                // ArrayList.
                MyStoreActivity.getAdapter(activity).appendProductsAndRefresh(products.data.items as ArrayList<Product>)
            } else {
                MyStoreActivity.getAdapter(activity).appendProducts(products.data.items as ArrayList<Product>)
            }
            // The adapter count is read after the append, so it already includes this page when it
            // is compared with data.total.
            activity.findViewById<SmartRefreshLayout>(ResourceIds.refreshLayout).setEnableLoadMore(AppUtils.lessThan(MyStoreActivity.getAdapter(activity).products.size, products.data.total))
        }
    }
}
