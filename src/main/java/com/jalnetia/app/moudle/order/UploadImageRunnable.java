/*
 * Uploads image files synchronously and hands the parsed result to EditSubmitAuditingActivity's
 * handler.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.user.UploadImageResponse;

import app.http.PlatformApi;
import app.util.AppUtils;

import java.io.File;

class UploadImageRunnable implements Runnable {
    final EditSubmitAuditingActivity activity;
    final File[] files;

    UploadImageRunnable(EditSubmitAuditingActivity EditSubmitAuditingActivity, File[] files) {
        activity = EditSubmitAuditingActivity;
        this.files = files;
    }

    @Override
    public void run() {
        String str = PlatformApi.uploadFilesSync(files);

        UploadImageResponse res = AppUtils.parseJson(str, UploadImageResponse.class);
        // A failed parse or non-ok response posts nothing, so the activity gets no message.
        if (res != null && res.isOk()) {
            // Message what 0 carries the response data to the handler's own thread.
            activity.handler.sendMessage(activity.handler.obtainMessage(0, res.getData()));
        }
    }
}
