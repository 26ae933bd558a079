package app.util;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread side of the APK download: what 0 moves the progress bar to arg1 percent and shows
 * the megabytes done; 10010 (download complete) closes the dialog and installs the file.
 */
final class DownloadProgressHandler extends Handler {
    final UpdateManager.ApkDownloadTask task;

    DownloadProgressHandler(UpdateManager.ApkDownloadTask task) {
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        UpdateManager manager = UpdateManager.getInstance();
        if (msg.what == 0) {
            if (manager.progressDialog != null) {
                manager.progressDialog.getProgressView().setCurrentCount(msg.arg1);
                manager.progressDialog.getTipView().setText(
                        manager.decimalFormat.format(manager.downloadedBytes / 1048576.0) + "M/"
                                + manager.decimalFormat.format(manager.totalBytes / 1048576.0) + "M");
            }
        } else if (msg.what == 10010) {
            if (manager.progressDialog != null) {
                manager.progressDialog.dismiss();
                manager.releaseDialog();
            }
            task.installApk(task.apkFile);
        }
    }
}
