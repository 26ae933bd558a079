/*
 * Holds an integer code with non-null name and text strings.
 */
package com.jalnetia.app.model.found.newarticle

data class CommonBean(
        var code: Int,
        var name: String,
        var text: String
)
