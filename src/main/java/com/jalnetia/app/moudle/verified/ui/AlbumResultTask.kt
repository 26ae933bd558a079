package com.jalnetia.app.moudle.verified.ui

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.resources.id.ResourceIds
import com.obratra.baselib.view.imagepicker.bean.ImageItem

/**
 * Shows the first picture picked from the album on the confirm screen.
 */
internal class AlbumResultTask(private val activity: CameraActivity, private val images: ArrayList<ImageItem>) : Runnable {
    override fun run() {
        val bitmap = BitmapFactory.decodeFile(images[0].path) ?: return
        activity.findViewById<ImageView>(ResourceIds.display_image_view).setImageBitmap(bitmap)
        activity.showTakePicture()
    }
}
