/*
 * Holds a status string plus an optional nested audit result with memo.
 */
package com.jalnetia.app.model.wst

data class RegisterStatus(
    var status: String,
    var auditResult: AuditResult?
) {
    data class AuditResult(
        var auditStatus: String = "",
        var memo: String = ""
    )
}
