/*
 * Handles the ID-card check response. When the response is present and reports ok, it reads the ID
 * number and name from the listener's activity form, trims them, and starts VerifiedUploadActivity
 * with them and the activity's image path as extras.
 */
package com.jalnetia.app.moudle.verified

import android.content.Intent
import android.widget.EditText
import com.jalnetia.app.R
import com.jalnetia.app.model.login.BaseResponse
import app.http.JsonResponseHandler

class AccountVerifyCallback (val listener: AccountVerifyClickListener) : JsonResponseHandler<BaseResponse>()  {
    override fun onSuccess(statusCode: Int, response: BaseResponse?) {
        // A null or not-ok response starts nothing.
        if (null != response && response.isOk()) {
            val intent = Intent(listener.activity.context, VerifiedUploadActivity::class.java)
            // The fields are read again when the response arrives, so edits made while the request
            // is in flight are what get passed on.
            val text = listener.activity.findViewById<EditText>(R.id.et_id)
            val id = text.text.toString()
            intent.putExtra("b", id.trim())

            val text1 = listener.activity.findViewById<EditText>(R.id.et_name)
            val name = text1.text.toString()
            intent.putExtra("value", name.trim())

            intent.putExtra("imgUrl", listener.activity.imagePath)
            listener.activity.startActivity(intent)
        }
    }
}
