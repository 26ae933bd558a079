/*
 * Handles payment-result messages for SupplementFreightActivity: a message with what == 1 carries
 * the raw result string, which is parsed into PayResult, and its status decides between notifying
 * the server and closing the screen, or only showing a toast.
 */
package com.jalnetia.app.moudle.order

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.jalnetia.app.model.good.PayResult
import com.jalnetia.app.model.order.UpgradeEvent
import de.greenrobot.event.EventBus
import app.http.PlatformApi
import app.util.AppUtils

class PayResultHandler(private val activity: SupplementFreightActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            val payResult = PayResult(msg.obj as String); //同步返回需要验证的信息
            payResult.result
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 将支付成功的信息通知给服务器
                PlatformApi.notifyAlipaySync(payResult, EmptyResponseCallback())
                AppUtils.showToast(activity.context, "支付成功")
                EventBus.getDefault().post(UpgradeEvent(activity.value))
                activity.finish()
            } else if (TextUtils.equals(resultStatus, "8000")) {
                AppUtils.showToast(activity.context, "支付结果确认中")
            } else {
                AppUtils.showToast(activity.context, "支付失败")
            }
        }
    }
}
