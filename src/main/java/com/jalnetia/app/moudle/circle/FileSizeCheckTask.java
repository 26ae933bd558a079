/*
 * Background task that compares a downloaded local file with the resource at the preview
 * activity's picture URI. When the sizes match, it sends message 0 to the activity's handler so
 * the preview is reopened.
 */
package com.jalnetia.app.moudle.circle;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileSizeCheckTask implements Runnable {
    final NotiPrewActivity activity;
    final File file;

    FileSizeCheckTask(NotiPrewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        // Signals the activity when the local file is as large as the remote one
        try (FileInputStream fis = new FileInputStream(file)) {
            URL url = new URL(activity.picture.getPictureUri());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                // getContentLength() is -1 when the server sends no length, and no message is sent
                // in that case.
                if (fis.available() == connection.getContentLength()) {
                    activity.handler.sendEmptyMessage(0);
                }
            } finally {
                // Runs in finally so the connection is released even when the size check throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
