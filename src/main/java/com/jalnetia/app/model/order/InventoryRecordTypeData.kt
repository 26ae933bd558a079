package com.jalnetia.app.model.order

import com.jalnetia.app.model.user.Common

/**
 * description：出入库明细入出库原因类
 */
data class InventoryRecordTypeData(
        var warehouseInReasons:List<Common>,
        var warehouseExReasons:List<Common>
) {
}
