/*
 * Closes the picture viewer on any tap on the photo; the tap coordinates passed in are ignored.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ZoomPicPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final ZoomPicActivity activity;

    ZoomPicPhotoTapListener(ZoomPicActivity zoomPicActivity) {
        this.activity = zoomPicActivity;
    }
    @Override
    public void onPhotoTap(View view, float f, float f2) {
        this.activity.finish();
    }
}
