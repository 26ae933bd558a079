/*
 * Forwards each message whose obj is a File to the group chat activity, which uploads it with type
 * "IMG".
 */
package com.jalnetia.app.moudle.chat

import android.os.Handler
import android.os.Message
import java.io.File

class FileImageHandler internal constructor(inputActivity: NewGroupChatActivity) : Handler() {
    private val activity = inputActivity;

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg);
        activity.uploadFile(msg.obj as File, "IMG")
    }
}
