package com.jalnetia.app.moudle.verified.ui

import android.view.View

/**
 * Keeps the shown photo: saves it and returns it to the caller.
 */
internal class ConfirmClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.savePicture()
    }
}
