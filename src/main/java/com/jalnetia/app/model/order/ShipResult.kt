/*
 * Plain result pairing a remaining quantity with a united-inventory allowance flag.
 */
package com.jalnetia.app.model.order

data class ShipResult(
        var remainingQuantity:Int,
        var allowedToUnitedInventory:Boolean
)
