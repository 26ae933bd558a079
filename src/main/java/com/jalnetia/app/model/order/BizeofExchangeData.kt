/*
 * Groups the exchange reasons for the upper user and the keepers with per-keeper inventory lists
 * and amount totals.
 */
package com.jalnetia.app.model.order

import com.jalnetia.app.model.user.User

data class BizeofExchangeData(
        var toUpper: ExchangeReason,
        var toKeeper: ExchangeReason,
        var keepers: List<ExchangeData>,
        var upper: User,
        var inventoryAmount: Long,
        var orderGoodsAmount: Long,
        var profit: Long,//利润
        var toSpecExchangeKeeper: ExchangeReason)
