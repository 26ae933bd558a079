/*
 * Pairs an enabled flag with a memo that may be null.
 */
package com.jalnetia.app.model.order

data class ExchangeReason(var enabled: Boolean, var memo: String?)
