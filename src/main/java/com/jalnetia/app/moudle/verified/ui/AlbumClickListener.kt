package com.jalnetia.app.moudle.verified.ui

import android.view.View
import app.util.IntentHelper

/**
 * Picks the picture from the album instead; the result comes back with request code 201.
 */
internal class AlbumClickListener(private val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        IntentHelper.startImagePickerForResult(activity, 201)
    }
}
