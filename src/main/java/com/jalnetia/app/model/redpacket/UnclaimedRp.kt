/*
 * Plain mutable data holders: UnclaimedRp pairs an Int total with at most one RedPacket, and that
 * RedPacket may be null.
 */
package com.jalnetia.app.model.redpacket

data class UnclaimedRp(var total:Int,
                       var redPacket:RedPacket?) {
    /**
     * Every field except name is non-null, so code that builds this type must supply all the other
     * values. A copy() shares the same productIds list by reference.
     */
    data class RedPacket(var id:Long,
                         var userId:Long,
                         var redPacketId:Long,
                         var supplierId:Long,
                         var productPackageId:Long,
                         var name:String?,
                         var amount:Long,
                         var threshold:Long,
                         var sponsorType:String,
                         var startTime:Long,
                         var endTime:Long,
                         var description:String,
                         var validType:String,
                         var validDays:Int,
                         var countProducts:Int,
                         var productIds:ArrayList<Long>)
}
