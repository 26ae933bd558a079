/*
 * Validates the profile form on click, then hands the collected params to
 * NewUserInfoActivity.submit. It stops at the first failed check and shows a toast.
 */
package com.jalnetia.app.moudle.personal

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.jalnetia.app.R
import app.util.AppUtils
import kotlin.jvm.internal.Ref

class UserInfoSubmitListener(private val activity: NewUserInfoActivity, private val activityHolder: Ref.ObjectRef<NewUserInfoActivity>)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        //校验
        val str = activity.findViewById<EditText>(R.id.tv_nickname).text.toString()
        // The nickname is trimmed first, so a nickname of only spaces counts as empty.
        if (AppUtils.isBlank(str.trim())) {
            AppUtils.showToast(activityHolder.element, "昵称不能为空")
            return
        }
        // The address is read from the stored user, not from the form; a null address and an empty
        // addressDetail both block submission.
        if (AppUtils.getUser().commonAddress == null || TextUtils.isEmpty(
                        AppUtils.getUser().commonAddress.addressDetail)) {
            AppUtils.showToast(activityHolder.element, "带*号的信息必填")
            return
        }

        NewUserInfoActivity.submit(activity, NewUserInfoActivity.collectParams(activity),true)
    }
}
