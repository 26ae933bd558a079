/*
 * Toggles the torch: mode 1 becomes 0 and any other mode becomes 1, then the activity refreshes
 * the light button. If the camera rejects the change, setFlashMode records off.
 */
package com.jalnetia.app.moudle.verified.ui

import android.view.View
import app.resources.id.ResourceIds

/**
 * Turns the torch on or off.
 */
internal class LightClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val cameraControl = activity.findViewById<CameraView>(ResourceIds.camera_view).cameraControl
        cameraControl.setFlashMode(if (cameraControl.getFlashMode() == 1) 0 else 1)
        activity.updateLightButton()
    }
}
