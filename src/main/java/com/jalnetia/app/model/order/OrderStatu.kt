/*
 * Serializable order status holder whose name, text and code may all be null.
 */
package com.jalnetia.app.model.order

import java.io.Serializable

data class OrderStatu(
        var name:String?,
        var text:String?,
        var code:Int?


) : Serializable
