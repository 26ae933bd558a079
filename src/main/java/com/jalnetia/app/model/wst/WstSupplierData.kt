/*
 * Holds a supplier image and name, both defaulting to empty strings.
 */
package com.jalnetia.app.model.wst

data class WstSupplierData(
    var img: String = "",
    var name: String = ""
)
