/*
 * Mutable data holder grouping three non-null strings into one link value.
 */
package com.jalnetia.app.model.circle

data class Link (
        var type: String,
        var param:String,
        var view:String
)
