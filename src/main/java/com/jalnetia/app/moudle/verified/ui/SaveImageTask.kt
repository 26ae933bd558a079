/*
 * Writes the bitmap shown in display_image_view to a JPEG named after the activity's contentType,
 * then sets the activity result and finishes the activity.
 */
package com.jalnetia.app.moudle.verified.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.resources.id.ResourceIds
import app.util.StoragePaths
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class SaveImageTask(private val activity: CameraActivity) : Runnable {

    override fun run() {
        try {
            // The path is plain concatenation with no separator added. For example, contentType
            // IDCardBack gives the images directory string followed directly by IDCardBack.jpg.
            val fos = FileOutputStream(File(StoragePaths.getImagesDir() + activity.contentType + ".jpg"))
            // The image view must hold a BitmapDrawable. Its bitmap is written at JPEG quality
            // 100.
            val bitmap = (activity.findViewById<ImageView>(ResourceIds.display_image_view).drawable as BitmapDrawable).bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // On an I/O failure the caller gets RESULT_CANCELED with no data.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        // This runs only after the image was saved, so RESULT_OK means the JPEG exists.
        val intent = Intent()
        intent.putExtra(CameraActivity.contentTypeKey,activity.contentType)
        activity.setResult(Activity.RESULT_OK,intent)
        activity.finish()
    }
}
