/*
 * Mutable holder for bank card details; every field, even the length, is kept as a String without
 * parsing or checks.
 */
package com.jalnetia.app.model.verified

data class BankCheckData(
    var bankcard: String,
    var name : String,
    var province: String,
    var city: String,
    var type: String,
    var len: String,
    var bank: String,
    var logo: String,
    var tel: String,
    var website: String,
    var iscorrect: String
)
