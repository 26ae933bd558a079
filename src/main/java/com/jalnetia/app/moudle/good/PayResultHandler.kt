/*
 * Parses the payment result string sent to this handler with what == 1 into a PayResult. On status
 * "9000" or "8000" it reports back through PayWayChooseActivity and closes the activity. Any other
 * status or message is ignored, and the activity stays open.
 */
package com.jalnetia.app.moudle.good

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.jalnetia.app.model.good.PayResult
import app.http.PlatformApi

class PayResultHandler internal constructor(private val activity: PayWayChooseActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            val result = msg.obj as String
            val payResult = PayResult(result)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                // Only the "9000" path notifies the server before reporting to the caller, which
                // it does with code 0 and no message.
                PlatformApi.notifyAlipaySync(payResult, BaseResponseCallback())
                PayWayChooseActivity.notifyPayResultFrom(activity, 0, null)
                activity.finish()

            } else if (TextUtils.equals(resultStatus, "8000")) {
                PayWayChooseActivity.notifyPayResultFrom(activity, 1, "支付结果确认中")
                activity.finish()
            }
        }
    }
}
