/*
 * Receives the uploaded image URLs as a String[] in msg.obj, wraps each one in a Picture in the
 * same order, and hands the array to PublishActivity.publish.
 */
package com.jalnetia.app.moudle.found;

import android.os.Handler;
import android.os.Message;

import com.jalnetia.app.model.found.Picture;

class PictureHandler extends Handler {

    private final PublishActivity activity;

    PictureHandler(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // UploadImageRunnable sends this message with the upload response data as obj; any other
        // obj type fails this cast.
        String[] urls = (String[]) msg.obj;
        Picture[] pictures = new Picture[urls.length];
        for (int i = 0; i < urls.length; ++i) {
            pictures[i] = new Picture(urls[i]);
        }
        this.activity.publish(pictures);
    }
}
