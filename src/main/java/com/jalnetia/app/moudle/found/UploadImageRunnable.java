/*
 * Uploads the given files with PlatformApi.uploadFilesSync and parses the JSON reply into
 * UploadImageResponse. On success it hands the response data to the activity's handler as message
 * 0, where PictureHandler turns it into pictures to publish.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.user.UploadImageResponse;

import java.io.File;

import app.util.AppUtils;
import app.http.PlatformApi;

class UploadImageRunnable implements Runnable {

    private final PublishActivity activity;
    private final File[] files;

    UploadImageRunnable(PublishActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        String response = PlatformApi.uploadFilesSync(this.files);
        UploadImageResponse imageResponse = AppUtils.parseJson(response, UploadImageResponse.class);
        // A null parse result or a not-ok reply sends no message, so publish is not called from
        // here.
        if (imageResponse != null && imageResponse.isOk()) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, imageResponse.getData()));
        }
    }
}
