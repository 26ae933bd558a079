/*
 * Describes a product and its list of specs, where each spec carries a cost price and a sale price
 * as Long values.
 */
package com.jalnetia.app.model.redpacket

data class CrpProductBean(var productId: Long, var productName: String, var productImage: String,
                          var physicalQuantity: Int, var unitedQuantity: Int, var productSpecs: ArrayList<ProductSpec>) {
    data class ProductSpec(var productSpecId: Long, var costPrice: Long, var salePrice: Long)
}
