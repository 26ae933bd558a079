/*
 * Groups a recharge amount with a product spec id and quantity.
 */
package com.jalnetia.app.model.wallet

data class RechargeFormatData(
    var rechargeAmount: Long,
    var productSpecId: Int,
    var quantity: Int
)
