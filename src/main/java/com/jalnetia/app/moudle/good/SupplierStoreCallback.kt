/*
 * Handles the product-list response for SupplierStoreActivity. A successful body goes to the
 * activity's adapter. onFinish stops the pull-to-refresh, sets the bg image height to
 * activity.imageHeight and sets the product number to 0. Unlike MyStoreCallback, it never changes
 * load-more.
 */
package com.jalnetia.app.moudle.good

import android.widget.ImageView
import app.resources.id.ResourceIds
import app.http.JsonResponseHandler
import com.jalnetia.app.model.SuperItems
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.agent.Product
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SupplierStoreCallback(private val activity: SupplierStoreActivity) : JsonResponseHandler<SuperRequest<SuperItems<Product>>>() {
    override fun onFinish() {
        super.onFinish()
        activity.findViewById<SmartRefreshLayout>(ResourceIds.smartrefresh).finishRefresh()
        // The changed params are assigned back so that the ImageView is laid out again with the
        // new height.
        activity.findViewById<ImageView>(ResourceIds.bg).layoutParams.apply {
            height = activity.imageHeight
        }.let {
            activity.findViewById<ImageView>(ResourceIds.bg).layoutParams = it
        }

        // Runs on every onFinish call, whatever onSuccess did before it.
        SupplierStoreActivity.setProductNum(activity, 0)
    }

    override fun onSuccess(statusCode: Int, body: SuperRequest<SuperItems<Product>>?) {
        val products = body
        if (products != null && products.isOk) {
            // Here isScrollEnabled, not a refreshing flag, picks appendProductsAndRefresh over
            // appendProducts.
            if (activity.isScrollEnabled) {
                SupplierStoreActivity.getAdapter(activity)
                        .appendProductsAndRefresh(products.data.items as ArrayList<Product>)
            } else {
                SupplierStoreActivity.getAdapter(activity).appendProducts(products.data.items as ArrayList<Product>)
            }

        }
    }
}
