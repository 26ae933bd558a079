/*
 * Holds one size's quantity and frozen quantity as a plain record.
 */
package com.jalnetia.app.model.homedata

data class HomeStatistsDetailData(
        var size: String,
        var quantity: Int,
        var frozenQuantity: Int
)
