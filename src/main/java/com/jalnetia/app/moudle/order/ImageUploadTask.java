/*
 * Uploads a set of files with a blocking call. When the parsed response is OK, its data goes to
 * the activity's handler as a message with what 0. The upload runs on whatever thread executes
 * this Runnable.
 */
package com.jalnetia.app.moudle.order;

import android.os.Message;

import com.jalnetia.app.model.user.UploadImageResponse;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.io.File;

class ImageUploadTask implements Runnable {
    final SubmitAuditingActivity activity;
    final File[] files;

    ImageUploadTask(SubmitAuditingActivity activity,File[] files){
        this.activity=activity;
        this.files=files;
    }
    @Override
    public void run() {

        // 获取文件上传结果
        String result = PlatformApi.uploadFilesSync(files);
        UploadImageResponse response = AppUtils.parseJson(result, UploadImageResponse.class);
        // If parsing gives null or the response is not OK, the task ends quietly and sends no
        // message, so submitAudit is never reached.
        if ((response == null) || !response.isOk()) {
            return;
        }

        // 将上传结果交给 handler 处理
        Message msg = activity.handler.obtainMessage(0, response.getData());
        activity.handler.sendMessage(msg);

    }
}
