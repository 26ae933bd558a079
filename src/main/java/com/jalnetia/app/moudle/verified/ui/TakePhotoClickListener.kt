/*
 * Shutter handler: asks the screen's CameraView to take a picture and deliver it to the activity's
 * cameraListener. Nothing happens while the camera is closed.
 */
package com.jalnetia.app.moudle.verified.ui

import android.view.View
import app.resources.id.ResourceIds

internal class TakePhotoClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<CameraView>(ResourceIds.camera_view).takePicture(activity.cameraListener)
    }
}
