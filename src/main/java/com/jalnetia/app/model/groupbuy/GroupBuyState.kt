/*
 * A serializable, mutable value that pairs an integer code with a name and a text string.
 */
package com.jalnetia.app.model.groupbuy

import java.io.Serializable

data class GroupBuyState(var code:Int,var name:String,var text:String):Serializable
