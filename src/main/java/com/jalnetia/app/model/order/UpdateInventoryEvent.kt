/*
 * Wraps one mutable type string; data-class equality compares only that field.
 */
package com.jalnetia.app.model.order

data class UpdateInventoryEvent(
     var type:String
)
