/*
 * Switches the input bar between plus_iv and send_btn after each edit, depending on whether the
 * text holds anything other than whitespace.
 */
package com.jalnetia.app.moudle.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.android.synthetic.main.activity_new_chat.*

class SendInputWatcher internal constructor(inputActivity: NewGroupChatActivity) : TextWatcher {
    private val activity = inputActivity

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // For example, "  " shows plus_iv and "hi" shows send_btn; a null s becomes "null", so it
    // counts as text.
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().trim().isEmpty()) {
            activity.plus_iv.visibility = View.VISIBLE
            activity.send_btn.visibility = View.GONE
        } else {
            activity.plus_iv.visibility = View.GONE
            activity.send_btn.visibility = View.VISIBLE
        }
    }
}
