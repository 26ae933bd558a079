/*
 * Handles the response to a user info update made from NewUserInfoActivity, and acts only on a
 * non-null OK response. In update-only mode it shows a toast and lets the activity save. Otherwise
 * it writes the photo from the request parameters into the current user, stores that user through
 * ObjectFileStore and rebinds the views.
 */
package com.jalnetia.app.moudle.personal

import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.login.BaseResponse
import app.http.JsonResponseHandler
import app.util.AppUtils
import app.util.ObjectFileStore

class UserInfoUpdateCallback internal constructor(private val activity: NewUserInfoActivity, private val updateOnly: Boolean, private val params: Map<String, Any?>) : JsonResponseHandler<BaseResponse>() {
    override fun onSuccess(statusCode: Int, response: BaseResponse?) {
        if (response != null && response.isOk()) {
            if (updateOnly) {
                AppUtils.showToast(activity.context, "更新完成")
                activity.saveUserInfo()
            } else {
                val user = MbbAplication.getAppContext().currentUser!!
                // The cast needs "photo" in the parameters as a String; a missing or non-String
                // value throws here.
                user.photo = params["photo"] as String
                ObjectFileStore.saveObject(user)
                activity.bindUserInfo()
            }
        }
    }
}
