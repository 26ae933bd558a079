/*
 * Holds a login token and its supplier list; both classes are Serializable, so Java serialization
 * can write the whole object.
 */
package com.jalnetia.app.model.wst

import java.io.Serializable
import java.util.ArrayList

data class WstLoginData(
    var wstoken: String,
    var suppliers: ArrayList<Supplier>
) : Serializable {

    data class Supplier(
        var userId: Long,
        var cellphone: String,
        var nickname: String,
        var photo: String,
        var shareToken: String
    ) : Serializable
}
