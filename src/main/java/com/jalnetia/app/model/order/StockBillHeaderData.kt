/*
 * Plain header data pairing type and color strings with a Long amount.
 */
package com.jalnetia.app.model.order

data class StockBillHeaderData(
        var type:String,
        var color:String,
        var amount:Long
)
