/*
 * Wraps one mutable integer type field in a data class value.
 */
package com.jalnetia.app.model.found

data class Refresh(
        var type:Int
)
