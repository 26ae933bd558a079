/*
 * Adds the typed barcode on click: when the trimmed field text is not empty it goes to
 * addScannedCode and an analytics event is tracked; otherwise a toast is shown and nothing is
 * added.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.EditText
import app.resources.id.ResourceIds
import app.util.AppUtils
import app.util.PageTracker

class ScanCodeClickListener(private val activity: ScanShipmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (AppUtils.isNotEmpty(activity.findViewById<EditText>(ResourceIds.et_code).text.toString().trim())) {
            activity.addScannedCode(activity.findViewById<EditText>(ResourceIds.et_code).text.toString().trim())
            PageTracker.getInstance().trackEvent(activity.context, "1011002")
        } else {
            AppUtils.showToast(activity.context, "条形编号不能为空")
        }
    }
}
