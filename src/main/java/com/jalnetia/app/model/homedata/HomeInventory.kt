/*
 * Holds a nested inventory snapshot: a total quantity plus a page of per-product details, where
 * each detail carries its own list of spec entries with size, price and status.
 */
package com.jalnetia.app.model.homedata

import com.jalnetia.app.model.SuperItems

data class HomeInventory(
        var totalQty: Long,
        var detailPage: SuperItems<InventoryDetail>) {

    data class InventoryDetail(
            var productId: Long,
            var productName: String,
            var productImage: String,
            var totalWarehouseInQty: Int,
            var totalWarehouseExQty: Int,
            var totalSurplusQty: Int,
            var totalFrozenQty: Int,
            var productSpecs: ArrayList<ProductSpec>) {

        /**
         * Nested inside InventoryDetail, so outside code names it
         * HomeInventory.InventoryDetail.ProductSpec.
         */
        data class ProductSpec(
                var productSpecId: Long,
                var productId: Long,
                var size: String,
                var retailPrice: Int,
                var productSpecStatus: String
        )
    }
}
