/*
 * Holds one success flag, which defaults to true when not supplied.
 */
package com.jalnetia.app.model.verified

data class VerifiedResponse(
    var isSuccess: Boolean = true
)
