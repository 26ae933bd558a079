/*
 * Serializable area record, so it passes through Java serialization; adcode may be null.
 */
package com.jalnetia.app.model.personal

data class AreaData(
        var areaId:Int,
        var adcode:String?,
        var name:String,
        var parentId:Int
) : java.io.Serializable
