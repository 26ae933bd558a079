/*
 * Shows the outcome of saving an image from the zoom screen as a toast, using the Boolean result
 * carried in message.obj.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.util.AppUtils;
import app.util.StoragePaths;

class SaveImageResultHandler extends Handler {
    final ZoomPicLongClickListener activity;

    SaveImageResultHandler(ZoomPicLongClickListener zoomPicLongClickListener) {
        this.activity = zoomPicLongClickListener;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // obj must be a non-null Boolean; true names the download folder, and false reports a
        // failed save.
        if ((Boolean) message.obj) {
            AppUtils.showToast((Context) this.activity.activity, "图片已经保存在" + StoragePaths.getDownloadDir() + "目录下");
        } else {
            AppUtils.showToast((Context) this.activity.activity, "保存失败");
        }
    }
}
