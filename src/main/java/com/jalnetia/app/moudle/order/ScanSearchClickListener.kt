/*
 * Opens ScanSearchDetailActivity with the trimmed et_code text when it is not blank, and otherwise
 * shows a toast. The field is read and trimmed twice, once for the check and once to pass on.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.EditText
import app.resources.id.ResourceIds
import app.util.AppUtils
import app.util.IntentHelper

class ScanSearchClickListener(private val activity: ScanSearchActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (AppUtils.isNotBlank((activity.findViewById(ResourceIds.et_code) as EditText).text.toString().trim())) {
            IntentHelper.startActivityWithString(activity.context, (activity.findViewById(ResourceIds.et_code) as EditText).text.toString().trim(), ScanSearchDetailActivity::class.java)
        } else {
            AppUtils.showToast(activity.context, "条形码不能为空")
        }
    }
}
