package com.jalnetia.app.model.order

import com.jalnetia.app.model.user.Common

/**
 * 次文件用来封装操作返回数据
 */
data class FrozenInventories (
        var ownerId: Long,
        var productSpecId: Long,//:规格ID,
        var createTime: Long,//:订单日期,
        var frozenQuantity: Int,//:冻结库存,
        var type: Common,//:订单类型,
        var orderId: String//:订单编号
) {
}
