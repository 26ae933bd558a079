/*
 * Receives a taken picture from CameraView and posts the view update to the UI thread with
 * runOnUiThread. The bitmap goes into the display image view, then showTakePicture is called.
 */
package com.jalnetia.app.moudle.verified.ui

import android.graphics.Bitmap
import android.widget.ImageView
import app.resources.id.ResourceIds

/**
 * Shows the taken photo on the confirm screen.
 */
internal class CameraCallback(private val activity: CameraActivity) : CameraView.Callback {
    override fun onPictureTaken(bitmap: Bitmap) {
        activity.runOnUiThread {
            activity.findViewById<ImageView>(ResourceIds.display_image_view).setImageBitmap(bitmap)
            activity.showTakePicture()
        }
    }
}
