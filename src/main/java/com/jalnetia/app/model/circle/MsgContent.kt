/*
 * Bundles nullable title, text and icon strings with a required non-null Link.
 */
package com.jalnetia.app.model.circle

data class MsgContent (
        var title: String?,
        var text: String?,
        var icon:String?,
        var link: Link)
