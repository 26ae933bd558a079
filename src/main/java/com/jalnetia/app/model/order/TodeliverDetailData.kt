/*
 * Groups owner contact fields with one product spec line: quantity, frozenQuantity and its
 * FrozenInventories list.
 */
package com.jalnetia.app.model.order

data class TodeliverDetailData(
        var ownerId:Long,
        var ownerName:String,
        var ownerPhone:String,
        var productId:Long,
        var productSpecId:Long,
        var productName: String,
        var size: String,
        var quantity: Int,
        var frozenQuantity: Int,
        var frozenInventories:List<FrozenInventories>
)
