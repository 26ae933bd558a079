/*
 * A Handler that drives the voice playback progress on PersonalDataActivity. Message 1 carries the
 * elapsed seconds as an Int in obj and updates the time label and the progress bar, while message
 * 2 resets both to zero, drops pending messages and asks the activity to show its playback state.
 */
package com.jalnetia.app.moudle.personal

import android.os.Handler
import android.os.Message
import android.widget.ProgressBar
import android.widget.TextView
import com.jalnetia.app.R

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it.
 */
class PersonalDataHandler internal constructor(private val activity: PersonalDataActivity) : Handler() {
    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        msg?.let {
            if (msg.what == 1) {
                val tvStartTime = activity.findViewById<TextView>(R.id.tv_start_time)
                tvStartTime.text = msg.obj.toString() + "s"
                val progressBar = activity.findViewById<ProgressBar>(R.id.app_progressbar)
                // The bar moves by 100 per second; obj 5 shows "5s" and sets progress 500, and obj
                // must be an Int or the cast throws.
                progressBar.progress = msg.obj as Int * 100
            } else if (msg.what == 2) {
                val progressBar = activity.findViewById<ProgressBar>(R.id.app_progressbar)
                progressBar.progress = 0
                val tvStartTime = activity.findViewById<TextView>(R.id.tv_start_time)
                tvStartTime.text = "0s"
                // Clears queued messages so no tick still waiting can overwrite the reset.
                removeCallbacksAndMessages(null)
                activity.showVoicePlayState()
            }
        }
    }
}
