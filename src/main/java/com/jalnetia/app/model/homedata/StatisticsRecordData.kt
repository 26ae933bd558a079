/*
 * Plain data holders for a page of records: page, total and limit values, a list of per-reason
 * summaries and a list of record details, with no logic of their own.
 */
package com.jalnetia.app.model.homedata

import com.jalnetia.app.model.user.Common

data class StatisticsRecordData(var page:Int,var total:Int, var limit:Int,var summarys:ArrayList<Summary>,var items: ArrayList<RecordDetails>)
{
     /**
      * One record row with user, keeper and product details and a quantity, where type, reason and
      * warehouse are each held as a Common.
      */
     data class RecordDetails(var productSpecId:Int,
                              var userId:Int,
                              var nickname:String,
                              var cellphone:String,
                              var keeperId:Int,
                              var inventoryType: Common,
                              var reason:Common,
                              var quantity:Int,
                              var warehouseType:Common,
                              var productName:String,
                                var productImage:String,
                            var size : String,
                            var createTime:Long,
                            var extNickname:String)

    /**
     * Pairs a quantity with a reason.
     */
    data class Summary(var qty:Int,var reason:Common)
}
