/*
 * On click, reads the activity's send field, trims surrounding whitespace and passes the resulting
 * text to the activity's sendTextMessage.
 */
package com.jalnetia.app.moudle.chat

import android.view.View
import android.widget.EditText
import app.resources.id.ResourceIds

class SendClickListener(private val activity: NewChatActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val editText = activity.findViewById<EditText>(ResourceIds.send_edt)
        val msg = editText.text.toString()
        activity.sendTextMessage(msg.trim())
    }

}
