/*
 * Each handled message must carry a File in obj, which is uploaded through the activity as type
 * IMG.
 */
package com.jalnetia.app.moudle.chat

import android.os.Handler
import android.os.Message
import java.io.File

class ImageSendHandler(private val activity: NewChatActivity, private val images: ArrayList<*>) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        activity.uploadFile(msg.obj as File, "IMG")
    }
}
