package com.jalnetia.app.model.order

import com.jalnetia.app.model.SuperItems

/**
 * description：流转库与实体库库存返回data
 */
data class NewStockData(
        var physicalWarehouseIn:Long,//实体仓入库流转仓库库存,
        var physicalWarehouseEx:Long,//:实体仓出库流转仓库库存,
        var unitedWarehouseIn:Long,//:联合仓入库流转仓库库存,
        var unitedWarehouseEx:Long//:联合仓出库流转仓库库存,
):SuperItems<Stockbillitems>()
