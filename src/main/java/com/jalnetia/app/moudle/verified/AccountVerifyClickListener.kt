/*
 * Checks the account verification form on click and, if every check passes, starts the ID-card
 * check. Name, ID number and the activity's image path are checked in that order, and the first
 * missing one shows a toast and stops. On success it logs a tracking event, shows a transparent
 * dialog, and calls PlatformApi.checkIdCard with an AccountVerifyCallback that holds this
 * listener.
 */
package com.jalnetia.app.moudle.verified

import android.view.View
import android.widget.EditText
import com.jalnetia.app.R
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import app.util.PageTracker

class AccountVerifyClickListener (val activity: AccountVerifiedActivity): View.OnClickListener {

    override fun onClick(view: View) {
        val text = activity.findViewById<EditText>(R.id.et_name)
        val name = text.text.toString()
        // The value is trimmed before the check, so input made only of spaces counts as empty.
        if (name.trim().isEmpty()) {
            AppUtils.showToast(activity.context, "姓名不能为空")
            return
        }
        val text1 = activity.findViewById<EditText>(R.id.et_id)
        val id = text1.text.toString()
        if (id.trim().isEmpty()) {
            AppUtils.showToast(activity.context, "身份证号不能为空")
            return
        }
        if (activity.imagePath == null || activity.imagePath.isNullOrBlank()) {
            AppUtils.showToast(activity.context, "手持照片不能为空")
            return
        }
        val tracker = PageTracker.getInstance()
        tracker.trackEvent(activity.context, "1032_15002", "1032_15")

        DialogUtil.showTransparentDialog(activity.context)
        // The ID field is read again here, and the trimmed value sent is the same one validated
        // above.
        val text2 = activity.findViewById<EditText>(R.id.et_id)
        PlatformApi.checkIdCard(text2.text.toString().trim(), AccountVerifyCallback(this))
    }

}
