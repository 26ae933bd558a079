/*
 * Handles the response to saving a QR code. Only a non-null OK response acts: it shows a toast,
 * copies the "qrCode" entry from params into the current user, and writes that user out through
 * ObjectFileStore. A failed or null response does nothing. The params entry must be a String, or
 * the cast throws. The save button's label changes only when the activity's qrCode is non-empty.
 */
package com.jalnetia.app.moudle.personal

import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.login.BaseResponse
import com.jalnetia.app.model.user.User
import app.http.JsonResponseHandler
import app.util.AppUtils
import app.util.ObjectFileStore

class QrCodeSaveCallback(val activity:MyQrCodeActivity,val params:Map<String, *>)  : JsonResponseHandler<BaseResponse>() {
    override fun onSuccess(i: Int, response: BaseResponse?) {
        if(response != null && response.isOk){
            AppUtils.showToast(activity.context,"保存成功")
            val user: User = MbbAplication.getAppContext().currentUser
            user.qrCode = params.get("qrCode") as String
            ObjectFileStore.saveObject(user)
            if(!activity.qrCode.isNullOrEmpty()){
                activity.findViewById<TextView>(R.id.tv_save).text = "编辑"
            }
        }
    }
}
