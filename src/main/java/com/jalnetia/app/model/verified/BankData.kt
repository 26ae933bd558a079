/*
 * Mutable record of a user's bank card; ids and timestamps are Long, and no field has a default.
 */
package com.jalnetia.app.model.verified

data class BankData(
    var createBy: Long,
    var createTime: Long,
    var userBankCardId: Long,
    var userId: Long,
    var bankName : String,
    var bankAccountName: String,
    var bankAccountNumber: String,
    var kycable: Boolean
)
