/*
 * Holds one store's summary as a data class: shop and seller details, product and sales counts,
 * and agent level.
 */
package com.jalnetia.app.model.good

import com.jalnetia.app.model.user.Common

/**
 * Only shopImage may be null, and no field has a default, so callers must pass every value.
 */
data class StoreInfo(
        var shopName:String,
        var cellphone:String,
        var nickname:String,
        var shopImage:String?,
        var productNum:Int,
        var totalSaleAmount:Long,
        var timingStartProductNum:Int,
        var agentLevel:Common,
        var saleProductNum:Int,
        var supplierIntroduction:String
){

}
