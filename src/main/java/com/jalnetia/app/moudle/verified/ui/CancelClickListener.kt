package com.jalnetia.app.moudle.verified.ui

import android.view.View
import android.widget.ImageView
import app.resources.id.ResourceIds

/**
 * Drops the shown photo and goes back to the live preview.
 */
internal class CancelClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<ImageView>(ResourceIds.display_image_view).setImageBitmap(null)
        activity.showConfirmResult()
    }
}
