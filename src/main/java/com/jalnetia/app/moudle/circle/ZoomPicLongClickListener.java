/*
 * Saves the shown network picture to the download folder on long press, unless a copy with the
 * same file name is already there.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.StoragePaths;

import java.io.File;

class ZoomPicLongClickListener implements View.OnLongClickListener {
    final ZoomPicActivity activity;

    ZoomPicLongClickListener(ZoomPicActivity zoomPicActivity) {
        this.activity = zoomPicActivity;
    }
    @Override
    public boolean onLongClick(View view) {
        if (this.activity.isRemote) {
            if (new File(StoragePaths.getDownloadDir() + ImageUtils.toFileName(this.activity.picUrl)).exists()) {
                AppUtils.showToast(this.activity, "图片已经保存");
            } else {
                // SaveImageResultHandler turns the Boolean result it receives into a toast.
                ImageUtils.verifyPictureUrls(new SaveImageResultHandler(this), this.activity.picUrl);
            }
        }
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
