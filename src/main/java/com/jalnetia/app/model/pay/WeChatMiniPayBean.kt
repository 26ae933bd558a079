/*
 * Holds one mutable codeurl string, compared by value as a data class.
 */
package com.jalnetia.app.model.pay

data class WeChatMiniPayBean(
     var codeurl:String
)
