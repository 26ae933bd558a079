/*
 * Passes each message's payload, cast to a string array, to the activity's submitVoucher on this
 * handler's thread.
 */
package com.jalnetia.app.moudle.verified

import android.os.Handler
import android.os.Message

class UploadVoucherHandler(private val activity: UploadVoucherActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        activity.submitVoucher(msg.obj as Array<String>)
    }
}
