/*
 * Serializable data holders for one user, with one non-null Supplier nested inside.
 */
package com.jalnetia.app.model.user

import java.io.Serializable

data class MultiUserData(
    var status: String,
    var userId: Long,
    var cellphone: String,
    var password: String,
    var nickname: String,
    var account: String,
    var enableAgent: Boolean,
    var supplier:Supplier
):Serializable{
    /**
     * Must stay Serializable, because serializing MultiUserData also writes its supplier field.
     */
    data class Supplier(
        var userId: Long,
        var cellphone: String,
        var nickname: String,
        var photo: String,
        var shareToken: String
    ):Serializable
}
