/*
 * Wraps one mutable result string; equality and copy are data-class generated.
 */
package com.jalnetia.app.model.pay

data class MiniWeChatEvent(
     var result:String
)
